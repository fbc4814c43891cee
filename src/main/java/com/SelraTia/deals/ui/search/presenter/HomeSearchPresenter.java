/*
 * Drives a home search screen: it renders auto-suggest rows, lists recent searches and turns a
 * chosen query into a launch of the search-result screen. The constructor injects the suggestion
 * and analytics providers through the activity graph and stores the recent-search store. Only then
 * does it build the inner view presenter, whose constructor immediately reads that store to fill
 * the recent list. Clicks on suggestion rows and on recent rows take the same path: they give the
 * provider an empty suggestion list, then call performSearch. performSearch records and stores the
 * query, sends an analytics event, starts the result activity and finishes the current one.
 */
package com.SelraTia.deals.ui.search.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.search.AutoSuggest;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.TogglePresenter;
import com.SelraTia.deals.ui.search.result.SearchResultActivity;
import com.SelraTia.deals.ui.view.AutoSuggestListItemView;
import com.SelraTia.deals.ui.view.search.RecentSearchListItemView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeSearchPresenter {

    @Inject AutoSuggestProvider autoSuggestProvider;
    @Inject AnalyticsProvider analyticsProvider;
    private final HomeSearchViewPresenter homeSearchPresenter;
    /**
     * Not final because populateRecentSearchList can replace it. The inner presenter reads this
     * field on every use, so a replacement also affects later searches.
     */
    private RecentSearchStore recentSearchStore;

    private final Context context;

    public HomeSearchPresenter(View view, RecentSearchStore recentSearchStore) {
        this.context = view.getContext();
        BaseActivity.get(context).inject(this);
        // Must come before the view presenter is built, since its constructor calls
        // setRecentSearchList, which reads this store.
        this.recentSearchStore = recentSearchStore;
        homeSearchPresenter = new HomeSearchViewPresenter(view);
    }

    public void presentContent(ArrayList<AutoSuggest> content) {
        homeSearchPresenter.present(content);
    }

    public void setVisibility(boolean visibility) {
        homeSearchPresenter.setVisibility(visibility);
    }

    public void performSearch(String searchQuery) {
        homeSearchPresenter.performSearch(searchQuery);
    }

    /**
     * Swaps in the given store and rebuilds the recent rows from it.
     */
    public void populateRecentSearchList(RecentSearchStore recentSearchStore) {
        this.recentSearchStore = recentSearchStore;
        homeSearchPresenter.setRecentSearchList();
    }

    class HomeSearchViewPresenter extends TogglePresenter<ArrayList<AutoSuggest>> {
        @InjectView(R.id.fragment_home_search_auto_suggest_list) LinearLayout autoSuggests;
        @InjectView(R.id.fragment_home_search_recent_list) LinearLayout recentSearchList;
        @InjectView(R.id.search_query) EditText searchText;

        public HomeSearchViewPresenter(View view) {
            ButterKnife.inject(this, view);
            setRecentSearchList();
        }

        @Override protected void doPresent(ArrayList<AutoSuggest> data) {
            // Every non-empty batch stays visible here. This presenter has no first-batch hiding.
            if (data.size() > 0) {
                autoSuggests.setVisibility(View.VISIBLE);
                // Equal counts reuse the existing rows and only replace their text. Different
                // counts rebuild every row with a new listener.
                if (data.size() == autoSuggests.getChildCount()) {
                    int i = 0;
                    for (AutoSuggest autoSuggest : data) {
                        ((AutoSuggestListItemView) autoSuggests.getChildAt(i++)).setContent(autoSuggest.getValue());
                    }
                } else {
                    autoSuggests.removeAllViews();
                    int index = 0;
                    for (AutoSuggest autoSuggest : data) {
                        AutoSuggestListItemView itemView = (AutoSuggestListItemView) LayoutInflater.from(context).inflate(R.layout.auto_suggest_list_item, null, false);
                        itemView.setContent(autoSuggest.getValue());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empties the provider's suggestions before searching with the
                                // row's displayed text.
                                autoSuggestProvider.setAutoSuggest(new ArrayList<AutoSuggest>());
                                performSearch(((AutoSuggestListItemView) v).getText());
                            }
                        });
                        autoSuggests.addView(itemView, index++);
                    }
                }
            } else {
                clearList();
            }
        }

        private void clearList() {
            autoSuggests.removeAllViews();
            autoSuggests.setVisibility(View.GONE);
        }

        private void setRecentSearchList() {
            // Clearing first means repeated calls replace the rows instead of adding duplicates.
            // Row order follows getRecentSearches.
            recentSearchList.removeAllViews();
            int index = 0;
            for(String elem : recentSearchStore.getRecentSearch().getRecentSearches()) {
                RecentSearchListItemView itemView = (RecentSearchListItemView) LayoutInflater.from(context).inflate(R.layout.recent_search_list_item, null, false);
                itemView.setContent(elem);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        autoSuggestProvider.setAutoSuggest(new ArrayList<AutoSuggest>());
                        performSearch(((RecentSearchListItemView) v).getText());
                    }
                });
                recentSearchList.addView(itemView, index++);
            }

        }

        public void performSearch(String searchQuery) {
            // A blank or whitespace-only query, such as "  ", does nothing: nothing is recorded,
            // stored or launched.
            if (!searchQuery.trim().isEmpty()) {
                recentSearchStore.addRecentSearchElement(searchQuery);
                analyticsProvider.sendEvent("Search Page",
                        "Search",
                        "Search Query",
                        searchText.getText().toString());
                // Persists the chosen query before this screen is left.
                recentSearchStore.store();
                // The result screen receives the query inside a SubcategoryLink whose only set
                // field is the query.
                SubcategoryLink link = new SubcategoryLink();
                link.setQuery(searchQuery);
                // The context must be an Activity for the cast that follows. Finishing it removes
                // this screen, so going back from the results does not return here.
                SearchResultActivity.start(context, link);
                ((Activity)context).finish();
            }
        }

        @Override
        public void setVisibility(boolean visibility) {
            // Hiding empties the suggestion rows. Showing only restores visibility until
            // presentContent supplies rows.
            if (!visibility)clearList();
            else autoSuggests.setVisibility(View.VISIBLE);
        }
    }

}
