/*
 * Shows a search result list in a RecyclerView and asks for more results by posting an
 * InfiniteEvent on the injected bus when the user scrolls to the end. The outer class is a thin
 * facade: content, saves and reset calls pass to the inner presenter, which owns the adapter, the
 * layout manager and the paging state. The first list builds the adapter and wires scrolling, and
 * later lists replace its values. A listener set through setOnScrollListener gets the first
 * visible position on each scroll.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.search.result.adapter.RecyclerViewListItemAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchRecyclerViewListPresenter implements SavesAware {

    private final SubcategoryListViewPresenter viewPresenter;
    private final Context context;
    private OnScrollListener scrollListener;
    @Inject Bus bus;
    private int scrollToPosition;

    /**
     * The context must be set before the inner presenter is built, because its constructor makes
     * the layout manager from this field. Injection runs first so bus is set before any scroll can
     * post to it.
     */
    public SearchRecyclerViewListPresenter(View view, int scrollToPosition) {
        context = view.getContext();
        BaseActivity.get(context).inject(this);
        this.scrollToPosition = scrollToPosition;
        viewPresenter = new SubcategoryListViewPresenter(view);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void presentContent(ArrayList<ProductDataItem> data) {
        viewPresenter.present(data);
    }

    @Override public void setSaves(Saves saves) {
        viewPresenter.setSaves(saves);
    }

    public void reset() {
        viewPresenter.reset();
    }

    class SubcategoryListViewPresenter extends ViewPresenter<ArrayList<ProductDataItem>> {

        @InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
        @InjectView(R.id.subcategory_fragment_list_view) RecyclerView recyclerView;
        private RecyclerViewListItemAdapter adapter;
        private Saves saves;
        private boolean isLoading;
        private int firstVisibleItem;
        private int visibleItemCount;
        private int totalItemCount;
        private int lastPagination = 0;
        private LinearLayoutManager linearLayoutManager;

        public SubcategoryListViewPresenter(View view) {
            ButterKnife.inject(this, view);
            isLoading = false;
            linearLayoutManager = new LinearLayoutManager(context);
        }

        @Override
        protected void doPresent(ArrayList<ProductDataItem> data) {
            // A missing adapter marks the first list: build the adapter, attach the layout manager
            // and scroll listener, jump to the position given to the outer constructor, and apply
            // any saves that arrived earlier.
            if (recyclerView.getAdapter() == null) {
                adapter = new RecyclerViewListItemAdapter(context, data);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setOnScrollListener(listener);
                recyclerView.scrollToPosition(scrollToPosition);
                if (saves != null) {
                    adapter.setSaves(saves);
                }
            } else {
                // An empty list after the first one acts as a clear, and reset also sets
                // lastPagination back to 0 so paging can start over.
                if (data.size() == 0) {
                    reset();
                } else {
                    adapter.updateValues(data);
                }
            }

            // Clearing isLoading lets the next scroll to the end ask for another page.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Saves are kept so an adapter built later in doPresent still gets them.
         */
        public void setSaves(Saves saves) {
            this.saves = saves;
            if (adapter != null) {
                adapter.setSaves(saves);
            }
        }

        public void reset() {
            lastPagination = 0;
            if (adapter != null) {
                adapter.updateValues(new ArrayList<ProductDataItem>());
                recyclerView.smoothScrollToPosition(0);
            }
        }

        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // With no items there is no end to reach, so neither paging nor the outer scroll
                // listener runs.
                if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) return;

                // Request the next page once the end of the list is visible, only once per list length
                int l = visibleItemCount + firstVisibleItem;
                // Example: 20 items, first visible 15, 5 children gives 20, which reaches the
                // total, so one event is posted and lastPagination becomes 20. Scrolls that still
                // give 20 post nothing, even after loading ends, until new items make the list
                // longer.
                if (l >= totalItemCount && !isLoading && lastPagination != l) {
                    lastPagination = l;
                    bus.post(new InfiniteEvent());
                    isLoading = true;
                }

                if (scrollListener != null) {
                    scrollListener.onScrolled(firstVisibleItem);
                }

            }
        };

    }

}
