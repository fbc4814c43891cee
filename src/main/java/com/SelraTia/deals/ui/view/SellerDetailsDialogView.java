/*
 * Fills a seller-details dialog from one of three inputs and handles its buy button. Each
 * setContent overload records the DialogDismisser, plus a tag or a DealInfo, and hands off to a
 * matching prepareView. prepareView shows or hides injected sections and inflates coupon and price
 * rows into mainLayout. The price-table path picks coupon or offer content by tag, and the
 * DealInfo path shows an offer, one coupon and a price breakup. onBuyClick dismisses the dialog,
 * then opens a deal or store URL in a custom tab or a browser according to a shared preference.
 */
package com.SelraTia.deals.ui.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.customtabs.CustomTabActivityHelper;
import com.SelraTia.deals.data.model.deals.DealInfo;
import com.SelraTia.deals.data.model.price.table.element.Coupon;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.ListingSummary;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.SelraTia.deals.data.model.price.table.utils.PriceTableUtils;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.SelraTia.deals.util.Utils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relies on fields inherited from SellerDetailsItemView, such as context, analyticsProvider and
 * sharedPreferencesProvider. The injected fields must be bound before any setContent call, because
 * every prepareView path writes to them.
 */
public class SellerDetailsDialogView extends SellerDetailsItemView {
    /**
     * Tag values are compared case-insensitively in the price-table prepareView; any other tag,
     * including null, dismisses the dialog.
     */
    private static final String DETAILS_TAG_COUPON = "seller_details_coupon";
    private static final String DETAILS_TAG_OFFER = "seller_details_offer";
    @InjectView(R.id.includedLayout)
    LinearLayout mainLayout;

    @InjectView(R.id.scrollViewContainer)
    ScrollView outerView;

    /**
     * Host activity, obtained by casting context. Only the DealInfo and price-table prepareView
     * paths set it. onBuyClick passes it to the custom tab builder and helper.
     */
    Activity act;

    /**
     * Held as a field but used as the coupon loop index. After the loop it equals the number of
     * coupons shown.
     */
    int couponsCount;

    /**
     * Same view as outerView. The coupon path shows it through this name and the DealInfo path
     * through outerView.
     */
    @InjectView(R.id.scrollViewContainer)
    ScrollView scrollView;

    @InjectView(R.id.fragment_dialog_seller_details_offer_title)
    TextViewRoboto offerTitle;

    @InjectView(R.id.fragment_dialog_seller_details_offer_container)
    LinearLayout offerContainer;

    @InjectView(R.id.fragment_dialog_seller_details_offer_description)
    TextViewRoboto offerDescription;

    @InjectView(R.id.fragment_dialog_seller_details_extra_discount_container)
    LinearLayout extraDiscountContainer;

    @InjectView(R.id.fragment_dialog_seller_details_extra_discount_description)
    TextViewRoboto extraDiscountDescription;

    @InjectView(R.id.offerContainer)
    LinearLayout completeOfferContainer;

    @InjectView(R.id.fragment_dialog_seller_details_cod)
    TextViewRoboto cod;
    @InjectView(R.id.fragment_dialog_seller_details_emi)
    TextViewRoboto emi;
    @InjectView(R.id.fragment_dialog_seller_details_delivery)
    TextViewRoboto delivery;
    @InjectView(R.id.fragment_dialog_seller_details_policy)
    TextViewRoboto policy;
    @InjectView(R.id.fragment_dialog_seller_details_conditions_container)
    RelativeLayout deliveryConditionsContainer;

    @InjectView(R.id.fragment_dialog_deals_prices_breakup_bar_original_price_container)
    LinearLayout dealsOriginalPriceContainer;

    @InjectView(R.id.fragment_dialog_deals_prices_breakup_bar)
    LinearLayout dealsPriceBreakupBar;

    @InjectView(R.id.other_sellers_list_buy_button_large)
    TextViewRoboto buyButtonLarge;

    @InjectView(R.id.fragment_dialog_deals_prices_breakup_bar_list_price_amount)
    TextViewRoboto dealsListPrice;

    @InjectView(R.id.fragment_dialog_deals_prices_breakup_bar_original_price_amount)
    TextViewRoboto dealsMRP;

    @InjectView(R.id.fragment_dialog_deals_prices_breakup_bar_discount_price_amount)
    TextViewRoboto dealsDiscount;

    @InjectView(R.id.fragment_dialog_deals_prices_breakup_bar_final_price_amount)
    TextViewRoboto dealsFinalPrice;

    TextViewRoboto discountText;

    TextViewRoboto shippingText;

    TextViewRoboto totalAmount;

    TextViewRoboto originalPrice;

    TextViewRoboto shippingAmount;

    TextViewRoboto discountAmount;

    /**
     * Points at the total-amount text of the most recently inflated price row. Each coupon pass
     * and populateDealPriceCalculation replace it.
     */
    TextViewRoboto discountAmountCoupon;

    /**
     * Like discountAmountCoupon, these three point at the last inflated coupon layout. Listeners
     * for earlier coupons find their coupon through the view tag instead.
     */
    TextViewRoboto couponDescription;
    TextViewRoboto couponCode;
    TextViewRoboto couponDetailedDescription;

    private DialogDismisser dialogDismisser;

    /**
     * Set by the price-table setContent. It decides between coupon content, offer content and
     * dismissal.
     */
    private String tag;

    /**
     * Non-null only after the DealInfo setContent. onBuyClick branches on it to choose which URL
     * and analytics labels to use.
     */
    DealInfo dealInfo;

    public SellerDetailsDialogView(final Context context) {
        super(context);
    }

    public SellerDetailsDialogView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dismisser and tag must be stored before prepareView, because the tag selects the content
     * and an unknown tag calls dismiss().
     */
    public void setContent(final HashMap<String,Lines> priceTable, final String pId, final DialogDismisser dismisser, final String tagName) {
        dialogDismisser = dismisser;
        tag = tagName;
        prepareView(priceTable, pId);
    }

    public void setContent(final String offerText, final DialogDismisser dismisser) {
        dialogDismisser = dismisser;
        prepareView(offerText);
    }

    public void setContent(final DealInfo dealInfo, final DialogDismisser dismisser) {
        this.dealInfo = dealInfo;
        dialogDismisser = dismisser;
        prepareView(dealInfo);
    }

    /**
     * Shows the deal's how-to-get text as an offer and a single copyable coupon unless the code is
     * null or "NA". It always shows the buy button, and adds a price breakup only when all three
     * prices exist.
     */
    private void prepareView(final DealInfo dealInfo) {
        // Throws ClassCastException when the view was created with a context that is not an
        // Activity.
        act = (Activity)context;
        analyticsProvider.sendEvent("Seller Coupon", dealInfo.getStore(), dealInfo.getId());
        // Null or empty text leaves the offer container with the visibility the layout gives it.
        if (dealInfo.getHowToGet() != null && !dealInfo.getHowToGet().isEmpty()) {
            offerTitle.setText("Offer");
            offerDescription.setText(dealInfo.getHowToGet());
            offerDescription.setGravity(Gravity.LEFT);
            offerContainer.setVisibility(View.VISIBLE);
        }
        if (dealInfo.getCouponCode() != null && !dealInfo.getCouponCode().equals("NA")) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View couponsView = LayoutInflater.from(context).inflate((R.layout.fragment_coupons_details), null);
            int viewCount = 0;
            // Inserted at index 0, so the coupon block sits above any children already in
            // mainLayout.
            mainLayout.addView(couponsView, viewCount++, layoutParams);

            couponsView.setVisibility(VISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
            outerView.setVisibility(View.VISIBLE);
            couponDescription = (TextViewRoboto) couponsView.findViewById(R.id.fragment_dialog_seller_details_coupon_description);
            couponCode = (TextViewRoboto) couponsView.findViewById(R.id.fragment_dialog_seller_details_coupon);
            couponDetailedDescription = (TextViewRoboto)couponsView.findViewById(R.id.fragment_dialog_seller_details_coupon_detailed_description);
            couponDetailedDescription.setVisibility(View.GONE);
            couponDescription.setVisibility(View.VISIBLE);
            couponDescription.setText("Apply coupon to get offer");
            couponCode.setText(dealInfo.getCouponCode());
            couponCode.setVisibility(View.VISIBLE);
            // Copies the deal's coupon code to the clipboard and reports the copy with the deal's
            // store and id.
            couponCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsProvider.sendEvent("Coupon Copied", dealInfo.getStore(), dealInfo.getId());
                    ClipboardManager myClipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("Copied", dealInfo.getCouponCode());
                    Toast.makeText(context.getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                    myClipboard.setPrimaryClip(myClip);
                }
            });


        }
        buyButtonLarge.setVisibility(View.VISIBLE);
        // All three price strings are required. If any is missing, the breakup is skipped
        // entirely, including its inflated price row.
        if(dealInfo.getPrice()!=null && dealInfo.getMrp()!=null && dealInfo.getListPrice()!=null)
            populateDealPriceCalculation(dealInfo.getMrp(),dealInfo.getListPrice(),dealInfo.getPrice());
    }

    /**
     * Text-only path: fills the offer description and shows its container. act, tag and dealInfo
     * are not set here.
     */
    private void prepareView(final String offerText) {
        offerDescription.setText(offerText);
        offerContainer.setVisibility(VISIBLE);
    }

    /**
     * Looks up the listing for pId and fetches its normal and extra-discount coupons. It fills the
     * shared item layout through the inherited setContent, then adds coupon or offer content
     * according to tag.
     */
    private void prepareView(final HashMap<String,Lines> priceTable, final String pId) {
        act = (Activity)context;
        // priceTable is keyed by store name. The listing's store is used below to read that
        // store's Lines, so a store with no entry causes a NullPointerException.
        final Listings listings = PriceTableUtils.getListing(priceTable, pId);
        ArrayList<Coupon> discountCoupon = null;
        // Coupons are fetched when the listing flags them or when the store's Lines carries a
        // coupon list. Otherwise discountCoupon stays null and the coupon tag adds nothing.
        if(listings.isCouponsAvailable() || priceTable.get(listings.getStore()).getCoupons() != null)
            discountCoupon = PriceTableUtils.getCoupon(priceTable, pId);
        ArrayList<Coupon> extraDiscountCoupon = null;
        // Same rule for extra-discount coupons, driven by the listing's special-coupon flag or the
        // store's coupon list.
        if(listings.isSpecialCouponsAvailable() || priceTable.get(listings.getStore()).getCoupons() != null)
            extraDiscountCoupon = PriceTableUtils.getExtraDiscount(priceTable, pId);
        final ListingSummary listingSummary = priceTable.get(listings.getStore()).getListingSummary();
        // Inherited call that fills the fields shared with SellerDetailsItemView before any
        // tag-specific content is added.
        setContent(listings, listingSummary, pId, priceTable);

        if (DETAILS_TAG_COUPON.equalsIgnoreCase(tag)) {
            if (discountCoupon != null) {
                scrollView.setVisibility(View.VISIBLE);
                String category;
                // One pass per coupon. Each pass sends a "Seller Coupon" event, adds a coupon
                // block and a price row, and refreshes the delivery conditions.
                for (couponsCount = 0; couponsCount < discountCoupon.size(); couponsCount++) {
                    analyticsProvider.sendEvent("Seller Coupon", listingSummary.getStoreLabel(), pId);
                    category = listings.getStoreUrl();
                    // Reset to 0 on each pass, so every coupon's block goes to index 0 and its
                    // price row to index 1. With coupons A then B, the final order starts B, B's
                    // price, A, A's price.
                    int viewCount = 0;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    buyButtonLarge.setVisibility(View.VISIBLE);
                    View couponView = LayoutInflater.from(context).inflate((R.layout.fragment_coupons_details), null);
                    View couponPriceView = LayoutInflater.from(context).inflate((R.layout.fragment_coupon_price), null);
                    mainLayout.addView(couponView, viewCount++, layoutParams);
                    mainLayout.addView(couponPriceView, viewCount++, layoutParams);
                    couponView.setVisibility(VISIBLE);
                    couponPriceView.setVisibility(VISIBLE);
                    couponDescription = (TextViewRoboto) couponView.findViewById(R.id.fragment_dialog_seller_details_coupon_description);
                    couponDetailedDescription = (TextViewRoboto) couponView.findViewById(R.id.fragment_dialog_seller_details_coupon_detailed_description);
                    couponCode = (TextViewRoboto) couponView.findViewById(R.id.fragment_dialog_seller_details_coupon);
                    discountAmountCoupon = (TextViewRoboto) couponPriceView.findViewById(R.id.fragment_dialog_seller_details_total_amount);
                    couponDescription.setText(discountCoupon.get(couponsCount).getCouponTitle());
                    // The detailed description shows only when the store URL contains "fashion";
                    // category holds the store URL, not a category name.
                    if(pId != null && category.contains("fashion")) {
                        couponDetailedDescription.setVisibility(View.VISIBLE);
                        couponDetailedDescription.setText(discountCoupon.get(couponsCount).getCouponDescription());
                    }
                    else
                    couponDetailedDescription.setVisibility(View.GONE);
                    couponDescription.setVisibility(View.VISIBLE);
                    couponCode.setText(discountCoupon.get(couponsCount).getCouponCode());
                    // The coupon id stored as a tag lets the click logic find which coupon this
                    // view belongs to.
                    couponCode.setTag(discountCoupon.get(couponsCount).getCouponId());
                    // Effectively-final copy so that the anonymous listener can read the list.
                    final ArrayList<Coupon> finalDiscountCoupon = discountCoupon;

                    couponCode.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            analyticsProvider.sendEvent("Coupon Copied", listingSummary.getStoreLabel(), pId);
                            ClipboardManager myClipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

                            // the clicked view carries the coupon id as its tag
                            for (int t = 0; t < finalDiscountCoupon.size(); t++) {

                                // Every coupon whose id equals the tag is copied and toasted. With
                                // duplicate ids, the last match is the one left on the clipboard.
                                if (v.getTag().equals(finalDiscountCoupon.get(t).getCouponId())) {
                                    ClipData myClip = ClipData.newPlainText("Copied", finalDiscountCoupon.get(t).getCouponCode());
                                    Toast.makeText(context.getApplicationContext(), "Copied ", Toast.LENGTH_SHORT).show();
                                    myClipboard.setPrimaryClip(myClip);
                                }
                            }
                        }
                    });

                    // The row shows the price after coupon. For a coupon priced 1000 before and
                    // 900 after, the total reads 900 formatted by CurrencyFormatter.formatIndia.
                    populatePriceCalculation(discountCoupon.get(couponsCount).getPriceBeforeCoupon(),
                            discountCoupon.get(couponsCount).getPriceAfterCoupon(),
                            listings.getShippingCost(),
                            discountCoupon.get(couponsCount).getPriceAfterCoupon());

                    // Recomputed on every pass from the same listing, so the result equals that of
                    // a single call.
                    populateDeliveryConditions(listings, listingSummary);
                }
            }
        } else if (DETAILS_TAG_OFFER.equalsIgnoreCase(tag)) {
            analyticsProvider.sendEvent("Seller Offer", listingSummary.getStoreLabel(), pId);
            if (!TextUtils.isEmpty(listings.getOffers())) {
                // For this one store id, the title text is replaced by a drawable on its left.
                if (listings.getStore().equals("tms-4hours")) {
                    offerTitle.setText("");
                    offerTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tms_4hrs,0,0,0);
                }
                offerDescription.setText(listings.getOffers());
                offerContainer.setVisibility(VISIBLE);
            }

            // Titles are joined one per line with a trailing newline: titles X and Y give
            // "X\nY\n". The container becomes visible only when the list has at least one entry.
            if (extraDiscountCoupon != null) {
                StringBuilder extraCoupons = new StringBuilder("");
                for(int i = 0; i<extraDiscountCoupon.size(); i++) {
                    extraCoupons.append(extraDiscountCoupon.get(i).getCouponTitle());
                    extraCoupons.append("\n");
                    extraDiscountContainer.setVisibility(View.VISIBLE);
                }
                extraDiscountDescription.setText(extraCoupons);
            }
        } else {
            // Neither tag matched, so the dialog is closed instead of showing the filled item
            // layout.
            dismiss();
        }
    }

    /**
     * Colours EMI and COD green when their flag is "1" and grey otherwise, then writes the
     * return-policy and delivery lines. EMI may be null and is then left unstyled, while COD and
     * delivery must be non-null.
     */
    private void populateDeliveryConditions(Listings content, ListingSummary listingContent) {
        if(content.getEmi() != null) {
            if (content.getEmi().equals("1"))
                emi.setTextColor(context.getResources().getColor(R.color.green_currency));
            else
                emi.setTextColor(context.getResources().getColor(R.color.grey_emi));
        }
        if (content.getCod().equals("1"))
            cod.setTextColor(context.getResources().getColor(R.color.green_currency));
        else
            cod.setTextColor(context.getResources().getColor(R.color.grey_emi));
        // A missing return policy is shown as NA after the policy label; otherwise the policy text
        // is upper-cased.
        policy.setText(listingContent.getReturnPolicy() != null ? context.getString(R.string.policy_capital) + " " + listingContent.getReturnPolicy().toUpperCase() : context.getString(R.string.policy_capital) + " " + "NA");
        // A value containing "hours", such as "4 hours", is upper-cased with no suffix. Another
        // value, such as "2-4", is followed by the days label.
        if(content.getDelivery().contains("hours"))
            delivery.setText( context.getString(R.string.delivery_capital) + " " + content.getDelivery().toUpperCase());
        else
            delivery.setText(context.getString(R.string.delivery_capital) + " " + content.getDelivery().toUpperCase() + " " + context.getString(R.string.days_capital));
        deliveryConditionsContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Writes the formatted total into the row currently held by discountAmountCoupon, so it must
     * run right after that row is looked up.
     */
    private void populatePriceCalculation(String originalPriceTemp, String discountTemp, String shippingAmountTemp, String totalAmountTemp) {

        discountAmountCoupon.setText(CurrencyFormatter.formatIndia(totalAmountTemp));
    }

    /**
     * Called with MRP, list price and final price in that order, so discountTemp holds the list
     * price and totalAmountTemp the final price.
     */
    private void populateDealPriceCalculation(String originalPriceTemp, String discountTemp, String totalAmountTemp) {

        View dealPriceView = LayoutInflater.from(context).inflate((R.layout.fragment_coupon_price), null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Appended at the end of mainLayout, below any coupon block added earlier.
        mainLayout.addView(dealPriceView, layoutParams);

        dealPriceView.setVisibility(VISIBLE);

        discountAmountCoupon = (TextViewRoboto) dealPriceView.findViewById(R.id.fragment_dialog_seller_details_total_amount);
        // This value is the discount, list price minus final price: for example 1200 - 1000 = 200.
        // Double.valueOf throws NumberFormatException for a non-numeric string.
        double originalPrice = Double.valueOf(discountTemp) - Double.valueOf(totalAmountTemp);
        // With no positive discount, the breakup texts and the row's total stay unset, though the
        // row itself has already been added.
        if (originalPrice<=0)
            return;
        else {
            dealsListPrice.setText(CurrencyFormatter.formatIndia(discountTemp));
            dealsDiscount.setText(CurrencyFormatter.formatIndia(originalPrice));
            dealsMRP.setText(CurrencyFormatter.formatIndia(originalPriceTemp));
            dealsFinalPrice.setText(CurrencyFormatter.formatIndia(totalAmountTemp));
            discountAmountCoupon.setText(CurrencyFormatter.formatIndia(totalAmountTemp));
        }
    }

    @OnClick(R.id.other_sellers_list_buy_button_large)
    @Override
    void onBuyClick() {
        // The dialog is dismissed before the link is built and launched, on both branches.
        dismiss();
        Bitmap backButton = BitmapFactoryInstrumentation.decodeResource(getResources(),
                R.drawable.ic_arrow_back);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A DealInfo from the deal path supplies the URL and labels. Otherwise the inherited
        // listings, listingSummary and id supply them.
        if(dealInfo != null) {
            analyticsProvider.sendEvent("Buy Popup", dealInfo.getStore(), dealInfo.getId());

            // A missing preference reads as -1. A value of 1 opens a custom tab, 0 opens the
            // browser with a "Browser" event, and any other value opens the browser with no event.
            int isEnabled = sharedPreferencesProvider.getSharedPreferences().getInt("is_custom_tabs_enabled", -1);
            if (isEnabled == 1) {
                analyticsProvider.sendEvent("Custom Tab", dealInfo.getStore(), dealInfo.getId());
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setCloseButtonIcon(backButton)
                        .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                        .setExitAnimations(act, android.R.anim.slide_in_left,
                                android.R.anim.slide_out_right)
                        .setToolbarColor(getResources().getColor(R.color.red_search))
                        .setShowTitle(true)
                        .build();
                Uri uri;
                // The email and android parameters are appended with "&", so they join a query the
                // stored URL already has. A URL without "?" would carry them in its path.
                uri = Uri.parse(dealInfo.getUrl() + "&email=" + Utils.getUserEmail(context)+ "&android=true");
                // these stores are always opened outside custom tabs
                if (uri.toString().contains("flipkart") || uri.toString().contains("shopclues")) {
                    intent.setData(Uri.parse(dealInfo.getUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                    context.startActivity(intent);
                } else {
                    // The fallback callback opens the given uri with a plain ACTION_VIEW intent
                    // started through context.
                    CustomTabActivityHelper.openCustomTab(act, customTabsIntent, uri,
                            new CustomTabActivityHelper.CustomTabFallback() {

                                @Override
                                public void openUri(Activity activity, Uri uri) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Log.e("Main URL is :", uri + " ");
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                }
                            });
                }
            } else {
                if (isEnabled == 0) {
                    analyticsProvider.sendEvent("Browser", dealInfo.getStore(), dealInfo.getId());
                }
                intent.setData(Uri.parse(dealInfo.getUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                context.startActivity(intent);
            }
        }
        else
        {
            // Same flow as the deal branch but using the listing fields from the superclass; they
            // are not assigned in this class.
            analyticsProvider.sendEvent("Buy Popup", listingSummary.getStoreLabel(), id);

            int isEnabled = sharedPreferencesProvider.getSharedPreferences().getInt("is_custom_tabs_enabled", -1);
            if (isEnabled == 1) {
                analyticsProvider.sendEvent("Custom Tab", listingSummary.getStoreLabel(), id);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setCloseButtonIcon(backButton)
                        .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                        .setExitAnimations(act, android.R.anim.slide_in_left,
                                android.R.anim.slide_out_right)
                        .setToolbarColor(getResources().getColor(R.color.red_search))
                        .setShowTitle(true)
                        .build();
                Uri uri;
                uri = Uri.parse(listings.getStoreUrl() + "&email=" + Utils.getUserEmail(context)+ "&android=true");
                if (uri.toString().contains("flipkart") || uri.toString().contains("shopclues")) {
                    intent.setData(Uri.parse(listings.getStoreUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                    context.startActivity(intent);
                } else {
                    CustomTabActivityHelper.openCustomTab(act, customTabsIntent, uri,
                            new CustomTabActivityHelper.CustomTabFallback() {

                                @Override
                                public void openUri(Activity activity, Uri uri) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Log.e("Main URL is :", uri + " ");
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                }
                            });
                }
            } else {
                if (isEnabled == 0) {
                    analyticsProvider.sendEvent("Browser", listingSummary.getStoreLabel(), id);
                }
                intent.setData(Uri.parse(listings.getStoreUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Needs a dismisser from setContent; if called before any setContent, it throws
     * NullPointerException.
     */
    private void dismiss() {
        dialogDismisser.dismissDialog();
    }

    /**
     * Implemented by whoever shows the dialog. dismissDialog is called when the tag is unknown and
     * at the start of every buy click.
     */
    public interface DialogDismisser {

        void dismissDialog();
    }
}
