/*
 * Shows one deal in a product list: image, title, store name, price, a struck-through MRP with a
 * discount percentage, or free offer text when neither price is given. setContent passes the Deal
 * to prepareView, which decides each block's visibility from which fields are null and stores the
 * deal's link for the image click. A featured marker appears when the deal's expiry date, parsed
 * from text, is the current local day. The injected views must be bound before setContent or
 * hideAllDividers runs.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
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

public class ProductListDealView extends BaseView {

    /**
     * Set by prepareView and read by the image click handler; it is null until content has been
     * set.
     */
    private BaseLink link;
    @InjectView(R.id.product_list_deal_price_mrp_container)
    RelativeLayout priceMrpContainer;
    @InjectView(R.id.product_list_deal_price)
    TextViewRoboto itemPrice;
    @InjectView(R.id.product_list_deal_currency)
    TextViewRoboto itemCurrency;
    @InjectView(R.id.product_list_deal_mrp_currency)
    TextViewRoboto itemMrpCurrency;
    @InjectView(R.id.product_list_deal_mrp)
    TextViewRoboto itemMrp;
    @InjectView(R.id.product_list_like)
    TextViewRoboto likes;

    @InjectView(R.id.product_list_deal_discount)
    TextViewRoboto itemDiscount;
    @InjectView(R.id.product_list_deal_offer_container)
    RelativeLayout offerContainer;
    @InjectView(R.id.product_list_deal_offer)
    TextViewRoboto offer;

    @InjectView(R.id.product_list_deal_image)
    EfficientImageView itemIcon;
    @InjectView(R.id.product_list_deal_title)
    TextViewRoboto itemTitle;
    @InjectView(R.id.product_list_deal_store)
    TextViewRoboto store;
    @InjectView(R.id.product_list_deal_featured)
    ImageView featured;

    @InjectView(R.id.product_list_item_bottom_divider)
    View bottomDivider;
    @InjectView(R.id.product_list_item_left_divider)
    View leftDivider;
    @InjectView(R.id.product_list_item_right_divider)
    View rightDivider;

    public ProductListDealView(Context context) {
        super(context);
    }

    public ProductListDealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Deal item) {
        prepareView(item);
    }

    private void prepareView(Deal item) {
        // Re-shows the dividers, undoing any earlier hideAllDividers(true) on this view.
        hideAllDividers(false);
        link = item.getLink();
        // setStoreInMemory returns the image view, which lets the URL call chain onto it.
        itemIcon.setStoreInMemory(true).setImageUrl(item.getImage());
        itemTitle.setText(item.getTitle());

        if (item.getPrice() != null) {
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            itemCurrency.setVisibility(View.VISIBLE);
        } else {
            itemPrice.setText("");
            itemCurrency.setVisibility(View.INVISIBLE);
        }

        // MRP and price are compared as strings, so "100" and "100.0" count as different and the
        // MRP is still shown.
        if (item.getMrp() != null && !item.getMrp().equals(item.getPrice())) {
            itemMrp.setVisibility(View.VISIBLE);
            itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
            itemMrp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.strikethrough_mid_gray));
            itemMrpCurrency.setVisibility(View.VISIBLE);
            Double discount = getDiscount(item);
            // The discount is shown only when it is positive, and intValue truncates it: an MRP of
            // 1000 and a price of 750 give 25.0, shown as "25".
            if (discount != null && discount > 0) {
                itemDiscount.setVisibility(View.VISIBLE);
                itemDiscount.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount_deals), String.valueOf(discount.intValue())));
            } else {
                itemDiscount.setVisibility(View.GONE);
            }
        } else {
            itemDiscount.setVisibility(View.GONE);
            itemMrp.setVisibility(View.GONE);
            itemMrpCurrency.setVisibility(View.GONE);
        }

        // The offer text replaces the whole price block only when price and MRP are both null; in
        // every other case the price block is shown and the offer text is hidden.
        if (item.getPrice() == null && item.getMrp() == null && item.getPriceText() != null) {
            priceMrpContainer.setVisibility(View.GONE);
            offerContainer.setVisibility(View.VISIBLE);
            offer.setText(item.getPriceText());
        } else {
            priceMrpContainer.setVisibility(View.VISIBLE);
            offerContainer.setVisibility(View.GONE);
        }

        String storeName = item.getStore();
        // Upper-cases only the first character, so "shopname" becomes "Shopname"; a null or empty
        // store name makes this line throw.
        storeName = storeName.substring(0, 1).toUpperCase() + storeName.substring(1);
        store.setText(storeName);

        featured.setVisibility(expiresToday(item.getExpiryDate()) ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns the percentage off the MRP, or null when either value is missing. Both strings go
     * through Double.valueOf, so non-numeric text throws NumberFormatException. An MRP of "0"
     * divides by zero and yields an infinite or NaN value, which the caller's > 0 check rejects
     * unless the price is negative.
     */
    private Double getDiscount(Deal item) {
        Double discount = null;
        if (item.getPrice() != null && item.getMrp() != null) {
            Double difference = Double.valueOf(item.getMrp()) - Double.valueOf(item.getPrice());
            discount = (difference / (Double.valueOf(item.getMrp())) * 100);
        }
        return discount;
    }

    /**
     * Returns true only when expiryDate parses with the pattern "dd MMM, yy" to the current day.
     * Any failure, including a null or unparsable string, is caught and gives false.
     */
    private boolean expiresToday(String expiryDate) {
        boolean expiresToday = false;
        try {
            // Month abbreviations are matched in the device's default locale, and the parsed date
            // falls at local midnight.
            DateFormat formatter = new SimpleDateFormat("dd MMM, yy");
            Date expiry = formatter.parse(expiryDate);
            Calendar cal = Calendar.getInstance();
            // reset hour, minutes, seconds and millis
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            Date today = cal.getTime();
            // Date.equals compares exact milliseconds, so both values must sit at local midnight;
            // the time fields cleared above make a same-day expiry match.
            expiresToday = today.equals(expiry);
        } catch (Exception e) {
        }
        return expiresToday;
    }

    @OnClick(R.id.product_list_deal_image)
    void onProductTileImageClick() {
        LinkHandler.followLink(link, context);
    }

    /**
     * true sets GONE, so the dividers take no layout space; false makes all three VISIBLE.
     */
    public void hideAllDividers(boolean hide) {
        if (hide) {
            bottomDivider.setVisibility(View.GONE);
            leftDivider.setVisibility(View.GONE);
            rightDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
            leftDivider.setVisibility(View.VISIBLE);
            rightDivider.setVisibility(View.VISIBLE);
        }
    }
}
