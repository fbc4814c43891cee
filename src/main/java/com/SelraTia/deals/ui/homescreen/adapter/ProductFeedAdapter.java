/*
 * Feeds a RecyclerView with tiles for a mixed list of BaseItem entries, choosing one of four tile
 * layouts per item from its comparable, deal and book flags. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout into one of four inner holders, and
 * onBindViewHolder passes the position to that holder's setContent. Each holder reads the shared
 * values list and item count to choose rounded-corner backgrounds and dividers, pairing positions
 * by parity. Each holder also wires clicks to an analytics event followed by LinkHandler.
 * Injection in the constructor fills analyticsProvider, and updateValues and setSaves swap shared
 * state and rebind every row.
 */
package com.SelraTia.deals.ui.homescreen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.view.NonProductTileView;
import com.SelraTia.deals.ui.view.ProductTileBookView;
import com.SelraTia.deals.ui.view.ProductTileDealView;
import com.SelraTia.deals.ui.view.ProductTileView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SavesAware {

  /**
   * View type codes returned by getItemViewType and matched in onCreateViewHolder and
   * onBindViewHolder; they must stay distinct values from 0 to ITEM_TYPES - 1.
   */
  protected static final int ITEM_COMPARABLE = 0;
  protected static final int ITEM_FASHION = 1;
  protected static final int ITEM_BOOK = 2;
  protected static final int ITEM_DEAL = 3;

  /**
   * Number of view types above; nothing in this class reads it.
   */
  protected static final int ITEM_TYPES = 4;

  /**
   * Filled during construction; every holder's click listener uses it, so clicks fail if injection
   * did not run.
   */
  @Inject
  AnalyticsProvider analyticsProvider;

  protected final Context context;
  /**
   * Shared by all holders, which index into it by adapter position, so it must match what the
   * RecyclerView was last notified about.
   */
  protected ArrayList<BaseItem> values;

  /**
   * Ids of saved items; the comparable and fashion holders look up each item's id here to set the
   * saved marker.
   */
  protected Saves saves;

  public ProductFeedAdapter(Context context, ArrayList<BaseItem> values) {
    this.context = context;
    this.values = values;
    // Injection runs here, before any row can be bound, so analyticsProvider is set by the time a
    // click listener fires.
    BaseActivity.get(context).inject(this);
    // Starts as a fresh Saves until setSaves supplies the real one.
    saves = new Saves();
  }

  public void updateValues(ArrayList<BaseItem> values) {
    // Replaces the list reference rather than copying it, so later changes made to the caller's
    // list show up here too.
    this.values = values;
    // Rebinds every row because nothing here works out which items changed.
    notifyDataSetChanged();
  }

  public BaseItem getItem(int position) {
    return values.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so an item moved to another index gets a different id.
    return position;
  }

  @Override
  public int getItemCount() {
    return values.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each layout's root view must be the tile view class its holder casts to. Any viewType other
    // than the four codes yields null, but getItemViewType never returns another value.
    return viewType == ITEM_COMPARABLE ? new ProductTileHolder(LayoutInflater.from(context)
      .inflate(R.layout.product_tile_trending, parent, false))
      : viewType == ITEM_FASHION ? new NonProductTileHolder(LayoutInflater.from(context).inflate(R.layout.non_product_tile, parent, false))
      : viewType == ITEM_BOOK ? new ProductTileBookHolder(LayoutInflater.from(context).inflate(R.layout.product_tile_book_view, parent, false))
      : viewType == ITEM_DEAL ? new ProductTileDealHolder(LayoutInflater.from(context).inflate(R.layout.product_tile_deal_view, parent, false)) :null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The cast in each case is valid only because onCreateViewHolder built the holder for the same
    // view type.
    switch (getItemViewType(position)) {
      case ITEM_COMPARABLE:
        ((ProductTileHolder) holder).setContent(position);
        break;
      case ITEM_FASHION:
        ((NonProductTileHolder) holder).setContent(position);
        break;
      case ITEM_BOOK:
        ((ProductTileBookHolder) holder).setContent(position);
        break;
      case ITEM_DEAL:
        ((ProductTileDealHolder) holder).setContent(position);
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Flags are tested in a fixed order: comparable, then deal, then book, with fashion as the
    // fallback. For example, an item flagged both deal and book becomes ITEM_DEAL.
    return isComparable(getItem(position)) ? ITEM_COMPARABLE : isDeal(getItem(position)) ? ITEM_DEAL : isBook(getItem(position)) ?  ITEM_BOOK : ITEM_FASHION;
  }

  @Override
  public void setSaves(Saves saves) {
    this.saves = saves;
    notifyDataSetChanged();
  }

  private boolean isComparable(BaseItem item) {
    // isComparables returns a nullable Boolean, and null counts as not comparable; the null check
    // prevents an unboxing NullPointerException.
    return item.isComparables() != null && item.isComparables();
  }

  private boolean isDeal(BaseItem item) {
    return item.isDeals();
  }

  private boolean isBook(BaseItem item) {
    return item.isBooks();
  }

  /**
   * Binds items of type ITEM_COMPARABLE; the inflated layout root must be a ProductTileView.
   */
  public class ProductTileHolder extends RecyclerView.ViewHolder {
    ProductTileView view;

    public ProductTileHolder(View itemView) {
      super(itemView);
      view = (ProductTileView) itemView;
    }

    public void setContent(int position) {
      // Assumes every comparable item is a ProductDataItem; any other subclass throws
      // ClassCastException here.
      final ProductDataItem dataItem = (ProductDataItem) values.get(position);
      view.setContent(dataItem);
      // The saved state comes from the shared saves set, so setSaves refreshes this marker on
      // every visible tile.
      view.setSaved(saves.contains(dataItem.getId()));

      // Every tile hides its top divider, and odd positions also hide the left one, so the divider
      // look depends only on parity.
      if (position % 2 == 0) {
        view.hideTopDivider(true);
      } else {
        view.hideLeftDivider(true);
        view.hideTopDivider(true);
      }

      // The branches are tested in order, and the first match wins, so positions 0 and 1 are
      // handled before the last-two checks. With 3 items, position 1 equals getItemCount() - 2 but
      // takes the position == 1 branch and keeps its bottom divider. Position 2 is last and even,
      // so it gets card_radius_bottom.
      if (position == 0) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
        // A single item gets the full card background instead of the top-left corner.
        if (getItemCount() == 1) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
        }
      } else if (position == 1) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
        if (getItemCount() == 3) {
          view.hideBottomDivider(false);
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
        }
      } else if (position == getItemCount() - 2) {
        if (position % 2 == 0) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
        } else {
          view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
      } else if (position == getItemCount() - 1) {
        if (position % 2 == 0) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
        } else {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
        }
      } else {
        // Middle tiles get a plain white background with their parity-based dividers.
        view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
      }

      // The listener captures the dataItem bound here, so a click reports and opens the item shown
      // at bind time. Rebinding a recycled view replaces the listener.
      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The event is sent before the link is followed, with the item id as the label.
          analyticsProvider.sendEvent("Home Page", "Product Feed", "Click", dataItem.getId());
          LinkHandler.followLink(dataItem.getLink(), context);
        }
      };
      // The icon gets the same listener, so clicks on it behave the same as clicks on the rest of
      // the tile.
      view.getItemIcon().setOnClickListener(onClickListener);
      view.setOnClickListener(onClickListener);
    }
  }

  /**
   * Binds ITEM_FASHION items, meaning items with none of the comparable, deal or book flags. It
   * still requires each item to be a ProductDataItem and a NonProductTileView layout root.
   */
  public class NonProductTileHolder extends RecyclerView.ViewHolder {
    NonProductTileView view;

    public NonProductTileHolder(View itemView) {
      super(itemView);
      view = (NonProductTileView) itemView;
    }

    public void setContent(int position) {
      final ProductDataItem dataItem = (ProductDataItem) values.get(position);
      view.setContent(dataItem);
      view.setSaved(saves.contains(dataItem.getId()));

      if (position % 2 == 0) {
        view.hideTopDivider(true);
      } else {
        view.hideLeftDivider(true);
        view.hideTopDivider(true);
      }

      if (position == 0) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
        if (getItemCount() == 1) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
        }
      } else if (position == 1) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
        if (getItemCount() == 3) {
          view.hideBottomDivider(false);
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
        }
      } else if (position == getItemCount() - 2) {
        if (position % 2 == 0) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
        } else {
          view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
      } else if (position == getItemCount() - 1) {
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

      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          analyticsProvider.sendEvent("Home Page", "Product Feed", "Click", dataItem.getId());
          LinkHandler.followLink(dataItem.getLink(), context);
        }
      };
      view.getItemIcon().setOnClickListener(onClickListener);
      view.setOnClickListener(onClickListener);
    }
  }

  /**
   * Binds ITEM_BOOK items with the same corner and click rules, but sets no saved marker, so
   * setSaves does not change these tiles.
   */
  public class ProductTileBookHolder extends RecyclerView.ViewHolder {
    ProductTileBookView view;

    public ProductTileBookHolder(View itemView) {
      super(itemView);
      view = (ProductTileBookView) itemView;
    }

    public void setContent(int position) {
      // Assumes book items are ProductDataItem instances.
      final ProductDataItem dataItem = (ProductDataItem) values.get(position);
      view.setContent(dataItem);

      if (position % 2 == 0) {
        view.hideTopDivider(true);
      } else {
        view.hideLeftDivider(true);
        view.hideTopDivider(true);
      }

      if (position == 0) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
        if (getItemCount() == 1) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
        }
      } else if (position == 1) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
        if (getItemCount() == 3) {
          view.hideBottomDivider(false);
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
        }
      } else if (position == getItemCount() - 2) {
        if (position % 2 == 0) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
        } else {
          view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
      } else if (position == getItemCount() - 1) {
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

      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          analyticsProvider.sendEvent("Home Page", "Product Feed", "Click", dataItem.getId());
          LinkHandler.followLink(dataItem.getLink(), context);
        }
      };
      view.getItemIcon().setOnClickListener(onClickListener);
      view.setOnClickListener(onClickListener);
    }
  }

  /**
   * Binds ITEM_DEAL items, which must be Deal instances. There is no saved marker here, and clicks
   * use the deal's own id and link.
   */
  public class ProductTileDealHolder extends RecyclerView.ViewHolder {
    ProductTileDealView view;

    public ProductTileDealHolder(View itemView) {
      super(itemView);
      view = (ProductTileDealView) itemView;
    }

    public void setContent(int position) {
      // A deal item that is not a Deal instance throws ClassCastException here.
      final Deal dataItem = (Deal) values.get(position);
      view.setContent(dataItem);

      if (position % 2 == 0) {
        view.hideTopDivider(true);
      } else {
        view.hideLeftDivider(true);
        view.hideTopDivider(true);
      }

      if (position == 0) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));
        if (getItemCount() == 1) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
        }
      } else if (position == 1) {
        view.hideAllDividers(true);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));
        if (getItemCount() == 3) {
          view.hideBottomDivider(false);
        } else if (getItemCount() == 2) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
        }
      } else if (position == getItemCount() - 2) {
        if (position % 2 == 0) {
          view.hideAllDividers(true);
          view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));
        } else {
          view.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
      } else if (position == getItemCount() - 1) {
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

      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          analyticsProvider.sendEvent("Home Page", "Product Feed", "Click", dataItem.getId());
          LinkHandler.followLink(dataItem.getLink(), context);
        }
      };
      view.getItemIcon().setOnClickListener(onClickListener);
      view.setOnClickListener(onClickListener);
    }
  }
}
