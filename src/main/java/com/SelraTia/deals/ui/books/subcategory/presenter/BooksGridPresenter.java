/*
 * Shows a paged grid of books and requests more when the user scrolls to the end. The outer
 * presenter first gets its bus from the hosting activity, then builds an inner view presenter that
 * binds its views, and presentContent hands each page to that inner presenter. The scroll listener
 * posts an InfiniteEvent once per new end position and blocks further posts until doPresent shows
 * the next batch and clears isLoading. reset rewinds the pagination marker and empties the
 * adapter.
 */
package com.SelraTia.deals.ui.books.subcategory.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.books.subcategory.adapter.GridViewBooksAdapter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class BooksGridPresenter {
    @Inject
    Bus bus;
    private final BooksGridPresenter.BooksGridViewPresenter viewPresenter;
    final private Context context;

    public BooksGridPresenter(View view) {
        context = view.getContext();
        // Injection has to come before the view presenter is built, because the scroll listener
        // posts on bus.
        BaseActivity.get(context).inject(this);
        viewPresenter = new BooksGridViewPresenter(view);
    }

    public void presentContent(ArrayList<Book> books) {
        viewPresenter.present(books);
    }

    public void reset(){
        viewPresenter.reset();
    }


    class BooksGridViewPresenter extends ViewPresenter<ArrayList<Book>> {
        @InjectView(R.id.fragment_grid_view)
        GridView gridView;
        private GridViewBooksAdapter adapter;
        @InjectView(R.id.search_filter_sort_bar)
        View floatingFilter;
        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;
        /**
         * Holds the sum of the first visible position and the visible count at the last page
         * request; 0 means no request yet.
         */
        int lastPagination = 0;

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) {
                    return;
                }
                int l = firstVisibleItem + visibleItemCount;
                // Example: with 20 items and positions 12 to 19 on screen, l is 20, so one event
                // goes out. Later callbacks at 20 are ignored until new items change the total or
                // reset puts the marker back to 0.
                if (l >= totalItemCount && !isLoading && lastPagination != l) {
                    lastPagination = l;
                    bus.post(new InfiniteEvent());
                    isLoading = true;
                }
            }

            public void reset(){
                lastPagination = 0;
                adapter.updateValues(new ArrayList<Book>());
            }


        };
        private boolean isLoading;

        public BooksGridViewPresenter(View view) {
            ButterKnife.inject(this, view);
            floatingFilter.setVisibility(View.GONE);
            isLoading = false;
        }

        @Override
        protected void doPresent(ArrayList<Book> items) {
            // The first batch creates the adapter and hooks up the scroll listener; later batches
            // only go through updateValues.
            if (gridView.getAdapter() == null) {
                adapter = new GridViewBooksAdapter(context, items);
                gridView.setAdapter(adapter);
                gridView.setOnScrollListener(listener);
            } else {
                adapter.updateValues(items);
            }
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }
        public void reset(){
            lastPagination = 0;
            // adapter stays null until the first doPresent, so a reset before any content only
            // clears the marker.
            if(adapter != null) {
                adapter.updateValues(new ArrayList<Book>());
            }
        }
    }
}
