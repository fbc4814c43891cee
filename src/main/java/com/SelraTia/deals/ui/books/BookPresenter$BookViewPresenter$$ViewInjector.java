/*
 * Finds each of the five views of BookViewPresenter by id in the source and assigns it to the
 * matching field after casting it to that field's type. reset sets the same five fields back to
 * null.
 */
package com.SelraTia.deals.ui.books;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class BookPresenter$BookViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.books.BookPresenter.BookViewPresenter target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is not in the layout, using the text
    // "field 'container'" in its message; a view of another type fails the cast instead.
    view = finder.findRequiredView(source, R.id.book_overview_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_book_image_container, "field 'galleryContainer'");
    target.galleryContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_book_image_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.fragment_book_title, "field 'title'");
    target.title = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_book_author, "field 'author'");
    target.author = (TextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.books.BookPresenter.BookViewPresenter target) {
    target.container = null;
    target.galleryContainer = null;
    target.viewPager = null;
    target.title = null;
    target.author = null;
  }
}
