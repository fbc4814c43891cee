/*
 * Binds the views of a book product box to ProductBoxBookView fields by resource id. inject finds
 * each id in source through the ButterKnife Finder and casts it to the field type, failing if any
 * id is missing. reset sets the same ten fields back to null. No listener is attached here;
 * ProductBoxBookView sets its own click handling.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductBoxBookView$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, ProductBoxBookView target, Object source) {
    View view;
    // Each lookup's quoted description names the field in the failure message if the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.product_box_book_currency, "field 'itemCurrency'");
    target.itemCurrency = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_book_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_book_image, "field 'itemIcon'");
    target.itemIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_book_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_book_author, "field 'itemAuthor'");
    target.itemAuthor = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_book_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_price_na_container, "field 'priceNAContainer'");
    target.priceNAContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_book_price_container, "field 'priceContainer'");
    target.priceContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_book_off, "field 'badge'");
    target.badge = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.product_box_book_divider, "field 'divider'");
    // The divider is stored as a plain View, so it needs no cast and any widget type is accepted.
    target.divider = view;
  }

  /**
   * Clears every field inject assigned, so the box keeps no view references; any field added to
   * inject must be added here too.
   */
  public static void reset(ProductBoxBookView target) {
    target.itemCurrency = null;
    target.itemPrice = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.itemAuthor = null;
    target.featured = null;
    target.priceNAContainer = null;
    target.priceContainer = null;
    target.badge = null;
    target.divider = null;
  }
}
