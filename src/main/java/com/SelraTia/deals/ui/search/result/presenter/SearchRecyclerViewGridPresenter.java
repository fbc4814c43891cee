/*
 * Shows product results in a two-column RecyclerView grid with endless scrolling and scroll
 * reporting. The outer presenter takes the Bus from the activity's injector, keeps a start
 * position and an optional OnScrollListener, and passes data, saves and reset calls to an inner
 * presenter. The first data attaches the adapter, the grid layout manager and the scroll listener,
 * then jumps to the start position. Each later scroll reads positions from the layout manager and
 * posts an InfiniteEvent when the visible end reaches the item count. isLoading blocks further
 * posts until data returns. The first visible position is then forwarded to the listener.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.SelraTia.deals.ui.search.result.adapter.RecyclerViewGridItemAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchRecyclerViewGridPresenter implements SavesAware {

  private final Context context;
  /**
   * Position the grid jumps to when the adapter is first attached; later deliveries do not use it.
   */
  private int scrollToPosition;

  @Inject
  Bus bus;

  private final SubcategoryListViewPresenter viewPresenter;
  /**
   * Optional receiver of the first visible position; while null, nothing is forwarded.
   */
  private OnScrollListener scrollListener;

  public SearchRecyclerViewGridPresenter(View view, int scrollToPosition) {
    this.context = view.getContext();
    // Injection finds the activity from the context, so the context must be assigned first.
    BaseActivity.get(context).inject(this);
    this.scrollToPosition = scrollToPosition;
    this.viewPresenter = new SubcategoryListViewPresenter(view);
  }

  public void setOnScrollListener(OnScrollListener listener) {
    this.scrollListener = listener;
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

  class SubcategoryListViewPresenter extends ViewPresenter<ArrayList<ProductDataItem>> {

    @InjectView(R.id.subcategory_fragment_list_view) RecyclerView recyclerView;
    @InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;

    private RecyclerViewGridItemAdapter adapter;
    private Saves saves;
    /**
     * End position at which the last InfiniteEvent was posted, so the same end is never requested
     * twice in a row.
     */
    private int lastPagination = 0;
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;
    private GridLayoutManager gridLayoutManager;

    public SubcategoryListViewPresenter(View view) {
      ButterKnife.inject(this, view);
      isLoading = false;
      // The layout manager is created once here and attached on the first delivery; the scroll
      // callback reads counts from it.
      gridLayoutManager = new GridLayoutManager(context, 2);
    }

    @Override
    protected void doPresent(ArrayList<ProductDataItem> data) {
      // Only the first delivery sets the adapter, layout manager and listener and scrolls to the
      // start position; stored saves are applied to the new adapter.
      if (recyclerView.getAdapter() == null) {
        adapter = new RecyclerViewGridItemAdapter(context, data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setOnScrollListener(listener);
        recyclerView.scrollToPosition(scrollToPosition);
        if (saves != null)
          adapter.setSaves(saves);
      } else {
        // Empty data after the first delivery counts as no results and clears the grid.
        if (data.size() == 0) { // no results found
          reset();
        } else {
          adapter.updateValues(data);
        }
      }
      // Ending the loading state on every delivery lets the next page be requested.
      isLoading = false;
      progressBar.setVisibility(View.GONE);
    }

    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Child count is the number of attached item views, which covers both columns of each
        // visible row.
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = gridLayoutManager.getItemCount();
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

        // An empty grid would satisfy 0 + 0 >= 0, so it returns before requesting pages or
        // notifying the fragment listener.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
          return;
        }
        // Example: first visible 8 with 6 children and 14 items gives 14 >= 14, so one event is
        // posted and lastPagination becomes 14.
        int l = visibleItemCount + firstVisibleItem;

        // check load more items on scroll
        if (l >= totalItemCount && !isLoading && lastPagination != l) {
          lastPagination = l;
          bus.post(new InfiniteEvent());
          isLoading = true;
        }

        // scroll listener for fragment
        if (scrollListener != null) {
          // Reached only when the adapter has items, so the fragment sees positions of a non-empty
          // grid.
          scrollListener.onScrolled(firstVisibleItem);
        }
      }
    };

    /**
     * True from an InfiniteEvent post until doPresent delivers data.
     */
    private boolean isLoading;

    /**
     * Saves are kept for an adapter created later and applied at once to an existing one.
     */
    public void setSaves(Saves saves) {
      this.saves = saves;
      if (adapter != null) {
        adapter.setSaves(saves);
      }
    }

    /**
     * Clears the pagination marker; an existing adapter is emptied and the grid smooth-scrolls
     * back to the first position.
     */
    public void reset() {
      lastPagination = 0;
      if (adapter != null) {
        adapter.updateValues(new ArrayList<ProductDataItem>());
        recyclerView.smoothScrollToPosition(0);
      }
    }
  }
}
