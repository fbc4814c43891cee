/*
 * Shows one deal in a product tile. setContent fills price, MRP, discount badge, offer text,
 * likes, store and a featured marker from a Deal, and stores its link for the image click. The
 * child-view fields are set by ProductTileDealView$$ViewInjector, so injection must run before
 * setContent. prepareView chooses between the price row and an offer-text row, and between showing
 * the MRP or a percent-off badge based on getDiscount; expiresToday decides the featured marker.
 * Each setContent makes all four dividers visible again, so hide*Divider calls must follow it.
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

public class ProductTileDealView extends BaseView {

	@InjectView(R.id.product_tile_deal_price_mrp_container)
	RelativeLayout priceMrpContainer;
	@InjectView(R.id.product_tile_deal_price)
	TextViewRoboto itemPrice;
	@InjectView(R.id.product_tile_deal_currency)
	TextViewRoboto itemCurrency;
	@InjectView(R.id.product_tile_deal_mrp_currency)
	TextViewRoboto itemMrpCurrency;
	@InjectView(R.id.product_tile_deal_mrp)
	TextViewRoboto itemMrp;
	@InjectView(R.id.product_tile_like)
	TextViewRoboto likes;
	@InjectView(R.id.product_tile_deal_discount)
	TextViewRoboto itemDiscount;
	@InjectView(R.id.product_tile_deal_offer_container)
	RelativeLayout offerContainer;
	@InjectView(R.id.product_tile_deal_offer)
	TextViewRoboto offer;
	@InjectView(R.id.product_tile_deal_image)
	EfficientImageView itemIcon;
	@InjectView(R.id.product_tile_deal_title)
	TextViewRoboto itemTitle;
	@InjectView(R.id.product_tile_deal_store)
	TextViewRoboto store;
	@InjectView(R.id.product_tile_deal_featured)
	ImageView featured;

	@InjectView(R.id.product_tile_deal_top_divider)
	View topDivider;
	@InjectView(R.id.product_tile_deal_bottom_divider)
	View bottomDivider;
	@InjectView(R.id.product_tile_deal_left_divider)
	View leftDivider;
	@InjectView(R.id.product_tile_deal_right_divider)
	View rightDivider;

	/**
	 * Link of the last bound deal, opened by onProductTileImageClick; null until setContent runs.
	 */
	private BaseLink link;

	public ProductTileDealView(Context context) {
		super(context);
	}

	public ProductTileDealView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public void setContent(Deal item) {
		prepareView(item);
	}

	private void prepareView(Deal item) {
		hideAllDividers(false);
		link = item.getLink();
		itemIcon.setStoreInMemory(true).setImageUrl(item.getImage());
		itemTitle.setText(item.getTitle());
		// A null price blanks the text and makes the currency label INVISIBLE, which keeps its
		// space in the row, unlike the GONE used elsewhere.
		if (item.getPrice() != null) {
			itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
			itemCurrency.setVisibility(View.VISIBLE);
		} else {
			itemPrice.setText("");
			itemCurrency.setVisibility(View.INVISIBLE);
		}

		// The MRP is used only when it is present and differs from the price. An equal or missing
		// MRP hides the MRP, its currency label and the discount badge.
		if (item.getMrp() != null && !item.getMrp().equals(item.getPrice())) {
			itemMrp.setVisibility(View.VISIBLE);
			itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
			itemMrp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.strikethrough));
			itemMrpCurrency.setVisibility(View.VISIBLE);
			// The discount decides which of the two is shown. For example, MRP 1000 and price 650
			// give 35, which is at least 30, so "35% Off" replaces the MRP. MRP 1000 and price 800
			// give 20, so the MRP and its currency stay visible and the badge is hidden.
			Double discount = getDiscount(item);
			if (discount != null && discount >= 30) {
				itemDiscount.setVisibility(View.VISIBLE);
				// intValue truncates toward zero, so 35.9 shows as "35% Off".
				itemDiscount.setText(discount.intValue() + "% Off");
				itemMrp.setVisibility(View.GONE);
				itemMrpCurrency.setVisibility(View.GONE);
			} else {
				itemDiscount.setVisibility(View.GONE);
				itemMrp.setVisibility(View.VISIBLE);
				itemMrpCurrency.setVisibility(View.VISIBLE);
			}
		} else {
			itemDiscount.setVisibility(View.GONE);
			itemMrp.setVisibility(View.GONE);
			itemMrpCurrency.setVisibility(View.GONE);
		}

		// The offer row replaces the price row only when both price and MRP are null and a price
		// text exists. Otherwise the price row shows, even if its texts were blanked above.
		if(item.getPrice() == null && item.getMrp() == null && item.getPriceText() != null) {
			priceMrpContainer.setVisibility(View.GONE);
			offerContainer.setVisibility(View.VISIBLE);
			offer.setText(item.getPriceText());
		} else {
			priceMrpContainer.setVisibility(View.VISIBLE);
			offerContainer.setVisibility(View.GONE);
		}

		// Likes show only for a non-empty count that parses to a nonzero int; "0" hides the label.
		if (item.getLike() != null && !item.getLike().isEmpty() && Integer.valueOf(item.getLike()) != 0) {
			likes.setVisibility(View.VISIBLE);
			likes.setText(item.getLike());
		}else {
			likes.setVisibility(View.GONE);
		}

		store.setText(item.getStore());
		// The featured marker is visible only for a deal whose expiry date is today.
		featured.setVisibility(expiresToday(item.getExpiryDate()) ? View.VISIBLE : View.GONE);
	}

	/**
	 * Returns the percentage off the MRP, computed as (mrp - price) / mrp * 100, or null when
	 * either value is missing.
	 */
	private Double getDiscount(Deal item) {
		Double discount = null;
		if (item.getPrice() != null && item.getMrp() != null) {
			Double priceDiff = Double.valueOf(item.getMrp()) - Double.valueOf(item.getPrice());
			discount = (priceDiff / Double.valueOf(item.getMrp())) * 100;
		}

		return discount;
	}

	private boolean expiresToday(String expiry) {
		boolean today = false;
		try {
			// The parsed date is midnight in the default time zone, and month names are read in
			// the default locale. That is why today's Calendar has its time fields zeroed before
			// the comparison.
			DateFormat df = new SimpleDateFormat("dd MMM, yy");
			Date expiryDate = df.parse(expiry);

			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			Date todayDate = calendar.getTime();

			// Date.equals compares exact milliseconds, so only an expiry on the current calendar
			// day matches.
			today = todayDate.equals(expiryDate);
		} catch (Exception ex) {
			// a missing or unparseable date counts as not expiring today
		}
		return today;
	}

	@OnClick(R.id.product_tile_deal_image)
	void onProductTileImageClick() {
		LinkHandler.followLink(link, context);
	}

	/**
	 * true hides the divider with GONE, freeing its space, and false shows it. The other three
	 * per-side methods follow the same rule.
	 */
	public void hideTopDivider(boolean flag) {
		if (flag) {
			topDivider.setVisibility(GONE);

		} else {
			topDivider.setVisibility(VISIBLE);
		}
	}

	public void hideBottomDivider(boolean flag) {
		if (flag) {
			bottomDivider.setVisibility(GONE);

		} else {
			bottomDivider.setVisibility(VISIBLE);
		}
	}

	public void hideLeftDivider(boolean flag) {
		if (flag) {
			leftDivider.setVisibility(GONE);

		} else {
			leftDivider.setVisibility(VISIBLE);
		}
	}

	public void hideRightDivider(boolean flag) {
		if (flag) {
			rightDivider.setVisibility(GONE);

		} else {
			rightDivider.setVisibility(VISIBLE);
		}
	}

	/**
	 * @return the itemIcon
	 */
	public EfficientImageView getItemIcon() {
		return itemIcon;
	}

	public void hideAllDividers(boolean flag) {
		if (flag) {
			topDivider.setVisibility(GONE);
			bottomDivider.setVisibility(GONE);
			leftDivider.setVisibility(GONE);
			rightDivider.setVisibility(GONE);

		} else {
			topDivider.setVisibility(VISIBLE);
			bottomDivider.setVisibility(VISIBLE);
			leftDivider.setVisibility(VISIBLE);
			rightDivider.setVisibility(VISIBLE);
		}
	}
}
