/*
 * Feeds a list with rows for three kinds of catalogue entry: comparable products with stars and
 * ratings, other products with a store name, and deals with price, offer text, likes and store.
 * getView picks the row kind through isComparable and isDeals. These follow the optional
 * SubcategoryLink when one is given and the item's own flags otherwise. getView then reuses or
 * inflates that kind's layout and its tagged holder. The constructor asks the hosting activity's
 * object graph to fill the @Inject services, which the tap handlers use for analytics, opening
 * links and saving items. The saved-id set is shared state: setSaves replaces it and redraws, and
 * like taps either go to the server or, when logged out, edit it locally.
 */
package com.SelraTia.deals.ui.product;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.squareup.picasso.Target;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Receives the saved-id set through setSaves; the analytics labels and widget title are optional
 * and stay null until set.
 */
public class ProductListAdapter extends BaseAdapter implements SavesAware {

    /**
     * These values must stay in 0 to getViewTypeCount()-1, because the list keeps a separate pool
     * of recycled views for each type.
     */
    private static final int PRODUCT_COMPARABLE = 0;
    private static final int PRODUCT_NON_COMPARABLE = 1;
    private static final int PRODUCT_DEAL = 2;

    private final Context context;
    private final SubcategoryLink mainLink;
    /**
     * The caller's list is held, not copied, so changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    private final ArrayList<BaseItem> items;
    private final LayoutInflater inflater;
    /**
     * Analytics labels for product-row taps; comparable rows send their event only when all three
     * are set.
     */
    private String gaEvent;
    private String gaCategory;
    private String gaScreenName;
    /**
     * Used in the "Click: " action text of widget tap events; it is set only by the titled
     * constructor.
     */
    private String widgetTitle;

    /**
     * The injected fields are package-visible so the injector for this class can assign them
     * directly; they are null until the constructor's inject call returns.
     */
    @Inject
    AuthorizationService authorizationService;

    /**
     * The current saved ids; this starts as a fresh Saves instance and is replaced wholesale by
     * setSaves.
     */
    private Saves saves;
    @Inject
    SavesProvider savesProvider;

    @Inject
    SaveItemService saveItemService;

    @Inject
    DeleteSavedItemService deleteSavedItemService;

    @Inject
    SavesService savesService;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    CategoryStructureProvider categoryStructureProvider;

    @Inject SharedPreferencesProvider sharedPreferencesProvider;

    @Inject ErrorHandler errorHandler;

    /**
     * Without a main link, each row's type comes from the item's own flags.
     */
    public ProductListAdapter(Context context, ArrayList<BaseItem> items) {
        this(context, items, null);
    }

    /**
     * Delegates first, then stores the title, because the delegated constructor takes no title.
     */
    public ProductListAdapter(Context context, String widgetTitle, ArrayList<BaseItem> items) {
        this(context, items, null);
        this.widgetTitle = widgetTitle;
    }

    /**
     * A non-null mainLink forces the same comparable or deal decision for every item.
     */
    public ProductListAdapter(Context context, ArrayList<BaseItem> items, SubcategoryLink mainLink) {
        this.context = context;
        this.mainLink = mainLink;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Injection runs here, so the services are present before the list first asks for a view;
        // context must be one that BaseActivity.get can resolve.
        BaseActivity.get(context).inject(this);
        this.saves = new Saves();
    }

    @Override
    public void setSaves(final Saves saves) {
        // Redraws the rows so the like icons reflect the new set.
        this.saves = saves;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BaseItem getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Row ids come from the item's hashCode, so they are only as stable and as distinct as
        // that method makes them.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Comparable is tested before deals, so an item flagged as both gets the comparable
        // layout. getView must keep the same order so that a recycled view always carries the
        // holder type it expects.
        return (isComparable(getItem(position)))
                ? PRODUCT_COMPARABLE
                : (isDeals(getItem(position))
                ? PRODUCT_DEAL
                : PRODUCT_NON_COMPARABLE);
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three type constants above.
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        BaseItem item = getItem(position);
        return (isComparable(item))
                ? comparableView(position, convertView, parent)
                : (isDeals(item)
                ? dealView(position, convertView, parent)
                : nonComparableView(position, convertView, parent));
    }

    public void setGaEvent(String gaEvent) {
        this.gaEvent = gaEvent;
    }

    public void setGaCategory(String gaCategory) {
        this.gaCategory = gaCategory;
    }

    public void setGaScreenName(String gaScreenName) {
        this.gaScreenName = gaScreenName;
    }

    private RelativeLayout comparableView(final int position, View convertView, final ViewGroup parent) {

        final View view = createConvertView(convertView, parent, R.layout.product_box_item);

        // The local named items is the row holder, not the adapter's list of items.
        final ComparableViewHolder items = getComparableViewHolder(view);

        final Item item = (Item) getItem(position);

        setupView(item, items);

        loadStars(item, items);

        // The rating count is cast to int before display, so 12.7 shows as "12" followed by the
        // ratings label.
        items.ratings.setText(String.valueOf((int) item.getRatings()) + " "
                + context.getString(R.string.ratings));
        items.price.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getFinalPrice())));

        // The MRP block shows only when a final price exists and differs from the list price.
        // Otherwise the discount and MRP views are hidden, which also clears visibility left over
        // from a recycled row.
        if (item.getFinalPrice() != null && !item.getFinalPrice().equals(item.getPrice())) {
            items.mrpPrice.setVisibility(View.VISIBLE);
            items.mrpCurrency.setVisibility(View.VISIBLE);
            items.mrpPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            // A discount of 30% or more replaces the MRP with a badge. A price of 1000 and a final
            // price of 650 give (1000-650)/1000*100 = 35, shown as "35% Off". A final price of 800
            // gives 20, so the MRP stays visible.
            if (items.getDiscount(item) != null && items.getDiscount(item) >= 30) {
                items.discount.setVisibility(View.VISIBLE);
                items.discount.setText(items.getDiscount(item).intValue()+"% Off");
                items.mrpPrice.setVisibility(View.GONE);
                items.mrpCurrency.setVisibility(View.GONE);
            }
            else {
                items.discount.setVisibility(View.GONE);
                items.mrpPrice.setVisibility(View.VISIBLE);
                items.mrpCurrency.setVisibility(View.VISIBLE);
            }
        }
        else {
            items.discount.setVisibility(View.GONE);
            items.mrpCurrency.setVisibility(View.GONE);
            items.mrpPrice.setVisibility(View.GONE);
        }

        if (item.getRecommended()) {
            items.featured.setVisibility(View.VISIBLE);
        } else {
            items.featured.setVisibility(View.GONE);
        }

        // The last row hides its divider; both branches set visibility explicitly because views
        // are reused.
        if (position == this.getCount()-1) {
            items.divider.setVisibility(View.GONE);
        } else {
            items.divider.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, replacing the one a reused view had; item is
        // captured as final so the tap opens this row's link.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String category = categoryStructureProvider.getCategoryStructure().getCategory();
                // Comparable rows report the tap only when all three analytics labels are set, but
                // the link is followed either way.
                if (gaCategory != null && gaScreenName != null && gaEvent != null) {
                    analyticsProvider.sendEvent(gaScreenName, gaCategory, gaEvent, category);
                }
                LinkHandler.followLink(item.getLink(), context);
            }
        });

        return (RelativeLayout) view;
    }

    /**
     * Deal rows use their own holder and image loader because DealViewHolder shares no base class
     * with the product holders.
     */
    private LinearLayout dealView(final int position, View convertView, final ViewGroup parent) {

        final View view = createConvertView(convertView, parent, R.layout.product_box_deal_view);

        final DealViewHolder items = getDealViewHolder(view);

        final Deal item = (Deal) getItem(position);

        final String id = item.getId();
        final BaseLink link = item.getLink();

        items.id = id;

        items.itemTitle.setText(item.getTitle());

        loadImage(item, items);

        items.itemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String category = categoryStructureProvider.getCategoryStructure().getCategory();
                analyticsProvider.sendEvent(category, "Widget", "Click: "+widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                LinkHandler.followLink(link, context);
            }
        });

        // A null price blanks the text and makes the currency INVISIBLE, which keeps its space in
        // the layout.
        if (item.getPrice() != null) {
            items.itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            items.itemCurrency.setVisibility(View.VISIBLE);
        } else {
            items.itemPrice.setText("");
            items.itemCurrency.setVisibility(View.INVISIBLE);
        }

        // The deal discount is computed from mrp and price. An mrp of 500 and a price of 300 give
        // (500-300)/500*100 = 40, so the badge reads "40% Off" and the MRP is hidden.
        if (item.getMrp() != null && !item.getMrp().equals(item.getPrice())) {
            items.itemMrpCurrency.setVisibility(View.VISIBLE);
            items.itemMrp.setVisibility(View.VISIBLE);
            items.itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
            if (items.getDiscount(item) != null && items.getDiscount(item) >= 30)
                {
                    items.itemDiscount.setVisibility(View.VISIBLE);
                    items.itemDiscount.setText(items.getDiscount(item).intValue() + "% Off");
                    items.itemMrp.setVisibility(View.GONE);
                    items.itemMrpCurrency.setVisibility(View.GONE);
                }
                else {
                    items.itemDiscount.setText("");
                    items.itemDiscount.setVisibility(View.GONE);
                    items.itemMrp.setVisibility(View.VISIBLE);
                    items.itemMrpCurrency.setVisibility(View.VISIBLE);
                }
        } else {
            items.itemDiscount.setText("");
            items.itemDiscount.setVisibility(View.GONE);
            items.itemMrp.setVisibility(View.GONE);
            items.itemMrpCurrency.setVisibility(View.GONE);
        }

        // When neither price nor MRP is present but a price text is, the offer text replaces the
        // whole price block. Every other case shows the price block and clears the offer.
        if (item.getPrice() == null && item.getMrp() == null && item.getPriceText() != null) {
            items.priceMrpContainer.setVisibility(View.GONE);
            items.offerContainer.setVisibility(View.VISIBLE);
            items.offer.setText(item.getPriceText());
        } else {
            items.offer.setText("");
            items.offerContainer.setVisibility(View.GONE);
            items.priceMrpContainer.setVisibility(View.VISIBLE);
        }

        // A like count of "0" hides the label but keeps its space, while a missing or empty count
        // removes the label from the layout.
        if (item.getLike() != null && !item.getLike().isEmpty()) {
            if (item.getLike().equals("0")) {
                items.likes.setVisibility(View.INVISIBLE);
            } else  {
                items.likes.setVisibility(View.VISIBLE);
                items.likes.setText(item.getLike());
            }
        }
        else {
            items.likes.setVisibility(View.GONE);
        }

        items.store.setText(item.getStore());

        if (position == this.getCount()-1) {
            items.divider.setVisibility(View.GONE);
        } else {
            items.divider.setVisibility(View.VISIBLE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String category = categoryStructureProvider.getCategoryStructure().getCategory();
                analyticsProvider.sendEvent(category, "Widget", "Click: "+widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                LinkHandler.followLink(item.getLink(), context);
            }
        });


        return (LinearLayout) view;
    }

    /**
     * Applies the same price and 30% discount rules as the comparable row, adds the store name,
     * and has no stars or featured badge.
     */
    private RelativeLayout nonComparableView(int position, View convertView, ViewGroup parent) {

        final View view = createConvertView(convertView, parent, R.layout.non_product_box_view);

        final NonComparableViewHolder items = getNonComparableViewHolder(view);

        final Item item = (Item) getItem(position);

        setupView(item, items);

        items.store.setText(item.getStore());
        items.price.setText(CurrencyFormatter.formatIndia(item.getFinalPrice()));

        if (item.getFinalPrice() != null && !item.getFinalPrice().equals(item.getPrice())) {
            items.mrpPrice.setVisibility(View.VISIBLE);
            items.mrpCurrency.setVisibility(View.VISIBLE);
            items.mrpPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            if (items.getDiscount(item) != null && items.getDiscount(item) >= 30) {
                items.discount.setVisibility(View.VISIBLE);
                items.discount.setText(items.getDiscount(item).intValue()+"% Off");
                items.mrpPrice.setVisibility(View.GONE);
                items.mrpCurrency.setVisibility(View.GONE);
            }
            else {
                items.discount.setVisibility(View.GONE);
                items.mrpPrice.setVisibility(View.VISIBLE);
                items.mrpCurrency.setVisibility(View.VISIBLE);
            }
        }
        else {
            items.discount.setVisibility(View.GONE);
            items.mrpCurrency.setVisibility(View.GONE);
            items.mrpPrice.setVisibility(View.GONE);
        }

        if (position == this.getCount()-1) {
            items.divider.setVisibility(View.GONE);
        } else {
            items.divider.setVisibility(View.VISIBLE);
        }

        // Each tap sends an event with the current category, "Widget", the click action and either
        // the item id or, when the id is null, its title; it then follows the item's link.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String category = categoryStructureProvider.getCategoryStructure().getCategory();
                analyticsProvider.sendEvent(category, "Widget", "Click: "+widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                LinkHandler.followLink(item.getLink(), context);
            }
        });

        return (RelativeLayout) view;
    }

    /**
     * Binds the parts shared by both product holders: it records the shown id on the holder, sets
     * the title and image, and wires the image tap and the like toggle.
     */
    private void setupView(final Item item, final ViewHolder items) {
        final String id = item.getId();
        final BaseLink link = item.getLink();

        // Later callbacks compare against the holder's id, so it must be set before any listener
        // is created.
        items.id = id;

        items.title.setText(item.getTitle());

        loadImage(item, items);

        // Image taps follow the link captured at bind time.
        items.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String category = categoryStructureProvider.getCategoryStructure().getCategory();
                analyticsProvider.sendEvent(category, "Widget", "Click: "+widgetTitle, item.getId() != null ? item.getId() : item.getTitle());
                LinkHandler.followLink(link, context);
            }
        });

        // The icon reflects the saved set as it is at bind time; a null set shows as not liked.
        if (saves != null && saves.contains(id)) {
            items.like.setImageResource(R.drawable.liked);
        } else {
            items.like.setImageResource(R.drawable.like);
        }

        items.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only act while the holder still shows the item this listener was bound for
                if (items.id == id) {
                    // Logged-in users toggle through the server, deleting the item if it is
                    // already saved. The icon changes only when the response reaches SaveItem or
                    // DeleteItem.
                    if (authorizationService.getAuthorizationStatus().isLoggedIn()) {

                        if (saves.contains(id)) {
                            deleteSavedItemService.deleteSavedItem(
                                    new DeleteSavedItemRequest(id, getEmail()))
                                    .subscribe(new DeleteItem(), errorHandler);
                        } else {
                            saveItemService.saveItem(
                                    new SaveItemRequest(id, getEmail(), "wishlist", "WishList"))
                                    .subscribe(new SaveItem(), errorHandler);
                        }
                    } else {
                        // Logged-out users toggle the id in the local set and pass it to the saves
                        // provider, and the icon updates at once.
                        if (saves.contains(id)) {
                            saves.getSaves().remove(id);
                            savesProvider.setSaves(saves);
                            items.like.setImageResource(R.drawable.like);
                        } else {
                            saves.getSaves().add(id);
                            savesProvider.setSaves(saves);
                            items.like.setImageResource(R.drawable.liked);
                        }
                    }
                }
            }

            // Handles the save response. The holder may have been recycled for another item by the
            // time the response arrives, so the id check guards it. Saves are reloaded after
            // either outcome.
            class SaveItem implements Action1<SuccessBaseResponse> {
                @Override
                public void call(final SuccessBaseResponse successBaseResponse) {
                    if (items.id == id) {
                        if (successBaseResponse.isSuccess()) {
                            analyticsProvider.sendEvent("Save", id);
                            items.like.setImageResource(R.drawable.liked);
                        } else {
                            Log.e(ProductListAdapter.class.getSimpleName(), "Like Save Error");
                        }
                        reloadSaves();
                    }
                }
            }

            // Handles the delete response the same way: on success the icon reverts, and saves are
            // reloaded even when the server reports failure.
            class DeleteItem implements Action1<SuccessBaseResponse> {
                @Override
                public void call(final SuccessBaseResponse successBaseResponse) {
                    if (items.id == id) {

                        if (successBaseResponse.isSuccess()) {
                            items.like.setImageResource(R.drawable.like);
                        } else {
                            Log.e(ProductListAdapter.class.getSimpleName(), "Like Delete Error");
                        }
                        reloadSaves();
                    }
                }
            }
        });
    }

    /**
     * Uses the XHDPI image url when the stored "is_xhdpi" flag is true; when the flag is missing
     * it defaults to false and the normal url is used.
     */
    private void loadImage(final Item item, final ViewHolder items) {
        final String id = item.getId();
        String url = item.getImageWidget();
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi",false)) {
            url = item.getImageWidgetXHDPI();
        }
        // setStoreInMemory returns the view, which lets the url be set in the same chain.
        items.image.setStoreInMemory(true).setImageUrl(url);
    }

    private void loadImage(final Deal item, final DealViewHolder items) {
        final String id = item.getId();
        items.itemIcon.setStoreInMemory(true).setImageUrl(item.getImage());
    }

    /**
     * Expects a logged-in user; in this class it is reached only after isLoggedIn returned true or
     * from the response callbacks of those requests.
     */
    private String getEmail() {
        return authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail();
    }

    /**
     * Reuses the holder tagged on a recycled view, or else creates one and tags the view with it.
     * The cast depends on getItemViewType having handed back a view of this same row type.
     */
    private ComparableViewHolder getComparableViewHolder(View convertView) {
        ComparableViewHolder items;
        if (convertView.getTag() != null) {
            items = (ComparableViewHolder) convertView.getTag();
        } else {
            items = new ComparableViewHolder(convertView);
            convertView.setTag(items);
        }
        return items;
    }

    private NonComparableViewHolder getNonComparableViewHolder(View convertView) {
        NonComparableViewHolder items;
        if (convertView.getTag() != null) {
            items = (NonComparableViewHolder) convertView.getTag();
        } else {
            items = new NonComparableViewHolder(convertView);
            convertView.setTag(items);
        }
        return items;
    }

    private DealViewHolder getDealViewHolder(View convertView) {
        DealViewHolder items;
        if (convertView.getTag() != null) {
            items = (DealViewHolder) convertView.getTag();
        } else {
            items = new DealViewHolder(convertView);
            convertView.setTag(items);
        }
        return items;
    }

    /**
     * Inflates without attaching to parent, since the list attaches rows itself; a non-null
     * convertView is returned untouched.
     */
    private View createConvertView(View convertView, ViewGroup parent, int layout) {
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
        }
        return convertView;
    }

    /**
     * A rating count of zero makes the star row INVISIBLE, keeping its height. Otherwise
     * StarsLoader fills the five star views from the average rating.
     */
    private void loadStars(Item product, ComparableViewHolder items) {
        ImageView stars[] = new ImageView[]{items.star0, items.star1, items.star2, items.star3,
                items.star4};

        if (product.getRatings() == 0) {
            items.rating.setVisibility(View.INVISIBLE);
        } else {
            items.rating.setVisibility(View.VISIBLE);
            StarsLoader.loadStars(context, product.getAvgRating(), Constants.mediumStars, stars);
        }
    }

    private Resources getResources() {
        return context.getResources();
    }

    /**
     * With a main link, every row takes the link's comparables flag; without one, a null item flag
     * counts as false.
     */
    private boolean isComparable(final BaseItem item) {
        return (mainLink != null)
                ? mainLink.getComparables()
                : ((item.isComparables() != null) ? item.isComparables() : false);
    }

    private boolean isDeals(final BaseItem item) {
        // Same precedence as isComparable: when the main link is present, it decides for all rows.
        return (mainLink != null)
                ? mainLink.isDealsItem()
                : item.isDeals();
    }

    /**
     * Fetches the saved list for the current user and passes it to the saves provider; errors go
     * to the shared error handler.
     */
    private void reloadSaves() {
        savesService.saves(new BaseRequest(getEmail())).subscribe(new Action1<Saves>() {
            @Override
            public void call(final Saves saves) {
                savesProvider.setSaves(saves);
            }
        }, errorHandler);
    }

    /**
     * Base holder for both product rows; id names the item the holder currently shows, and the
     * like callbacks compare against it.
     */
    static abstract class ViewHolder {
        String id;

        @InjectView(R.id.product_box_like)
        ImageView like;

        @InjectView(R.id.product_box_image)
        EfficientImageView image;

        @InjectView(R.id.product_box_title)
        TextView title;

        Target target;
    }

    /**
     * Holder for deal rows; because it does not extend ViewHolder, all of its fields, including
     * image and title, are bound separately.
     */
    static class DealViewHolder {
        String id;

        @InjectView(R.id.product_box_deal_price_mrp_container)
        RelativeLayout priceMrpContainer;

        @InjectView(R.id.product_box_deal_currency)
        TextViewRoboto itemCurrency;

        @InjectView(R.id.product_box_deal_price)
        TextViewRoboto itemPrice;

        @InjectView(R.id.product_box_deal_offer_container)
        RelativeLayout offerContainer;

        @InjectView(R.id.product_box_deal_offer)
        TextViewRoboto offer;

        @InjectView(R.id.product_box_deal_mrp_currency)
        TextViewRoboto itemMrpCurrency;

        @InjectView(R.id.product_box_deal_mrp)
        TextViewRoboto itemMrp;

        @InjectView(R.id.product_box_deal_discount)
        TextViewRoboto itemDiscount;

        @InjectView(R.id.product_box_image)
        EfficientImageView itemIcon;

        @InjectView(R.id.product_box_title)
        TextViewRoboto itemTitle;

        @InjectView(R.id.product_box_like)
        TextViewRoboto likes;

        @InjectView(R.id.product_box_deal_store)
        TextViewRoboto store;

        @InjectView(R.id.product_box_deal_featured)
        ImageView featured;

        @InjectView(R.id.product_box_deal_divider)
        View divider;

        Target target;

        DealViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Parses the date in "dd MMM, yy" form and returns true only when it equals today's local
         * midnight; any parse error leaves the result false.
         */
        private boolean expiresToday(String date) {
            boolean expired = false;
            try {
                DateFormat df = new SimpleDateFormat("dd MMM, yy");
                Date endDate = df.parse(date);

                Calendar calendar = Calendar.getInstance();
                // The time fields are zeroed so that today can equal a parsed date, which carries
                // no time of day.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND, 0);

                Date todayWithZeroTime = calendar.getTime();

                if (todayWithZeroTime.equals(endDate)) {
                    expired = true;
                    return expired;
                }
            }
            catch (Exception e) {
            }
            return expired;
        }

        /**
         * Returns null unless both price and mrp are present; otherwise it converts each with
         * Double.valueOf and computes (mrp - price) / mrp * 100.
         */
        private Double getDiscount(final Deal item) {
            Double discount = null;
            if (item.getPrice() != null && item.getMrp() != null) {
                Double difference = Double.valueOf(item.getMrp()) - Double.valueOf(item.getPrice());
                Double percentage = difference / Double.valueOf(item.getMrp()) * 100;
                discount = percentage;
            }
            return discount;
        }
    }

    /**
     * Holder for product rows listed with a store; its discount rule matches
     * ComparableViewHolder's.
     */
    static class NonComparableViewHolder extends ViewHolder {

        @InjectView(R.id.non_product_box_store)
        TextView store;

        @InjectView(R.id.non_product_box_mrp_currency)
        TextView mrpCurrency;

        @InjectView(R.id.non_product_box_mrp)
        TextView mrpPrice;

        @InjectView(R.id.non_product_box_discount)
        TextView discount;

        @InjectView(R.id.non_product_box_price)
        TextView price;

        @InjectView(R.id.non_product_box_divider)
        View divider;

        NonComparableViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Percentage off the list price: a list price of 2000 and a final price of 1500 give 25.0;
         * the result is null when either price is missing.
         */
        private Double getDiscount(final Item item) {
            Double discount = null;
            if (item.getFinalPrice() != null && item.getPrice() != null) {
                Double difference = item.getPrice() - item.getFinalPrice();
                Double percentage = difference / item.getPrice() * 100;
                discount = percentage;
            }
            return discount;
        }
    }

    /**
     * Holder for comparable rows, adding the featured badge, five star views, the rating count and
     * the price, MRP and discount views.
     */
    static class ComparableViewHolder extends ViewHolder {

        @InjectView(R.id.product_box_featured)
        ImageView featured;

        @InjectView(R.id.product_box_stars_container)
        LinearLayout rating;

        @InjectView(R.id.product_box_star0)
        ImageView star0;

        @InjectView(R.id.product_box_star1)
        ImageView star1;

        @InjectView(R.id.product_box_star2)
        ImageView star2;

        @InjectView(R.id.product_box_star3)
        ImageView star3;

        @InjectView(R.id.product_box_star4)
        ImageView star4;

        @InjectView(R.id.product_box_ratings)
        TextView ratings;

        @InjectView(R.id.product_box_price)
        TextView price;

        @InjectView(R.id.product_box_divider)
        View divider;

        @InjectView(R.id.product_box_mrp_currency)
        TextView mrpCurrency;

        @InjectView(R.id.product_box_mrp)
        TextView mrpPrice;

        @InjectView(R.id.product_box_discount)
        TextView discount;

        ComparableViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Uses the same formula as the non-comparable holder: a list price of 1200 and a final
         * price of 900 give (1200-900)/1200*100 = 25.0.
         */
        private Double getDiscount(final Item item) {
            Double discount = null;
            if (item.getFinalPrice() != null && item.getPrice() != null) {
                Double difference = item.getPrice() - item.getFinalPrice();
                Double percentage = difference / item.getPrice() * 100;
                discount = percentage;
            }
            return discount;
        }
    }
}
