/*
 * Binds search result items to rows of a single-column list, choosing among three row layouts.
 * getItemViewType classifies items as comparable, otherwise book, otherwise fashion. There is no
 * deal kind here, so a deal that is neither comparable nor a book is shown with the fashion row.
 * onBindViewHolder routes each item to a bind method that fills the row, sets the saved marker for
 * comparable and fashion rows, rounds only the first and last rows, and makes a tap follow the
 * item's link. setSaves and updateValues replace state and rebind everything.
 */
package com.SelraTia.deals.ui.search.result.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class RecyclerViewListItemAdapter extends RecyclerView.Adapter<RecyclerViewListItemAdapter.ListViewHolder> implements SavesAware {
    final private Context context;

    /**
     * Held by reference; updateValues replaces it, and counts and lookups read it directly.
     */
    private ArrayList<ProductDataItem> values;
    /**
     * Starts as a new Saves, so contains is never called on null before setSaves supplies another
     * one.
     */
    private Saves saves;

    // View types of the list rows
    private static final int ITEM_COMPARABLE = 0;
    private static final int ITEM_FASHION = 1;
    private static final int ITEM_BOOK = 2;
    /**
     * Count of the three row kinds, returned by getViewTypeCount.
     */
    private static final int ITEM_TYPES = 3;

    public RecyclerViewListItemAdapter(Context context, ArrayList<ProductDataItem> values) {
        this.context = context;
        this.values = values;
        saves = new Saves();
    }

    /**
     * Inflates the row layout for viewType without attaching it to parent. Each layout's root must
     * be the class it is cast to. getItemViewType yields only values 0 to 2, so the null fallback
     * is not reached through it.
     */
    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Note that we specify the custom ViewHolder which gives us access to our views
        ListViewHolder viewHolder = null;
        if (viewType == ITEM_COMPARABLE) {
            SubcategoryListPageListViewTrendingItemView itemView = (SubcategoryListPageListViewTrendingItemView) LayoutInflater.from(context)
                    .inflate(R.layout.subcategory_list_page_trending_items_listview_item, parent, false);
            viewHolder = new ListViewHolder(itemView);
        } else if (viewType == ITEM_BOOK) {
            ProductListBookView itemView = (ProductListBookView) LayoutInflater.from(context)
                    .inflate(R.layout.product_list_book_view, parent, false);
            viewHolder = new ListViewHolder(itemView);
        } else if (viewType == ITEM_FASHION) {
            NonSubcategoryListPageListItemView itemView = (NonSubcategoryListPageListItemView) LayoutInflater.from(context)
                    .inflate(R.layout.non_subcategory_list_item, parent, false);
            viewHolder = new ListViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListViewHolder list, final int position) {
        if (getItemViewType(position) == ITEM_COMPARABLE) {
            setComparableViewContent(getItem(position), (SubcategoryListPageListViewTrendingItemView) list.view, position);
        } else if (getItemViewType(position) == ITEM_BOOK) {
            setBookViewContent(getItem(position), (ProductListBookView) list.view, position);
        } else if (getItemViewType(position) == ITEM_FASHION) {
            setNonComparableViewContent(getItem(position), (NonSubcategoryListPageListItemView) list.view, position);
        }
    }

    /**
     * The id is the position, so it shifts when earlier items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Comparable is tested first, so an item flagged both comparable and book gets the comparable
     * row; a null comparable flag that is not a book falls to ITEM_FASHION.
     */
    @Override
    public int getItemViewType(int position) {
        return isComparable(getItem(position)) ? ITEM_COMPARABLE : isBook(getItem(position)) ? ITEM_BOOK : ITEM_FASHION;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ListViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public ListViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public int getViewTypeCount() {
        return ITEM_TYPES;
    }

    /**
     * Returns the entry as BaseItem; the bind methods cast it back to ProductDataItem.
     */
    public BaseItem getItem(int position) {
        return values.get(position);
    }

    /**
     * Saved markers are read only while binding, so the whole list is rebound.
     */
    @Override
    public void setSaves(Saves saves) {
        this.saves = saves;
        this.notifyDataSetChanged();
    }

    public void updateValues(ArrayList<ProductDataItem> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }

    private boolean isComparable(BaseItem item) {
        // Treats a null isComparables as false instead of failing on unboxing.
        return item.isComparables() != null && item.isComparables();
    }

    private boolean isBook(BaseItem item) {
        return item.isBooks();
    }

    /**
     * Fills a comparable row, sets its saved marker from the current saves and styles it by
     * position.
     */
    private void setComparableViewContent(final BaseItem item, SubcategoryListPageListViewTrendingItemView baseItemView, final int position) {
        baseItemView.setContent((ProductDataItem) item);
        baseItemView.setSaved(saves.contains(((ProductDataItem) item).getId()));

        // With 1 item, position 0 is both first and last, but this check comes first, so it gets
        // card_background. With 3 items, 0 gets card_radius_top, 1 gets white and 2 gets
        // card_radius_bottom. Every branch sets a background, so a recycled row drops its old one.
        if (position == 0) {
            if (getItemCount() == 1) {
                baseItemView.hideAllDividers(true);
                baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                baseItemView.hideAllDividers(true);
                baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }
        } else if (position == getItemCount() - 1) {
            baseItemView.hideAllDividers(true);
            baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
        } else {
            baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        // Each bind replaces the listener on the recycled row and captures this item, so a tap
        // follows the link of the row now shown.
        baseItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

    /**
     * Same steps as the comparable row, applied to the fashion row layout.
     */
    private void setNonComparableViewContent(final BaseItem item, NonSubcategoryListPageListItemView baseItemView, final int position) {
        baseItemView.setContent((ProductDataItem) item);
        baseItemView.setSaved(saves.contains(((ProductDataItem) item).getId()));

        if (position == 0) {
            if (getItemCount() == 1) {
                baseItemView.hideAllDividers(true);
                baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                baseItemView.hideAllDividers(true);
                baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }
        } else if (position == getItemCount() - 1) {
            baseItemView.hideAllDividers(true);
            baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
        } else {
            baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        baseItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

    /**
     * Book rows use the same position styling but set no saved marker; saves is not read here.
     */
    private void setBookViewContent(final BaseItem item, ProductListBookView baseItemView, final int position) {
        baseItemView.setContent((ProductDataItem) item);

        if (position == 0) {
            if (getItemCount() == 1) {
                baseItemView.hideAllDividers(true);
                baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                baseItemView.hideAllDividers(true);
                baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
            }
        } else if (position == getItemCount() - 1) {
            baseItemView.hideAllDividers(true);
            baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
        } else {
            baseItemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        baseItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

}
