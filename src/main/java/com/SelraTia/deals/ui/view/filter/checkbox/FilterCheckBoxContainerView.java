/*
 * Shows a checkable list of a ContentBoxFilter's contents with an optional search box. prepareView
 * records which contents start checked, installs a FilterCheckBoxButtonAdapter on the list and
 * reapplies those checks, then wires the search field to the adapter's filter or hides the header.
 * Row taps move a running checked count and post it, plus a one-step change, on the injected bus.
 * Checked state lives in each Content object, so the full list and any search result share it. The
 * injected views and bus must be in place before setContent or setFullContent is called.
 */
package com.SelraTia.deals.ui.view.filter.checkbox;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.data.model.event.CountChangedEvent;
import com.SelraTia.deals.data.model.event.CountEvent;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Container for items in check box list filter
 */
public class FilterCheckBoxContainerView extends BaseView {

    @InjectView(R.id.filter_box_container_header)
    RelativeLayout searchContainer;
    @InjectView(R.id.filter_box_container_header_search)
    EditTextRoboto searchField;
    @InjectView(R.id.filter_box_container_data)
    ListView dataContainer;

    @Inject
    FilterProvider filterProvider;
    @Inject
    Bus bus;

    private ContentBoxFilter filter;
    /**
     * Number of checked contents: counted from the data in prepareView, moved up or down by one
     * per row tap, and posted through setCountForLeftPane.
     */
    private int checkedCount;
    /**
     * The listener currently attached to searchField, held so the next prepareView can detach it.
     */
    private TextWatcher searchWatcher;

    public FilterCheckBoxContainerView(Context context) {
        super(context);
    }

    public FilterCheckBoxContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same effect as setFullContent: both rebuild the whole list from the given filter.
     */
    public void setContent(ContentBoxFilter filter) {
        prepareView(filter);
    }

    public void setFullContent(ContentBoxFilter fullContentFilter) {
        prepareView(fullContentFilter);
    }

    /**
     * Rebuilds the list for a filter. For example, contents checked as [false, true, true] give
     * the map {0=false, 1=true, 2=true} and a checkedCount of 2.
     */
    private void prepareView(ContentBoxFilter filter) {
        checkedCount = 0;
        Map<Integer, Boolean> checkedStatus = new HashMap<Integer, Boolean>();
        int index = 0;
        // The index matches the list position, so the map can be fed straight to setItemChecked
        // below.
        for (Content content : filter.getContents()) {
            checkedStatus.put(index, false);
            if (content.isChecked()) {
                checkedStatus.put(index, true);
                checkedCount++;
            }
            index++;
        }

        this.filter = filter;
        // A fresh adapter on each call, so its original and current filters both start as this
        // filter.
        final FilterCheckBoxButtonAdapter adapter = new FilterCheckBoxButtonAdapter(filter);
        dataContainer.setAdapter(adapter);

        //must mark items checked here
        for (Map.Entry<Integer, Boolean> entry : checkedStatus.entrySet()) {
            // Marking follows setAdapter, which drops the list's earlier checked states.
            dataContainer.setItemChecked(entry.getKey(), entry.getValue());
        }

        // Detaching the old watcher keeps text changes from driving the previous adapter's filter
        // and stops watchers from piling up over repeated calls.
        if (searchWatcher != null) {
            searchField.removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
        if (filter.isSearchable()) {
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit starts an asynchronous filter run on the adapter, whose results
                    // replace the rows shown.
                    adapter.getFilter().filter(s.toString());
                }
            };
            searchField.addTextChangedListener(searchWatcher);
        } else {
            // Non-searchable filters hide the whole header row.
            searchContainer.setVisibility(GONE);
        }
    }

    /**
     * Posts the absolute checked count, unlike the per-tap CountChangedEvent deltas.
     */
    private void setCountForLeftPane() {
        bus.post(new CountEvent(checkedCount));
    }

    /**
     * filter is the list currently shown, possibly a search result; originalFilter keeps the full
     * list that every search starts from.
     */
    public class FilterCheckBoxButtonAdapter extends BaseAdapter implements Filterable {

        private ContentBoxFilter filter;
        private ContentBoxFilter originalFilter;
        private ValueSearchFilter valueSearchFilter = new ValueSearchFilter();

        public FilterCheckBoxButtonAdapter(ContentBoxFilter filter) {
            this.filter = filter;
            this.originalFilter = filter;
        }

        @Override
        public int getCount() {
            return filter.getContents().size();
        }

        /**
         * Reuses the recycled row when one is given, otherwise inflates filter_checkbox_item, then
         * binds the Content at this position. The click listener is replaced on every bind so it
         * captures the current position.
         */
        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            FilterCheckBoxItemView filterView;
            if (view != null) {
                filterView = (FilterCheckBoxItemView) view;
            } else {
                filterView = (FilterCheckBoxItemView) LayoutInflater.from(context).inflate(
                        R.layout.filter_checkbox_item, parent, false);
            }
            filterView.setContent((Content) getItem(position));
            filterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, tapping an unchecked row with checkedCount 3 makes it 4, posts
                    // CountEvent(4) and CountChangedEvent(false, 1), then checks the list item at
                    // that position.
                    if (((FilterCheckBoxItemView) v).isChecked()) {
                        //selected, view will be unselected >>
                        checkedCount--;
                    } else {
                        //unselected, view will be selected >>
                        checkedCount++;
                    }
                    setCountForLeftPane();
                    Content content = (Content) getItem(position);
                    // The row's isChecked reads this same Content, so this branch agrees with the
                    // one above: checked rows post -1 and unchecked rows +1.
                    if (content.isChecked()) {
                        bus.post(new CountChangedEvent(false, -1));
                    } else {
                        bus.post(new CountChangedEvent(false, 1));
                    }
                    ((ListView) parent).setItemChecked(position, ((FilterCheckBoxItemView) v)
                            .isChecked() ? false : true);
                }
            });
            return filterView;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions in the current, possibly searched, list.
            return position;
        }

        @Override
        public Object getItem(int position) {
            return filter.getContents().get(position);
        }

        @Override
        public Filter getFilter() {
            return valueSearchFilter;
        }

        /**
         * Runs the search: performFiltering works off the UI thread on originalFilter, and
         * publishResults swaps the shown list on the UI thread.
         */
        private class ValueSearchFilter extends Filter {
            /**
             * Checked states of the latest result, keyed by position in that result.
             */
            private Map<Integer, Boolean> checkedItemStatus = new HashMap<Integer, Boolean>();

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();

                // Case-insensitive substring match; for example, "an" keeps "Anna" and "Milan". A
                // null or empty query restores the full list.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<Content> searchFilterContents = new ArrayList<Content>();
                    for (Content content : originalFilter.getContents()) {
                        if (content.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            searchFilterContents.add(content);
                        }
                    }
                    filterResults.count = searchFilterContents.size();
                    // The result wraps the same Content objects, so checks made while searching
                    // stay on the full list.
                    filterResults.values = new ContentBoxFilter(searchFilterContents);
                } else {
                    filterResults.count = originalFilter.getContents().size();
                    filterResults.values = originalFilter;
                }

                // Records the checked flag of each Content at its position in the result, for
                // resetAndUpdateChecks.
                int index = 0;
                for (Content content : ((ContentBoxFilter)filterResults.values).getContents()) {
                    checkedItemStatus.put(index++, content.isChecked());
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filter = (ContentBoxFilter) results.values;
                notifyDataSetChanged();
                // Checks are reapplied after the data change, so the list positions match the new
                // contents.
                resetAndUpdateChecks();
            }

            /**
             * Re-applies the stored checked states to the list after the data changed.
             */
            private void resetAndUpdateChecks() {
                //work on a copy of the checked map
                final Map<Integer, Boolean> copyCheckedItemStatus = new HashMap<Integer, Boolean>(checkedItemStatus);
                for (Map.Entry<Integer, Boolean> entry : copyCheckedItemStatus.entrySet()) {
                    dataContainer.setItemChecked(entry.getKey(), entry.getValue());
                }
            }
        }

    }
}
