/*
 * Shows product items in a list and asks for the next page when the user scrolls to its end. The
 * outer presenter gets the event bus injected, builds the inner view presenter and forwards
 * content and saves to it. On the first doPresent the inner presenter creates the adapter and
 * attaches the scroll listener; later calls clear or update that adapter. Each doPresent ends the
 * loading state, and the listener posts an InfiniteEvent at most once per new end position.
 */
package com.SelraTia.deals.ui.subcategories.comparables.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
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
import com.SelraTia.deals.ui.subcategories.comparables.adapter.ListViewItemAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SubcategoryListPresenter implements SavesAware {
    @Inject
    Bus bus;

    private final Context context;
    private final SubcategoryListViewPresenter viewPresenter;

    public SubcategoryListPresenter(View view) {
        this.context = view.getContext();
        // bus must be set before the inner presenter exists, because its scroll listener posts on
        // it.
        BaseActivity.get(context).inject(this);

        this.viewPresenter = new SubcategoryListViewPresenter(view);
    }

    public void presentContent(ArrayList<ProductDataItem> contents) {
        viewPresenter.present(contents);
    }


    class SubcategoryListViewPresenter extends ViewPresenter<ArrayList<ProductDataItem>> {

        @InjectView(R.id.subcategory_fragment_list_view)
        ListView listView;

        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;

        private ListViewItemAdapter adapter;
        /**
         * Held so that an adapter created later in doPresent still gets saves set before it.
         */
        private Saves saves;
        /**
         * End position at which the last InfiniteEvent was posted, used to skip repeated callbacks
         * at the same place.
         */
        private int lastPagination = 0;
        private boolean isLoading;

        public SubcategoryListViewPresenter(View view) {
            ButterKnife.inject(this, view);
            this.isLoading = false;

        }

        @Override
        protected void doPresent(ArrayList<ProductDataItem> contents) {
            // A null adapter marks the first call, so the listener is attached only once.
            if (listView.getAdapter() == null) {
                adapter = new ListViewItemAdapter(context, contents);
                listView.setAdapter(adapter);
                listView.setOnScrollListener(listener);
                if (saves != null) adapter.setSaves(saves);
            } else if (contents.size() == 0) {
                // Zeroing lastPagination lets the end of the refilled list trigger a new request
                // even at the old count.
                lastPagination = 0;
                //we want to clear the adapter
                adapter.updateValues(new ArrayList<ProductDataItem>());
            } else {
                //add to existing adapter
                adapter.updateValues(contents);
            }
            // Reopens paging and hides the full-screen progress bar after each delivery.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //nothing
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) return;
                // Example: first 25, visible 5, total 30 gives 30 >= 30, so one event is posted
                // and lastPagination becomes 30. Later callbacks post nothing until doPresent
                // clears isLoading and the total changes.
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

        public void setSaves(final Saves saves) {
            this.saves = saves;
            // Passes saves on right away if the adapter exists; otherwise doPresent hands them
            // over when it creates it.
            if (adapter != null) adapter.setSaves(saves);

        }
    }

    @Override
    public void setSaves(final Saves saves) {
        viewPresenter.setSaves(saves);
    }
}
