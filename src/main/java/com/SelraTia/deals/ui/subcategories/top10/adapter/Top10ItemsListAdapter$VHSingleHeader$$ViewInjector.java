/*
 * Binds the single-list header. inject fills the author name, author image and title from the
 * views found by id in source, with no cover image, matching the compact header layout. reset
 * nulls the three fields.
 */
package com.SelraTia.deals.ui.subcategories.top10.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CircleImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class Top10ItemsListAdapter$VHSingleHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Top10ItemsListAdapter.VHSingleHeader target, Object source) {
    View view;
    // Uses the same ids as the multi-list header, so both header layouts share these view ids.
    view = finder.findRequiredView(source, R.id.top_ten_list_user_name, "field 'authorName'");
    target.authorName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_list_user_image, "field 'authorImage'");
    target.authorImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_list_title, "field 'listName'");
    target.listName = (TextViewRoboto) view;
  }

  public static void reset(Top10ItemsListAdapter.VHSingleHeader target) {
    target.authorName = null;
    target.authorImage = null;
    target.listName = null;
  }
}
