/*
 * Looks up six child views of a subcategory list item by resource id and casts each into the
 * matching field of the target. It also attaches a click listener to the image that calls the
 * target's onProductBoxImageClick. reset clears those same six fields back to null. inject has to
 * run before the item view touches its fields, and after reset the fields stay unusable until
 * inject runs again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SubcategoryListPageListViewItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.SubcategoryListPageListViewItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_like, "field 'itemLike'");
    target.itemLike = (ImageView) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_price, "field 'itemPrice'");
    target.itemPrice = (TextViewRoboto) view;
    // The description names both the field and the click method, so a failed lookup of this id
    // reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_image, "field 'itemIcon' and method 'onProductBoxImageClick'");
    target.itemIcon = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onProductBoxImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_title, "field 'itemTitle'");
    target.itemTitle = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_store, "field 'store'");
    target.store = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.subcategory_list_page_listview_item_saves_number, "field 'savesNumber'");
    target.savesNumber = (TextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.view.SubcategoryListPageListViewItemView target) {
    target.itemLike = null;
    target.itemPrice = null;
    target.itemIcon = null;
    target.itemTitle = null;
    target.store = null;
    target.savesNumber = null;
  }
}
