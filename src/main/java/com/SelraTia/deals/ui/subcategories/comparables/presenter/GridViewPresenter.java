/*
 * Shows product items in a grid and asks for more when the user scrolls to its end. The outer
 * presenter gets the event bus injected, then builds the inner view presenter, which holds the
 * adapter, the saves and the paging state; the outer methods only forward to it. The first
 * doPresent creates the adapter and attaches the scroll listener, later calls clear or update it,
 * and each call ends the loading state so the listener may post another InfiniteEvent.
 */
package com.SelraTia.deals.ui.subcategories.comparables.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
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
import com.SelraTia.deals.ui.subcategories.comparables.adapter.GridViewItemAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class GridViewPresenter implements SavesAware {
    @Inject
    Bus bus;

    private final Context context;
    private final SubcategoryGridViewPresenter viewPresenter;

    public GridViewPresenter(View view) {
        this.context = view.getContext();
        // Injection has to come before the inner presenter is built, because its scroll listener
        // posts on bus.
        BaseActivity.get(context).inject(this);

        this.viewPresenter = new SubcategoryGridViewPresenter(view);
    }

    public void presentContent(ArrayList<ProductDataItem> contents) {
        viewPresenter.present(contents);
    }

    @Override
    public void setSaves(final Saves saves) {
        viewPresenter.setSaves(saves);
    }

    public void reset() {
        viewPresenter.reset();
    }

    class SubcategoryGridViewPresenter extends ViewPresenter<ArrayList<ProductDataItem>> {

        @InjectView(R.id.fragment_grid_view)
        GridView gridView;

        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;

        private GridViewItemAdapter adapter;
        /**
         * Kept so that an adapter created later in doPresent still gets saves that were set before
         * it existed.
         */
        private Saves saves;
        private boolean isLoading;
        /**
         * End position at which the last InfiniteEvent was posted; a repeated scroll callback at
         * the same position posts nothing.
         */
        int lastPagination = 0;

        public SubcategoryGridViewPresenter(View view) {
            ButterKnife.inject(this, view);
            this.isLoading = false;

        }

        @Override
        protected void doPresent(ArrayList<ProductDataItem> contents) {
            // A missing adapter marks the first call; after that an empty list means clear, and
            // any other list goes to the existing adapter.
            if (gridView.getAdapter() == null) {
                adapter = new GridViewItemAdapter(context, contents);
                gridView.setAdapter(adapter);
                gridView.setOnScrollListener(listener);
                if (saves != null) adapter.setSaves(saves);
            } else if (contents.size() == 0) {
                reset();
            } else {
                //add to existing adapter
                adapter.updateValues(contents);
            }
            // Reopens paging for the scroll listener and hides the full-screen progress bar once
            // content arrives, empty or not.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        public void setSaves(final Saves saves) {
            this.saves = saves;
            if (adapter != null) adapter.setSaves(saves);

        }

        public void reset() {
            // Zeroing lastPagination lets the end of a refilled grid trigger a request again, even
            // at the same item count as before.
            lastPagination = 0;
            if (adapter != null) adapter.updateValues(new ArrayList<ProductDataItem>());
        }

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //nothing
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) return;
                // Example: first 14, visible 6, total 20 gives 20 >= 20, so one event is posted
                // and lastPagination becomes 20. Further callbacks stay silent until doPresent
                // clears isLoading and the total grows.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (!isLoading) {
                        if (lastPagination != firstVisibleItem + visibleItemCount) {
                            lastPagination = firstVisibleItem + visibleItemCount;
                            bus.post(new InfiniteEvent());
                            isLoading = true;
                        }
                    }
                }
            }
        };

    }
}
