/*
 * Binds ProductDataItem values to list rows of SubcategoryListPageListViewTrendingItemView. The
 * first and last rows get rounded backgrounds, and a tap opens the row's link. The list and the
 * Saves set live in fields. setSaves and updateValues swap them and call notifyDataSetChanged, so
 * the visible rows are bound again.
 */
package com.SelraTia.deals.ui.subcategories.comparables.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.SubcategoryListPageListViewTrendingItemView;

import java.util.ArrayList;

public class ListViewItemAdapter extends BaseAdapter implements SavesAware {


    private ArrayList<ProductDataItem> values;
    private final Context context;
    /**
     * Empty until setSaves supplies one, so no row shows as saved before then.
     */
    private Saves saves;

    public ListViewItemAdapter(Context context, ArrayList<ProductDataItem> values) {
        this.context = context;
        this.values = values;
        this.saves = new Saves();
    }


    @Override
    public int getItemViewType(int position) {
        // Defers to BaseAdapter, so every row shares a single view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @SuppressLint({"ResourceAsColor", "ViewHolder"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SubcategoryListPageListViewTrendingItemView item;
        if (convertView == null) {
            // Inflated with no parent, so no parent supplies layout params for the row's root.
            item = (SubcategoryListPageListViewTrendingItemView) LayoutInflater.from(context).inflate(R.layout.subcategory_list_page_trending_items_listview_item, null, false);
        } else
            item = (SubcategoryListPageListViewTrendingItemView) convertView;
        // Out-of-range positions return the row unbound.
        if(position<getCount()) {
            item.setContent(this.values.get(position));
            item.setSaved(saves.contains(values.get(position).getId()));
            // A lone row gets the full card background. Otherwise the first row gets a rounded
            // top, the last a rounded bottom and the rest white; with 3 rows that gives top,
            // white, bottom.
            if(position == 0){
                if (getCount() == 1) {
                    item.hideAllDividers(true);
                    item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
                } else{
                    item.hideAllDividers(true);
                    item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
                }
            }else if(position == getCount()-1){
                    item.hideAllDividers(true);
                    item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            }else {
                item.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and list are read again at click time. The check keeps a tap
                    // from indexing past a list that updateValues has since replaced with a
                    // shorter one.
                    if(position<getCount() && context!=null) {
                        LinkHandler.followLink(values.get(position).getLink(), context);
                    }

                }
            });
        }

        return item;
    }

    @Override
    public void setSaves(Saves saves) {
        this.saves = saves;
        // Rebinds the visible rows so their saved flag matches the new set.
        notifyDataSetChanged();
    }

    public void updateValues(ArrayList<ProductDataItem> values) {
        // The caller's list itself is kept; the click handlers read from it later.
        this.values = values;
        notifyDataSetChanged();
    }



}
