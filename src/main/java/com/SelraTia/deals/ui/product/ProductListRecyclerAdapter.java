/*
 * Shows a list of product items in a RecyclerView, choosing one of three row layouts per item:
 * comparable products with stars and ratings, non-comparable products with a store, and deals.
 * Dagger fills the service fields during construction. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder calls that holder's
 * setContent. setContent formats prices, discounts and visibility and wires click listeners that
 * send an analytics event and follow the item's link. One Saves set drives every row's like icon.
 * Logged-out users toggle it locally; logged-in users change it through the save and delete
 * services, followed by a reload.
 */
package com.SelraTia.deals.ui.product;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.EfficientImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import rx.functions.Action1;

public class ProductListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SavesAware {

    @Inject AuthorizationService authorizationService;
    @Inject SavesProvider savesProvider;
    @Inject SaveItemService saveItemService;
    @Inject DeleteSavedItemService deleteSavedItemService;
    @Inject SavesService savesService;
    @Inject AnalyticsProvider analyticsProvider;
    @Inject CategoryStructureProvider categoryStructureProvider;
    @Inject SharedPreferencesProvider sharedPreferencesProvider;
    @Inject ErrorHandler errorHandler;

    private final Context context;
    /**
     * When non-null, mainLink overrides each item's own flags, so every row gets the same view
     * type from isComparable and isDeals.
     */
    private final SubcategoryLink mainLink;
    /**
     * The caller's list is stored by reference, so later changes the caller makes appear only
     * after a notify call on this adapter.
     */
    private final ArrayList<BaseItem> items;
    private final LayoutInflater inflater;
    private final Picasso picasso;

    /**
     * setSaves replaces this whole object. It starts as an empty Saves, so rows show the unliked
     * icon until saves arrive.
     */
    private Saves saves;
    /**
     * Set only by the titled constructor. Otherwise it stays null, and string concatenation then
     * puts "null" into the click event label.
     */
    private String widgetTitle;

    /**
     * getItemViewType returns these codes, and onCreateViewHolder and onBindViewHolder branch on
     * them, so the three values must stay distinct.
     */
    private static final int PRODUCT_COMPARABLE = 0, PRODUCT_NON_COMPARABLE = 1, PRODUCT_DEAL = 2;

    /**
     * Without a link, each item's own flags decide its row type.
     */
    public ProductListRecyclerAdapter(final Context context,
                                      final ArrayList<BaseItem> productItems) {
        this(context, productItems, null);
    }

    public ProductListRecyclerAdapter(final Context context,
                                      String title,
                                      final ArrayList<BaseItem> productItems) {
        // Chains with a null link, then stores the title. The title is used only in click
        // analytics labels, not shown in any row.
        this(context, productItems, null);
        this.widgetTitle = title;
    }

    public ProductListRecyclerAdapter(final Context context,
                                      final ArrayList<BaseItem> productItems,
                                      final SubcategoryLink link) {
        this.context = context;
        this.mainLink = link;
        this.items = productItems;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.picasso = Picasso.with(context);

        // Injection runs in the constructor so the services exist before RecyclerView binds any
        // row; setupView and the click handlers read them.
        BaseActivity.get(context).inject(this);

        saves = new Saves();
    }

    /**
     * Rebinds every row so each like icon reflects the new set.
     */
    public void setSaves(final Saves saves) {
        this.saves = saves;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }

    public BaseItem getItem(final int location) {
        return items.get(location);
    }

    /**
     * The item's hashCode becomes the row id, so two items with equal hash codes share an id.
     */
    public long getItemId(final int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Comparable beats deal: an item with both flags gets PRODUCT_COMPARABLE. When mainLink is
        // set, every position returns the same type.
        return isComparable(getItem(position)) ? PRODUCT_COMPARABLE :
                isDeals(getItem(position)) ? PRODUCT_DEAL : PRODUCT_NON_COMPARABLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout. Only the three constants from getItemViewType reach
        // this method.
        return viewType == PRODUCT_COMPARABLE ? getComparableViewHolder((createConvertView(parent, R.layout.product_box_item))) :
                viewType == PRODUCT_NON_COMPARABLE ? getNonComparableViewHolder(createConvertView(parent, R.layout.non_product_box_view)) :
                        viewType == PRODUCT_DEAL ? getDealViewHolder(createConvertView(parent, R.layout.product_box_deal_view)):
                                null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is worked out again from the position. The cast in each case matches the holder
        // class that onCreateViewHolder built for that same type.
        switch (getItemViewType(position)) {

            case PRODUCT_DEAL:
                ((DealViewHolder) viewHolder).setContent(position);
                break;

            case PRODUCT_COMPARABLE:
                ((ComparableViewHolder) viewHolder).setContent(position);
                break;

            case PRODUCT_NON_COMPARABLE:
                ((NonComparableViewHolder) viewHolder).setContent(position);
                break;

            default:
                // Do nothing
                break;
        }
    }

    /**
     * Shared binding for comparable and non-comparable rows: it records the item id on the holder,
     * sets the title and image, and wires the image click and the like toggle. Holders are
     * recycled, so the listeners capture this bind's id and first check holder.id == id. That is a
     * reference comparison, true only while holder.id still holds the exact string assigned below,
     * so clicks or late responses for an earlier item are ignored.
     */
    private void setupView(final Item item, final ViewHolder holder) {
        final String id = item.getId();
        final BaseLink link = item.getLink();

        // Set the id
        holder.id = id;

        // Set the title
        holder.title.setText(item.getTitle());

        // Load the image
        loadImage(item, holder);
        // The image click sends an event under the current category, using the widget title and
        // the item id (or the title when the id is null), then opens the item's link.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String category = categoryStructureProvider.getCategoryStructure().getCategory();
                analyticsProvider.sendEvent(category, "Widget", "Click: " + widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                LinkHandler.followLink(link, context);
            }
        });

        // Set the like
        if (saves != null && saves.contains(id)) {
            // A null saves also falls to the else branch and shows the unliked icon.
            holder.like.setImageResource(R.drawable.liked);
        } else {
            holder.like.setImageResource(R.drawable.like);
        }

        // Set onClick listener for the like and toggle the like/unlike functionality
        holder.like.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (holder.id == id) {
                    // Logged-in users change saves on the server, and the icon changes only when
                    // the response arrives. Logged-out users toggle the local set and the icon at
                    // once, and savesProvider receives the updated set.
                    if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                        if (saves.contains(id)) {
                            // Requests are keyed by the item id and the logged-in user's email
                            // from getEmail. Failures go to errorHandler.
                            deleteSavedItemService
                                    .deleteSavedItem(new DeleteSavedItemRequest(id, getEmail()))
                                    .subscribe(new DeleteItem(), errorHandler);
                        } else {
                            // Every save request carries the fixed pair "wishlist" and "WishList".
                            saveItemService
                                    .saveItem(new SaveItemRequest(id, getEmail(), "wishlist", "WishList"))
                                    .subscribe(new SaveItem(), errorHandler);
                        }
                    } else {
                        if (saves.contains(id)) {
                            // The shared Saves is changed in place and then passed to
                            // savesProvider, so this adapter and the provider hold the same
                            // object.
                            saves.getSaves().remove(id);
                            savesProvider.setSaves(saves);
                            holder.like.setImageResource(R.drawable.like);
                        } else {
                            saves.getSaves().add(id);
                            savesProvider.setSaves(saves);
                            holder.like.setImageResource(R.drawable.liked);
                        }
                    }
                }
            }

            // Runs when the save request returns. A stale holder is skipped. Otherwise a success
            // sends a "Save" event and shows the liked icon, a failure is only logged, and in both
            // cases saves are reloaded from the server.
            class SaveItem implements Action1<SuccessBaseResponse> {
                @Override
                public void call(SuccessBaseResponse response) {
                    if (holder.id == id) {
                        if (response.isSuccess()) {
                            analyticsProvider.sendEvent("Save", id);
                            holder.like.setImageResource(R.drawable.liked);
                        } else {
                            Log.e("ProductListAdapter", "Like Save Error");
                        }
                        reloadSaves();
                    }
                }
            }

            // The delete counterpart: on success it shows the unliked icon, on failure it logs and
            // leaves the icon as it was, and in both cases it reloads saves.
            class DeleteItem implements Action1<SuccessBaseResponse> {
                @Override
                public void call(SuccessBaseResponse response) {
                    if (holder.id == id) {
                        if (response.isSuccess()) {
                            holder.like.setImageResource(R.drawable.like);
                        } else {
                            Log.e("ProductListAdapter", "Like Delete Error");
                        }
                        reloadSaves();
                    }
                }
            }
        });
    }

    /**
     * Uses the XHDPI widget image when the "is_xhdpi" preference is true (default false), then
     * passes the URL to the view, asking it to keep the image in memory.
     */
    private void loadImage(final Item item, final ViewHolder holder) {
        final String id = item.getId();

        // Get the appropriate URL to fetch using XHDPI or not
        String url = item.getImageWidget();
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false)) {
            url = item.getImageWidgetXHDPI();
        }

        holder.image.setStoreInMemory(true).setImageUrl(url);
    }

    private void loadImage(final Deal item, final DealViewHolder holder) {
        final String id = item.getId();

        holder.itemIcon.setStoreInMemory(true).setImageUrl("http://rukmini1.flixcart.com/image/225/225/rechargeable-battery/ni-mh-rechargeable-batteries/h/v/g/envie-2-x-aa-2800-mah-ni-mh-original-imadmeupnuzbdxb7.jpeg?q=90");
    }

    /**
     * Walks the logged-in user chain. Its callers reach it only after checking isLoggedIn, or
     * through reloadSaves after a logged-in save or delete.
     */
    private String getEmail() {
        return authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail();
    }

    private ComparableViewHolder getComparableViewHolder(View convertView) {
        return new ComparableViewHolder(convertView);
    }

    private NonComparableViewHolder getNonComparableViewHolder(View convertView) {
        return new NonComparableViewHolder(convertView);
    }

    private DealViewHolder getDealViewHolder(View convertView) {
        return new DealViewHolder(convertView);
    }

    /**
     * Passing parent lets the layout's own params resolve against it. The false flag leaves
     * attaching the view to RecyclerView.
     */
    private View createConvertView(ViewGroup parent, int layout) {
        return inflater.inflate(layout, parent, false);
    }

    /**
     * Collects the five star views in order for StarsLoader. Zero ratings hides the container with
     * INVISIBLE, which keeps its space so rows stay aligned. Otherwise the average rating fills
     * the stars using Constants.mediumStars.
     */
    private void loadStars(final Item item, final ComparableViewHolder holder) {
        final ImageView[] stars = {
                holder.star0,
                holder.star1,
                holder.star2,
                holder.star3,
                holder.star4
        };

        if(item.getRatings() == 0) {
            holder.rating.setVisibility(View.INVISIBLE);
        } else {
            holder.rating.setVisibility(View.VISIBLE);
            StarsLoader.loadStars(context, item.getAvgRating(), Constants.mediumStars, stars);
        }
    }

    private Resources getResources() {
        return context.getResources();
    }

    private boolean isComparable(BaseItem item) {
        // With a mainLink, its flag applies to every item. Otherwise the item's Boolean counts
        // only when it is non-null and true, so null means non-comparable.
        return mainLink != null ? mainLink.getComparables() : item.isComparables() != null && item.isComparables();
    }

    private boolean isDeals(BaseItem item) {
        // With a mainLink, its deals flag applies to every item; otherwise each item's own flag
        // decides.
        return mainLink != null ? mainLink.isDealsItem() : item.isDeals();
    }

    private void reloadSaves() {
        // Fetches the user's saves and stores the result in savesProvider, not in this adapter's
        // field. Errors go to errorHandler.
        savesService.saves(new BaseRequest(getEmail()))
                .subscribe(new Action1<Saves>() {
                    public void call(Saves result) {
                        savesProvider.setSaves(result);
                    }
                }, errorHandler);
    }

    /**
     * Base holder for comparable and non-comparable rows, holding the like, image and title views
     * that setupView binds. id records which item the holder currently shows.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.product_box_like) ImageView like;
        @InjectView(R.id.product_box_image) EfficientImageView image;
        @InjectView(R.id.product_box_title) TextView title;
        String id;
        Target target;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Deal rows do not extend ViewHolder and do not use setupView. They bind their own image and
     * title, and their like view is a text count, not a toggle.
     */
    class DealViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.product_box_deal_price_mrp_container)  RelativeLayout priceMrpContainer;
        @InjectView(R.id.product_box_deal_currency)             TextViewRoboto itemCurrency;
        @InjectView(R.id.product_box_deal_price)                TextViewRoboto itemPrice;

        @InjectView(R.id.product_box_deal_offer_container)      RelativeLayout offerContainer;
        @InjectView(R.id.product_box_deal_offer)                TextViewRoboto offer;

        @InjectView(R.id.product_box_deal_mrp_currency)         TextViewRoboto itemMrpCurrency;
        @InjectView(R.id.product_box_deal_mrp)                  TextViewRoboto itemMrp;
        @InjectView(R.id.product_box_deal_discount)             TextViewRoboto itemDiscount;
        @InjectView(R.id.product_box_image)                     EfficientImageView itemIcon;
        @InjectView(R.id.product_box_title)                     TextViewRoboto itemTitle;
        @InjectView(R.id.product_box_like)                      TextViewRoboto likes;
        @InjectView(R.id.product_box_deal_store)                TextViewRoboto store;
        @InjectView(R.id.product_box_deal_featured)             ImageView featured;
        @InjectView(R.id.product_box_deal_divider)              View divider;

        Target target;
        View view;
        String id;

        DealViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            // Kept so setContent can attach the whole-row click listener.
            this.view = view;
        }

        /**
         * Computes the percentage off the mrp. For example, mrp 1000 and price 650 give (1000 -
         * 650) / 1000 * 100 = 35.0. It returns null when either value is missing.
         */
        private Double getDiscount(final Deal item) {
            return item.getPrice() != null && item.getMrp() != null
                    ? (Double.valueOf(item.getMrp()) - Double.valueOf(item.getPrice())) / Double.valueOf(item.getMrp()) * 100 : null;
        }

        /**
         * Parses "dd MMM, yy" text to midnight of that day, with month names in the default
         * locale. It builds today by zeroing the clock fields of now, so the two Dates are equal
         * only for the current day. Any parse error returns false.
         */
        private boolean expiresToday(String time) {
            try {
                DateFormat dateFormat = new SimpleDateFormat("dd MMM, yy");
                Date date2 = dateFormat.parse(time);

                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                Date today = c.getTime();

                return today.equals(date2);
            } catch (Exception e) {
                return false;
            }
        }

        public void setContent(final int position) {
            // The cast relies on getItemViewType having chosen PRODUCT_DEAL for this position.
            final Deal item = (Deal) getItem(position);
            final String id = item.getId();
            final BaseLink link = item.getLink();

            // Set the id
            this.id = id;

            // Set the title
            itemTitle.setText(item.getTitle());

            // Load the icon
            loadImage(item, this);
            itemIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String category = categoryStructureProvider.getCategoryStructure().getCategory();
                    analyticsProvider.sendEvent(category, "Widget", "Click: " + widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                    LinkHandler.followLink(link, context);
                }
            });


            // With no price, the currency symbol becomes INVISIBLE, so its space stays reserved.
            if(item.getPrice() != null) {
                itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
                itemCurrency.setVisibility(View.VISIBLE);
            } else {
                itemPrice.setText("");
                itemCurrency.setVisibility(View.INVISIBLE);
            }

            // When the mrp is present and differs from the price, the row shows either the
            // discount badge (30% or more) or the mrp with its currency, never both. For example,
            // mrp 1000 and price 650 give 35.0, shown as "35% Off" with the mrp hidden, while
            // price 800 gives 20.0 and the mrp stays visible. A null price makes getDiscount
            // return null, so the mrp is shown.
            if ((item.getMrp() != null) && !item.getMrp().equals(item.getPrice())) {
                itemMrpCurrency.setVisibility(View.VISIBLE);
                itemMrp.setVisibility(View.VISIBLE);
                itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
                Double discount = getDiscount(item);
                if (discount != null && discount >= 30) {
                    itemDiscount.setVisibility(View.VISIBLE);
                    // intValue truncates, so 35.9 shows as "35% Off".
                    itemDiscount.setText(discount.intValue() + "% Off");
                    itemMrp.setVisibility(View.GONE);
                    itemMrpCurrency.setVisibility(View.GONE);

                } else {
                    itemDiscount.setText("");
                    itemDiscount.setVisibility(View.GONE);
                    itemMrp.setVisibility(View.VISIBLE);
                    itemMrpCurrency.setVisibility(View.VISIBLE);
                }

            } else {
                itemDiscount.setText("");
                itemDiscount.setVisibility(View.GONE);
                itemMrp.setVisibility(View.GONE);
                itemMrpCurrency.setVisibility(View.GONE);
            }

            // With neither price nor mrp but a price text present, the offer text replaces the
            // whole price block. Otherwise the offer block is hidden.
            if(item.getPrice() == null && item.getMrp() == null && item.getPriceText() != null) {
                priceMrpContainer.setVisibility(View.GONE);
                offerContainer.setVisibility(View.VISIBLE);
                offer.setText(item.getPriceText());
            } else {
                offer.setText("");
                offerContainer.setVisibility(View.GONE);
                priceMrpContainer.setVisibility(View.VISIBLE);
            }

            // The later else pairs with this outer if. A missing or empty like count removes the
            // view (GONE), while "0" hides it but keeps its space (INVISIBLE).
            if(item.getLike() != null && !item.getLike().isEmpty())
            if(item.getLike().equals("0")) {
                likes.setVisibility(View.INVISIBLE);
            } else {
                likes.setVisibility(View.VISIBLE);
                likes.setText(item.getLike());
            }
            else {
                likes.setVisibility(View.GONE);
            }

            store.setText(item.getStore());

            // The last row, at getItemCount() - 1, hides its divider; every other row shows it.
            if(position == getItemCount()-1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // The whole-row click does the same as the icon click, but reads the link from the
            // item when clicked.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String category = categoryStructureProvider.getCategoryStructure().getCategory();
                    analyticsProvider.sendEvent(category, "Widget", "Click: " + widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                    LinkHandler.followLink(item.getLink(), context);
                }
            });
        }
    }

    /**
     * Product row without ratings, showing the store and the prices.
     */
    class NonComparableViewHolder extends ViewHolder {
        @InjectView(R.id.non_product_box_store)         TextView store;
        @InjectView(R.id.non_product_box_mrp_currency)  TextView mrpCurrency;
        @InjectView(R.id.non_product_box_mrp)           TextView mrpPrice;
        @InjectView(R.id.non_product_box_discount)      TextView discount;
        @InjectView(R.id.non_product_box_price)         TextView price;
        @InjectView(R.id.non_product_box_divider)       View divider;

        View view;

        NonComparableViewHolder(View view) {
            super(view);
            // ButterKnife runs the subclass injector, which also fills the base like, image and
            // title before setupView uses them.
            ButterKnife.inject(this, view);
            this.view = view;
        }

        private Double getDiscount(final Item item) {
            // price is the original price and finalPrice the selling price. For example, 2000 and
            // 1200 give (2000 - 1200) / 2000 * 100 = 40.0, shown as "40% Off".
            return item.getFinalPrice() != null && item.getPrice() != null
                    ? (item.getPrice() - item.getFinalPrice()) / item.getPrice() * 100 : null;
        }

        public void setContent(final int position) {
            final Item item = (Item) getItem(position);

            setupView(item, this);

            store.setText(item.getStore());

            price.setText(CurrencyFormatter.formatIndia(item.getFinalPrice()));


            // Same display rules as deal rows. A finalPrice that differs from price leads to
            // either a badge of 30% or more, or the original price with its currency. A null price
            // with a finalPrice still enters this branch; getDiscount then returns null, so the
            // original price views are shown.
            if ((item.getFinalPrice() != null) && !item.getFinalPrice().equals(item.getPrice())) {
                mrpPrice.setVisibility(View.VISIBLE);
                mrpCurrency.setVisibility(View.VISIBLE);
                mrpPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
                Double discount = getDiscount(item);
                if ((discount != null) && (discount >= 30)) {
                    this.discount.setVisibility(View.VISIBLE);
                    this.discount.setText(discount.intValue() + "% Off");
                    mrpPrice.setVisibility(View.GONE);
                    mrpCurrency.setVisibility(View.GONE);

                } else {
                    this.discount.setVisibility(View.GONE);
                    mrpPrice.setVisibility(View.VISIBLE);
                    mrpCurrency.setVisibility(View.VISIBLE);
                }

            } else {
                discount.setVisibility(View.GONE);
                mrpCurrency.setVisibility(View.GONE);
                mrpPrice.setVisibility(View.GONE);
            }


            // Only the last row hides its divider.
            if(position == getItemCount()-1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String category = categoryStructureProvider.getCategoryStructure().getCategory();
                    analyticsProvider.sendEvent(category, "Widget", "Click: " + widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                    LinkHandler.followLink(item.getLink(), context);
                }
            });
        }
    }

    /**
     * Product row with stars, a rating count, a featured marker and prices. It uses the same
     * discount rules as the non-comparable row.
     */
    class ComparableViewHolder extends ViewHolder {
        @InjectView(R.id.product_box_featured)  ImageView featured;
        @InjectView(R.id.product_box_stars_container)   LinearLayout rating;
        @InjectView(R.id.product_box_star0)             ImageView star0;
        @InjectView(R.id.product_box_star1)             ImageView star1;
        @InjectView(R.id.product_box_star2)             ImageView star2;
        @InjectView(R.id.product_box_star3)             ImageView star3;
        @InjectView(R.id.product_box_star4)             ImageView star4;
        @InjectView(R.id.product_box_ratings)           TextView ratings;
        @InjectView(R.id.product_box_price)             TextView price;
        @InjectView(R.id.product_box_divider)           View divider;
        @InjectView(R.id.product_box_mrp_currency)      TextView mrpCurrency;
        @InjectView(R.id.product_box_mrp)             TextView mrpPrice;
        @InjectView(R.id.product_box_discount)          TextView discount;

        View view;

        ComparableViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.view = view;
        }

        private Double getDiscount(final Item item) {
            return item.getFinalPrice() != null && item.getPrice() != null
                    ? (item.getPrice() - item.getFinalPrice()) / item.getPrice() * 100 : null;
        }


        public void setContent(final int position) {
            final Item item = (Item) getItem(position);

            setupView(item, this);

            loadStars(item, this);
            // The rating count is cast to int before the ratings string is added, so 12.0 reads as
            // "12" followed by a space and that string.
            ratings.setText(String.valueOf((int)item.getRatings()) + " " + context.getString(R.string.ratings));

            price.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getFinalPrice())));

            if ((item.getFinalPrice() != null) && !item.getFinalPrice().equals(item.getPrice())) {
                mrpPrice.setVisibility(View.VISIBLE);
                mrpCurrency.setVisibility(View.VISIBLE);
                mrpPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
                Double discount = getDiscount(item);
                // At 30% or more, the badge replaces the original price and its currency. Below
                // that, the badge is hidden and the original price stays.
                if ((discount != null) && (discount >= 30)) {
                    this.discount.setVisibility(View.VISIBLE);
                    this.discount.setText(discount.intValue() + "% Off");
                    mrpPrice.setVisibility(View.GONE);
                    mrpCurrency.setVisibility(View.GONE);

                } else {
                    this.discount.setVisibility(View.GONE);
                    mrpPrice.setVisibility(View.VISIBLE);
                    mrpCurrency.setVisibility(View.VISIBLE);
                }

            } else {
                discount.setVisibility(View.GONE);
                mrpCurrency.setVisibility(View.GONE);
                mrpPrice.setVisibility(View.GONE);
            }

            // Recommended items show the featured marker; other items remove it with GONE.
            if(item.getRecommended())
                featured.setVisibility(View.VISIBLE);
            else
                featured.setVisibility(View.GONE);

            if(position == getItemCount()-1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // The whole-row click reads the item's link when clicked and logs the same event as
            // the image click.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String category = categoryStructureProvider.getCategoryStructure().getCategory();
                    analyticsProvider.sendEvent(category, "Widget", "Click: " + widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                    LinkHandler.followLink(item.getLink(), context);
                }
            });
        }
    }
}
