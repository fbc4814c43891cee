/*
 * Binds the multi-list header holder. inject looks up the author name, author image, title and
 * cover image by id in source and stores them in the package-private fields of
 * Top10ItemsListAdapter.VHHeader. reset nulls all four fields.
 */
package com.SelraTia.deals.ui.subcategories.top10.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CircleImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class Top10ItemsListAdapter$VHHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Top10ItemsListAdapter.VHHeader target, Object source) {
    View view;
    // findRequiredView fails if an id is absent from the inflated header layout, so that layout
    // must contain all four views.
    view = finder.findRequiredView(source, R.id.top_ten_list_user_name, "field 'authorName'");
    target.authorName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_list_user_image, "field 'authorImage'");
    target.authorImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_list_title, "field 'listName'");
    target.listName = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_list_image, "field 'coverImage'");
    target.coverImage = (ImageView) view;
  }

  public static void reset(Top10ItemsListAdapter.VHHeader target) {
    target.authorName = null;
    target.authorImage = null;
    target.listName = null;
    target.coverImage = null;
  }
}
