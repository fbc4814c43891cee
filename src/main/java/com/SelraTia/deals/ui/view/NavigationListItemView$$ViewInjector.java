/*
 * Binds the five views of a NavigationListItemView: the image, the title, the drop-down container,
 * the child subcategory list and the arrow. inject looks up each one by id in the source and casts
 * it into the matching target field, raising an error that names the field when an id is not
 * found. reset nulls all five references.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NavigationListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationListItemView target, Object source) {
    View view;
    // The image id is cast to EfficientImageView, so the layout must use that class for this id or
    // the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.categories_list_item_image, "field 'itemImage'");
    target.itemImage = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.categories_list_item_title, "field 'itemTitle'");
    target.itemTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.navigation_list_child_subcategories_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_list_child_subcategories_list, "field 'childSubcategoriesContainer'");
    target.childSubcategoriesContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_list_child_subcategories_arrow, "field 'arrow'");
    target.arrow = (ImageView) view;
  }

  public static void reset(NavigationListItemView target) {
    target.itemImage = null;
    target.itemTitle = null;
    target.container = null;
    target.childSubcategoriesContainer = null;
    target.arrow = null;
  }
}
