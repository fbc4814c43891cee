/*
 * Binds the views of the product overview layout to the fields of PriceTableViewPresenter, and
 * clears them again. inject looks up each view by resource id through a ButterKnife finder and
 * casts it to the field's type. reset sets the same 22 fields back to null, so the presenter no
 * longer holds the views.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.viewpagerindicator.CirclePageIndicator;

public class OverviewPresenter$PriceTableViewPresenter$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first failure: findRequiredView fails when an id is
   * missing from source and uses the quoted field description in its message, so the fields after
   * that one stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final OverviewPresenter.PriceTableViewPresenter target, Object source) {
    View view;
    // The reused local view holds each lookup result only until it is cast and stored; a view
    // whose type differs from the field throws ClassCastException here, not later in the
    // presenter.
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_image_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_image_indicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = (CirclePageIndicator) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_item_name, "field 'itemName'");
    target.itemName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_reviews_count, "field 'reviewsCount'");
    target.reviewsCount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_star, "field 'rating'");
    target.rating = (LinearLayout) view;
    // The five star ImageViews are bound to separate fields, star0 to star4, which the presenter
    // passes on as an array in that same order.
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_best_price_value, "field 'bestPrice'");
    target.bestPrice = (TextViewRoboto) view;
    // mrpPrice is bound to the view with the crossed id; the presenter later adds a strike-through
    // flag to its paint.
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_crossed, "field 'mrpPrice'");
    target.mrpPrice = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_off, "field 'off'");
    target.off = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_discount_view, "field 'discountView'");
    target.discountView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_save_icon, "field 'saveIcon'");
    target.saveIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_best_price_currency, "field 'priceCurrency'");
    target.priceCurrency = (TextViewRoboto) view;
    // This field and the other two variant containers are plain View, so no cast is needed; the
    // presenter only changes their visibility.
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_container, "field 'variantsContainer'");
    target.variantsContainer = view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_color_container, "field 'colorVariantsContainer'");
    target.colorVariantsContainer = view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_color, "field 'colorVariantValue'");
    target.colorVariantValue = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_color_text, "field 'colorVariantText'");
    target.colorVariantText = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_size_container, "field 'sizeVariantsContainer'");
    target.sizeVariantsContainer = view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_overview_variants_size_text, "field 'sizeVariantText'");
    target.sizeVariantText = (TextViewRoboto) view;
  }

  /**
   * reset only drops the references and leaves the views themselves untouched; after it, any
   * access to these fields in the presenter finds null until inject runs again.
   */
  public static void reset(OverviewPresenter.PriceTableViewPresenter target) {
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.itemName = null;
    target.reviewsCount = null;
    target.rating = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.bestPrice = null;
    target.mrpPrice = null;
    target.off = null;
    target.discountView = null;
    target.saveIcon = null;
    target.priceCurrency = null;
    target.variantsContainer = null;
    target.colorVariantsContainer = null;
    target.colorVariantValue = null;
    target.colorVariantText = null;
    target.sizeVariantsContainer = null;
    target.sizeVariantText = null;
  }
}
