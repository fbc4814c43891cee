/*
 * Search screen content. Each change to the search field sends the text to AutoSuggestService, and
 * the returned list is handed to AutoSuggestProvider. The subscription made in onSubscribe
 * observes that provider and passes each non-null list to HomeSearchPresenter for display. The IME
 * search action runs the presenter's search, while pre-populated queries and speech input end up
 * as text in the field. The recent list, the suggestion list and the clear and mic icons switch
 * visibility depending on whether the field is empty. homeSearchPresenter is created in
 * onViewCreated, so onSubscribe and onResume rely on that having run first.
 */
package com.SelraTia.deals.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;
import com.SelraTia.deals.data.model.search.AutoSuggest;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.search.presenter.HomeSearchPresenter;
import com.SelraTia.deals.ui.view.edittext.EditText;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class HomeSearchFragment extends BaseFragment{

    @Inject
    AutoSuggestService autoSuggestService;

    @Inject
    AutoSuggestProvider autoSuggestProvider;

    @Inject
    RecentSearchStore recentSearchStore;

    @InjectView(R.id.search_query)
    EditText search;
    @InjectView(R.id.fragment_home_search_auto_suggest_list)
    LinearLayout autoSuggestsView;
    @InjectView(R.id.fragment_home_search_recent_list)
    LinearLayout recentSearchesView;
    @InjectView(R.id.mic)
    ImageView mic;
    @InjectView(R.id.clear)
    ImageView clear;
    private HomeSearchPresenter homeSearchPresenter;

    private String prePopulatedSearchQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null; SearchActivity.createFragment always sets a bundle, and
        // the query is null when no extra was given.
        prePopulatedSearchQuery = getArguments().getString(SearchActivity.PRE_POPULATED_SEARCH_QUERY);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeSearchPresenter = new HomeSearchPresenter(getView(), recentSearchStore);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Empty text shows recent searches and the mic. Any text hides recent searches and
                // shows the clear icon instead of the mic. The suggestion list is only shown once
                // results arrive.
                if (s.length() == 0) {
                    recentSearchesView.setVisibility(View.VISIBLE);
                    autoSuggestsView.setVisibility(View.GONE);
                    clear.setVisibility(View.GONE);
                    mic.setVisibility(View.VISIBLE);
                } else {
                    recentSearchesView.setVisibility(View.GONE);
                    clear.setVisibility(View.VISIBLE);
                    mic.setVisibility(View.GONE);
                }
                // A request is made on every change, including a change to empty text; in that
                // case the response only hides the suggestion list again.
                autoSuggestService(s.toString())
                        .subscribe(new Action1<ArrayList<AutoSuggest>>() {
                            @Override
                            public void call(ArrayList<AutoSuggest> autoSuggests) {
                                if(s.length() == 0) autoSuggestsView.setVisibility(View.GONE);
                                else autoSuggestsView.setVisibility(View.VISIBLE);
                                // The list is handed to the provider, whose observeAutoSuggest
                                // stream is the one onSubscribe presents from.
                                autoSuggestProvider.setAutoSuggest(autoSuggests);
                            }
                        }, getErrorHandler());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false keeps the default editor action handling in place, even after a
                // search has started.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    homeSearchPresenter.performSearch(search.getText().toString());
                }
                return false;
            }
        });

        // setText fires onTextChanged, so a pre-populated query requests suggestions right away,
        // just like typed text.
        if(prePopulatedSearchQuery != null){
           search.setText(prePopulatedSearchQuery);
        }
    }

    /**
     * showContent runs before subscribing, and lists that arrive as null are skipped rather than
     * presented.
     */
    @Override
    public Subscription onSubscribe() {
        showContent();
        return autoSuggest()
                .subscribe(new Action1<ArrayList<AutoSuggest>>() {
                    @Override
                    public void call(ArrayList<AutoSuggest> autoSuggests) {
                        if(autoSuggests != null) homeSearchPresenter.presentContent(autoSuggests);
                    }
                }, getErrorHandler());
    }

    private Observable<ArrayList<AutoSuggest>> autoSuggest(){
        return autoSuggestProvider.observeAutoSuggest();
    }

    private Observable<ArrayList<AutoSuggest>> autoSuggestService(String key){
        BaseRequest request = new BaseRequest(key);
        return autoSuggestService.getAutoSuggest(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the recent list is rebuilt from the store and the field gets focus with
        // the cursor at the end (text "shoes" gives selection 5). The soft keyboard is then
        // requested.
        homeSearchPresenter.setVisibility(false);
        homeSearchPresenter.populateRecentSearchList(recentSearchStore);
        search.requestFocus();
        search.setSelection(search.getText().length());
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns true only when it hid a visible suggestion list. SearchActivity then consumes that
     * back press, and the next press goes through to the default handling.
     */
    public boolean onKeyDown(KeyEvent event) {
        boolean back = false;
        if(autoSuggestsView.getVisibility() == View.VISIBLE) {
            autoSuggestsView.setVisibility(View.GONE);
            back = true;
        }
        return back;
    }

    /**
     * setText triggers the text watcher, so a spoken phrase gets suggestions and icon changes like
     * typed text; no search is run here.
     */
    public void performSearchUsingSpeechInput(String searchText) {
        search.setText(searchText);
        showKeyboard();
    }

    @OnClick(R.id.btn_back)
    void onBackIconClick(){
        if(getActivity() != null) {
            getActivity().finish();
            // Screens opened with a query were started without animation by SearchActivity.start,
            // and they close without one too.
            if(prePopulatedSearchQuery != null) getActivity().overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.mic)
    void onMicIconClick(){
        // The cast requires the host to be SearchActivity, whose promptSpeechInput starts the
        // recognizer.
        if(getActivity() != null) {
            ((SearchActivity)getActivity()).promptSpeechInput();
        }
    }

    @OnClick(R.id.clear)
    void onClearIconClick(){
        // Clearing fires onTextChanged with empty text, which brings back the recent searches and
        // the mic.
        search.setText("");
    }

    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
    }
}
