/*
 * Shows one seller's offer for a book as a list row and handles its two taps. setContent stores
 * the price record and id, then fills the store logo, price, shipping and the hidden delivery
 * text. onBuyClick opens the store page either in a custom tab or through a plain VIEW intent,
 * chosen by a stored preference. onRowItemClick swaps the arrow icon for the delivery text. Both
 * click handlers read bookPrice and id, and onBuyClick also uses act, so setContent must have run
 * before any tap.
 */
package com.SelraTia.deals.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.customtabs.CustomTabActivityHelper;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.Utils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.squareup.picasso.Picasso;

import java.util.Scanner;

import javax.inject.Inject;

public class BookSellerDetailsItemView extends BaseView {

    @InjectView(R.id.other_sellers_list_item_store_icon) ImageView storeImage;
    @InjectView(R.id.other_sellers_list_item_best_price_value) TextViewRoboto price;
    @InjectView(R.id.other_sellers_list_item_shipping) TextViewRoboto shipping;
    @InjectView(R.id.other_sellers_show_offer) ImageView showDeliveryConditions;
    @InjectView(R.id.other_sellers_list_delivery) TextViewRoboto delivery;

    @Inject AnalyticsProvider analyticsProvider;
    @Inject SharedPreferencesProvider sharedPreferencesProvider;

    private BookPrice bookPrice;
    private String id;
    /**
     * Set in prepareView from the inherited context. The cast throws ClassCastException if the
     * view was inflated with a context that is not an Activity.
     */
    Activity act;

    public BookSellerDetailsItemView(Context context) {
        super(context);
    }

    public BookSellerDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(BookPrice bookPrice, String id) {
        this.bookPrice = bookPrice;
        this.id = id;
        prepareView(bookPrice);
    }

    private void prepareView(BookPrice data) {
        act =  (Activity) context;
        String imageUrl = data.getStoreImage();
        // A null or empty logo address skips loading entirely. Otherwise the same placeholder
        // drawable shows while the image loads and also on error, and the image is scaled to fit
        // inside the view.
        if (imageUrl != null && (!imageUrl.isEmpty())) {
            Picasso.with(context)
                    .load(imageUrl)
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .fit()
                    .centerInside()
                    .into(storeImage);
        }

        // The price text must parse as a whole number: "0" shows NA and "349" is shown as it is.
        // Text such as "349.00" or an empty string throws NumberFormatException.
        if (Integer.parseInt(data.getPrice()) == 0) {
            price.setText("NA");
        } else {
            price.setText(data.getPrice());
        }

        String shippingString;
        // The text is lowercased first, so any casing matches. For example, "FREE Shipping" shows
        // the free_shipping string.
        if (data.getShippingCost().toLowerCase().contains("free")) {
            shippingString = context.getString(R.string.free_shipping);
        } else {
            // take the first number found in the shipping cost text
            Scanner in = new Scanner(data.getShippingCost()).useDelimiter("[^0-9]+");
            // Every run of non-digits acts as a separator, so "Rs. 40.50" yields the tokens 40 and
            // 50 and only 40 is used. The result is the rupee string, 40 and the shipping string
            // joined by spaces. Text with no digits, or whose first number is too large for an
            // int, is shown unchanged.
            if (in.hasNextInt()) {
                int integer = in.nextInt();
                shippingString = context.getString(R.string.rupee) + " " + Integer.toString(integer) + " " + context.getString(R.string.shipping);
            } else {
                shippingString = data.getShippingCost();
            }
        }
        shipping.setText(shippingString);

        // Each fill resets the row to its collapsed state, with the arrow visible and the delivery
        // line hidden. The delivery text is still set now, so onRowItemClick only has to flip
        // visibility.
        showDeliveryConditions.setVisibility(View.VISIBLE);
        delivery.setVisibility(View.GONE);
        delivery.setText(context.getString(R.string.delivery_capital)+" "+data.getDelivery().toUpperCase());
    }

    @OnClick(R.id.other_sellers_list_buy_button)
    void onBuyClick(){
        // Decoded here for use as the close button icon of the custom tab.
        Bitmap backArrow = BitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.ic_arrow_back);
        analyticsProvider.sendEvent("Buy",bookPrice.getMerchant(),id);
        // The stored option reads -1 when unset. A value of 1 opens a custom tab. A value of 0
        // opens the browser and logs a Browser event. -1 or any other value also opens the browser
        // but logs nothing beyond the Buy event above.
        int currentOption = sharedPreferencesProvider.getSharedPreferences().getInt("is_custom_tabs_enabled",-1);

        if(currentOption==1) {
            analyticsProvider.sendEvent("Custom Tab",bookPrice.getMerchant(),id);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setStartAnimations(act,R.anim.slide_in_right,R.anim.slide_out_left)
                    .setCloseButtonIcon(backArrow)
                    .setExitAnimations(act, android.R.anim.slide_in_left,android.R.anim.slide_out_right)
                    .setToolbarColor(getResources().getColor(R.color.red_search))
                    .setShowTitle(true)
                    .build();

            // The email and an android flag are appended with "&", which relies on the store URL
            // already carrying a query string.
            Uri uri = Uri.parse(bookPrice.getStoreUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true");
            // Addresses containing either of these two store names skip the custom tab and go to a
            // plain VIEW intent, which lets the system choose the handler.
            if(uri.toString().contains("flipkart") || uri.toString().contains("shopclues")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(bookPrice.getStoreUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                context.startActivity(intent);
            } else {
                // The fallback opens the given URI with a VIEW intent; CustomTabActivityHelper
                // decides when to call it.
                CustomTabActivityHelper.openCustomTab(act, customTabsIntent, uri, new CustomTabActivityHelper.CustomTabFallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Log.e("Main URL is :",uri+" ");
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
            }
        }else{
            if(currentOption==0)
                analyticsProvider.sendEvent("Browser",bookPrice.getMerchant(),id);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(bookPrice.getStoreUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
            context.startActivity(intent);
        }
    }

    @OnClick(R.id.other_sellers_list_item_container)
    void onRowItemClick(){
        // A repeated tap logs the event again and leaves the delivery text shown, since nothing
        // here hides it; only a new setContent collapses the row.
        analyticsProvider.sendEvent("Seller Conditions",bookPrice.getMerchant(),id);
        showDeliveryConditions.setVisibility(View.GONE);
        delivery.setVisibility(View.VISIBLE);
    }
}
