/*
 * Shows one deal as a box: image, title, price, MRP or discount, a text offer, likes, store, and a
 * click action. setContent() fills every child view from the Deal each time, so a reused view
 * carries nothing over from its previous deal except the widget title. Child views are bound by
 * the view injector, and the two providers are set by the inject adapter before a click can
 * happen. Clicking the box sends an analytics event built from the current category and then
 * follows the deal's link.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * This is drawn as a big square box, with the product image at the top, the title and price below and the seller
 * at the bottom.
 */
public class ProductBoxDealView extends BaseView {
    @InjectView(R.id.product_box_deal_price_mrp_container) RelativeLayout priceMrpContainer;
    @InjectView(R.id.product_box_deal_currency) TextViewRoboto itemCurrency;
    @InjectView(R.id.product_box_deal_price) TextViewRoboto itemPrice;
    @InjectView(R.id.product_box_deal_offer_container) RelativeLayout offerContainer;
    @InjectView(R.id.product_box_deal_offer) TextViewRoboto offer;
    @InjectView(R.id.product_box_deal_mrp_currency) TextViewRoboto itemMrpCurrency;
    @InjectView(R.id.product_box_deal_mrp) TextViewRoboto itemMrp;
    @InjectView(R.id.product_box_deal_discount) TextViewRoboto itemDiscount;
    @InjectView(R.id.product_box_image) EfficientImageView itemIcon;
    @InjectView(R.id.product_box_title) TextViewRoboto itemTitle;
    @InjectView(R.id.product_box_like)TextViewRoboto likes;
    @InjectView(R.id.product_box_deal_store) TextViewRoboto store;
    @InjectView(R.id.product_box_deal_featured) ImageView featured;
    @InjectView(R.id.product_box_deal_divider) View divider;

    /**
     * Becomes part of the analytics label on click. It keeps its last value when setContent is
     * called without a title, and stays null if none was ever given.
     */
    private String widgetTitle;

    @Inject AnalyticsProvider analyticsProvider;
    @Inject CategoryStructureProvider categoryStructureProvider;

    public ProductBoxDealView(Context context) {
        super(context);
    }

    public ProductBoxDealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the first vararg is used and extra ones are ignored. The click listener reads the title
     * field when it fires rather than when it is created, so setting the title after prepareView()
     * is still correct.
     */
    public void setContent(final Deal item, String... widgetTitle) {
        prepareView(item);

        if ((widgetTitle != null) && (widgetTitle.length != 0)) {
            this.widgetTitle = widgetTitle[0];
        }
    }

    private void prepareView(final Deal item) {

        // The view keeps the decoded image in memory and shows the placeholder until the URL has
        // loaded.
        itemIcon.setStoreInMemory(true).setPlaceHolder(R.drawable.msp_holder)
                .setImageUrl(item.getImage());

        itemTitle.setText(item.getTitle());

        if (item.getPrice() != null) {
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            itemCurrency.setVisibility(View.VISIBLE);
        } else {
            itemPrice.setText("");
            // INVISIBLE rather than GONE keeps the currency symbol's space in the layout, so the
            // row does not shift for deals without a price.
            itemCurrency.setVisibility(View.INVISIBLE);
        }

        // The MRP shows only when it exists and differs from the price; equal values would only
        // repeat the price.
        if((item.getMrp() != null) && !item.getMrp().equals(item.getPrice())) {
            itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
            itemMrp.setVisibility(View.VISIBLE);
            itemMrpCurrency.setVisibility(View.VISIBLE);
        } else {
            itemMrp.setVisibility(View.GONE);
            itemMrpCurrency.setVisibility(View.GONE);
        }

        // Set discount details if it is present
        final Double discount = getDiscount(item);
        // From 30 percent up, the discount replaces the MRP text. Example: MRP 1000 and price 650
        // give 35.0, shown as "35% Off" with the MRP hidden; 28.5 leaves the MRP showing and hides
        // the discount.
        if((discount != null) && (discount >= 30)) {
            itemDiscount.setVisibility(View.VISIBLE);
            itemDiscount.setText(discount.intValue() + "% Off");
            itemMrp.setVisibility(View.GONE);
            itemMrpCurrency.setVisibility(View.GONE);
        } else {
            itemDiscount.setVisibility(View.GONE);
        }

        // The free-text offer is used only when both price and MRP are missing; any numeric value
        // keeps the price row instead.
        if((item.getPrice() == null) && (item.getMrp() == null) && (item.getPriceText() != null)) {
            priceMrpContainer.setVisibility(View.GONE);
            offerContainer.setVisibility(View.VISIBLE);
            offer.setText(item.getPriceText());
        } else {
            priceMrpContainer.setVisibility(View.VISIBLE);
            offerContainer.setVisibility(View.GONE);
        }

        // The count is hidden for null, empty or numerically zero text, so "0" and "00" are both
        // hidden.
        if(item.getLike() == null || item.getLike().isEmpty() || Integer.valueOf(item.getLike()) == 0){
            likes.setVisibility(View.GONE);
        } else {
            likes.setVisibility(View.VISIBLE);
            likes.setText(item.getLike());
        }

        store.setText(item.getStore());

        // A new listener is set on each call and captures this call's item, so it replaces the
        // previous deal's listener.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String category = categoryStructureProvider.getCategoryStructure().getCategory();
                // The action names the widget title. The label falls back to the category name
                // when the deal has no id.
                analyticsProvider.sendEvent(category, "Widget", "Click: " + widgetTitle, (item.getId() != null) ? item.getId() : category);

                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }

    /**
     * Exposes the divider so a containing list can hide it, for example on its last box.
     */
    public View getDivider() {
        return divider;
    }

    /**
     * Returns the percentage of discount this product has on current MRP
     */
    private Double getDiscount(Deal item) {
        // Worked example: MRP 1000 and price 800 give (1000 - 800) / 1000 * 100 = 20.0. The result
        // is null unless both values exist, and it is negative when the price is above the MRP.
        Double discount = null;

        if((item.getPrice() != null) && (item.getMrp() != null)) {
            // Calculate discount only if price value is present
            final Double mrpValue = (item.getMrp() != null) ? Double.valueOf(item.getMrp()) : null;
            final Double priceValue = (item.getPrice() != null) ? Double.valueOf(item.getPrice()) : null;
            final Double difference = mrpValue - priceValue;
            discount = (difference / Double.valueOf(item.getMrp())) * 100;
        }

        return discount;
    }

    /**
     * Returns true only when the parsed date is exactly today's local midnight. A null or
     * unparsable string is caught and returns false.
     */
    private boolean expiresToday(final String expiryDate) {
        boolean isExpiresAtToday = false;

        try {

            final DateFormat formatter = new SimpleDateFormat("dd MMM, yy");
            final Date targetDate = formatter.parse(expiryDate);

            final Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0); // clear would not reset the hour of day!
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);

            final Date todayStartDate = todayStart.getTime();

            isExpiresAtToday = todayStartDate.equals(targetDate);

        } catch (final Exception ignore) {

        }

        return isExpiresAtToday;
    }
}
