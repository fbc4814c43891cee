/*
 * Shows auto-suggest entries as rows in a LinearLayout and posts a clicked row's text on the Otto
 * bus. The constructor first injects the bus through the hosting activity's graph, then builds the
 * inner TogglePresenter, which binds the list with ButterKnife. The outer methods only forward to
 * that inner presenter. The inner presenter's initialized flag is shared with the row click
 * listeners, so a click changes how the next batch is shown.
 */
package com.SelraTia.deals.ui.search.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.event.SearchBarSetTextEvent;
import com.SelraTia.deals.data.model.search.AutoSuggest;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.TogglePresenter;
import com.SelraTia.deals.ui.view.AutoSuggestListItemView;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class AutoSuggestPresenter {

    /**
     * Set by the injection call in the constructor and read only inside row click listeners.
     */
    @Inject Bus BUS;
    private final TogglePresenter<ArrayList<AutoSuggest>> autoSuggestViewPresenter;
    /**
     * The hosting view's context, used to reach the activity injector and to inflate rows.
     */
    private final Context context;

    public AutoSuggestPresenter(View view) {
        this.context = view.getContext();
        BaseActivity.get(context).inject(this);
        autoSuggestViewPresenter = new AutoSuggestViewPresenter(view);
    }

    public void presentContent(ArrayList<AutoSuggest> content) {
        autoSuggestViewPresenter.present(content);
    }

    public void setVisibility(boolean visibility) {
        autoSuggestViewPresenter.setVisibility(visibility);
    }

    class AutoSuggestViewPresenter extends TogglePresenter<ArrayList<AutoSuggest>> {
        @InjectView(R.id.fragment_search_result_auto_suggest_list) LinearLayout autoSuggests;
        /**
         * False until a non-empty batch has been handled. A row click sets it back to false.
         */
        private boolean initialized;

        public AutoSuggestViewPresenter(View view) {
            ButterKnife.inject(this, view);
            initialized = false;
        }

        @Override protected void doPresent(ArrayList<AutoSuggest> data) {
            // Null or empty data goes to clearList, which empties and hides the list.
            if (!(data == null) && data.size() > 0) {
                autoSuggests.setVisibility(View.VISIBLE);
                // When the counts match, for example three suggestions and three existing rows,
                // rows are reused in order and only their text changes, so the listeners already
                // attached stay in place.
                if (data.size() == autoSuggests.getChildCount()) {
                    int i = 0;
                    for (AutoSuggest autoSuggest : data) {
                        AutoSuggestListItemView itemView = (AutoSuggestListItemView) autoSuggests.getChildAt(i++);
                        itemView.setContent(autoSuggest.getValue());
                    }
                } else {
                    // With a different count, for example four suggestions against three rows,
                    // every row is dropped and rebuilt in data order.
                    autoSuggests.removeAllViews();
                    int index = 0;
                    for (AutoSuggest autoSuggest : data) {
                        AutoSuggestListItemView itemView = (AutoSuggestListItemView) LayoutInflater.from(context).inflate(R.layout.auto_suggest_list_item, null, false);
                        itemView.setContent(autoSuggest.getValue());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posts the text the row displays, not the AutoSuggest object.
                                BUS.post(new SearchBarSetTextEvent(((AutoSuggestListItemView) v).getText()));
                                initialized = false;
                            }
                        });
                        autoSuggests.addView(itemView, index++);
                    }
                }
                // The first batch after start or after a picked suggestion is hidden again
                if (!initialized) {
                    clearList();
                    initialized = true;
                }
            } else {
                clearList();
            }
        }

        /**
         * Shared by the empty-data path, the first-batch path and explicit hiding.
         */
        private void clearList(){
            autoSuggests.removeAllViews();
            autoSuggests.setVisibility(View.GONE);
        }

        @Override
        public void setVisibility(boolean visibility) {
            // Hiding removes the rows as well. Showing again only restores visibility, so the list
            // stays empty until more data is presented.
            if (!visibility)clearList();
            else autoSuggests.setVisibility(View.VISIBLE);
        }
    }

}
