/*
 * Shows search results in a GridView and asks for more results when the user scrolls to the end.
 * The outer presenter gets its Bus from the activity's injector, then hands data, saves and reset
 * calls to an inner presenter bound to the grid and progress bar. The first data creates the
 * adapter and attaches the scroll listener. Later data replaces the adapter's values, or clears
 * them when empty. The listener posts an InfiniteEvent on the Bus and sets isLoading, which blocks
 * further posts until the next data arrives.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.search.result.adapter.GridViewItemAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchGridViewPresenter implements SavesAware {

  private final Context context;

  @Inject
  Bus bus;

  private final SubcategoryGridViewPresenter viewPresenter;

  /**
   * The context is assigned first because injection looks up the activity through it, and the
   * inner presenter's adapter is built from it.
   */
  public SearchGridViewPresenter(View view) {
    this.context = view.getContext();
    BaseActivity.get(context).inject(this);
    this.viewPresenter = new SubcategoryGridViewPresenter(view);
  }


  public void presentContent(ArrayList<BaseItem> data) {
    viewPresenter.present(data);
  }

  @Override
  public void setSaves(Saves saves) {
    viewPresenter.setSaves(saves);
  }

  public void reset() {
    viewPresenter.reset();
  }

  class SubcategoryGridViewPresenter extends ViewPresenter<ArrayList<BaseItem>> {

    @InjectView(R.id.fragment_grid_view) GridView gridView;
    @InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
    private GridViewItemAdapter adapter;
    private Saves saves;
    /**
     * End position at which the last InfiniteEvent was posted; it stops a second post for the same
     * end while the item count is unchanged.
     */
    int lastPagination = 0;

    public SubcategoryGridViewPresenter(View view) {
      ButterKnife.inject(this, view);
      isLoading = false;
    }

    @Override
    protected void doPresent(ArrayList<BaseItem> data) {
      // Only the first data attaches the adapter and the scroll listener, so no page request can
      // fire before content exists; saves stored earlier are applied here.
      if (gridView.getAdapter() == null) {
        adapter = new GridViewItemAdapter(context, data);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(listener);
        if (saves != null)
          adapter.setSaves(saves);
      } else {
        // An empty list after the first one counts as no results and empties the grid through
        // reset.
        if (data.size() == 0) { // no results found
          reset();
        } else {
          adapter.updateValues(data);
        }
      }
      // Clearing the flag and hiding the progress bar on every delivery allows the next page
      // request.
      isLoading = false;
      progressBar.setVisibility(View.GONE);
    }

    AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView absListView, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
          // With no items, 0 + 0 >= 0 would always hold, so an empty grid never requests more
          // pages.
          if (absListView.getAdapter() == null ||
                  absListView.getAdapter().getCount() == 0) {
              return;
          }

          // Example: first 10, visible 6, total 16 gives 16 >= 16, so one event is posted and
          // lastPagination becomes 16; later scrolls at 16 post nothing until the total grows.
          int l = firstVisibleItem + visibleItemCount;
          if (l >= totalItemCount && !isLoading && lastPagination != l) {
              lastPagination = l;
              bus.post(new InfiniteEvent());
              isLoading = true;
          }
      }
    };

    /**
     * True from posting an InfiniteEvent until doPresent receives the next data.
     */
    private boolean isLoading;

    /**
     * Can run before or after the first data; the saves are kept and applied to the adapter now or
     * when it is created.
     */
    public void setSaves(Saves saves) {
      this.saves = saves;
      if (adapter != null) {
        adapter.setSaves(saves);
      }
    }

    /**
     * Zeroing lastPagination lets pagination start again from the top; the adapter is emptied and
     * scrolled to position 0 only if it already exists.
     */
    public void reset() {
      lastPagination = 0;
      if (adapter != null) {
        adapter.updateValues(new ArrayList<BaseItem>());
        gridView.smoothScrollToPosition(0);
      }
    }
  }
}
