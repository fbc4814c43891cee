package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the picture, name and check mark by id. All three must exist in
 * category_dialog_item_view.
 */
public class CategoryDialogItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CategoryDialogItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_dialog_item_image, "field 'image'");
    target.image = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.category_dialog_item_name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.category_dialog_item_check, "field 'check'");
    target.check = (ImageView) view;
  }

  public static void reset(CategoryDialogItemView target) {
    target.image = null;
    target.name = null;
    target.check = null;
  }
}
