/*
 * Shows a ListView of single-choice rows for one of three data sources: a content-box filter, a
 * list of sort options, or price-range slider contents. Each setContent overload goes to a
 * prepareView. That method finds the checked entry, installs the matching adapter on dataContainer
 * and marks that row checked. Every adapter inflates FilterRadioButtonItemView rows. A row click
 * posts a CountEvent on the injected bus and checks the row in the list; slider rows also build a
 * Price and pass it to the handler given through setSliderCallback. dataContainer must already be
 * bound before any setContent call.
 */
package com.SelraTia.deals.ui.view.filter.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.categories.widget.data.Price;
import com.SelraTia.deals.data.model.event.CountEvent;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.content.SliderContent;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilterRadioButtonContainerView extends BaseView {
    @Inject
    FilterProvider filterProvider;
    @Inject
    Bus bus;
    @InjectView(R.id.filter_radio_container_header)
    TextViewRoboto header;
    @InjectView(R.id.filter_radio_container_data)
    ListView dataContainer;
    /**
     * Each prepareView overwrites only its own source field, so the other two keep whatever was
     * set earlier.
     */
    private ContentBoxFilter filter;
    private SortOptions sortOptions;
    private ArrayList<SliderContent> sliderContents;
    /**
     * Receives the Price built when a slider row is clicked, so setSliderCallback has to be called
     * before such a click.
     */
    FilterSliderContainerView.SliderHandler sliderHandler;

    public FilterRadioButtonContainerView(Context context) {
        super(context);
    }

    public FilterRadioButtonContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(ContentBoxFilter filter) {
        prepareView(filter, false);
    }

    public void setContent(SortOptions sortOptions) {
        prepareView(sortOptions);
    }

    public void setContent(ArrayList<SliderContent> sliderContents) {
        prepareView(sliderContents);
    }


    public void setFullContent(ContentBoxFilter filter) {
        prepareView(filter, true);
    }

    public void setSliderCallback(FilterSliderContainerView.SliderHandler sliderHandler) {
        this.sliderHandler = sliderHandler;
    }

    private void prepareView(ContentBoxFilter filter, boolean full) {
        // If several entries are checked, the last one wins: flags [false, true, true] give select
        // 2. An empty or all-unchecked list leaves -1.
        int count = 0;
        int select = -1;
        for (Content option : filter.getContents()) {
            if (option.isChecked()) {
                select = count;
            }
            count++;
        }

        this.filter = filter;

        FilterRadioButtonAdapter adapter = new FilterRadioButtonAdapter(filter);
        dataContainer.setAdapter(adapter);
        // Skipped at -1, because setItemChecked needs a real row index.
        if (select >= 0) {
            dataContainer.setItemChecked(select, true);
        }
    }

    /**
     * Same scan-and-select steps as the filter version, applied to the list from getSortOptions.
     */
    private void prepareView(SortOptions sortOptions) {
        int count = 0;
        int select = -1;
        for (SortOption option : sortOptions.getSortOptions()) {
            if (option.isChecked()) {
                select = count;
            }
            count++;
        }

        this.sortOptions = sortOptions;

        SortButtonAdapter adapter = new SortButtonAdapter(sortOptions);
        dataContainer.setAdapter(adapter);
        if (select >= 0) {
            dataContainer.setItemChecked(select, true);
        }
    }

    /**
     * Same steps for slider contents. Unlike the other two, this method is public and can be
     * called without going through setContent.
     */
    public void prepareView(ArrayList<SliderContent> sliderContents) {
        int count = 0;
        int select = -1;
        for (SliderContent option : sliderContents) {
            if (option.isChecked()) {
                select = count;
            }
            count++;
        }

        this.sliderContents = sliderContents;

        SliderContentAdapter adapter = new SliderContentAdapter(sliderContents);
        dataContainer.setAdapter(adapter);
        if (select >= 0) {
            dataContainer.setItemChecked(select, true);
        }
    }


    /**
     * Rows for price-range entries. Positions map directly onto indexes of the given list and also
     * serve as item ids.
     */
    public class SliderContentAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        private ArrayList<SliderContent> sliderContents;

        public SliderContentAdapter(ArrayList<SliderContent> sliderContents) {
            this.sliderContents = sliderContents;
            // Uses the enclosing view's context to get the inflater that getView needs for new
            // rows.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return sliderContents.size();
        }

        @Override
        public SliderContent getItem(int position) {
            return sliderContents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            FilterRadioButtonItemView view;
            // Reuses a recycled row when the list offers one. Both branches cast to
            // FilterRadioButtonItemView, which relies on filter_radio_button_item having that view
            // at its root.
            if (convertView != null) {
                view = (FilterRadioButtonItemView) convertView;
            } else {
                view = (FilterRadioButtonItemView) inflater.inflate(R.layout.filter_radio_button_item, parent, false);
            }
            // Rebinds the row to the entry at this position, which also replaces what a recycled
            // row was showing.
            view.setContent(getItem(position));
            view.setTag(Integer.valueOf(position));
            // A new listener is attached on every bind, so the captured position always matches
            // the entry now shown.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the count event first, then checks this position on parent. The cast
                    // assumes the adapter is only ever set on a ListView.
                    setCountForLeftPane();
                    ((ListView) parent).setItemChecked(position, true);
                    // min always comes from priceFrom. max is set only when priceTo does not
                    // contain the text inf; otherwise Price keeps its own default for max.
                    Price price = new Price();
                    price.setMin(getItem(position).getPriceFrom());
                    if (!getItem(position).getPriceTo().contains("inf"))
                        price.setMax(getItem(position).getPriceTo());


                    sliderHandler.handlePriceSlider(price);

                }
            });
            return view;
        }

    }

    /**
     * Rows for a content-box filter. Each call reads filter.getContents() afresh instead of
     * copying the list.
     */
    public class FilterRadioButtonAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        private ContentBoxFilter filter;

        public FilterRadioButtonAdapter(ContentBoxFilter filter) {
            this.filter = filter;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return filter.getContents().size();
        }

        @Override
        public Content getItem(int position) {
            return filter.getContents().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            FilterRadioButtonItemView view;
            if (convertView != null) {
                view = (FilterRadioButtonItemView) convertView;
            } else {
                view = (FilterRadioButtonItemView) inflater.inflate(R.layout.filter_radio_button_item, parent, false);
            }
            view.setContent(getItem(position));
            view.setTag(Integer.valueOf(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCountForLeftPane();
                    ((ListView) parent).setItemChecked(position, true);
                }
            });
            return view;
        }

    }

    /**
     * Keeps the list returned by getSortOptions at construction and indexes into it for count and
     * items.
     */
    public class SortButtonAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        private ArrayList<SortOption> sortOptions;

        public SortButtonAdapter(SortOptions sortOptions) {
            this.sortOptions = sortOptions.getSortOptions();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return sortOptions.size();
        }

        @Override
        public SortOption getItem(int position) {
            return sortOptions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            FilterRadioButtonItemView view;
            if (convertView != null) {
                view = (FilterRadioButtonItemView) convertView;
            } else {
                view = (FilterRadioButtonItemView) inflater.inflate(R.layout.filter_radio_button_item, parent, false);
            }
            view.setContent(getItem(position));
            view.setTag(Integer.valueOf(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCountForLeftPane();
                    ((ListView) parent).setItemChecked(position, true);
                }
            });
            return view;
        }

    }

    /**
     * Posts CountEvent(1) on every row click, including a click on the row that is already
     * checked, because no comparison with the current selection is made.
     */
    private void setCountForLeftPane() {
        bus.post(new CountEvent(1));
    }
}
