/*
 * Binds a list of search result items to tiles in a grid, choosing one of four tile layouts for
 * each item. getItemViewType classifies each item, onCreateViewHolder inflates the layout for that
 * kind, and onBindViewHolder passes the item to one of four set*ViewContent methods. Each of those
 * fills the tile, then hides dividers and picks a background from the item's position and the item
 * count, so the tiles together form one card with rounded outer corners. Each also makes a tap
 * open the item's link through LinkHandler. Comparable and fashion tiles also show whether the
 * item's id is in the shared Saves. setSaves and updateValues replace that state and rebind every
 * visible tile through notifyDataSetChanged.
 */
package com.SelraTia.deals.ui.search.result.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class RecyclerViewGridItemAdapter extends RecyclerView.Adapter<RecyclerViewGridItemAdapter.GridViewHolder> implements SavesAware {
    /**
     * Used to inflate tile layouts, load background drawables and follow links for as long as the
     * adapter lives.
     */
    final private Context context;

    /**
     * Held by reference, not copied; updateValues replaces it, and every count and position lookup
     * reads it directly.
     */
    private ArrayList<ProductDataItem> values;
    /**
     * Starts as a new Saves, so the bind code never calls contains on null before setSaves
     * supplies another one.
     */
    private Saves saves;

    // View types of the grid tiles
    private static final int ITEM_COMPARABLE = 0;
    private static final int ITEM_FASHION = 1;
    private static final int ITEM_BOOK = 2;
    private static final int ITEM_DEAL = 3;
    /**
     * Number of view type constants above, returned by getViewTypeCount; it has to match if a tile
     * kind is added or removed.
     */
    private static final int ITEM_TYPES = 4;

    /**
     * Stores the caller's list as is; saved markers come from the fresh Saves until setSaves is
     * called.
     */
    public RecyclerViewGridItemAdapter(Context context, ArrayList<ProductDataItem> values) {
        this.context = context;
        this.values = values;
        saves = new Saves();
    }

    /**
     * Inflates the layout for viewType using parent for layout params, but does not attach it,
     * because RecyclerView attaches holders itself. Each cast requires that layout's root to be
     * the named tile class, or this throws ClassCastException. getItemViewType yields only the
     * four handled values, so the null fallback is not reached through it.
     */
    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Note that we specify the custom ViewHolder which gives us access to our views
        GridViewHolder viewHolder = null;
        if (viewType == ITEM_COMPARABLE) {
            ProductTileView itemView = (ProductTileView) LayoutInflater.from(context)
                    .inflate(R.layout.product_tile_trending, parent, false);
            viewHolder = new GridViewHolder(itemView);
        } else if (viewType == ITEM_BOOK) {
            ProductTileBookView itemView = (ProductTileBookView) LayoutInflater.from(context)
                    .inflate(R.layout.product_tile_book_view, parent, false);
            viewHolder = new GridViewHolder(itemView);
        } else if (viewType == ITEM_FASHION) {
            NonProductTileView itemView = (NonProductTileView) LayoutInflater.from(context)
                    .inflate(R.layout.non_product_tile, parent, false);
            viewHolder = new GridViewHolder(itemView);
        } else if (viewType == ITEM_DEAL) {
            ProductTileDealView itemView = (ProductTileDealView) LayoutInflater.from(context)
                    .inflate(R.layout.product_tile_deal_view, parent, false);
            viewHolder = new GridViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Recomputes the view type for this position to choose the bind method; the cast holds because
     * RecyclerView passes a holder created for the type returned for this position.
     */
    @Override
    public void onBindViewHolder(GridViewHolder gridList, final int position) {
        if (getItemViewType(position) == ITEM_COMPARABLE) {
            setComparableViewContent(getItem(position), (ProductTileView) gridList.view, position);
        } else if (getItemViewType(position) == ITEM_BOOK) {
            setBookViewContent(getItem(position), (ProductTileBookView) gridList.view, position);
        } else if (getItemViewType(position) == ITEM_FASHION) {
            setNonComparableViewContent(getItem(position), (NonProductTileView) gridList.view, position);
        } else if (getItemViewType(position) == ITEM_DEAL) {
            setDealViewContent(getItem(position), (ProductTileDealView) gridList.view, position);
        }
    }

    /**
     * Returns the position itself, so an item's id changes when items before it are added or
     * removed.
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
     * Checks in a fixed order: comparable, then deal, then book, otherwise fashion. An item
     * flagged both comparable and deal gets ITEM_COMPARABLE. An item whose isComparables is null
     * and that is neither a deal nor a book gets ITEM_FASHION.
     */
    @Override
    public int getItemViewType(int position) {
        return isComparable(getItem(position)) ? ITEM_COMPARABLE : isDeal(getItem(position)) ? ITEM_DEAL : isBook(getItem(position)) ? ITEM_BOOK : ITEM_FASHION;
    }

    /**
     * Saved markers are read only while binding, so the whole list is rebound to show the new set.
     */
    @Override
    public void setSaves(Saves saves) {
        this.saves = saves;
        this.notifyDataSetChanged();
    }

    /**
     * Swaps in the new list by reference and rebinds everything; there is no per-item diff, so
     * every visible tile is redrawn.
     */
    public void updateValues(ArrayList<ProductDataItem> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class GridViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the tile; the bind methods cast it back to the concrete tile class for its
         * view type.
         */
        public View view;

        public GridViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    /**
     * Returns the entry as BaseItem; the bind methods cast it back to ProductDataItem or Deal. A
     * position outside values throws IndexOutOfBoundsException.
     */
    public BaseItem getItem(int position) {
        return this.values.get(position);
    }

    /**
     * Reports how many tile kinds this adapter distinguishes.
     */
    public int getViewTypeCount() {
        return ITEM_TYPES;
    }

    /**
     * isComparables returns a nullable flag; the null check makes a missing flag count as false
     * instead of failing on unboxing.
     */
    private boolean isComparable(BaseItem item) {
        return item.isComparables() != null && item.isComparables();
    }

    private boolean isDeal(BaseItem item) {
        return item.isDeals();
    }

    private boolean isBook(BaseItem item) {
        return item.isBooks();
    }

    /**
     * Fills a comparable tile and styles it by position; the divider and background steps below
     * are repeated unchanged in the other three bind methods.
     */
    private void setComparableViewContent(final BaseItem item, ProductTileView baseItemView, final int position) {
        final ProductTileView productTileView = baseItemView;
        productTileView.setContent((ProductDataItem) item);
        // The saved marker is re-evaluated from the current saves on every bind, which is why
        // setSaves triggers a rebind.
        productTileView.setSaved(saves.contains(((ProductDataItem) item).getId()));
        // Inner dividers follow parity: position 4 (even) hides only the top divider, while
        // position 5 (odd) hides both the top and the left divider.
        if (position % 2 == 0) {
            productTileView.hideTopDivider(true);
        } else {
            productTileView.hideLeftDivider(true);
            productTileView.hideTopDivider(true);
        }

        // Positions 0 and 1 are tested before the last-two checks, so in short lists the top-row
        // rules win. With 1 item, position 0 gets card_background. With 2 items, 0 gets
        // card_radius_left and 1 gets card_radius_right. With 3 items, 0 gets top_left and 1 gets
        // top_right plus hideBottomDivider(false), even though 1 is also count-2.
        if (position == 0) {
            productTileView.hideAllDividers(true);
            productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if (getItemCount() == 1) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else if (getItemCount() == 2) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        } else if (position == 1) {
            productTileView.hideAllDividers(true);
            productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if (getItemCount() == 3) {
                productTileView.hideBottomDivider(false);
            } else if (getItemCount() == 2) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }
        } else if (position == getItemCount() - 2) {
            if (position % 2 == 0) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            } else {
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        } else if (position == getItemCount() - 1) {
            if (position % 2 == 0) {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            } else {
                productTileView.hideAllDividers(true);
                productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }

        } else {
            productTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        // A new listener replaces any earlier one on the recycled view and captures this bind's
        // item, so a tap follows the link of the item currently shown.
        productTileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

    /**
     * Applies the same content, saved marker and position styling as the comparable tile to the
     * fashion tile, then calls clear as the final step of every bind.
     */
    private void setNonComparableViewContent(final BaseItem item, NonProductTileView baseItemView, final int position) {
        final NonProductTileView nonProductTileView = baseItemView;
        nonProductTileView.setContent((ProductDataItem) item);
        nonProductTileView.setSaved(saves.contains(((ProductDataItem) item).getId()));
        if (position % 2 == 0) {
            nonProductTileView.hideTopDivider(true);
        } else {
            nonProductTileView.hideLeftDivider(true);
            nonProductTileView.hideTopDivider(true);
        }

        if (position == 0) {
            nonProductTileView.hideAllDividers(true);
            nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if (getItemCount() == 1) {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else if (getItemCount() == 2) {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        } else if (position == 1) {
            nonProductTileView.hideAllDividers(true);
            nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if (getItemCount() == 3) {
                nonProductTileView.hideBottomDivider(false);
            } else if (getItemCount() == 2) {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }
        } else if (position == getItemCount() - 2) {
            if (position % 2 == 0) {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            } else {
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        } else if (position == getItemCount() - 1) {
            if (position % 2 == 0) {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            } else {
                nonProductTileView.hideAllDividers(true);
                nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }

        } else {
            nonProductTileView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        nonProductTileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });

        nonProductTileView.clear();
    }

    /**
     * Book tiles get the same divider and background rules but no saved marker; saves is not read
     * here.
     */
    private void setBookViewContent(final BaseItem item, ProductTileBookView baseItemView, final int position) {
        final ProductTileBookView productTileBookView = baseItemView;
        productTileBookView.setContent((ProductDataItem) item);

        if (position % 2 == 0) {
            productTileBookView.hideTopDivider(true);
        } else {
            productTileBookView.hideLeftDivider(true);
            productTileBookView.hideTopDivider(true);
        }

        if (position == 0) {
            productTileBookView.hideAllDividers(true);
            productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if (getItemCount() == 1) {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else if (getItemCount() == 2) {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        } else if (position == 1) {
            productTileBookView.hideAllDividers(true);
            productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if (getItemCount() == 3) {
                productTileBookView.hideBottomDivider(false);
            } else if (getItemCount() == 2) {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }
        } else if (position == getItemCount() - 2) {
            if (position % 2 == 0) {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            } else {
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        } else if (position == getItemCount() - 1) {
            if (position % 2 == 0) {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            } else {
                productTileBookView.hideAllDividers(true);
                productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }

        } else {
            productTileBookView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        productTileBookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

    /**
     * Casts the item to Deal, so any item classified as ITEM_DEAL must be a Deal at runtime or
     * binding throws ClassCastException. Like books, deal tiles set no saved marker, and the
     * position styling matches the other tiles.
     */
    private void setDealViewContent(final BaseItem item, ProductTileDealView baseItemView, final int position) {
        final ProductTileDealView dealView = baseItemView;
        dealView.setContent((Deal) item);
        if (position % 2 == 0) {
            dealView.hideTopDivider(true);
        } else {
            dealView.hideLeftDivider(true);
            dealView.hideTopDivider(true);
        }

        if (position == 0) {
            dealView.hideAllDividers(true);
            dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
            if (getItemCount() == 1) {
                dealView.hideAllDividers(true);
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else if (getItemCount() == 2) {
                dealView.hideAllDividers(true);
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }
        } else if (position == 1) {
            dealView.hideAllDividers(true);
            dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
            if (getItemCount() == 3) {
                dealView.hideBottomDivider(false);
            } else if (getItemCount() == 2) {
                dealView.hideAllDividers(true);
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }
        } else if (position == getItemCount() - 2) {
            if (position % 2 == 0) {
                dealView.hideAllDividers(true);
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
            } else {
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        } else if (position == getItemCount() - 1) {
            if (position % 2 == 0) {
                dealView.hideAllDividers(true);
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
            } else {
                dealView.hideAllDividers(true);
                dealView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }

        } else {
            dealView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        dealView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

}
