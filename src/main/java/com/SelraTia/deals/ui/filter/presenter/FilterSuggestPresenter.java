/*
 * Shows a list of suggestion strings and posts the text of a tapped suggestion on the event bus as
 * a FilterBarSetTextEvent. The outer presenter gets its Bus from the activity's object graph and
 * forwards content to the inner view presenter. That presenter reuses the existing row views when
 * the suggestion count matches and rebuilds them otherwise.
 */
package com.SelraTia.deals.ui.filter.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.event.FilterBarSetTextEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.TogglePresenter;
import com.SelraTia.deals.ui.view.AutoSuggestListItemView;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilterSuggestPresenter {

    private final TogglePresenter<ArrayList<String>> filterSuggestViewPresenter;
    private final Context context;


    @Inject Bus BUS;

    /**
     * Order matters here. The context is needed to find the activity, and injection must fill BUS
     * before any row is clicked, since the click listeners read it at that point.
     */
    public FilterSuggestPresenter(View view){

        this.context = view.getContext();
        BaseActivity.get(context).inject(this);
        this.filterSuggestViewPresenter = new FilterSuggestViewPresenter(view);

    }

    public void presentContent(ArrayList<String> content){
        filterSuggestViewPresenter.present(content);
    }

    public void setVisibility(boolean visibility){
        filterSuggestViewPresenter.setVisibility(visibility);
    }



    class FilterSuggestViewPresenter extends TogglePresenter<ArrayList<String>> {

        @InjectView(R.id.fragment_filter_auto_suggest_list) LinearLayout autoSuggests;


        public FilterSuggestViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(ArrayList<String> content) {

            if(content.size() > 0) {
                autoSuggests.setVisibility(View.VISIBLE);

                // With the same number of rows only the text changes. The listeners already
                // attached read the row's text when clicked, so they post the new suggestion.
                if(content.size() == autoSuggests.getChildCount()){

                    int i=0;
                    for(String item : content){
                        ((AutoSuggestListItemView)(autoSuggests.getChildAt(i++))).setContent(item);
                    }

                }else {

                    // With a different number of rows, all rows are discarded and one new row,
                    // with its own click listener, is inflated per suggestion in list order.
                    autoSuggests.removeAllViews();

                    int i = 0;
                    for (String item : content) {

                        AutoSuggestListItemView view = (AutoSuggestListItemView) LayoutInflater.from(context).inflate(R.layout.auto_suggest_list_item, null, false);
                        view.setContent(item);

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BUS.post(new FilterBarSetTextEvent(((AutoSuggestListItemView) v).getText()));
                            }
                        });

                        autoSuggests.addView(view, i++);
                    }

                }

            }else{
                // An empty list removes every row and hides the list entirely.
                autoSuggests.removeAllViews();
                autoSuggests.setVisibility(View.GONE);
            }

        }


        @Override
        public void setVisibility(boolean visibility){}

    }

}
