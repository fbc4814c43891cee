/*
 * Shows deals in a GridView and asks for more when the user scrolls to the end. The outer class
 * gets the injected Bus, and its inner view presenter binds the views and hides the filter bar. On
 * each presentation the inner presenter either creates the adapter and scroll listener or updates
 * the existing adapter. Reaching the last row posts one InfiniteEvent and blocks further requests
 * until data arrives, because doPresent and the listener share isLoading and lastPagination.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.deals.subcategory.adapter.GridViewDealsAdapter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class DealsGridPresenter {


    private final Context context;


    @Inject
    Bus bus;
    private final DealsGridViewPresenter viewPresenter;


    public DealsGridPresenter(View view) {
        this.context = view.getContext();
        // Fills bus from the activity's object graph; the scroll listener later posts to it.
        BaseActivity.get(context).inject(this);
        viewPresenter = new DealsGridViewPresenter(view);
    }

    public void presentContent(ArrayList<Deal> data) {
        viewPresenter.present(data);
    }

    class DealsGridViewPresenter extends ViewPresenter<ArrayList<Deal>> {
        private GridViewDealsAdapter adapter;
        @InjectView(R.id.fragment_grid_view)
        GridView gridView;

        @InjectView(R.id.search_filter_sort_bar)
        View floatingFilter;


        /**
         * The value of visibleLast when the last page request was posted; a second request for the
         * same end position is skipped.
         */
        int lastPagination = 0;
        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;
        /**
         * True from posting an InfiniteEvent until doPresent receives the next data.
         */
        private boolean isLoading;

        public DealsGridViewPresenter(View view) {
            ButterKnife.inject(this, view);
            floatingFilter.setVisibility(View.GONE);
            isLoading = false;
        }

        @Override
        protected void doPresent(ArrayList<Deal> data) {
            // The first call creates the adapter and attaches the scroll listener once; later
            // calls pass the new list to the same adapter.
            if (gridView.getAdapter() == null) {
                adapter = new GridViewDealsAdapter(context, data);
                gridView.setAdapter(adapter);
                gridView.setOnScrollListener(listener);
            }
            else {
                adapter.updateValues(data);
            }
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // In an empty grid, firstVisibleItem + visibleItemCount equals totalItemCount, so
                // without this check a request would be posted at once.
                if(view.getAdapter() == null || view.getAdapter().getCount()==0)
                    return;
                int visibleLast = firstVisibleItem + visibleItemCount;
                // Example: with 12 as the first visible item, 8 visible and 20 in total,
                // visibleLast is 20 and reaches the end. One event is posted and lastPagination
                // becomes 20, so later callbacks ending at 20 post nothing, even after isLoading
                // is cleared.
                if (visibleLast >= totalItemCount && !isLoading && lastPagination != visibleLast) {
                    lastPagination = visibleLast;
                    bus.post(new InfiniteEvent());
                    isLoading = true;
                }
            }

            public void reset(){
                lastPagination=0;
                adapter.updateValues(new ArrayList<Deal>());
            }
        };

    }
}
