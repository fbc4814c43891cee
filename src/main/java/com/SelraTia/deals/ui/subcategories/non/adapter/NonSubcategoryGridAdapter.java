/*
 * Supplies product tiles for a two-column grid, treating even positions as the left column and odd
 * positions as the right. Each tile shows its item, a saved mark looked up in the held Saves, and
 * a background and divider set chosen from its position and the item count, so that the grid's
 * outer corners come out rounded. setSaves and updateValues swap in new state and call
 * notifyDataSetChanged so that visible tiles are bound again. Tapping a tile passes the item's
 * link to LinkHandler.
 */
package com.SelraTia.deals.ui.subcategories.non.adapter;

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
import com.SelraTia.deals.ui.view.NonProductTileView;

import java.util.ArrayList;

public class NonSubcategoryGridAdapter extends BaseAdapter implements SavesAware {
    private final Context context;
    /**
     * Held by reference and replaced whole by updateValues; getCount, getItem and getView all read
     * it, so it must not be null.
     */
    private ArrayList<ProductDataItem> values;
    /**
     * Starts as a freshly constructed Saves so that getView can call contains before setSaves
     * runs.
     */
    private Saves saves;

    public NonSubcategoryGridAdapter(Context context, ArrayList<ProductDataItem> values) {
        this.context = context;
        this.values = values;
        this.saves = new Saves();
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
        // The position serves as the id, so ids shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NonProductTileView view;
        // Reuses the recycled tile when the grid offers one; otherwise it inflates a new tile
        // without attaching it to the parent.
        if (convertView == null) {
            view = (NonProductTileView) LayoutInflater.from(context).inflate(R.layout.non_product_tile, parent, false);
        } else {
            view = (NonProductTileView) convertView;
        }

        if (position < getCount()) {
            final ProductDataItem item = values.get(position);
            view.setContent(item);//set content
            view.adjustImageForGrid();
            view.setSaved(saves.contains(item.getId()));//set saves attr.
            //hide dividers
            if (position % 2 == 0) {
                // Even positions, the left column, lose only the top divider; odd positions, the
                // right column, also lose the left divider.
                view.hideTopDivider(true);
            } else {
                view.hideLeftDivider(true);
                view.hideTopDivider(true);
            }
            //set rounded edges
            if (position == 0) {
                // The corner branches are tested in order: position 0, then 1, then count-2, then
                // count-1. With count 3, position 1 takes the top-right branch even though it is
                // also count-2. With count 4 the tiles come out as 0 top-left, 1 top-right, 2
                // bottom-left (count-2, even) and 3 bottom-right (count-1, odd).
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
                // A single tile is both first and last, so it gets the fully rounded card; with
                // two tiles the first tile forms the whole left edge.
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
                // With exactly three tiles, this tile's bottom divider is shown again, since the
                // hide flag is false.
                if (getCount() == 3) {
                    view.hideBottomDivider(false);
                } else if (getCount() == 2) {
                    view.hideAllDividers(true);
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
                }
            } else if (position == getCount() - 2) {
                // Only an even count-2 tile takes the bottom-left corner, as in count 4; an odd
                // one, such as position 3 of 5, gets no new background in this branch.
                if (position % 2 == 0) {
                    view.hideAllDividers(true);
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
                }
            } else if (position == getCount() - 1) {
                if (position % 2 == 0) {
                    // An even last tile, such as position 4 of 5, takes both bottom corners; an
                    // odd last tile takes only the bottom-right corner.
                    view.hideAllDividers(true);
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
                } else {
                    view.hideAllDividers(true);
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
                }
            } else {
                // Inner tiles get a plain white background; with count 5 this is position 2 only.
                view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
            //click listeners
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkHandler.followLink(item.getLink(), context);
                }
            });
        }
        view.clear();
        return view;
    }

    @Override
    public void setSaves(Saves saves) {
        // Replacing saves and notifying makes the grid bind the visible tiles again, so their
        // saved marks follow the new set.
        this.saves = saves;
        notifyDataSetChanged();
    }

    public void updateValues(ArrayList<ProductDataItem> values) {
        // The new list replaces the old by reference; notifyDataSetChanged makes the grid request
        // its views again.
        this.values = values;
        notifyDataSetChanged();

    }
}
