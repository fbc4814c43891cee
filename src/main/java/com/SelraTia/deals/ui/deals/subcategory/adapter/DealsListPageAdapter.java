/*
 * Feeds a RecyclerView with deal rows, drawing each deal as a grid tile or a list row depending on
 * numColumns. onCreateViewHolder inflates the grid or list layout and wraps it in VHItem, whose
 * constructor casts the view by the same numColumns test. onBindViewHolder fills the view with the
 * deal at that position, picks dividers and a background from the position and item count so the
 * cards form one rounded block, and makes a tap follow the deal's link. updateValues swaps the
 * whole list and rebinds every row.
 */
package com.SelraTia.deals.ui.deals.subcategory.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.ProductGridDealView;
import com.SelraTia.deals.ui.view.ProductListDealView;

import java.util.ArrayList;

public class DealsListPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 3;

    private ArrayList<Deal> values;
    private Context mContext;
    /**
     * 2 selects the grid tile layout and the two-per-row corner rules; any other value selects the
     * list row layout.
     */
    private int numColumns = 2;

    public DealsListPageAdapter(ArrayList<Deal> values, Context context) {
        this.values = values;
        this.mContext = context;
    }

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Changes only the field: no redraw is triggered here, and holders already created keep the
     * layout they were inflated with.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    /**
     * Keeps the given list reference itself and asks for a full rebind, so positions and the item
     * count come from the new list afterwards.
     */
    public void updateValues(ArrayList<Deal> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_filter_tabs, parent, false);
            holder = new VHHeader(v);
        } else if (viewType == TYPE_ITEM) {
            // The layout must match the class that VHItem's constructor casts to, which it picks
            // by the same numColumns test.
            View v = LayoutInflater.from(parent.getContext()).inflate(numColumns == 2 ?
                    R.layout.product_grid_deal_view : R.layout.product_list_deal_view, parent, false);
            holder = new VHItem(v);
        } else {
            // Reached for any view type other than the two constants.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHHeader) {
            VHHeader VHheader = (VHHeader) holder;
        } else if (holder instanceof VHItem) {
            VHItem VHitem = (VHItem) holder;
            // Positions index values directly, with no offset for a header row.
            final Deal item = values.get(position);
            final int itemCount = getItemCount();
            if (numColumns == 2) {
                final ProductGridDealView view = (ProductGridDealView) VHitem.dealView;
                view.setContent(item);
                // Base dividers: a tile in the left column (even position) loses its top divider,
                // and a tile in the right column loses both its left and top dividers; the corner
                // branches below may then hide all of them.
                if (position % 2 == 0) {
                    view.hideTopDivider(true);
                } else {
                    view.hideLeftDivider(true);
                    view.hideTopDivider(true);
                }
                // The first and second positions are checked before the last-row cases, so with
                // two items position 0 matches here and not the itemCount - 2 branch. Example with
                // five items: 0 gets the top-left corner, 1 the top-right, 2 and 3 plain white,
                // and 4, an even index alone in the last row, the full bottom rounding.
                if (position == 0) {
                    view.hideAllDividers(true);
                    view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_top_left));
                    // A single item is the whole card, so the top-left choice above is replaced by
                    // the full card background; with two items the only row ends here, so the left
                    // side is rounded.
                    if (itemCount == 1) {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_background));
                    } else if (itemCount == 2) {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_left));
                    }
                } else if (position == 1) {
                    view.hideAllDividers(true);
                    view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_top_right));
                    // With three items, position 2 sits alone in the second row under position 0,
                    // and here hideBottomDivider gets false after all dividers were hidden.
                    if (itemCount == 3) {
                        view.hideBottomDivider(false);
                    } else if (itemCount == 2) {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_right));
                    }
                } else if (position == itemCount - 2) {
                    if (position % 2 == 0) {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_bottom_left));
                    } else {
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
                    }
                } else if (position == itemCount - 1) {
                    if (position % 2 == 0) {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_bottom));
                    } else {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_bottom_right));
                    }
                } else {
                    view.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
                }
                // The listener captures this bind's item, so rebinding the holder points it at the
                // new deal's link.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkHandler.followLink(item.getLink(), mContext);
                    }
                });
            } else {
                // If the holder's view is not a list row, the row is left unbound.
                if (VHitem.dealView instanceof ProductListDealView) {
                    final ProductListDealView view = (ProductListDealView) VHitem.dealView;
                    view.setContent(item);
                    // List rows form one column: the first gets the top rounding (or the whole
                    // card when it is the only row), the last gets the bottom rounding, and the
                    // rest are white.
                    if (position == 0) {
                        if (itemCount == 1) {
                            view.hideAllDividers(true);
                            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_background));
                        } else {
                            view.hideAllDividers(true);
                            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_top));
                        }
                    } else if (position == itemCount - 1) {
                        view.hideAllDividers(true);
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.card_radius_bottom));
                    } else {
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkHandler.followLink(item.getLink(), mContext);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // every row is shown as a deal item
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Holds the inflated deal view as the common BaseView type; the constructor's cast throws
     * ClassCastException if the view does not match the class chosen by numColumns.
     */
    class VHItem extends RecyclerView.ViewHolder {
        BaseView dealView;

        public VHItem(View itemView) {
            super(itemView);
            if (numColumns == 2) {
                dealView = (ProductGridDealView) itemView;
            } else {
                dealView = (ProductListDealView) itemView;
            }
        }
    }

    /**
     * Holder for the filter tab strip; ButterKnife.inject fills tabLayout through the matching
     * ViewInjector.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.deals_filter_tabLayout)
        TabLayout tabLayout;

        public VHHeader(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
