/*
 * Presents product items in a grid and asks for more through the event bus when the user scrolls
 * to the end. The outer presenter gets its bus injected from the activity's graph and passes
 * content, saves and reset calls to an inner view presenter bound to the given view. The inner
 * class builds its adapter on the first content and caches saves, so an adapter created later
 * still receives them. Its isLoading and lastPagination fields make each end-of-grid position post
 * a single InfiniteEvent until new content arrives or reset runs.
 */
package com.SelraTia.deals.ui.subcategories.non.presenter;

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
import com.SelraTia.deals.ui.subcategories.non.adapter.NonSubcategoryGridAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class NonSubcategoryGridPresenter implements SavesAware {

    private final Context context;
    private final NonSubcategoryGridViewPresenter viewPresenter;

    @Inject
    Bus bus;

    public NonSubcategoryGridPresenter(View view) {
        context = view.getContext();

        BaseActivity.get(context).inject(this);
        viewPresenter = new NonSubcategoryGridViewPresenter (view);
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

    class NonSubcategoryGridViewPresenter extends ViewPresenter<ArrayList<ProductDataItem>> {

        private NonSubcategoryGridAdapter adapter;

        @InjectView(R.id.fragment_grid_view)
        GridView gridView;

        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;

        private int lastPagination = 0;

        private Saves saves;

        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // No adapter, or an empty one, means nothing has loaded yet, so no page request is
                // posted.
                if (view.getAdapter() == null || view.getAdapter().getCount() == 0) return;

                int l = firstVisibleItem + visibleItemCount;
                // Example: first visible 14, 6 visible and 20 in total give l = 20, so one event
                // is posted and lastPagination becomes 20. While isLoading is true, or while the
                // total stays 20, no further event is posted; the next post needs a new end
                // position, such as 40 once the grid holds 40 items.
                if (l >= totalItemCount && !isLoading && lastPagination != l) {
                    lastPagination = l;
                    bus.post(new InfiniteEvent());
                    isLoading = true;
                }
            }
        };
        private boolean isLoading;

        public NonSubcategoryGridViewPresenter(View view) {
            ButterKnife.inject(this, view);

            isLoading = false;
        }

        @Override
        protected void doPresent(ArrayList<ProductDataItem> data) {
            // On first content the adapter is built here and any saves received earlier are
            // applied; later, an empty list clears the grid through reset and any other list goes
            // to updateValues.
            if(gridView.getAdapter() == null) {
                adapter = new NonSubcategoryGridAdapter(context, data);
                gridView.setAdapter(adapter);

                // Attach scroll listener.
                gridView.setOnScrollListener(listener);

                // Update Saves if available.
                if (this.saves != null) adapter.setSaves(this.saves);
            } else if (data.size() == 0){
                reset();
            } else {
                adapter.updateValues(data);
            }

            // Every branch ends here, which lets the scroll listener request the next page and
            // hides the loading bar.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
        }

        public void setSaves(Saves saves) {
            this.saves = saves;
            if (adapter != null) adapter.setSaves(saves);

        }

        public void reset() {
            // Zeroing lastPagination lets the grid post a page request again at an end position it
            // has already reached.
            lastPagination = 0;
            if (adapter != null) adapter.updateValues(new ArrayList<ProductDataItem>());
        }
    }
}
