/*
 * Shows a top-ten list in a vertical RecyclerView and ties the action bar's look to scroll
 * position. The outer presenter holds the context, the hosting activity and the current link, and
 * it builds an inner view presenter that binds the list view. presentContent stores the link and
 * then hands the items to the inner presenter. The inner presenter builds an adapter from that
 * link and those items, then sets a linear layout manager and a scroll listener. When the list's
 * first row is visible, the listener makes the activity's action bar transparent and hides its
 * title; otherwise it shows both.
 */
package com.SelraTia.deals.ui.subcategories.top10.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.top10.Top10Item;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity;
import com.SelraTia.deals.ui.subcategories.top10.adapter.Top10ItemsListAdapter;
import com.SelraTia.deals.ui.view.Top10CuratedView;

import java.util.ArrayList;

public class Top10ItemsPresenter {

    private final Top10ItemsActivity activity;
    private final Context context;

    private ViewPresenter top10itemPresenter;
    private Top10Link top10Link;

    /**
     * The context comes from the passed view. The inner presenter binds its list view from that
     * same view, so the view must contain top_ten_items_list_view.
     */
    public Top10ItemsPresenter(final View view, Top10ItemsActivity activity) {
        context = view.getContext();
        this.activity = activity;
        BaseActivity.get(context).inject(this);
        this.top10itemPresenter = new Top10ItemPresenter(view);
    }

    /**
     * The link is stored before present is called because doPresent reads top10Link to build the
     * adapter. With the order reversed, the adapter would get the previous link, or null on the
     * first call.
     */
    public void presentContent(Top10Link top10Link, ArrayList<Top10Item> top10values) {
        this.top10Link = top10Link;
        top10itemPresenter.present(top10values);
    }

    /**
     * Inner, non-static class, so it reads the outer context, activity and top10Link directly.
     */
    class Top10ItemPresenter extends ViewPresenter<ArrayList<Top10Item>> {

        @InjectView(R.id.top_ten_items_list_view)
        RecyclerView listLayout;

        public Top10ItemPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(ArrayList<Top10Item> values) {
            presentAutomatedContent(values);
        }

        /**
         * The loop runs exactly ten times whatever the list size. Each pass inflates one curated
         * view at full width with a top margin of 24 pixels and appends it to listLayout.
         */
        private void presentCuratedContent(ArrayList<Top10Item> top10Items) {
            for(int i=0;i<10;i++){
                Top10CuratedView view = (Top10CuratedView) LayoutInflater.from(context).inflate(R.layout.top_ten_items_curated,null,false);

                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 24;
                view.setLayoutParams(layoutParams);

                listLayout.addView(view);
            }
        }

        private void presentAutomatedContent(ArrayList<Top10Item> top10Items) {
            final Top10ItemsListAdapter top10ItemsListAdapter = new Top10ItemsListAdapter(top10Link,top10Items, context);
            // Tells the RecyclerView that adapter content changes do not change its own size, so
            // it can skip re-measuring.
            listLayout.setHasFixedSize(true);
            listLayout.setAdapter(top10ItemsListAdapter);

            // Held in a final local so the scroll listener can ask it for the first visible
            // position.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            listLayout.setLayoutManager(layoutManager);
            listLayout.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Runs on every scroll event. For example, if the list is scrolled so that
                    // item 3 is at the top, the bar turns to the primary colour and the title
                    // shows. When the user scrolls back so item 0 is visible again, the bar turns
                    // transparent and the title hides.
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Skips all action bar changes when the presenter was built without an
                    // activity.
                    if(activity != null) {
                        if (firstVisibleItem == 0) {
                            activity.setActionBarBackground(context.getResources().getDrawable(R.drawable.bg_actionbar_transperant));
                            activity.showTitle(false);
                        } else {
                            activity.setActionBarBackground(context.getResources().getDrawable(R.color.primary_color));
                            activity.showTitle(true);
                        }
                    }
                }
            });
        }
    }
}
