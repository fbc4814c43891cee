/*
 * Binds views into BooksListViewFragment. inject runs the BaseFragment binder for the inherited
 * fields, then stores the required full-screen progress bar in progressBar; findRequiredView fails
 * if the view is absent. reset clears the parent's view fields and then progressBar.
 */
package com.SelraTia.deals.ui.books.subcategory.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class BooksListViewFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final BooksListViewFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
        target.progressBar = (RelativeLayout) view;

    }

    public static void reset(BooksListViewFragment target) {
        BaseFragment$$ViewInjector.reset(target);

        target.progressBar = null;

    }
}
