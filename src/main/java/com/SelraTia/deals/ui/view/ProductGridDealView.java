/*
 * Shows one deal as a grid cell with an image, title, price, MRP with a bracketed discount, a text
 * offer, the store name, a featured mark and four dividers. setContent() rebuilds every child from
 * the Deal and turns all dividers back on. The caller can then hide edge dividers with the hide
 * methods, which must come after setContent() or be undone by it. The image click follows the link
 * stored by the last setContent() call, and it goes through the onClick binding wired by the view
 * injector.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Product grid view displays product (DEAL) items in a grid on the screen
 */
public class ProductGridDealView extends BaseView {

    @InjectView(R.id.product_grid_deal_price_mrp_container) LinearLayout priceMrpContainer;
    @InjectView(R.id.product_grid_deal_price) TextViewRoboto itemPrice;
    @InjectView(R.id.product_grid_deal_currency) TextViewRoboto itemCurrency;
    @InjectView(R.id.product_grid_deal_mrp_currency) TextViewRoboto itemMrpCurrency;
    @InjectView(R.id.product_grid_deal_mrp) TextViewRoboto itemMrp;
    @InjectView(R.id.product_grid_deal_discount) TextViewRoboto itemDiscount;
    @InjectView(R.id.product_grid_deal_image) EfficientImageView itemIcon;
    @InjectView(R.id.product_grid_deal_title) TextViewRoboto itemTitle;
    @InjectView(R.id.product_grid_deal_offer_container) RelativeLayout offerContainer;
    @InjectView(R.id.product_grid_deal_offer) TextViewRoboto offer;
    @InjectView(R.id.product_grid_deal_store) TextViewRoboto store;
    @InjectView(R.id.product_grid_deal_featured) ImageView featured;
    @InjectView(R.id.product_grid_deal_top_divider) View topDivider;
    @InjectView(R.id.product_grid_deal_bottom_divider) View bottomDivider;
    @InjectView(R.id.product_grid_deal_left_divider) View leftDivider;
    @InjectView(R.id.product_grid_deal_right_divider) View rightDivider;

    /**
     * Set on each setContent() call and read only when the image is clicked; it is null until the
     * first call.
     */
    private BaseLink link;

    public ProductGridDealView(Context context) {
        super(context);
    }

    public ProductGridDealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Deal item) {
        prepareView(item);
    }

    private void prepareView(Deal item) {

        // Dividers are set visible by default
        hideAllDividers(false);

        link = item.getLink();

        // No placeholder is set, so the image area shows whatever the view shows before loading
        // finishes.
        itemIcon.setStoreInMemory(true).setImageUrl(item.getImage());

        itemTitle.setText(item.getTitle());

        if (item.getPrice() != null) {
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            itemCurrency.setVisibility(View.VISIBLE);
        } else {
            itemPrice.setText("");
            itemCurrency.setVisibility(View.INVISIBLE);
        }

        if((item.getMrp() != null) && !item.getMrp().equals(item.getPrice())) {
            itemMrp.setVisibility(View.VISIBLE);
            itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
            // The strikethrough comes from a background drawable, not from text flags, and is set
            // again each time the MRP is shown.
            itemMrp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.strikethrough_mid_gray));
            itemMrpCurrency.setVisibility(View.VISIBLE);

            // Set discount details if it is present
            final Double discount = getDiscount(item);
            // Any positive discount is shown, unlike a fixed threshold. Example: MRP 500 and price
            // 399 give 20.2, formatted through the string resource with "20" because intValue
            // truncates; a price above the MRP gives a negative value and the discount is hidden.
            if((discount != null) && (discount > 0)) {
                itemDiscount.setVisibility(View.VISIBLE);
                itemDiscount.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount_deals), String.valueOf(discount.intValue())));
                itemMrp.setVisibility(View.VISIBLE);
                itemMrpCurrency.setVisibility(View.VISIBLE);
            } else {
                itemDiscount.setVisibility(View.GONE);
            }

        } else {
            itemDiscount.setVisibility(View.GONE);
            itemMrp.setVisibility(View.GONE);
            itemMrpCurrency.setVisibility(View.GONE);
        }

        // The free-text offer replaces the price row only when both numbers are missing.
        if((item.getPrice() == null) && (item.getMrp() == null) && (item.getPriceText() != null)) {
            priceMrpContainer.setVisibility(View.GONE);
            offerContainer.setVisibility(View.VISIBLE);
            offer.setText(item.getPriceText());
        } else {
            priceMrpContainer.setVisibility(View.VISIBLE);
            offerContainer.setVisibility(View.GONE);
        }

        String storeName = item.getStore();
        if((storeName != null) && !storeName.isEmpty()) {
            // Only the first character is upper-cased: "amazon" becomes "Amazon", "eBAY" becomes
            // "EBAY". Null and empty names are shown unchanged.
            storeName = storeName.substring(0, 1).toUpperCase() + storeName.substring(1);
        }
        store.setText(storeName);
        // The featured mark appears only for deals whose parsed expiry date falls on today.
        featured.setVisibility((expiresToday(item.getExpiryDate()) ? View.VISIBLE : View.GONE));
    }

    /**
     * Returns the percentage of discount this product has on current MRP
     */
    private Double getDiscount(Deal item) {
        // The discount is (MRP - price) / MRP * 100, and null when either value is missing.
        // prepareView calls it only after checking that the MRP exists and differs from the price.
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

    private boolean expiresToday(final String expiryDate) {
        // Any failure, including a null or unparsable date, lands in the empty catch and leaves
        // the result false.
        boolean isExpiresAtToday = false;

        try {

            // Month names are parsed in the device's default locale, so "05 Jan, 24" parses only
            // where "Jan" is a valid short month name.
            final DateFormat formatter = new SimpleDateFormat("dd MMM, yy");
            final Date targetDate = formatter.parse(expiryDate);

            final Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0); // clear would not reset the hour of day!
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);

            final Date todayStartDate = todayStart.getTime();

            // The parsed date is local midnight of that day, so an exact equality with today's
            // midnight is a same-day test.
            isExpiresAtToday = todayStartDate.equals(targetDate);

        } catch (final Exception ignore) {

        }

        return isExpiresAtToday;
    }

    /**
     * The binding is wired by the view injector. Clicking before the first setContent() passes a
     * null link.
     */
    @OnClick(R.id.product_grid_deal_image)
    void onProductGridImageClick() {
        LinkHandler.followLink(link, context);
    }

    /**
     * Each hide method sets one divider GONE for true and VISIBLE for false. They take effect only
     * until the next setContent() call.
     */
    public void hideTopDivider(boolean hideTopDivider) {
        if(hideTopDivider) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomDivider(boolean hideBottomDivider) {
        if(hideBottomDivider) {
            bottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    public void hideLeftDivider(boolean hideLeftDivider) {
        if(hideLeftDivider) {
            leftDivider.setVisibility(View.GONE);
        } else {
            leftDivider.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightDivider(boolean hideRightDivider) {
        if(hideRightDivider) {
            rightDivider.setVisibility(View.GONE);
        } else {
            rightDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with false by prepareView for each deal; the grid's owner can pass true to drop every
     * edge.
     */
    public void hideAllDividers(boolean hideAll) {
        if(hideAll) {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            leftDivider.setVisibility(View.GONE);
            rightDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            leftDivider.setVisibility(View.VISIBLE);
            rightDivider.setVisibility(View.VISIBLE);
        }
    }

}
