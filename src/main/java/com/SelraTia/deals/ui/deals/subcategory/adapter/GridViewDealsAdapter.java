/*
 * Supplies deal tiles to an AdapterView grid laid out two per row. getView reuses or inflates a
 * tile, fills it with the deal, picks dividers and a background from the position and getCount so
 * the tiles form one card with rounded outer corners, and makes a tap follow the deal's link.
 * updateValues replaces the list and tells observers that the data changed.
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
import com.SelraTia.deals.ui.view.ProductTileDealView;

import java.util.ArrayList;

public class GridViewDealsAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<Deal> values;

    public GridViewDealsAdapter(Context context, ArrayList<Deal> values) {
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        return values.size();
    }

    public Object getItem(int position) {
        return values.get(position);
    }

    /**
     * The position itself serves as the id, so ids shift whenever the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final Deal item = values.get(position);
        ProductTileDealView view;
        // A recycled convertView is assumed to be a tile that this method inflated.
        if (convertView == null)
            view = (ProductTileDealView) LayoutInflater.from(context).inflate(R.layout.product_tile_deal_view, parent, false);
        else
            view = (ProductTileDealView) convertView;
        view.setContent(item);
        // Even positions are the left column in this two-per-row layout, and odd positions are the
        // right.
        if (position % 2 == 0) {
            view.hideTopDivider(true);
        } else {
            view.hideLeftDivider(true);
            view.hideTopDivider(true);
        }
        // The first and second positions take priority over the last-row checks. With two items,
        // position 0 takes the rounded left side and position 1 the rounded right; with one item,
        // position 0 takes the full card background.
        if (position == 0) {
            view.hideAllDividers(true);
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if (getCount() == 1) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else if (getCount() == 2) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        } else if (position == 1) {
            view.hideAllDividers(true);
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if (getCount() == 3) {
                view.hideBottomDivider(false);
            } else if (getCount() == 2) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }
        } else if (position == getCount() - 2) {
            if (position % 2 == 0) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            } else {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        } else if (position == getCount() - 1) {
            if (position % 2 == 0) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            } else {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }
        } else {
            view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        // The listener captures this call's item, so a reused view follows the deal it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return view;
    }

    /**
     * Stores the given list reference, not a copy.
     */
    public void updateValues(ArrayList<Deal> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }


}
