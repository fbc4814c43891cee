/*
 * Fills one seller row of a product price table from a Listings record, its ListingSummary and a
 * per-store map of price lines, and handles clicks on the row and its buy button. setContent
 * stores the data, clears the coupon counters and text left from an earlier bind, and then
 * prepareView sets the price, shipping, rating stars, offer and coupon counts, EMI and COD
 * colours, policy and delivery. The click handlers read those stored fields, so they depend on
 * setContent having run first. Injected providers send analytics events, read the custom-tabs
 * preference and supply the product info used for the tms-4hours store.
 */
package com.SelraTia.deals.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.customtabs.CustomTabActivityHelper;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.model.price.MinimalInfo;
import com.SelraTia.deals.data.model.price.table.element.Coupon;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.ListingSummary;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.pdp.tms.TmsActivity;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.SelraTia.deals.util.Utils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The row layout's child views and the three providers are set from outside by the view and member
 * binders; the view only reads them.
 */
public class SellerDetailsItemView extends BaseView {
    private static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";

    @InjectView(R.id.other_sellers_list_item_store_icon)
    ImageView storeImage;
    @InjectView(R.id.other_sellers_show_offer)
    ImageView arrowIcon;
    @InjectView(R.id.other_sellers_show_offer)
    ImageView showDeliveryConditions;
    @InjectView(R.id.other_sellers_list_item_best_price_value)
    TextViewRoboto price;
    @InjectView(R.id.other_sellers_list_item_shipping)
    TextViewRoboto shipping;
    @InjectView(R.id.other_sellers_list_item_positive_rating)
    TextViewRoboto rating;
    @InjectView(R.id.other_sellers_list_item_stars)
    LinearLayout totalRating;
    @InjectView(R.id.other_sellers_list_item_star0)
    ImageView star0;
    @InjectView(R.id.other_sellers_list_item_star1)
    ImageView star1;
    @InjectView(R.id.other_sellers_list_item_star2)
    ImageView star2;
    @InjectView(R.id.other_sellers_list_item_star3)
    ImageView star3;
    @InjectView(R.id.other_sellers_list_item_star4)
    ImageView star4;
    @InjectView(R.id.other_sellers_list_item_offers_coupons_container)
    LinearLayout offersCouponsContainer;
    @InjectView(R.id.other_sellers_list_offer_container)
    RelativeLayout offersContainer;
    @InjectView(R.id.other_sellers_list_coupon_container)
    RelativeLayout couponsContainer;
    @InjectView(R.id.offer_icon)
    ImageView offerIcon;
    @InjectView(R.id.other_sellers_list_offer)
    TextViewRoboto offerPlaceholder;
    @InjectView(R.id.other_sellers_list_offer_text)
    TextViewRoboto offerDescription;
    @InjectView(R.id.other_sellers_list_coupon_text)
    TextViewRoboto couponDescription;
    @InjectView(R.id.other_sellers_list_cod)
    TextViewRoboto cod;
    @InjectView(R.id.other_sellers_list_emi)
    TextViewRoboto emi;
    @InjectView(R.id.other_sellers_list_delivery)
    TextViewRoboto delivery;
    @InjectView(R.id.other_sellers_list_policy)
    TextViewRoboto policy;
    @InjectView(R.id.other_sellers_list_item_conditions_container)
    RelativeLayout deliveryConditionsContainer;
    @InjectView(R.id.other_sellers_list_reward_coins)
    TextView rewardCoins;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    ProductInfoProvider productInfoProvider;

    /**
     * These hold the last data passed to setContent and are read again by the click handlers.
     */
    protected Listings listings;
    protected String id;
    protected ListingSummary listingSummary;
    /**
     * Keyed by store name, and also looked up by the listing's offers text; prepareView and
     * hasOffersOrCoupons call getCoupons on the entry for the listing's store without a null
     * check.
     */
    private HashMap<String, Lines> priceLines;
    /**
     * These counters are incremented in prepareView and reset by setContent, so a row rebound
     * after a sort counts only its new listing.
     */
    int specialCouponsCount = 0;
    int notSpecialCouponsCount = 0;
    /**
     * Set from the view's context in prepareView and used later by onBuyClick to build and open
     * the custom tab.
     */
    Activity act;

    public SellerDetailsItemView(Context context) {
        super(context);
    }

    public SellerDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Entry point for each bind; the coupon and offer texts and the coupon container are reset
     * here, because prepareView only changes them when there is something to show.
     */
    public void setContent(Listings listings, ListingSummary listingSummary, String id, HashMap<String, Lines> priceLines) {
        this.id = id;
        this.listings = listings;
        this.listingSummary = listingSummary;
        this.priceLines = priceLines;
        specialCouponsCount = 0;
        notSpecialCouponsCount = 0;
        couponsContainer.setVisibility(GONE);
        couponDescription.setText(null);
        offerDescription.setText(null);
        prepareView(listings, listingSummary);
    }

    private void prepareView(Listings listings, ListingSummary listingSummary) {
        String shippingString;
        // The cast throws ClassCastException unless the view's context is an Activity.
        act = (Activity) (context);
        String imageUrl = listingSummary.getStoreImageUrl();
        // With a null or empty URL no load is started, so storeImage keeps whatever it last
        // showed.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context)
                    .load(imageUrl)
                    .fit()
                    .centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(storeImage);
        }

        // The price string is parsed as a double before formatting, so a non-numeric price throws
        // NumberFormatException here.
        price.setText(CurrencyFormatter.formatIndia(Double.valueOf(listings.getPrice())));
        // Only the exact string "0" counts as free shipping; for "40" the text becomes the
        // inclusive label, the rupee label, 40 and the shipping label, joined by spaces.
        if (listings.getShippingCost().equals("0")) {
            shippingString = context.getString(R.string.free_shipping);
        } else {
            shippingString = context.getString(R.string.inclusive) + " " + context.getString(R.string.rupee) + " " + listings.getShippingCost() + " " + context.getString(R.string.shipping);
        }
        shipping.setText(shippingString);
        // A store rating of 0 hides the star row; any other integer is passed to StarsLoader with
        // the five star images, and a non-integer string throws NumberFormatException.
        if (Integer.valueOf(listingSummary.getStoreRating()) == 0) {
            totalRating.setVisibility(GONE);
        } else {
            totalRating.setVisibility(VISIBLE);
            StarsLoader.loadStars(context, Integer.valueOf(listingSummary.getStoreRating()), Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
        }

        // The tms-4hours store always gets the offers-and-coupons section, even when it has no
        // offers or coupons.
        if (hasOffersOrCoupons() || listings.getStore().equals("tms-4hours")) {
            offersCouponsContainer.setVisibility(VISIBLE);
            if (listings.isCouponsAvailable() || (priceLines.get(listings.getStore()).getCoupons() != null && priceLines.get(listings.getStore()).getCoupons().size() > 0)) {
                HashMap<String, Coupon> isSpecialCoupon = priceLines.get(listings.getStore()).getCoupons();
                if (isSpecialCoupon != null) for (String key : isSpecialCoupon.keySet())
                    if (listings.isSpecialCouponsAvailable() || isSpecialCoupon.get(key).getCouponCode() == null || isSpecialCoupon.get(key).isSpecialCoupon()) {
                        specialCouponsCount++;
                    } else {
                        notSpecialCouponsCount++;
                    }
                // When every coupon is special, the coupon container stays hidden.
                if (notSpecialCouponsCount > 0) {
                    couponDescription.setText(notSpecialCouponsCount + (notSpecialCouponsCount == 1 ? " coupon" : " coupons") + " available");
                    couponsContainer.setVisibility(VISIBLE);
                }
            } else {
                couponsContainer.setVisibility(GONE);
            }

            // This writes the default text into the listing object itself, so the offers check
            // just below sees non-empty offers and any later bind of the same object keeps that
            // text.
            if (listings.getStore().equals("tms-4hours") && (listings.getOffers() == null || listings.getOffers().isEmpty()))
                listings.setOffers(context.getString(R.string.instant_delivery_tms_complete_text));


            if (listings.isSpecialCouponsAvailable() || !TextUtils.isEmpty(listings.getOffers()) || priceLines.get(listings.getOffersText()) != null || specialCouponsCount > 0) {
                // The offer count is 1 for a non-empty offers text plus every special coupon;
                // offers text plus two special coupons gives "3 offers available".
                int couponOffersCount = 0;
                if (!TextUtils.isEmpty(listings.getOffers())) couponOffersCount++;
                if (specialCouponsCount > 0) couponOffersCount = couponOffersCount + specialCouponsCount;
                // The tms-4hours store shows its own icon and a fixed delivery text instead of the
                // offer count, and hides the placeholder.
                if (listings.getStore().equals("tms-4hours")) {
                    offerIcon.setImageResource(R.drawable.tms_4hrs);
                    offerPlaceholder.setVisibility(GONE);
                    offerDescription.setText(context.getString(R.string.instant_delivery_tms));
                } else {
                    offerIcon.setImageResource(R.drawable.offer_icon);
                    offerPlaceholder.setVisibility(VISIBLE);
                    offerDescription.setText(couponOffersCount + (couponOffersCount == 1 ? " offer" : " offers") + " available");
                }
                offersContainer.setVisibility(VISIBLE);
            } else {
                offersContainer.setVisibility(GONE);
            }
        } else {
            offersCouponsContainer.setVisibility(GONE);
        }

        // A null EMI value leaves the text colour as it was; "1" is green and any other value
        // grey.
        if (listings.getEmi() != null) {
            if (listings.getEmi().equals("1")) {
                emi.setTextColor(context.getResources().getColor(R.color.green_currency));
            } else {
                emi.setTextColor(context.getResources().getColor(R.color.grey_emi));
            }
        }
        // COD uses the same rule as EMI, but its value is compared without a null check.
        if (listings.getCod().equals("1")) {
            cod.setTextColor(context.getResources().getColor(R.color.green_currency));
        } else {
            cod.setTextColor(context.getResources().getColor(R.color.grey_emi));
        }

        // The return policy is shown in upper case after the policy label, or as "NA" when it is
        // null.
        policy.setText(listingSummary.getReturnPolicy() != null ? context.getString(R.string.policy_capital) + " " + listingSummary.getReturnPolicy().toUpperCase() : context.getString(R.string.policy_capital) + " NA");
        // A delivery value containing "hours" is shown as it is; any other value gets the days
        // label appended, so "3" becomes the delivery label, 3 and the days label.
        if (listings.getDelivery().contains("hours")) {
            delivery.setText(context.getString(R.string.delivery_capital) + " " + listings.getDelivery().toUpperCase());
        } else {
            delivery.setText(context.getString(R.string.delivery_capital) + " " + listings.getDelivery().toUpperCase() + " " + context.getString(R.string.days_capital));
        }

        // Each bind starts with the delivery conditions collapsed and the expand arrow showing.
        showDeliveryConditions.setVisibility(VISIBLE);
        deliveryConditionsContainer.setVisibility(GONE);
        Log.d("The list id is", id);
        // An id containing the letter "f" hides the arrow; since arrowIcon is the same view as
        // showDeliveryConditions, the view just made visible is hidden again.
        if (id.contains("f")) {
            arrowIcon.setVisibility(GONE);
        }
    }

    /**
     * True if the listing reports coupons or special coupons, has offers text, its store's price
     * line has a non-null coupon map, or the offers text is a key in priceLines; the map is
     * assumed to be empty or non-empty, not checked.
     */
    private boolean hasOffersOrCoupons() {
        return listings.isCouponsAvailable() || listings.isSpecialCouponsAvailable()
                || !TextUtils.isEmpty(listings.getOffers())
                || priceLines.get(listings.getStore()).getCoupons() != null
                || priceLines.get(listings.getOffersText()) != null;
    }

    /**
     * Returns the bound coupon container; onBuyClick triggers its click when the listing has
     * coupons, so the listener that handles it is set from outside this view.
     */
    public RelativeLayout getCouponsContainer() {
        return couponsContainer;
    }

    public RelativeLayout getOffersContainer() {
        return offersContainer;
    }

    /**
     * Does nothing until setContent has supplied a summary and id; after that each click sends the
     * expand event and swaps the arrow for the conditions panel.
     */
    @OnClick(R.id.other_sellers_list_item_container)
    void onShowDeliveryConditionsClick() {
        if (listingSummary != null && id != null) {
            analyticsProvider.sendEvent("PDP", "Price Table", "Click Expand", listingSummary.getStoreLabel());
            showDeliveryConditions.setVisibility(GONE);
            deliveryConditionsContainer.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.other_sellers_list_buy_button)
    void onBuyClick() {
        if (listings.getStore().equals("tms-4hours")) {
            // The shared product info is updated with this listing's SKU, price and MRP before the
            // delivery activity starts.
            MinimalInfo tmsInfo = productInfoProvider.getBlockingMinimalInfo();
            tmsInfo.setSku(listings.getSku());
            tmsInfo.setPrice(listings.getPrice());
            tmsInfo.setMrp(listings.getMrp());
            analyticsProvider.sendEvent("TMS Delivery", listingSummary.getStoreLabel(), id);
            TmsActivity.start(context);
        } else {
            // With coupons available the buy click only re-fires the coupon container's click, and
            // no store page is opened here.
            if (listings.isCouponsAvailable()) {
                couponsContainer.performClick();
            } else {
                analyticsProvider.sendEvent("PDP", "Go To Store", listingSummary.getStoreLabel(), id);
                // The preference picks how the store opens: 1 opens a custom tab, 0 opens the
                // browser and logs a "Browser" event, and the default -1 opens the browser without
                // that event.
                final int userVal = sharedPreferencesProvider.getSharedPreferences().getInt("is_custom_tabs_enabled", -1);
                if(userVal == 1) {
                    analyticsProvider.sendEvent("Custom Tab", listingSummary.getStoreLabel(), id);

                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(act.getResources(), R.drawable.ic_arrow_back);

                    final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setCloseButtonIcon(bitmap)
                            .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                            .setExitAnimations(act, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                            .setCloseButtonIcon(bitmap)
                            .setToolbarColor(getResources().getColor(R.color.red_search))
                            .setShowTitle(true)
                            .build();
                    // The email and the android flag are appended with "&", so the store URL is
                    // expected to already carry a query string.
                    final Uri url = Uri.parse(listings.getStoreUrl() + "&email=" + Utils.getUserEmail(context)+"&android=true");
                    // Store URLs that match these two host strings always go to a plain
                    // ACTION_VIEW intent, even when custom tabs are enabled.
                    if (url.toString().contains("flipkart") || url.toString().contains("shopclues")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(listings.getStoreUrl() + "&email=" + Utils.getUserEmail(context)+"&android=true"));
                        context.startActivity(intent);
                    } else {
                        // If custom tabs cannot be opened, the fallback sends the same URI to a
                        // plain ACTION_VIEW intent.
                        CustomTabActivityHelper.openCustomTab(act, customTabsIntent, url, new CustomTabActivityHelper.CustomTabFallback() {
                            @Override
                            public void openUri(Activity activity, Uri uri) {
                                //If we cant find/ run custom tabs, just launch a regular web-view
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }

                }
                else {
                    if(userVal == 0) {
                        analyticsProvider.sendEvent("Browser", listingSummary.getStoreLabel(), id);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(listings.getStoreUrl()+"&email="+Utils.getUserEmail(context)+"&android=true"));
                    context.startActivity(intent);
                }
            }
        }
    }
}
