/*
 * Binds the container, empty-state and saves-count views of ProfilePresenter.RecentViewsPresenter
 * from a source object, and wires the start-searching button to the presenter. reset nulls the
 * three stored fields.
 */
package com.SelraTia.deals.ui.profile.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProfilePresenter$RecentViewsPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProfilePresenter.RecentViewsPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_profile_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_profile_empty_container, "field 'emptyContainer'");
    target.emptyContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_profile_saves, "field 'savesNumber'");
    target.savesNumber = (TextViewRoboto) view;
    // The button itself is not stored. Only a click listener forwarding to target.startSearching()
    // is attached, so reset has no field to clear for it and the listener stays on the view.
    view = finder.findRequiredView(source, R.id.fragment_profile_start_searching, "method 'startSearching'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.startSearching();
        }
      }
    );
  }

  public static void reset(ProfilePresenter.RecentViewsPresenter target) {
    target.container = null;
    target.emptyContainer = null;
    target.savesNumber = null;
  }
}
