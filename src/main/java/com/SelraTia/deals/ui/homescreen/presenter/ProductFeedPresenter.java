/*
 * Shows a two-column product feed in a RecyclerView, with a category selection dialog over it. The
 * outer class gets a Bus and a SharedPreferencesProvider by injection and forwards items, saves
 * and dialog requests to the inner grid presenter. The first present creates the adapter and a
 * scroll listener that posts an InfiniteEvent when the last item is fully visible; later presents
 * update the adapter in place. Touches on the grid are consumed while the dialog shows, and the
 * dialog hides once at least three trending categories are stored.
 */
package com.SelraTia.deals.ui.homescreen.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.data.model.trending.Category;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.homescreen.adapter.ProductFeedAdapter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.CategorySelectionDialogView;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

public class ProductFeedPresenter implements SavesAware {

    private final ProductFeedGridViewPresenter baseItemsPresenter;
    private final Context context;
    @Inject Bus bus;
    @Inject SharedPreferencesProvider sharedPreferencesProvider;
    private ArrayList<Category> categories;
    private ProductFeedAdapter adapter;

    private CategorySelectionDialogView categorySelectionDialogView;

    public ProductFeedPresenter(View view) {
        this.context = view.getContext();
        // Injection runs in the constructor, so bus and sharedPreferencesProvider are set before
        // any feed is presented or touched.
        BaseActivity.get(context).inject(this);
        baseItemsPresenter = new ProductFeedGridViewPresenter(view);
    }

    public boolean isHandled() {
        return baseItemsPresenter.isHandled();
    }

    public void createDialog(ArrayList<Category> categories) {
        baseItemsPresenter.createDialog(categories);
    }

    public void presentContent(ArrayList<BaseItem> baseItems) {
        // A null or empty list shows the error view instead of presenting; a non-empty list is
        // presented and the error view hidden.
        if (baseItems != null && !baseItems.isEmpty() && baseItems.size() > 0) {
            baseItemsPresenter.present(baseItems);
            baseItemsPresenter.showError(false);
        } else {
            baseItemsPresenter.showError(true);
        }
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    @Override
    public void setSaves(Saves saves) {
        baseItemsPresenter.setSaves(saves);
    }

    public class ProductFeedGridViewPresenter extends ViewPresenter<ArrayList<BaseItem>> implements
            CategorySelectionDialogView.DialogDismisser {
        @InjectView(R.id.fragment_product_feed_content_container) LinearLayout contentContainer;
        @InjectView(R.id.fragment_product_feed_grid_container) RecyclerView recyclerView;
        @InjectView(R.id.fragment_product_feed_no_feed) TextView errorView;
        @InjectView(R.id.fragment_product_feed_category_selection_dialog) LinearLayout dialogContainer;
        private Saves saves;

        int lastPagination = 0;
        LinearLayoutManager llm = null;

        ArrayList<BaseItem> items;

        public ProductFeedGridViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override protected void doPresent(ArrayList<BaseItem> data) {
            // While the dialog container is not GONE, returning true consumes touches so the grid
            // cannot scroll under the dialog.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return dialogContainer.getVisibility() != View.GONE;
                }
            });

            // A touch on the dialog area runs isHandled, which may hide the dialog once enough
            // categories are saved.
            dialogContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return isHandled();
                }
            });

            items = data;

            // No adapter yet means this is the first present, so the grid, adapter and paging
            // listener are set up once; later calls only update data.
            if (recyclerView.getAdapter() == null) {
                llm = new GridLayoutManager(context, 2);

                ProductFeedPresenter.this.adapter = new ProductFeedAdapter(context, data);
                recyclerView.setLayoutManager(llm);
                adapter.setSaves(saves);
                recyclerView.setAdapter(adapter);
                final LinearLayoutManager finalLLM = llm;

                // request the next page once the last item is fully shown
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Example: with 20 items, stopping with item 19 fully visible posts
                            // one InfiniteEvent.
                            if (finalLLM.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                                bus.post(new InfiniteEvent());
                            }
                        }
                    }
                });
            } else {
                // An empty list clears the adapter's values and resets lastPagination to 0.
                if (data.size() == 0) {
                    resetList();
                } else {
                    // Saves are reapplied before the new values so the updated items reflect them.
                    adapter.setSaves(saves);
                    adapter.updateValues(data);
                }
            }
        }

        public void resetList() {
            lastPagination = 0;
            if (adapter != null) {
                adapter.updateValues(new ArrayList<BaseItem>());
            }
        }

        /**
         * Stored so an adapter created later in doPresent gets them; applied now only if the
         * adapter already exists.
         */
        public void setSaves(Saves saves) {
            this.saves = saves;
            if (adapter != null) {
                adapter.setSaves(saves);
            }
        }

        public void showError(boolean show) {
            if (show) {
                contentContainer.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                contentContainer.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        }

        /**
         * Null categories leave the dialog untouched. The dialog view is inflated once and reused;
         * each call fades the container in over 500 ms and re-adds the view with the new
         * categories.
         */
        public void createDialog(ArrayList<Category> categories) {
            if (categories != null) {
                if (categorySelectionDialogView == null) {
                    categorySelectionDialogView = (CategorySelectionDialogView) LayoutInflater.from(context)
                            .inflate(R.layout.category_selection_dialog_view, null, false);
                }

                dialogContainer.setAlpha(0f);
                dialogContainer.setVisibility(View.VISIBLE);
                dialogContainer.animate().alpha(1f).setDuration(500);
                dialogContainer.removeAllViews();
                dialogContainer.addView(categorySelectionDialogView);
                categorySelectionDialogView.setContent(null, categories, this);
            }
        }

        /**
         * Returns true when the dialog is visible, and in that case hides it if the stored
         * trending category selection has at least three entries. The return value still reports
         * that the dialog was visible.
         */
        public boolean isHandled() {
            boolean handled;

            handled = dialogContainer.getVisibility() == View.VISIBLE;
            if (handled) {
                Set<String> trendingCategoriesSelection = sharedPreferencesProvider
                        .getSharedPreferences()
                        .getStringSet("trending_categories_selection",
                                null);
                if (trendingCategoriesSelection != null
                        && trendingCategoriesSelection.size() >= 3) {
                    dialogContainer.setVisibility(View.GONE);
                }
            }
            return handled;
        }

        /**
         * Called by the dialog view through DialogDismisser to hide the container.
         */
        @Override public void dismissDialog() {
            dialogContainer.setVisibility(View.GONE);
        }
    }
}
