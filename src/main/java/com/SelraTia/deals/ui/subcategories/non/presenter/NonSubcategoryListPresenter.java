/*
 * Presents product items in a scrolling list and requests further pages by posting InfiniteEvent
 * on the bus when the last row comes into view. The outer class injects its bus through the
 * activity found from the view's context, then hands content, saves and reset calls to the inner
 * view presenter bound to that view. The inner presenter creates its adapter from the first list
 * it receives and keeps the latest saves so a later adapter can start with them. Its isLoading and
 * lastPagination fields keep one end position from requesting more than once.
 */
package com.SelraTia.deals.ui.subcategories.non.presenter;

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
import com.SelraTia.deals.ui.subcategories.non.adapter.NonSubcategoryListAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class NonSubcategoryListPresenter implements SavesAware {

    private final Context context;
    private final NonSubcategoryListViewPresenter viewPresenter;

    @Inject
    Bus bus;

    public NonSubcategoryListPresenter(View view) {

        context = view.getContext();
        // The bus filled in here is the one the scroll listener posts on.
        BaseActivity.get(context).inject(this);
        viewPresenter = new NonSubcategoryListViewPresenter (view);
    }

    public void presentContent(ArrayList<ProductDataItem> data) {
        viewPresenter.present(data);
    }

    @Override
    public void setSaves(Saves saves) {
        viewPresenter.setSaves(saves);
    }

    public void reset() {
        viewPresenter.reset();
    }

    class NonSubcategoryListViewPresenter extends ViewPresenter<ArrayList<ProductDataItem>> {

        private int lastPagination = 0;

        private NonSubcategoryListAdapter adapter;

        private Saves saves;

        @InjectView(R.id.subcategory_fragment_list_view)
        ListView listView;

        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Scroll callbacks can arrive before any rows exist; with no adapter or zero items
                // there is no end to reach, so nothing is posted.
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) return;

                int lastItem = firstVisibleItem + visibleItemCount;

                // Example: firstVisibleItem 5 and visibleItemCount 5 in a list of 10 give lastItem
                // 10, so an event is posted, lastPagination becomes 10 and isLoading becomes true.
                // Scrolling again at a total of 10 posts nothing, even after loading ends, until
                // the list grows to a new end such as 20.
                if (lastItem >= totalItemCount && !isLoading && lastPagination != lastItem) {
                    lastPagination = lastItem;
                    bus.post(new InfiniteEvent());
                    isLoading = true;
                }
            }
        };
        private boolean isLoading;

        public NonSubcategoryListViewPresenter(View view) {
            ButterKnife.inject(this, view);

            isLoading = false;
        }

        @Override
        protected void doPresent(ArrayList<ProductDataItem> data) {
            // The adapter is created only when the list has none. After that, an empty list clears
            // the rows through reset and a non-empty list is passed to updateValues.
            if(listView.getAdapter() == null) {
                adapter = new NonSubcategoryListAdapter(context, data);
                listView.setAdapter(adapter);

                // Attach scroll listener.
                listView.setOnScrollListener(listener);

                // Update Saves if available.
                if (this.saves != null) adapter.setSaves(this.saves);
            } else if (data.size() == 0){
                reset();
            } else {
                adapter.updateValues(data);
            }

            // Runs after every branch, so the next end-of-list scroll can request a page, and the
            // loading bar is hidden.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        public void setSaves(Saves saves) {
            this.saves = saves;
            // Saves are kept even without an adapter, so doPresent can apply them when it creates
            // one.
            if (adapter != null) adapter.setSaves(saves);
        }

        public void reset() {
            // With lastPagination back at 0, reaching a previously seen end position posts a
            // request again.
            lastPagination = 0;
            if (adapter != null) adapter.updateValues(new ArrayList<ProductDataItem>());
        }
    }

}
