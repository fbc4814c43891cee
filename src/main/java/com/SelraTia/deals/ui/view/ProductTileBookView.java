/*
 * Shows one book in a product tile. setContent accepts either a Book or a ProductDataItem, fills
 * the title, author, price and image views, and stores the item's link for the image click. The
 * child-view fields are set by ProductTileBookView$$ViewInjector, so setContent needs injection to
 * have run first. onProductTileImageClick opens the link from the most recent setContent call. A
 * Book setContent makes all four dividers visible again, so any hide*Divider calls must come after
 * it.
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
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;

public class ProductTileBookView extends BaseView {

	@InjectView(R.id.product_tile_book_currency)
	TextViewRoboto itemCurrency;
	@InjectView(R.id.product_tile_book_price)
	TextViewRoboto itemPrice;
	@InjectView(R.id.product_tile_book_image)
	EfficientImageView itemIcon;
	@InjectView(R.id.product_tile_book_title)
	TextViewRoboto itemTitle;
	@InjectView(R.id.product_tile_book_author)
	TextViewRoboto itemAuthor;
	@InjectView(R.id.product_tile_price_na_container)
	RelativeLayout priceNAContainer;
	@InjectView(R.id.product_tile_book_price_container)
	RelativeLayout priceContainer;
	@InjectView(R.id.product_tile_book_featured)
	ImageView featured;
	@InjectView(R.id.book_tile_off)
	TextViewRoboto badge;

	@InjectView(R.id.product_tile_book_top_divider)
	View topDivider;
	@InjectView(R.id.product_tile_book_bottom_divider)
	View bottomDivider;
	@InjectView(R.id.product_tile_book_left_divider)
	View leftDivider;
	@InjectView(R.id.product_tile_book_right_divider)
	View rightDivider;

	/**
	 * Link of the last bound item, opened on image click; null until setContent runs.
	 */
	private BaseLink link;

	public ProductTileBookView(Context context) {
		super(context);
	}

	public ProductTileBookView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public void setContent(Book item) {
		prepareView(item);
	}

	public void setContent(ProductDataItem item) {
		prepareView(item);
	}

	private void prepareView(Book item) {
		// Undoes any divider hiding from a previous binding of this tile. The ProductDataItem path
		// skips this step, so there the divider state carries over.
		hideAllDividers(false);
		link = item.getLink();
		itemIcon.setImageUrl(item.getImage());
		itemTitle.setText(item.getTitle());
		// Only the exact string "0" counts as no price. A null or "0" price shows "NA" and removes
		// the currency label with GONE; any other value goes through formatIndia with the currency
		// label shown.
		if (item.getPrice() != null && !item.getPrice().equals("0")) {
			itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
			itemCurrency.setVisibility(View.VISIBLE);
		} else {
			itemPrice.setText("NA");
			itemCurrency.setVisibility(View.GONE);
		}
		itemAuthor.setText(item.getAuthor());

	}

	private void prepareView(ProductDataItem item) {
		link = item.getLink();
		String imageUrl = item.getImage();

		// A null or empty URL skips loading. cancelRequest drops any pending Picasso load into
		// this ImageView, so an earlier request cannot finish later and overwrite the placeholder
		// set next.
		if (imageUrl != null && !imageUrl.isEmpty()) {
			// fit() scales to the view's measured size and centerInside keeps the whole image
			// visible. msp_holder shows while loading and on failure.
			Picasso.with(context).load(imageUrl).fit().centerInside().error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(itemIcon);

		} else {
			Picasso.with(context).cancelRequest(itemIcon);
			itemIcon.setImageResource(R.drawable.msp_holder);
		}

		itemTitle.setText(item.getTitle());

		// Here the price is numeric, so only exactly 0.0 shows "NA". For example, 499.0 is
		// formatted and shown with the currency label.
		if (item.getPrice().doubleValue() != 0.0) {
			itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice().doubleValue())));
			itemCurrency.setVisibility(View.VISIBLE);
		} else {
			itemPrice.setText("NA");
			itemCurrency.setVisibility(View.GONE);
		}

		itemAuthor.setText(item.getAuthor());
	}

	/**
	 * The injector wires this as the image click handler; it passes the stored link and the
	 * context to LinkHandler.
	 */
	@OnClick(R.id.product_tile_book_image)
	void onProductTileImageClick() {
		LinkHandler.followLink(link, context);
	}

	/**
	 * Each hide method maps true to GONE, which frees the divider's layout space, and false to
	 * VISIBLE.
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

	/**
	 * @return the itemIcon
	 */
	public EfficientImageView getItemIcon() {
		return itemIcon;
	}
}
