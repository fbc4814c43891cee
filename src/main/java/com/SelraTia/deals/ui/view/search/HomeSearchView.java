/*
 * A search view whose collaborators arrive by field injection, not by constructor arguments.
 * HomeSearchView$$InjectAdapter sets the four @Inject fields, and HomeSearchView$$ViewInjector
 * sets search from the layout.
 */
package com.SelraTia.deals.ui.view.search;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class HomeSearchView extends BaseView {
    /**
     * The fields stay package-private so the adapters in this package can assign them directly;
     * each stays null until its injection runs.
     */
    @Inject AutoSuggestService autoSuggestService;
    @Inject AutoSuggestProvider autoSuggestProvider;
    @Inject RecentSearchStore recentSearchStore;
    @Inject Bus BUS;
    @InjectView(R.id.search_query) EditTextRoboto search;

    public HomeSearchView(Context context) {
        super(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
