/*
 * Looks up the image and title views of a CategoriesListItemView by id, failing through
 * findRequiredView if either is missing. It casts them to the field types and stores them. reset
 * sets both fields back to null.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class CategoriesListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CategoriesListItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.categories_list_item_image, "field 'image'");
    target.image = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.categories_list_item_title, "field 'title'");
    target.title = (TextView) view;
  }

  public static void reset(CategoriesListItemView target) {
    target.image = null;
    target.title = null;
  }
}
