/*
 * Presents books in a ListView and triggers loading of the next page on scroll. After the hosting
 * activity injects the bus, an inner view presenter binds its views, hides the floatingFilter view
 * and waits for presentContent. The scroll listener posts one InfiniteEvent when the last item
 * comes into view at a new position and sets isLoading. doPresent clears isLoading after showing
 * the batch and hides the progress bar.
 */
package com.SelraTia.deals.ui.books.subcategory.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.books.subcategory.adapter.ListViewBooksAdapter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class BooksListPresenter {
    @Inject
    Bus bus;
    private final BooksListViewPresenter viewPresenter;
    final private Context context;

    public BooksListPresenter(View view) {
        context = view.getContext();
        // Injection runs before the view presenter is built, so bus is already set when the scroll
        // listener can post.
        BaseActivity.get(context).inject(this);
        viewPresenter = new BooksListViewPresenter(view);
    }

    public void presentContent(ArrayList<Book> books) {
        viewPresenter.present(books);
    }

    class BooksListViewPresenter extends ViewPresenter<ArrayList<Book>> {
        @InjectView(R.id.fragment_list_view)
        ListView listView;
        private ListViewBooksAdapter adapter;
        @InjectView(R.id.list_view_footer)
        View floatingFilter;
        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;
        int lastPagination = 0;

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Ignores scroll callbacks while the list has no items, so the empty starting
                // state never requests a page.
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) {
                    return;
                }
                int l = firstVisibleItem + visibleItemCount;
                // All three conditions must hold: the end is visible, no request is pending, and
                // the end position differs from the last request. Example: with 10 items and
                // positions 6 to 9 showing, l is 10; the post stores 10, so repeated callbacks do
                // not post again.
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

        public BooksListViewPresenter(View view) {
            ButterKnife.inject(this, view);
            floatingFilter.setVisibility(View.GONE);
            isLoading = false;
        }

        @Override
        protected void doPresent(ArrayList<Book> items) {
            // The adapter and the scroll listener are attached once, on the first batch.
            if (listView.getAdapter() == null) {
                adapter = new ListViewBooksAdapter(context, items);
                listView.setAdapter(adapter);
                listView.setOnScrollListener(listener);
            } else {
                adapter.updateValues(items);
            }
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }
    }
}
