/*
 * Shows a paged list of deals and asks for further pages through the Otto bus. The outer presenter
 * gets its bus from the hosting activity and forwards each deals list to an inner view presenter.
 * On the first list, the inner presenter creates the adapter and a scroll listener; on later lists
 * it only updates the adapter. The listener posts an InfiniteEvent at the end of the list, and
 * isLoading and lastPagination allow one request per page until the next list arrives.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.deals.subcategory.adapter.ListViewDealsAdapter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class DealsListPresenter {

    @Inject
    Bus bus;

    private final Context context;
    private final DealsGridViewPresenter viewPresenter;

    public DealsListPresenter(View view) {
        this.context = view.getContext();
        // Fills bus before the view presenter exists, so the scroll listener it installs later can
        // post to it.
        BaseActivity.get(context).inject(this);
        this.viewPresenter = new DealsGridViewPresenter(view);

    }

    public void presentContent(ArrayList<Deal> deals) {
        viewPresenter.present(deals);
    }

    class DealsGridViewPresenter extends ViewPresenter<ArrayList<Deal>> {

        @InjectView(R.id.fragment_list_view)
        ListView listView;

        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;

        /**
         * List end position at which the last page request was posted; it is 0 before the first
         * request.
         */
        int lastPagination = 0;

        @InjectView(R.id.list_view_footer)
        View floatingFilter;

        private ListViewDealsAdapter adapter;

        /**
         * True from posting an InfiniteEvent until doPresent receives the next list.
         */
        private boolean isLoading;

        public DealsGridViewPresenter(View dealsGridView) {
            ButterKnife.inject(this, dealsGridView);
            floatingFilter.setVisibility(View.GONE);
            isLoading = false;
        }

        @Override
        protected void doPresent(ArrayList<Deal> deals) {
            // The first list creates the adapter and installs the scroll listener; later lists
            // only replace the adapter's values.
            if (listView.getAdapter() == null) {

                adapter = new ListViewDealsAdapter(context, deals);
                listView.setAdapter(adapter);
                listView.setOnScrollListener(listener);
            } else {

                adapter.updateValues(deals);
            }
            // Clearing the flag lets the scroll listener request the next page again.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) {
                    return;
                }

                // Request the next page once the end of the list is reached
                int l = visibleItemCount + firstVisibleItem;
                // Example: first 15, visible 5 and total 20 give l = 20, so one event is posted
                // and lastPagination becomes 20. If the next page adds no items, total stays 20,
                // and the equal lastPagination blocks a repeat request.
                if (l >= totalItemCount && !isLoading && lastPagination != l) {
                    lastPagination = l;
                    bus.post(new InfiniteEvent());
                    isLoading = true;
                }
            }

            public void reset() {
                lastPagination = 0;
                adapter.updateValues(new ArrayList<Deal>());
            }
        };

    }
}
