/*
 * Shows every option of one filter with a search box, lets the user edit a copy, and writes the
 * edits back when apply is pressed. onCreate registers on the Otto bus and puts a search view into
 * the action bar. onViewCreated builds two presenters and a text watcher that narrows the
 * suggestions. onSubscribe takes each filter from FilterProvider, keeps the original, collects
 * option names and gives a deep copy to ShowAllPresenter. Apply merges that copy into the
 * original, saves the auto-suggest list and finishes the activity. The bus registration in
 * onCreate is paired with the unregister call in onDestroy.
 */
package com.SelraTia.deals.ui.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.data.model.event.CountChangedEvent;
import com.SelraTia.deals.data.model.event.FilterBarSetTextEvent;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.content.ColorContent;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.filter.presenter.FilterSuggestPresenter;
import com.SelraTia.deals.ui.filter.presenter.ShowAllPresenter;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ShowAllFragment extends BaseFragment {

    @Inject
    Bus BUS;

    @Inject
    FilterProvider filterProvider;

    @Inject
    ShowAllProvider showAllProvider;

    /**
     * Search field of the action bar view. It is found through the activity, because it is not
     * part of this fragment's own layout.
     */
    private EditTextRoboto searchBox;

    /**
     * Names of the current filter's options. It is rebuilt on each emitted filter and searched by
     * getSuggestList, and it stays empty for content filters whose type is neither checkbox nor
     * radio.
     */
    private ArrayList<String> fullSuggestList;

    /**
     * The filter exactly as emitted. The screen edits only a copy, so cancel leaves this object
     * unchanged.
     */
    private Filter originalFilter;
    private MenuItem menuItem;

    private ShowAllPresenter showAllPresenter;
    private FilterSuggestPresenter filterSuggestPresenter;

    /**
     * Latest search text, kept up to date by the text watcher. Because it starts empty, matching
     * and filterView never receive null before the user types.
     */
    private String filterText;

    /**
     * Key of the string-list extra that onFilterApplyClick reads from the presenter's filter data.
     */
    public static final String FILTER_DATA = "filter_data";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BUS.register(this);

        setHasOptionsMenu(true);

        // Both dimensions fill the parent, so the custom search view spans the whole action bar.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.ab_search, null);
        ((BaseActivity) getActivity()).setActionBarCustomView(actionBarView, layoutParams);

        searchBox = (EditTextRoboto) getActivity().findViewById(R.id.ab_search_edit);

        fullSuggestList = new ArrayList<>();

        filterText = "";
    }

    @Nullable
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both presenters work on the view returned by createView, so they can only be built once
        // that view exists.
        showAllPresenter = new ShowAllPresenter(getView());
        filterSuggestPresenter = new FilterSuggestPresenter(getView());

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the text and pushes the matching suggestions straight to
                // the suggest presenter.
                filterText = s.toString();
                filterSuggestPresenter.presentContent(getSuggestList(filterText));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        searchBox.clearFocus();
    }

    /**
     * Matches substrings while ignoring case. With options Red, Dark Red and Blue and the text
     * "RE", the result is Red and Dark Red, in their list order. Empty text matches every option.
     */
    private ArrayList<String> getSuggestList(String filterText) {
        ArrayList<String> result = new ArrayList<>();

        for (String s : fullSuggestList) {
            if (s.toLowerCase().contains(filterText.toLowerCase())) {
                result.add(s);
            }
        }

        return result;
    }

    @Override
    public Subscription onSubscribe() {
        return filter().subscribe(new Action1<Filter>() {
            @Override
            public void call(Filter filter) {
                // Cleared first so that a later emission of a filter does not add its names a
                // second time.
                fullSuggestList.clear();

                originalFilter = filter;

                Filter clonedFilter = null;
                if (filter instanceof ContentBoxFilter) {

                    if ("checkbox".equalsIgnoreCase(filter.getType()) || "radio".equalsIgnoreCase(filter.getType())) {
                        for (Content c : ((ContentBoxFilter) filter).getContents()) {
                            fullSuggestList.add(c.getName());
                        }
                    }

                    // Every Content is rebuilt from its name, property and checked flag, so
                    // changes in the presenter do not reach originalFilter until apply.
                    ArrayList<Content> cloned = new ArrayList<>();
                    for (Content c : ((ContentBoxFilter) filter).getContents()) {
                        cloned.add(new Content(c.getName(), c.getProperty(), c.isChecked()));
                    }
                    clonedFilter = new ContentBoxFilter(cloned);
                } else if (filter instanceof ColorBoxFilter) {
                    for (ColorContent c : ((ColorBoxFilter) filter).getContents()) {
                        fullSuggestList.add(c.getName());
                    }

                    ArrayList<ColorContent> cloned = new ArrayList<>();
                    for (ColorContent c : ((ColorBoxFilter) filter).getContents()) {
                        cloned.add(new ColorContent(c.getName(), c.getProperty(), c.isChecked(), c.getHex()));
                    }
                    clonedFilter = new ColorBoxFilter(cloned);
                } else {
                    // unsupported filter type
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    // Leaving here keeps the null clonedFilter from being used below.
                    return;
                }

                // The constructors take only the contents, so title and type have to be copied
                // separately.
                clonedFilter.setTitle(filter.getTitle());
                clonedFilter.setType(filter.getType());

                // present content
                showAllPresenter.presentContent(clonedFilter);

                showContent();
            }
        }, getErrorHandler());
    }

    private Observable<Filter> filter() {
        return filterProvider.observeFilter();
    }

    @Override
    public void onDestroy() {
        BUS.unregister(this);

        super.onDestroy();
    }

    @Subscribe
    public void onFilterBarSetTextEvent(FilterBarSetTextEvent filterBarSetTextEvent) {
        // setText fires the text watcher, so filterText already holds the new text when filterView
        // runs two lines later.
        searchBox.setText(filterBarSetTextEvent.getText());
        // hide autoSuggests
        filterSuggestPresenter.presentContent(new ArrayList<String>());
        // filter view logic
        showAllPresenter.filterView(filterText);
    }

    @Subscribe
    public void onCountChangedEvent(CountChangedEvent countChangedEvent) {
        // Passes both the change and the cleared flag through to the presenter.
        showAllPresenter.setCount(countChangedEvent.getChange(), countChangedEvent.isCleared());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_page, menu);

        menuItem = menu.findItem(R.id.menu_search_page_search);
        // filter on menu click
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // hide autoSuggests
                filterSuggestPresenter.presentContent(new ArrayList<String>());
                // filter view logic
                showAllPresenter.filterView(filterText);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    @OnClick(R.id.fragment_filter_apply)
    void onFilterApplyClick() {
        // The merge only happens when the original and the edited filter are the same filter
        // class. A mismatched pair is skipped silently.
        Filter newFilter = showAllPresenter.getData();

        if (originalFilter instanceof ColorBoxFilter && newFilter instanceof ColorBoxFilter) {
            ((ColorBoxFilter) originalFilter).apply((ColorBoxFilter) newFilter);
        }

        if (originalFilter instanceof ContentBoxFilter && newFilter instanceof ContentBoxFilter) {
            ((ContentBoxFilter) originalFilter).apply((ContentBoxFilter) newFilter);
        }

        showAllProvider.setAutoSuggest(showAllPresenter.getFilterData().getStringArrayListExtra(FILTER_DATA));

        // Finishing happens after the merge and the auto-suggest update, so both are done before
        // the screen closes.
        getActivity().finish();
    }

    @OnClick(R.id.fragment_filter_cancel)
    void onCancelClick() {
        // Closes the screen without calling apply, so originalFilter keeps its earlier choices.
        getActivity().finish();
    }
}
