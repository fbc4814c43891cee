/*
 * Binds each child view of a book product tile to the matching package-private field of a
 * ProductTileBookView, and routes clicks on the tile image to the view's click handler. inject
 * looks up every id in source through the ButterKnife Finder, casts the result to the field's
 * declared type and stores it on target. reset clears the same thirteen fields. inject must run
 * before any ProductTileBookView method that reads these fields, and after reset those fields stay
 * null until inject runs again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductTileBookView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductTileBookView target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent from source,
    // instead of returning null. The cast that follows throws ClassCastException if the layout
    // declares a different widget type for that id.
    view = finder.findRequiredView(source, R.id.product_tile_book_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_book_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_book_image, "field 'itemIcon' and method 'onProductTileImageClick'");
    target.itemIcon = (EfficientImageView) view;
    // The listener must be attached here, because the next lookup reassigns view. target is final
    // so the anonymous listener can capture it and forward each click.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onProductTileImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.product_tile_book_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_book_author, "field 'itemAuthor'");
    target.itemAuthor = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_price_na_container, "field 'priceNAContainer'");
    target.priceNAContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_tile_book_price_container, "field 'priceContainer'");
    target.priceContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_tile_book_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.book_tile_off, "field 'badge'");
    target.badge = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_tile_book_top_divider, "field 'topDivider'");
    target.topDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_book_bottom_divider, "field 'bottomDivider'");
    target.bottomDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_book_left_divider, "field 'leftDivider'");
    target.leftDivider = view;
    view = finder.findRequiredView(source, R.id.product_tile_book_right_divider, "field 'rightDivider'");
    target.rightDivider = view;
  }

  public static void reset(ProductTileBookView target) {
    // Drops every reference to the child views. The image keeps its click listener, which still
    // points at target.
    target.itemCurrency = null;
    target.itemPrice = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.itemAuthor = null;
    target.priceNAContainer = null;
    target.priceContainer = null;
    target.featured = null;
    target.badge = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.leftDivider = null;
    target.rightDivider = null;
  }
}
