/*
 * Binds the child views of a book tile to the fields of a ProductListBookView and later clears
 * them. inject looks up each view by resource id inside source through the ButterKnife Finder,
 * casts it to the field's declared type and stores it on target. reset nulls the same twelve
 * fields. The image view also gets a click listener that forwards to the target, so tile clicks
 * only reach onProductTileImageClick once inject has run.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductListBookView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.ProductListBookView target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text names the field in that failure, so the tile layout must contain every id looked
    // up here.
    view = finder.findRequiredView(source, R.id.product_list_book_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_book_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_book_image, "field 'itemIcon' and method 'onProductTileImageClick'");
    // The casts must match the view types declared in the layout; a mismatch throws
    // ClassCastException during inject.
    target.itemIcon = (EfficientImageView) view;
    // The listener ignores the clicked view and calls the target; target is final so the anonymous
    // class can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onProductTileImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.product_list_book_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_book_author, "field 'itemAuthor'");
    target.itemAuthor = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_price_na_container, "field 'priceNAContainer'");
    target.priceNAContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_list_book_price_container, "field 'priceContainer'");
    target.priceContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_list_book_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_list_book_off, "field 'badge'");
    target.badge = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_list_book_bottom_divider, "field 'bottomDivider'");
    // The dividers are stored as plain View, so no cast is needed.
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.product_list_book_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.product_list_book_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  /**
   * Clears every reference inject set, but leaves the click listener attached to the image view
   * itself.
   */
  public static void reset(com.SelraTia.deals.ui.view.ProductListBookView target) {
    target.itemCurrency = null;
    target.itemPrice = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.itemAuthor = null;
    target.priceNAContainer = null;
    target.priceContainer = null;
    target.featured = null;
    target.badge = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
