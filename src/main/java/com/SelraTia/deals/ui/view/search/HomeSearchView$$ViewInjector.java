/*
 * Sets the search field of a HomeSearchView to the layout child with id search_query, and reset
 * clears it to null again.
 */
package com.SelraTia.deals.ui.view.search;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;

public class HomeSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.search.HomeSearchView target, Object source) {
    View view;
    // findRequiredView fails with the description 'field search' when no such child exists, and
    // the cast fails if the child is not an EditTextRoboto.
    view = finder.findRequiredView(source, R.id.search_query, "field 'search'");
    target.search = (EditTextRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.view.search.HomeSearchView target) {
    target.search = null;
  }
}
