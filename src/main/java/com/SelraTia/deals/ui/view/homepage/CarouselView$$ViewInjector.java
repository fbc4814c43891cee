/*
 * Assigns CarouselView's pager and indicator from the inflated layout and nulls them on reset.
 * setContent needs both fields bound first. A view of another class under either id fails at the
 * cast.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binds the pager and its page indicator by id. Both ids must exist in carousel_view.
 */
public class CarouselView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CarouselView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carousel_view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.carousel_view_indicator, "field 'indicator'");
    target.indicator = (CirclePageIndicator) view;
  }

  public static void reset(CarouselView target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
