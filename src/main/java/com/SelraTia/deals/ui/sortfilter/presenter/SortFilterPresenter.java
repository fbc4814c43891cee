/*
 * Drives a sort-and-filter screen: a left list shows one row per filter, preceded by a SORT BY row
 * when sort data exists, and tapping a row posts that sort or filter object on the Otto bus. The
 * presenter is registered on the same bus, so its subscribers receive those posts and rebuild the
 * right pane with the matching checkbox, radio, color or slider editor. Selections are read from
 * checked flags and slider values on the model objects, which getFilters, getSortOption and
 * clearFilters collect or reset. The footer total of selected options is recomputed on every
 * present and adjusted through setCount, while CountEvent posts update the selected row's badge.
 */
package com.SelraTia.deals.ui.sortfilter.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.event.CountEvent;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment.SortAndFiltersContainer;
import com.SelraTia.deals.ui.view.FilterCountView;
import com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView;
import com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SortFilterPresenter {

    /**
     * Taken from the root view; the inner view presenter and adapter inflate every right-pane
     * editor and left-list row with it.
     */
    private final Context context;
    private final SortFilterViewPresenter viewPresenter;
    /**
     * Package-visible so the generated inject adapter can assign it; null until the activity's
     * inject call in the constructor.
     */
    @Inject Bus bus;
    /**
     * Left-list position of the last clicked row, counting the SORT BY row when present; -1 until
     * the first click, which makes CountEvents and the setCount guard skip.
     */
    private int selectIndex = -1;
    /**
     * Becomes true once a slider's selection is seen to differ from its bounds, in getAllCount or
     * while binding a row; nothing in this class sets it back to false.
     */
    private boolean priceCounted = false;


    /**
     * Order matters: the bus is only injected by the activity call, so registering must come after
     * it, while the view presenter's field binding needs only the view.
     */
    public SortFilterPresenter(View view) {
        viewPresenter = new SortFilterViewPresenter(view);
        context = view.getContext();
        BaseActivity.get(context).inject(this);
        bus.register(this);
    }

    public void presentContent(SortAndFiltersContainer data) {
        viewPresenter.present(data);
    }

    public Filters getFilters() {
        return viewPresenter.getFilters();
    }

    public SortOption getSortOption() {
        return viewPresenter.getSortOption();
    }

    public void clearFilters() {
        viewPresenter.clearFilters();
    }

    /**
     * A false updateAll adds count to the footer total; true resets the total to zero.
     */
    public void setCount(int count, boolean updateAll) {
        viewPresenter.setCount(count, updateAll);
    }

    /**
     * Receives the Filter posted by a left-list row click and swaps the right pane to its editor.
     */
    @Subscribe public void handleFilterClick(Filter filter) {
        viewPresenter.handleFilterClick(filter);
    }

    @Subscribe public void handleSortClick(SortOptions type) {
        viewPresenter.handleSortClick(type);
    }

    /**
     * Ignored until a row has been selected; otherwise updates that row's badge if it is on
     * screen.
     */
    @Subscribe public void setCountInFilterSelectPane(CountEvent eventCount) {
        if (selectIndex >= 0) {
            viewPresenter.handleCount(selectIndex, eventCount.getCount());
        }
    }

    /**
     * Holds the bound views and the inherited data container; presents the left list, builds
     * right-pane editors and walks the model to collect, clear or count selections.
     */
    class SortFilterViewPresenter extends ViewPresenter<SortAndFiltersContainer> {

        private FilterTopLevelAdapter adapter;
        @InjectView(R.id.fragment_sort_filter_left_pane) ListView filterSelectPane;
        @InjectView(R.id.fragment_sort_filter_right_pane) LinearLayout container;
        @InjectView(R.id.fragment_filter_footer_count) TextViewRoboto count;
        /**
         * Footer total of selected options shown in count; recomputed by present, reset by
         * clearFilters and adjusted by setCount.
         */
        private int allCount;

        public SortFilterViewPresenter(View view) {
            ButterKnife.inject(this, view);
            allCount = 0;
        }

        @Override
        protected void doPresent(SortAndFiltersContainer data) {
            // The adapter is built only on the first present; later presents keep it and just
            // refresh rows, so it keeps the filter list and sort object from that first call.
            if (adapter == null) {
                int sortItemSize = 0;
                int filtersItemSize = 0;

                adapter = new FilterTopLevelAdapter(data.getFiltersContainer().getFilters(), data.getSortData());
                filterSelectPane.setAdapter(adapter);
                if (data.getFiltersContainer().getFilters() != null) {
                    filtersItemSize = data.getFiltersContainer().getFilters().size();
                }

                if (data.getSortData() != null) {
                    sortItemSize = data.getSortData().getSortOptions().size();
                }

                // With any items, a fresh row view for position 0 is built and clicked so its
                // listener sets selectIndex to 0 and posts the sort or filter, filling the right
                // pane without a user tap. Example: sort data with 2 options and no filters gives
                // 0 + 2 > 0, so the SORT BY editor opens.
                if (filtersItemSize + sortItemSize > 0) {
                    filterSelectPane.getAdapter().getView(0, null, filterSelectPane).performClick();
                }
            } else {
                adapter.notifyDataSetChanged();
            }

            // Recount from the model so the footer matches whatever was already selected before
            // this present.
            allCount = getAllCount(data);
            count.setText(String.valueOf(allCount));
        }

        public void handleFilterClick(Filter filter) {
            // Only one editor is shown at a time; a title of Color wins over the type, so such a
            // filter gets the color layout whatever its type, and a type matching no branch leaves
            // the pane empty.
            container.removeAllViews();
            if ("Color".equalsIgnoreCase(filter.getTitle())) {
                FilterColorCheckBoxContainerView colorCheckBoxContainer = (FilterColorCheckBoxContainerView) LayoutInflater.from(context).inflate(R.layout.filter_color_checkbox_container, container, false);
                colorCheckBoxContainer.setContent((ColorBoxFilter) filter);
                colorCheckBoxContainer.setTag(filter.getTitle());
                container.addView(colorCheckBoxContainer);
            } else if ("checkbox".equalsIgnoreCase(filter.getType())) {
                FilterCheckBoxContainerView filterCheckBoxContainer = (FilterCheckBoxContainerView) LayoutInflater.from(context).inflate(R.layout.filter_checkbox_container, container, false);
                filterCheckBoxContainer.setContent((ContentBoxFilter) filter);
                filterCheckBoxContainer.setTag(filter.getType());
                container.addView(filterCheckBoxContainer);

            } else if ("radio".equalsIgnoreCase(filter.getType())) {
                FilterRadioButtonContainerView filterRadioButtonContainer = (FilterRadioButtonContainerView) LayoutInflater.from(context).inflate(R.layout.filter_radio_container, container, false);
                filterRadioButtonContainer.setContent((ContentBoxFilter) filter);
                filterRadioButtonContainer.setTag(filter.getType());
                container.addView(filterRadioButtonContainer);
            } else if ("slider".equalsIgnoreCase(filter.getType())) {
                FilterSliderContainerView filterSliderContainer = (FilterSliderContainerView) LayoutInflater.from(context).inflate(R.layout.filter_slider_container, container, false);
                filterSliderContainer.setContent((SliderFilter) filter);
                filterSliderContainer.setTag(filter.getType());
                container.addView(filterSliderContainer);
            }
        }

        public void handleSortClick(SortOptions sort) {
            container.removeAllViews();
            FilterRadioButtonContainerView filterRadioButtonContainer = (FilterRadioButtonContainerView) LayoutInflater.from(context).inflate(R.layout.filter_radio_container, container, false);
            filterRadioButtonContainer.setContent(sort);
            filterRadioButtonContainer.setTag("sort");
            container.addView(filterRadioButtonContainer);
        }

        /**
         * Only rows on screen are children of the list, so the position is turned into a child
         * index. Example: first visible 5 with 4 children gives the range 5 to 8, and position 7
         * updates child 2; an off-screen position changes nothing, not even the adapter's map.
         */
        public void handleCount(int position, int count) {
            int firstListItemPosition = filterSelectPane.getFirstVisiblePosition();
            int lastListItemPosition = filterSelectPane.getChildCount() +
                    firstListItemPosition - 1;
            if (position >= firstListItemPosition && position <= lastListItemPosition) {
                int childIndex = position - firstListItemPosition;
                ((FilterCountView)filterSelectPane.getChildAt(childIndex)).updateCount(count);
                adapter.updateCountMap(selectIndex, count);
            }
        }

        /**
         * Builds a new request from the current model: each checked color, checkbox or radio
         * option with a non-null property adds that property, and a slider sets the price range,
         * falling back to its bounds when nothing is selected. Example: bounds 0 to 500 with only
         * selected max "300" gives min "0" and max "300". With no data, an empty Filters is
         * returned.
         */
        public Filters getFilters() {
            Filters filtersContainer = new Filters();
            if (data != null && data.getFiltersContainer().getFilters() != null) {
                for (Filter filter : data.getFiltersContainer().getFilters()) {
                    if ("color".equalsIgnoreCase(filter.getTitle())) {
                        List<? extends Content> contents = ((ColorBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked() && content.getProperty() != null) {
                                filtersContainer.getProperties().add(content.getProperty());
                            }
                        }
                    } else if ("checkbox".equalsIgnoreCase(filter.getType()) ||
                            "radio".equalsIgnoreCase(filter.getType())) {
                        List<Content> contents = ((ContentBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked() && content.getProperty() != null) {
                                filtersContainer.getProperties().add(content.getProperty());
                            }
                        }
                    } else if ("slider".equalsIgnoreCase(filter.getType())) {
                        String min;
                        if (((SliderFilter)filter).getSelectedMin() != null) {
                            min = ((SliderFilter)filter).getSelectedMin();
                        } else {
                            min = String.valueOf(((SliderFilter)filter).getMin());
                        }
                        filtersContainer.getPrice().setMin(min);
                        String max;
                        if (((SliderFilter)filter).getSelectedMax() != null) {
                            max = ((SliderFilter)filter).getSelectedMax();
                        } else {
                            max = String.valueOf(((SliderFilter)filter).getMax());
                        }
                        filtersContainer.getPrice().setMax(max);
                    }
                }
            }

            return filtersContainer;
        }

        /**
         * Returns the first checked sort option in list order, or null when none is checked or no
         * sort data exists.
         */
        public SortOption getSortOption() {
            if (data != null && data.getSortData() != null && data.getSortData().getSortOptions() != null) {
                for (SortOption sortOption : data.getSortData().getSortOptions()) {
                    if (sortOption.isChecked()) {
                        return sortOption;
                    }
                }
            }
            return null;
        }

        /**
         * Unchecks every option and clears slider selections to null, so getFilters and the counts
         * fall back to the slider bounds, then resets the footer.
         */
        public void clearFilters() {
            if (data != null && data.getFiltersContainer().getFilters() != null) {
                for (Filter filter : data.getFiltersContainer().getFilters()) {
                    if ("color".equalsIgnoreCase(filter.getTitle())) {
                        List<? extends Content> contents = ((ColorBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked()) {
                                content.setChecked(false);
                            }
                        }
                    } else if ("checkbox".equalsIgnoreCase(filter.getType()) ||
                            "radio".equalsIgnoreCase(filter.getType())) {
                        List<Content> contents = ((ContentBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked()) {
                                content.setChecked(false);
                            }
                        }
                    } else if ("slider".equalsIgnoreCase(filter.getType())) {
                        ((SliderFilter)filter).setSelectedMin(null);
                        ((SliderFilter)filter).setSelectedMax(null);
                    }
                }
            }

            if (data != null && data.getSortData() != null && data.getSortData().getSortOptions() != null) {
                for (SortOption sortOption : data.getSortData().getSortOptions()) {
                    if (sortOption.isChecked()) {
                        sortOption.setChecked(false);
                    }
                }
            }
            // Goes through setCount's slider guard, so the footer keeps its old value when a
            // slider row is selected and priceCounted is set.
            setCount(0, true);
        }

        /**
         * Counts one per checked color, checkbox, radio or sort option, plus one per slider whose
         * selection differs from its bounds. Example: two checked boxes, one checked sort and a
         * slider with bounds 0 to 500 and selected min "100" give 4. Selected values go through
         * Integer.valueOf, so a non-numeric string throws NumberFormatException.
         */
        private int getAllCount(SortAndFiltersContainer data) {
            int all = 0;
            if (data.getFiltersContainer() != null) {
                List<Filter> filters = data.getFiltersContainer().getFilters();
                for (Filter filter : filters) {
                    if ("color".equalsIgnoreCase(filter.getTitle())) {
                        List<? extends Content> contents = ((ColorBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked()) {
                                all ++;
                            }
                        }
                    } else if ("checkbox".equalsIgnoreCase(filter.getType()) ||
                            "radio".equalsIgnoreCase(filter.getType())) {
                        List<Content> contents = ((ContentBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked()) {
                                all ++;
                            }
                        }
                    } else if ("slider".equalsIgnoreCase(filter.getType())) {
                        SliderFilter sliderFilter = ((SliderFilter)filter);
                        Integer min =  sliderFilter.getMin();
                        Integer selectedMin = sliderFilter.getSelectedMin() != null ? Integer.valueOf(sliderFilter.getSelectedMin()) : min;

                        Integer max = sliderFilter.getMax();
                        Integer selectedMax = sliderFilter.getSelectedMax() != null ? Integer.valueOf(sliderFilter.getSelectedMax()) : max;

                        if (!selectedMin.equals(min) || !selectedMax.equals(max)) {
                            all ++;
                            // Marks that a price range is part of the total, which turns on the
                            // slider guard in setCount.
                            priceCounted = true;
                        }
                    }
                }
            }

            if (data.getSortData() != null) {
                for (SortOption sortOption : data.getSortData().getSortOptions()) {
                    if (sortOption.isChecked()) {
                        all ++;
                    }
                }
            }
            return all;
        }

        /**
         * Because && binds tighter than ||, this returns when a row is selected, priceCounted is
         * set, and either sort data exists and filters index selectIndex - 1 is a slider (the sort
         * row shifts positions by one) or filters index selectIndex is a slider.
         */
        public void setCount(int current, boolean updateAll) {
            if (selectIndex >= 0 &&
                    priceCounted && // skip price
                    (data.getSortData() != null && "slider".equals(data.getFiltersContainer().getFilters().get(selectIndex - 1).getType()) ||
                    "slider".equals(data.getFiltersContainer().getFilters().get(selectIndex).getType()))) {
                return;
            }

            // Otherwise the total is reset or moved by current, then clamped at zero: a total of 3
            // with current -5 gives -2, shown as 0.
            if (updateAll) {
                allCount = 0;
            } else {
                allCount += current;
            }

            allCount = (allCount >= 0) ? allCount : 0;

            count.setText(String.valueOf(allCount));
        }

        /**
         * Backs the left list: with sort options, row 0 is the SORT BY row and filter rows move
         * down by one; each row shows a badge with its number of selected options and, on click,
         * records its position and posts its model object.
         */
        public class FilterTopLevelAdapter extends BaseAdapter {

            private ArrayList<Filter> filters;
            /**
             * Filled by updateCountMap with the latest count per row position.
             */
            private Map<Integer, Integer> countMap = new HashMap<Integer, Integer>();
            private SortOptions sortOptions;

            public FilterTopLevelAdapter (ArrayList<Filter> filters, SortOptions sortOptions) {
                this.filters = filters;
                this.sortOptions = sortOptions;
            }

            @Override
            public int getCount() {
                // Example: 3 filters plus sort options give 4 rows; without sort options, 3.
                return sortOptions != null ? filters.size() + 1 : filters.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public Object getItem(int position) {
                // Example with sort options: position 0 returns them and position 2 returns
                // filters.get(1).
                if (position == 0 && sortOptions != null) {
                    return sortOptions;
                } else {
                    return sortOptions != null ? filters.get(position - 1) : filters.get(position);
                }
            }

            public void updateCountMap(int position, int count) {
                countMap.put(position, count);
            }

            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {

                // Rows may be recycled, so the title, badge and click listener are all set again
                // below for the new position.
                FilterCountView filterCountView = getFilterView(convertView, parent);
                if (position == 0 && sortOptions != null) {
                    final SortOptions sortOptions = (SortOptions)getItem(position);
                    filterCountView.setContent("SORT BY");

                    int countChecked = 0;
                    for (SortOption sortOption : sortOptions.getSortOptions()) {
                        if (sortOption.isChecked()) {
                            countChecked ++;
                        }
                    }

                    filterCountView.updateCount(countChecked);
                    filterCountView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Records the row before posting so a later CountEvent applies to it;
                            // the parent is the left list, which then marks the row checked.
                            selectIndex = position;
                            bus.post(sortOptions);
                            ((ListView) parent).setItemChecked(position, true);
                        }
                    });
                } else {
                    // The badge counts selections the same way getAllCount does, except that
                    // checkbox and radio types are matched here with case-sensitive equals.
                    final Filter filter = (Filter) getItem(position);
                    filterCountView.setContent(filter.getTitle());

                    int countChecked = 0;
                    if ("color".equalsIgnoreCase(filter.getTitle())) {
                        List<? extends Content> contents = ((ColorBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked()) {
                                countChecked ++;
                            }
                        }
                    } else if ("checkbox".equals(filter.getType()) || "radio".equals(filter.getType())) {
                        List<Content> contents = ((ContentBoxFilter)filter).getContents();
                        for (Content content : contents) {
                            if (content.isChecked()) {
                                countChecked ++;
                            }
                        }
                    } else if ("slider".equalsIgnoreCase(filter.getType())) {
                        SliderFilter sliderFilter = ((SliderFilter)filter);
                        Integer min =  sliderFilter.getMin();
                        Integer selectedMin = sliderFilter.getSelectedMin() != null ? Integer.valueOf(sliderFilter.getSelectedMin()) : min;

                        Integer max = sliderFilter.getMax();
                        Integer selectedMax = sliderFilter.getSelectedMax() != null ? Integer.valueOf(sliderFilter.getSelectedMax()) : max;

                        // A slider moved off its bounds counts as one and also sets priceCounted.
                        if (!selectedMin.equals(min) || !selectedMax.equals(max)) {
                            priceCounted = true;
                            countChecked ++;
                        }
                    }

                    filterCountView.updateCount(countChecked);
                    filterCountView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectIndex = position;
                            bus.post(filter);
                            ((ListView) parent).setItemChecked(position, true);
                        }
                    });
                }

                return filterCountView;
            }

            /**
             * Reuses the recycled view when given, otherwise inflates a new row without attaching
             * it, leaving the list to attach it.
             */
            private FilterCountView getFilterView(View convertView, ViewGroup parent) {
                FilterCountView filterCountView;
                if (convertView != null) {
                    filterCountView = (FilterCountView)convertView;
                } else {
                    filterCountView  = (FilterCountView) LayoutInflater.from(context).inflate(R.layout.filter_top_level, parent, false);
                }

                return filterCountView;
            }
        }
    }
}
