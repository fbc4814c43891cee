/*
 * Supplies the tiles for a grid of search results from a shared item list and a shared Saves set.
 * getView asks getItemViewType for a type (comparable, deal, book, or otherwise the
 * fashion/non-comparable type). It hands the item to one of four builders. Each builder inflates
 * or reuses a tile, fills it, and picks dividers and a rounded background from the item's position
 * and the parity of that position. It also sets a click listener that follows the item's link.
 * updateValues and setSaves replace the shared state and call notifyDataSetChanged so visible
 * tiles rebind.
 */
package com.SelraTia.deals.ui.search.result.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.NonProductTileView;
import com.SelraTia.deals.ui.view.ProductTileBookView;
import com.SelraTia.deals.ui.view.ProductTileDealView;
import com.SelraTia.deals.ui.view.ProductTileView;

import java.util.ArrayList;

/**
 * Adapter for the gridview of items. Each item is shown as a tile chosen by
 * its type: comparable product, non comparable product, book or deal.
 */

public class GridViewItemAdapter extends BaseAdapter implements SavesAware {

    /**
     * Used to inflate tiles, load background drawables and follow an item's link on click.
     */
    private final Context context;
    /**
     * The caller's list reference is kept as given, not copied; getCount, getItem and every layout
     * decision read it directly, so it must not be null.
     */
    private ArrayList<BaseItem> values;
    /**
     * Starts as a fresh Saves so contains can be called before setSaves is ever invoked.
     */
    private Saves saves;

    /**
     * View type ids must stay in the range 0 to ITEM_TYPES - 1, because the framework uses them to
     * index its recycled-view pools.
     */
    private static final int ITEM_COMPARABLE = 0;
    private static final int ITEM_FASHION = 1;
    private static final int ITEM_BOOK = 2;
    private static final int ITEM_DEAL = 3;
    /**
     * Must equal the number of distinct type constants above; adding a tile type means raising
     * this too.
     */
    private static final int ITEM_TYPES = 4;

    public GridViewItemAdapter(Context context, ArrayList<BaseItem> values) {
        this.context = context;
        this.values = values;
        this.saves = new Saves();
    }

    /**
     * Delegates to ArrayList.get, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public BaseItem getItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateValues.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Positions at or past the current size fall through to the null return instead of
        // reaching values.get.
        if (position < getCount()) {

            final BaseItem item = values.get(position);
            // The framework only passes a convertView that was built for the same view type, which
            // is what makes the casts inside each builder valid.
            if (getItemViewType(position) == ITEM_COMPARABLE) {
                return comparableView(item, convertView, parent, position);
            }
            else if (getItemViewType(position) == ITEM_BOOK) {
                return bookView(item, convertView, parent, position);
            } else if (getItemViewType(position) == ITEM_FASHION) {
                return nonComparableView(item, convertView, parent, position);
            }
            else if (getItemViewType(position) == ITEM_DEAL) {
                return dealView(item, convertView, parent, position);
            }
        }
        // Reached for an out-of-range position; getItemViewType itself always yields one of the
        // four handled types.
        return null;

    }

    @Override
    public void setSaves(Saves saves) {
        // Replacing saves alone would not refresh tiles already on screen; the notification makes
        // them rebind and re-query saved state.
        this.saves = saves;
        notifyDataSetChanged();
    }

    public void updateValues(ArrayList<BaseItem> values) {
        // The new list replaces the old reference outright, and the notification triggers the grid
        // to recount and rebind.
        this.values = values;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Every corner and edge decision in the builders compares the position against this count.
        return values.size();
    }

    /**
     * Builds a comparable-product tile. A count of 4 traces as follows: position 0 gets top_left
     * and position 1 gets top_right. Position 2, which is count - 2 and even, gets bottom_left
     * with all dividers hidden. Position 3, which is the last position and odd, gets bottom_right.
     */
    private ProductTileView comparableView(final BaseItem item, View convertView, final ViewGroup parent,
            final int position) {
        ProductTileView productTileView;
        // A null convertView means no recycled tile is available, so a new one is inflated;
        // otherwise the recycled tile is rebound with new content.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing parent with attachToRoot false lets the layout params come from the grid
            // without adding the view to it; the adapter view adds it itself.
            productTileView = (ProductTileView) inflater.inflate(R.layout.product_tile_trending, parent, false);

        } else {
            productTileView = (ProductTileView) convertView;

        }
        productTileView.setContent((ProductDataItem) item);
        // The saved flag is looked up by the item's id in the current saves, so setSaves followed
        // by notifyDataSetChanged updates it.
        productTileView.setSaved(saves.contains(((ProductDataItem) item).getId()));
        // Even positions are treated as the left column and odd positions as the right; the right
        // column also hides its left divider.
        if (position % 2 == 0) {
            productTileView.hideTopDivider(true);
        } else {
            productTileView.hideLeftDivider(true);
            productTileView.hideTopDivider(true);
        }
        // The first tile's background depends on the total: a single item gets the full card, two
        // items get the left-rounded shape, and anything more gets the top-left corner.
        if (position == 0) {
            productTileView.hideAllDividers(true);
            productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if (this.getCount() == 1) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            }
            else if(this.getCount() == 2){
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        } else if (position == 1) {
            // The position 1 check comes before the count - 2 check, so with a count of 3 position
            // 1 stays top_right instead of taking the bottom styling.
            productTileView.hideAllDividers(true);
            productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
            // Only with exactly three items is hideBottomDivider called with false, for the tile
            // sitting above the lone third tile.
            if (this.getCount() == 3){
                productTileView.hideBottomDivider(false);
            }
            else if (this.getCount() == 2) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }

        }

        else if (position == this.getCount() - 2) {
            // For the second-last tile, only an even position is a bottom-left corner. With an odd
            // position the last tile sits beside it on the left, so it stays a plain white middle
            // tile.
            if(position%2 == 0) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            }
            else {
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        }
        else if (position == this.getCount() - 1) {
            // A last tile at an even position sits alone in its row and gets the full bottom
            // rounding, as at position 4 of a count of 5. A last tile at an odd position gets only
            // the bottom-right corner.
            if(position%2 == 0) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            }
            else {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }
        }
        else{
            // Middle tiles get plain white, which overwrites any rounded background left on a
            // recycled view.
            productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        // The listener is reset on every bind so a recycled tile follows the link of the item it
        // now shows, not the one it was first built for.
        productTileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return productTileView;


    }

    /**
     * Builds the fashion/non-comparable tile using the same corner and divider rules as
     * comparableView, just with a different layout and view class. With a count of 1, position 0
     * gets card_background with all dividers hidden.
     */
    private NonProductTileView nonComparableView(final BaseItem item, View convertView, final ViewGroup parent,
            final int position) {
        NonProductTileView nonProductTileView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            nonProductTileView = (NonProductTileView) inflater.inflate(R.layout.non_product_tile, parent, false);
        } else {
            nonProductTileView = (NonProductTileView) convertView;
        }

        nonProductTileView.setContent((ProductDataItem) item);
        // The item is cast to ProductDataItem both for content and for the id used in the saves
        // lookup.
        nonProductTileView.setSaved(saves.contains(((ProductDataItem) item).getId()));
        if (position % 2 == 0) {
            nonProductTileView.hideTopDivider(true);
        } else {
            nonProductTileView.hideLeftDivider(true);
            nonProductTileView.hideTopDivider(true);
        }
        if (position == 0) {
            nonProductTileView.hideAllDividers(true);
            nonProductTileView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if(this.getCount() == 1){
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            }
            else if(this.getCount() == 2){
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        }
        else if (position == 1) {
            nonProductTileView.hideAllDividers(true);
            nonProductTileView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if(this.getCount() == 3){
                nonProductTileView.hideBottomDivider(false);
            }
            else if(this.getCount() == 2){
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }

        }


        else if (position == this.getCount() - 2) {
            // An even second-last position means this tile starts the final row next to the last
            // tile, so it takes the bottom-left rounding.
            if(position%2 == 0) {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            }
            else {
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));

            }
        }
        else if (position == this.getCount() - 1) {
                if(position%2 == 0){
                    nonProductTileView.hideAllDividers(true);
                    nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
                }
                else {
                    nonProductTileView.hideAllDividers(true);
                    nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
                }

        }


        else{
            nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        nonProductTileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return nonProductTileView;
    }

    /**
     * Builds a book tile with the same position rules as the other builders; a count of 2 gives
     * card_radius_left at position 0 and card_radius_right at position 1.
     */
    private ProductTileBookView bookView(final BaseItem item, View convertView, final ViewGroup parent,
            final int position) {
        ProductTileBookView productTileBookView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            productTileBookView = (ProductTileBookView) inflater.inflate(R.layout.product_tile_book_view, parent,
                    false);
        } else {
            productTileBookView = (ProductTileBookView) convertView;
        }
        // Unlike the comparable and non-comparable tiles, no saved state is set on book tiles.
        productTileBookView.setContent((ProductDataItem) item);
        if (position % 2 == 0) {
            productTileBookView.hideTopDivider(true);
        } else {
            productTileBookView.hideLeftDivider(true);
            productTileBookView.hideTopDivider(true);
        }
        if (position == 0) {
            productTileBookView.hideAllDividers(true);
            productTileBookView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if(this.getCount() == 1){
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            }
            else if(this.getCount() == 2){
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }

        } else if (position == 1) {
            productTileBookView.hideAllDividers(true);
            productTileBookView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if(this.getCount() == 3){
                productTileBookView.hideBottomDivider(false);
            }
            else if(this.getCount() == 2){
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }

        }

        else if (position == this.getCount() - 2) {
            if(position%2 == 0) {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));

            }
            else {
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        }
        else if (position == this.getCount() - 1) {
            if(position%2 == 0){
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            }
            else {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }
        }

        else{
            productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        productTileBookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return productTileBookView;
    }

    // tile for deal items in the gridview

    private ProductTileDealView dealView(final BaseItem item, View convertView, final ViewGroup parent, final int position) {
        // The same position rules apply, and as with books no saved state is set.
        ProductTileDealView productTileDealView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            productTileDealView = (ProductTileDealView) inflater.inflate(R.layout.product_tile_deal_view, parent,
                    false);
        } else {
            productTileDealView = (ProductTileDealView) convertView;
        }
        // The item is cast to Deal rather than ProductDataItem; getItemViewType routes only items
        // whose isDeals is true here.
        productTileDealView.setContent((Deal) item);
        if (position % 2 == 0) {
            productTileDealView.hideTopDivider(true);
        } else {
            productTileDealView.hideLeftDivider(true);
            productTileDealView.hideTopDivider(true);
        }
        if (position == 0) {
            productTileDealView.hideAllDividers(true);
            productTileDealView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if(this.getCount() == 1){
                productTileDealView.hideAllDividers(true);
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            }
            else if(this.getCount() == 2){
                productTileDealView.hideAllDividers(true);
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }

        } else if (position == 1) {
            productTileDealView.hideAllDividers(true);
            productTileDealView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if(this.getCount() == 3){
                productTileDealView.hideBottomDivider(false);
            }
            else if(this.getCount() == 2){
                productTileDealView.hideAllDividers(true);
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }

        }
        else if (position == this.getCount()-2) {
            if (position % 2 == 0) {
                productTileDealView.hideAllDividers(true);
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            } else {
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        }
        else if (position == this.getCount() - 1) {
            if(position%2 == 0) {
                productTileDealView.hideAllDividers(true);
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            }
            else {
                productTileDealView.hideAllDividers(true);
                productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }

        }
        else{
            productTileDealView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }


        productTileDealView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return productTileDealView;
    }



    @Override
    public int getViewTypeCount() {
        // Tells the framework to keep four separate recycle pools, one per tile type, so a
        // convertView never arrives as the wrong tile class.
        return ITEM_TYPES;
    }

    /**
     * Get the viewType based on the kind of item at the position.
     */
    @Override
    public int getItemViewType(int position) {
        // The order of checks decides ties. An item flagged as both comparable and deal becomes
        // ITEM_COMPARABLE, and one flagged as both deal and book becomes ITEM_DEAL. Anything
        // matching no flag falls to ITEM_FASHION.
        return isComparable(getItem(position))
                ? ITEM_COMPARABLE
                : isDeal(getItem(position))
                        ? ITEM_DEAL
                        : isBook(getItem(position))
                                ? ITEM_BOOK
                                : ITEM_FASHION;
    }

    private boolean isComparable(BaseItem item) {
        // isComparables returns a wrapper that may be null; checking it first avoids the
        // NullPointerException that unboxing null would throw, and null counts as not comparable.
        return item.isComparables() != null && item.isComparables();
    }

    private boolean isDeal(BaseItem item) {
        return item.isDeals();
    }

    private boolean isBook(BaseItem item) {
        return item.isBooks();
    }

}
