/*
 * Shows a checkable list of colour filter options with an optional search box, and posts count
 * events on the bus when an option is tapped. setContent and setFullContent both run prepareView,
 * which counts the checked contents and installs a new adapter. It then copies each checked flag
 * into the ListView's positional check state, and wires or hides the search box. Typed text
 * re-filters through the adapter's ValueSearchFilter, which swaps the shown contents and rebuilds
 * check states. The view fields must be bound before prepareView runs.
 */
package com.SelraTia.deals.ui.view.filter.color;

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
import com.SelraTia.deals.data.model.filter.content.ColorContent;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FilterColorCheckBoxContainerView extends BaseView {

    @InjectView(R.id.filter_color_box_container_header)
    RelativeLayout searchContainer;

    @InjectView(R.id.filter_color_box_container_header_search)
    EditTextRoboto searchField;

    @InjectView(R.id.filter_color_box_container_data)
    ListView dataContainer;

    @Inject
    FilterProvider filterProvider;

    @Inject
    Bus bus;

    private ColorBoxFilter filter;

    /**
     * Number of checked options. prepareView recounts it, each row tap moves it by one, and
     * setCountForLeftPane posts it.
     */
    private int checkedCount;
    /**
     * The listener currently on searchField, kept so a later prepareView can detach it.
     */
    private TextWatcher searchWatcher;

    public FilterColorCheckBoxContainerView(Context context) {
        super(context);
    }

    public FilterColorCheckBoxContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(ColorBoxFilter filter) {
        prepareView(filter, false);
    }

    public void setFullContent(ColorBoxFilter filter) {
        prepareView(filter, true);
    }

    private void prepareView(ColorBoxFilter filter, boolean full) {
        // Reset so a repeated call recounts from zero instead of adding to the old total.
        checkedCount = 0;

        // Maps list position to checked flag. For example, [red checked, blue, green checked]
        // gives {0:true, 1:false, 2:true} and checkedCount 2.
        Map<Integer, Boolean> checkedStatus = new HashMap<>();

        int index = 0;
        for (ColorContent content : filter.getContents()) {
            checkedStatus.put(index, false);

            if(content.isChecked()) {
                checkedStatus.put(index, true);

                checkedCount += 1;
            }

            index += 1;
        }

        this.filter = filter;

        final FilterColorCheckBoxButtonAdapter adapter = new FilterColorCheckBoxButtonAdapter(filter);

        // Check states are applied after this, since they are positions in this adapter's list.
        dataContainer.setAdapter(adapter);

        // setItemChecked has an effect only when the ListView has a choice mode set.
        for (Map.Entry<Integer, Boolean> entry : checkedStatus.entrySet()) {
            dataContainer.setItemChecked(entry.getKey(), entry.getValue());
        }

        // Detaching first keeps repeated calls from stacking watchers that would each filter
        // through an older adapter.
        if (searchWatcher != null) {
            searchField.removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
        if(filter.isSearchable()) {
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit filters with the whole current text. Filter computes results on a
                    // worker thread and publishes them on the UI thread.
                    adapter.getFilter().filter(s.toString());
                }
            };
            searchField.addTextChangedListener(searchWatcher);
        } else {
            searchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the current total of checked options as a CountEvent to any subscriber on the bus.
     */
    private void setCountForLeftPane() {
        bus.post(new CountEvent(checkedCount));
    }

    /**
     * Lists the contents of its current filter. ValueSearchFilter swaps that filter for a subset,
     * while originalFilter keeps the full set that every search starts from. Positions refer to
     * the list currently shown.
     */
    public class FilterColorCheckBoxButtonAdapter extends BaseAdapter implements Filterable {

        private ColorBoxFilter filter;

        private ValueSearchFilter valueSearchFilter;

        private ColorBoxFilter originalFilter;

        public FilterColorCheckBoxButtonAdapter(ColorBoxFilter filter) {
            this.valueSearchFilter = new ValueSearchFilter();
            this.filter = filter;
            this.originalFilter = filter;
        }

        @Override
        public int getCount() {
            return filter.getContents().size();
        }

        @Override
        public ColorContent getItem(int position) {
            return filter.getContents().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as id, so ids shift when a search reshapes the list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            FilterColorCheckBoxItemView view;
            // Reused rows are cast back, so the item layout's root must be a
            // FilterColorCheckBoxItemView.
            if(convertView != null) {
                view = (FilterColorCheckBoxItemView) convertView;
            } else {
                view = (FilterColorCheckBoxItemView) LayoutInflater.from(context).inflate(R.layout.filter_color_checkbox_item, parent, false);
            }
            // setContent also sets the row's checkbox from the content's checked flag.
            view.setContent(getItem(position));
            // A fresh listener is attached on each bind so the captured position matches this
            // row's current item.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked still reads the state before the tap. The content's flag changes
                    // only through the setItemChecked call below, as ListView pushes check state
                    // into Checkable rows. With 2 checked, tapping an unchecked row gives 3 and
                    // posts CountEvent(3).
                    checkedCount = ((FilterColorCheckBoxItemView) v).isChecked() ? checkedCount - 1 : checkedCount + 1;

                    setCountForLeftPane();

                    ColorContent item = getItem(position);
                    // The same pre-tap state picks the delta: -1 when unchecking, +1 when
                    // checking.
                    if(item.isChecked()) {
                        bus.post(new CountChangedEvent(false, -1));
                    } else {
                        bus.post(new CountChangedEvent(false, 1));
                    }

                    ((ListView) parent).setItemChecked(position, !((FilterColorCheckBoxItemView) v).isChecked());
                }
            });
            return view;
        }

        @Override
        public Filter getFilter() {
            return valueSearchFilter;
        }

        /**
         * Matches option names against the typed text as a case-insensitive substring, always
         * searching originalFilter.
         */
        private class ValueSearchFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // For example, "RE" keeps "Red" and "Green". Null or empty text restores
                // originalFilter itself.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<ColorContent> searchFilterContents = new ArrayList<>();
                    for (ColorContent filterContent : originalFilter.getContents()) {
                        if (filterContent.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            searchFilterContents.add(filterContent);
                        }
                    }
                    filterResults.count = searchFilterContents.size();
                    // The list handed over holds the same ColorContent objects as originalFilter,
                    // so checks made while searching stay on them.
                    filterResults.values = new ColorBoxFilter(searchFilterContents);

                } else {

                    filterResults.count = originalFilter.getContents().size();
                    filterResults.values = originalFilter;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // getCount and getItem read this field, so every position now refers to the
                // filtered list.
                filter = (ColorBoxFilter) results.values;
                // ListView check states are positional, so they are rebuilt from the shown contents.
                dataContainer.clearChoices();
                for (int i = 0; i < filter.getContents().size(); i++) {
                    dataContainer.setItemChecked(i, filter.getContents().get(i).isChecked());
                }
                // Redraws the rows from the new contents.
                notifyDataSetChanged();
            }
        }

    }
}
