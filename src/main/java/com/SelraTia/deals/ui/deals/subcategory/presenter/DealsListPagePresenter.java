/*
 * Shows deals in a RecyclerView laid out by a GridLayoutManager with one or two columns. When
 * scrolling stops with the last item fully visible, it posts an InfiniteEvent on the bus. The
 * outer class gets its Bus from the activity's graph and forwards calls to the inner
 * DealsPresenter, which owns the adapter. The first presentation builds the layout manager,
 * adapter and scroll listener, and later ones update the adapter or clear it when the list is
 * empty. toggleColumns switches between one and two columns by building a fresh layout manager
 * that keeps the first fully visible position.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.deals.subcategory.adapter.DealsListPageAdapter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class DealsListPagePresenter {


    private final Context context;


    @Inject
    Bus bus;
    private final DealsPresenter viewPresenter;


    public DealsListPagePresenter(final View view) {
        context = view.getContext();
        BaseActivity.get(context).inject(this);
        viewPresenter = new DealsPresenter(view);
    }

    public void toggleColumns(){
        if(viewPresenter !=null) {
            viewPresenter.toggleColumns();
        }
    }

    public int getColumns(){
        // Two columns is the default before any adapter exists.
        return viewPresenter != null ? (viewPresenter.getColumns()) : 2;
    }

    public void presentContent(final ArrayList<Deal> data) {
        viewPresenter.present(data);
    }


    class DealsPresenter extends ViewPresenter<ArrayList<Deal>> {
        DealsListPageAdapter adapter;
        @InjectView(R.id.deals_list)
        RecyclerView recyclerView;


        @InjectView(R.id.progress_bar_full_screen)
        RelativeLayout progressBar;
        /**
         * The position restored after a layout change, and the scroll target used when scrolling
         * throws.
         */
        int firstVisibleItem = 0;
        public DealsPresenter(final View view) {
            ButterKnife.inject(this, view);
        }

        public void toggleColumns() {
            // Does nothing until doPresent has created the adapter.
            if(adapter !=null) {

                final GridLayoutManager tagManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Saved before the switch so the same deal stays on screen in the new layout.
                firstVisibleItem = tagManager.findFirstCompletelyVisibleItemPosition();
                // A count of two becomes one, and any other count becomes two.
                if (((DealsListPageAdapter) recyclerView.getAdapter()).getNumColumns() == 2) {
                    adapter.setNumColumns(1);

                } else {
                    adapter.setNumColumns(2);
                }
                // A new manager is built because the span count is given at construction;
                // predictive item animations are turned off in it.
                GridLayoutManager llm = new GridLayoutManager(context,adapter.getNumColumns()) {
                    @Override
                    public boolean supportsPredictiveItemAnimations() {
                        return false;
                    }
                    @Override
                    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                                                  RecyclerView.State state) {
                        // Any exception during a scroll is printed, the list jumps back to
                        // firstVisibleItem, and 0 pixels scrolled is reported instead of the
                        // exception propagating.
                        try {
                            return super.scrollVerticallyBy(dy, recycler, state);
                        } catch (Exception e) {
                            e.printStackTrace();
                            scrollToPosition(firstVisibleItem);
                            return 0;
                        }
                    }
                };

                recyclerView.setLayoutManager(llm);
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition(firstVisibleItem);
                // Judges the end of the list with the manager just built, posting InfiniteEvent
                // when scrolling settles with the last item fully visible.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int lastCompletelyVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition();
                            // Example: with 20 items, the event is posted only when position 19 is
                            // fully visible as scrolling becomes idle.
                            if(lastCompletelyVisibleItemPosition == adapter.getItemCount()-1) {
                                bus.post(new InfiniteEvent());
                            }
                        }

                    }
                });
            }
        }
        public int getColumns(){
            return adapter != null ? adapter.getNumColumns() : 2;
        }
        @Override
        protected void doPresent(final ArrayList<Deal> data) {
            // No adapter yet means this is the first presentation, which starts with two columns
            // to match the default from getColumns.
            if (recyclerView.getAdapter() == null) {
                GridLayoutManager llm = new GridLayoutManager(context,2) {
                    @Override
                    public boolean supportsPredictiveItemAnimations() {
                        return false;
                    }
                    @Override
                    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                        try {
                            return super.scrollVerticallyBy(dy, recycler, state);

                        } catch (Exception e) {
                            e.printStackTrace();
                            scrollToPosition(firstVisibleItem);
                            return 0;
                        }

                    }
                };
                recyclerView.setLayoutManager(llm);
                adapter = new com.SelraTia.deals.ui.deals.subcategory.adapter.DealsListPageAdapter(data, context);
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition(firstVisibleItem);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int lastCompletelyVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition();
                            if(lastCompletelyVisibleItemPosition == adapter.getItemCount()-1) {
                                bus.post(new InfiniteEvent());
                            }
                        }

                    }
                });
            } else {
                // An empty list clears the adapter and the saved position instead of updating the
                // adapter.
                if (data.size() == 0) {
                    reset();
                }
                else {
                    adapter.updateValues(data);
                    // Example: with 8 items and firstVisibleItem 3, the list scrolls back to
                    // position 3; with 30 items the current position is left as it is.
                    if(data.size()<=10) {
                        recyclerView.getLayoutManager().scrollToPosition(firstVisibleItem);
                    }

                }
            }

        }

        /**
         * Clears the saved position, and empties the adapter only once one exists.
         */
        public void reset(){
           firstVisibleItem = 0;
           if(adapter!=null) {
               adapter.updateValues(new ArrayList<Deal>());
           }
        }
    }
}
