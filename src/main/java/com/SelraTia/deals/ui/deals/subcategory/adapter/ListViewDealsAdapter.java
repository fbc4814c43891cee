/*
 * Supplies deal rows to an AdapterView list, one deal per row. getView reuses or inflates a row
 * view, fills it with the deal, rounds the top of the first row and the bottom of the last so the
 * rows read as one card, and makes a tap follow the deal's link.
 */
package com.SelraTia.deals.ui.deals.subcategory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.ProductListDealView;

import java.util.ArrayList;

public class ListViewDealsAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<Deal> values;

    public ListViewDealsAdapter(Context context, ArrayList<Deal> values) {
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        return values.size();
    }

    public Object getItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Example with three items: position 0 gets the top rounding, 1 plain white, and 2 the bottom
     * rounding; with a single item, position 0 takes the full card background instead.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        final Deal item = values.get(position);
        ProductListDealView view;
        // A recycled convertView is assumed to be a row that this method inflated.
        if (convertView == null)
            view = (ProductListDealView) LayoutInflater.from(context).inflate(R.layout.product_list_deal_view, parent, false);
        else
            view = (ProductListDealView) convertView;
        view.setContent(item);
        if (position == 0) {
            if (getCount() == 1) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }
        } else if (position == getCount() - 1) {
            view.hideAllDividers(true);
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
        } else {
            view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return view;
    }

    /**
     * Keeps the given list reference and triggers a redraw, so getCount and the corner choices
     * follow the new list.
     */
    public void updateValues(ArrayList<Deal> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }


}
