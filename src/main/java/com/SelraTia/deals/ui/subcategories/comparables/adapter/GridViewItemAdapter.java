/*
 * Binds a list of ProductDataItem values to ProductTileView tiles. Each tile's dividers and
 * rounded background are chosen from its position and the total count, and tapping a tile opens
 * the item's link. The list and the Saves set live in fields. setSaves and updateValues replace
 * them and call notifyDataSetChanged, so getView runs again for the visible tiles and rereads
 * both.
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
import com.SelraTia.deals.ui.view.ProductTileView;

import java.util.ArrayList;

public class GridViewItemAdapter extends BaseAdapter implements SavesAware {

    private final Context context;
    private ArrayList<ProductDataItem> values;
    /**
     * Starts as an empty Saves, so getView can test membership before setSaves is first called.
     */
    private Saves saves;

    public GridViewItemAdapter(Context context, ArrayList<ProductDataItem> values) {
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
        // The position doubles as the id, so an id names a slot rather than a product and can
        // point to a different item after updateValues.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductTileView view;
        if (convertView == null) {
            // Inflated against parent without attaching it, so the parent supplies the layout
            // params; a recycled convertView is reused as is.
            view = (ProductTileView) LayoutInflater.from(context).inflate(R.layout.product_tile_trending, parent, false);
        } else view = (ProductTileView) convertView;

        // An out-of-range position gets the view back with no content, style or click listener
        // set.
        if(position<getCount()) {
            final ProductDataItem item = values.get(position);
            view.setContent(item);
            view.setSaved(saves.contains(item.getId()));
            // Every tile hides its top divider; odd positions also hide the left one.
            if (position % 2 == 0) {
                view.hideTopDivider(true);
            } else {
                view.hideLeftDivider(true);
                view.hideTopDivider(true);
            }
            // Corner backgrounds follow the position: with 4 items, 0 gets top-left, 1 top-right,
            // 2 (count-2, even) bottom-left and 3 (count-1, odd) bottom-right. With 3 items,
            // position 2 is count-1 and even, so it gets card_radius_bottom.
            if (position == 0) {
                view.hideAllDividers(true);
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
                // A single item gets the full card background. With two items, position 0 also
                // equals count-2, but this branch is reached first, so it takes card_radius_left.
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
                    // With three items, this tile shows its bottom divider again after
                    // hideAllDividers hid it.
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
                    // An odd position at count-2, such as 3 of 5, gets plain white.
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item was captured at binding time, so the click follows the link of the item
                    // that was bound, even if values changed since.
                    LinkHandler.followLink(item.getLink(), context);

                }
            });
        }

        return view;
    }

    @Override
    public void setSaves(Saves saves) {
        this.saves = saves;
        // Rebinds the visible tiles so their saved flag matches the new set.
        notifyDataSetChanged();
    }

    public void updateValues(ArrayList<ProductDataItem> values) {
        // The adapter keeps the caller's list itself, not a copy.
        this.values = values;
        notifyDataSetChanged();
    }
}
