/*
 * Supplies the rows for a single-column list of search results from a shared item list and a
 * shared Saves set. getView uses getItemViewType to choose one of three row builders: comparable,
 * book, or otherwise the fashion/non-comparable row. Each builder inflates or reuses a row, fills
 * it, rounds the top of the first row and the bottom of the last, and sets a click listener that
 * follows the item's link. updateValues and setSaves replace the shared state and call
 * notifyDataSetChanged so visible rows rebind.
 */
package com.SelraTia.deals.ui.search.result.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView;
import com.SelraTia.deals.ui.view.ProductListBookView;
import com.SelraTia.deals.ui.view.SubcategoryListPageListViewTrendingItemView;

import java.util.ArrayList;

/**
 * Adapter for the listview of items. Each item is shown as a row chosen by
 * its type: comparable product, non comparable product or book.
 */

public class ListViewItemAdapter extends BaseAdapter implements SavesAware {

    private final Context context;
    /**
     * The caller's list reference is kept as given; getCount and the first and last row decisions
     * read it directly, so it must not be null.
     */
    private ArrayList<BaseItem> values;
    /**
     * Starts as a fresh Saves so contains works before setSaves is called.
     */
    private Saves saves;

    /**
     * Type ids stay within 0 to ITEM_TYPES - 1 as the framework requires; there is no deal type in
     * this list adapter.
     */
    private static final int ITEM_COMPARABLE = 0;
    private static final int ITEM_FASHION = 1;
    private static final int ITEM_BOOK = 2;
    /**
     * Must match the number of type constants, because it sizes the framework's recycle pools.
     */
    private static final int ITEM_TYPES = 3;

    public ListViewItemAdapter(Context context, ArrayList<BaseItem> values) {
        this.context = context;
        this.values = values;
        this.saves = new Saves();
    }

    public BaseItem getItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Positions at or past the current size skip the lookup and return null.
        if (position < getCount()) {
            final BaseItem item = values.get(position);
            if (getItemViewType(position) == ITEM_COMPARABLE) {
                // The recycle pools are kept per view type, so the convertView handed to each
                // builder was made by that same builder.
                return comparableView(item, convertView, parent, position);
            } else if (getItemViewType(position) == ITEM_BOOK) {
                return bookView(item, convertView, parent, position);
            } else if (getItemViewType(position) == ITEM_FASHION) {
                return nonComparableView(item, convertView, parent, position);
            }
        }
        // getItemViewType always returns one of the three handled types, so only an out-of-range
        // position reaches here.
        return null;

    }

    @Override
    public void setSaves(Saves saves) {
        this.saves = saves;
        notifyDataSetChanged();
    }

    public void updateValues(ArrayList<BaseItem> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /**
     * Builds a comparable-product row. A count of 3 traces as follows: position 0 gets
     * card_radius_top, position 1 gets white, and position 2 gets card_radius_bottom. With a count
     * of 1, the single row gets card_background instead.
     */
    private SubcategoryListPageListViewTrendingItemView comparableView(final BaseItem item, View convertView,
            final ViewGroup parent, final int position) {
        SubcategoryListPageListViewTrendingItemView productListView;
        // A null convertView means a row must be inflated; attachToRoot false leaves adding it to
        // the list to the framework.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            productListView = (SubcategoryListPageListViewTrendingItemView) inflater.inflate(
                    R.layout.subcategory_list_page_trending_items_listview_item, parent, false);
        }

        else {
            productListView = (SubcategoryListPageListViewTrendingItemView) convertView;
        }
        productListView.setContent((ProductDataItem) item);

        // Saved state comes from the current saves by item id, so it refreshes after setSaves
        // notifies.
        productListView.setSaved(saves.contains(((ProductDataItem) item).getId()));

        // The first-row check runs before the last-row check, so with one item the row gets the
        // full card rather than only bottom rounding.
        if (position == 0) {
            if (this.getCount() == 1) {
                productListView.hideAllDividers(true);
                productListView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                productListView.hideAllDividers(true);
                productListView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }

        } else if (position == this.getCount() - 1) {
            productListView.hideAllDividers(true);
            productListView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));

        } else{
            // Middle rows get plain white, which clears any rounded background left on a recycled
            // row.
            productListView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        // clicking the row follows the item's link
        productListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return productListView;

    }

    /**
     * Builds the fashion/non-comparable row with the same first, last and middle rules as
     * comparableView.
     */
    private NonSubcategoryListPageListItemView nonComparableView(BaseItem item, View convertView, ViewGroup parent,
            int position) {
        NonSubcategoryListPageListItemView nonProductListView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            nonProductListView = (NonSubcategoryListPageListItemView) inflater.inflate(R.layout.non_subcategory_list_item,
                    parent, false);
        } else {
            nonProductListView = (NonSubcategoryListPageListItemView) convertView;
        }
        nonProductListView.setContent((ProductDataItem) item);

        nonProductListView.setSaved(saves.contains(((ProductDataItem) item).getId()));

        if (position == 0) {
            if (this.getCount() == 1) {
                nonProductListView.hideAllDividers(true);
                nonProductListView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                nonProductListView.hideAllDividers(true);
                nonProductListView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }

        } else if (position == this.getCount() - 1) {
            nonProductListView.hideAllDividers(true);
            nonProductListView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));

        } else {
            nonProductListView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        // Resetting the listener on each bind keeps a recycled row pointed at its current item's
        // link.
        nonProductListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return nonProductListView;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_TYPES;
    }

    /**
     * Get the viewType based on the kind of item at the position.
     */
    @Override
    public int getItemViewType(int position) {
        // Comparable is checked before book, so an item flagged as both becomes ITEM_COMPARABLE;
        // anything else, deals included, becomes ITEM_FASHION.
        return isComparable(getItem(position)) ? ITEM_COMPARABLE : isBook(getItem(position)) ? ITEM_BOOK : ITEM_FASHION;
    }

    private boolean isComparable(BaseItem item) {
        // Guards against unboxing a null wrapper, which would throw; null counts as not
        // comparable.
        return item.isComparables() != null && item.isComparables();
    }

    /**
     * Builds a book row with the same first, last and middle rules; unlike the other two row types
     * it sets no saved state.
     */
    private ProductListBookView bookView(final BaseItem item, View convertView, final ViewGroup parent,
            final int position) {
        ProductListBookView productListBookView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            productListBookView = (ProductListBookView) inflater.inflate(R.layout.product_list_book_view, parent, false);
        }

        else {
            productListBookView = (ProductListBookView) convertView;
        }

        productListBookView.setContent((ProductDataItem) item);

        if (position == 0) {
            if (this.getCount() == 1) {
                productListBookView.hideAllDividers(true);
                productListBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                productListBookView.hideAllDividers(true);
                productListBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }

        } else if (position == this.getCount() - 1) {
            productListBookView.hideAllDividers(true);
            productListBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
        }

        else {
            productListBookView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        productListBookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
        return productListBookView;
    }

    private boolean isBook(BaseItem item) {
        return item.isBooks();
    }
}
