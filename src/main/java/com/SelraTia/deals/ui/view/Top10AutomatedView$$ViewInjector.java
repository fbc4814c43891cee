/*
 * Binds the views of a top-ten automated item layout to the fields of a Top10AutomatedView, and
 * clears them again. inject looks up each view by id through the Finder, casts it to the field's
 * type and stores it on the target. The last lookup also attaches a click listener that calls the
 * target's onKnowMoreClicked. reset nulls the same seventeen fields but leaves that listener on
 * the button.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class Top10AutomatedView$$ViewInjector {
  /**
   * The Finder searches source for each id. The quoted string in each call names the field or
   * method for the error raised when a required view is missing. A view whose class differs from
   * the field's type fails at the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final Top10AutomatedView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_index, "field 'indexView'");
    target.indexView = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_image, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_title, "field 'titleView'");
    target.titleView = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_currency, "field 'currencyView'");
    target.currencyView = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_price, "field 'priceView'");
    target.priceView = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_rating, "field 'ratingView'");
    target.ratingView = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_rating_users, "field 'ratingCount'");
    target.ratingCount = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_no_rating, "field 'noRatings'");
    target.noRatings = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_specifications_label, "field 'specsLabel'");
    target.specsLabel = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_specifications_container, "field 'specsLayout'");
    target.specsLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.top_ten_automated_rating_container, "field 'ratingsContainer'");
    target.ratingsContainer = (LinearLayout) view;
    // One view serves both as the knowMoreBtn field and as the click target, so its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.top_ten_automated_know_more, "field 'knowMoreBtn' and method 'onKnowMoreClicked'");
    target.knowMoreBtn = (TextViewRoboto) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The clicked view argument is ignored, and every click is forwarded to the target with
          // no arguments.
          target.onKnowMoreClicked();
        }
      });
  }

  /**
   * After this runs, every bound field is null, so the target must not be rendered again until
   * inject runs once more; the know-more listener set in inject stays attached.
   */
  public static void reset(Top10AutomatedView target) {
    target.indexView = null;
    target.imageView = null;
    target.titleView = null;
    target.currencyView = null;
    target.priceView = null;
    target.ratingView = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.ratingCount = null;
    target.noRatings = null;
    target.specsLabel = null;
    target.specsLayout = null;
    target.ratingsContainer = null;
    target.knowMoreBtn = null;
  }
}
