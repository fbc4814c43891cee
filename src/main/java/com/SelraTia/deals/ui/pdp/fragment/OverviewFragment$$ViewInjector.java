/*
 * ButterKnife view injector that binds the fragment's save icon and wires click listeners on three
 * views to the fragment's handler methods. It first lets the base fragment's injector bind
 * inherited views. reset clears the bound field again.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

/**
 * ButterKnife view injector for OverviewFragment.
 */
public class OverviewFragment$$ViewInjector {
        public static void inject(final ButterKnife.Finder finder, final OverviewFragment target, Object source) {

                // Inherited views are bound first, so the base class's fields are set before this
                // class's own.
                BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_save_icon, "field 'saveIcon' and method 'saveButtonClicked'");
      target.saveIcon = (ImageView) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View view
          ) {
            target.saveButtonClicked();
          }
        });

    // The color and size containers only get listeners. No field keeps a reference to them, so
    // reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_color_container, "method 'onColorVariantClick'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View view
          ) {
            target.onColorVariantClick();
          }
        });

    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_size_container, "method 'onSizeVariantClick'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View view
          ) {
            target.onSizeVariantClick();
          }
        });
  }

  public static void reset(OverviewFragment target) {
      BaseFragment$$ViewInjector.reset(target);

    // Only the saveIcon reference is nulled here; the click listeners are not removed.
    target.saveIcon = null;
  }
}
