/*
 * Binds OffersView's header title and offers container to the views with the matching IDs through
 * required lookups, and reset clears both references; the injected services are filled separately.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OffersView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.homepage.OffersView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.offers_view_header_text, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.offers_view_container, "field 'offersContainer'");
    target.offersContainer = (LinearLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.view.homepage.OffersView target) {
    target.title = null;
    target.offersContainer = null;
  }
}
