/*
 * Displays search results in a ListView with endless scrolling. Construction takes the Bus from
 * the activity's injector and binds the list and progress bar through an inner presenter, which
 * receives every data, saves and reset call. The first delivery builds the adapter and attaches
 * the scroll listener. Later deliveries replace the adapter's values, or clear them when empty.
 * When the visible end reaches the item count, the listener posts an InfiniteEvent and marks
 * loading, so only one request is made per end position until data returns.
 */
package com.SelraTia.deals.ui.search.result.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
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
import com.SelraTia.deals.ui.search.result.adapter.ListViewItemAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchListViewPresenter implements SavesAware {

  private final Context context;

  @Inject
  Bus bus;

  private final SubcategoryListViewPresenter viewPresenter;

  /**
   * Context must be set before injection, which finds the activity from it, and before the inner
   * presenter, whose adapter uses it.
   */
  public SearchListViewPresenter(View view) {
    this.context = view.getContext();
    BaseActivity.get(context).inject(this);
    this.viewPresenter = new SubcategoryListViewPresenter(view);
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

  class SubcategoryListViewPresenter extends ViewPresenter<ArrayList<BaseItem>> {

    @InjectView(R.id.subcategory_fragment_list_view) ListView listView;
    @InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
    private ListViewItemAdapter adapter;
    private Saves saves;
    /**
     * End position of the last posted InfiniteEvent; repeated scroll callbacks at the same end
     * therefore post only once.
     */
    int lastPagination = 0;

    public SubcategoryListViewPresenter(View view) {
      ButterKnife.inject(this, view);
      isLoading = false;
    }

    @Override
    protected void doPresent(ArrayList<BaseItem> data) {
      // The adapter and scroll listener are attached on the first delivery only; saves received
      // earlier are pushed into the new adapter.
      if (listView.getAdapter() == null) {
        adapter = new ListViewItemAdapter(context, data);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(listener);
        if (saves != null)
          adapter.setSaves(saves);
      } else {
        // Receiving no items once the adapter exists means no results, so the list is cleared.
        if (data.size() == 0) { // no results found
          reset();
        } else {
          adapter.updateValues(data);
        }
      }
      // Every delivery ends the loading state and hides the progress bar, re-enabling page
      // requests.
      isLoading = false;
      progressBar.setVisibility(View.GONE);
    }

    AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView absListView, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list would meet 0 + 0 >= 0 on every callback, so nothing is requested until
        // items exist.
        if (absListView.getAdapter() == null ||  absListView.getAdapter().getCount() == 0) {
          return;
        }

        // Example: first 20, visible 5, total 25 gives 25 >= 25, so an event is posted once and
        // lastPagination is 25; more requests need a larger total.
        int l = firstVisibleItem + visibleItemCount;
        if (l >= totalItemCount && !isLoading && lastPagination != l) {
          lastPagination = l;
          bus.post(new InfiniteEvent());
          isLoading = true;
        }
      }
    };

    /**
     * Set when an InfiniteEvent is posted and cleared by doPresent.
     */
    private boolean isLoading;

    /**
     * Stores saves for a future adapter and updates the current one if present.
     */
    public void setSaves(Saves saves) {
      this.saves = saves;
      if (adapter != null) {
        adapter.setSaves(saves);
      }
    }

    /**
     * Resets the pagination marker to 0; the adapter, when present, is given an empty list and the
     * list scrolls back to the top.
     */
    public void reset() {
      lastPagination = 0;
      if (adapter != null) {
        adapter.updateValues(new ArrayList<BaseItem>());
        listView.smoothScrollToPosition(0);
      }
    }
  }
}
