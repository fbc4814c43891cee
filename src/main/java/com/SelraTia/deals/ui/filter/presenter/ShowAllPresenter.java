/*
 * Presents a single filter in full, as one checkbox, radio or color view inside a container, with
 * a footer showing how many of its options are checked. The outer class delegates through the
 * SearchFiltersViewPresenter contract and casts back to the inner class only to read the presented
 * filter. getFilterData packs the filter title and its checked properties into an Intent extra
 * named filter_data.
 */
package com.SelraTia.deals.ui.filter.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.ArrayList;

public class ShowAllPresenter {

    private final SearchFiltersViewPresenter<Filter> viewPresenter;
    /**
     * Read only by the inflaters in doPresent. It is assigned after the inner presenter is built,
     * because nothing is inflated until present runs.
     */
    private final Context context;

    public ShowAllPresenter(View view){
        this.viewPresenter = new ShowAllViewPresenter(view);
        this.context = view.getContext();
    }

    public void presentContent(Filter filter){
        viewPresenter.present(filter);
    }

    /**
     * getData is not part of the abstract contract, hence the cast to the inner class.
     */
    public Filter getData(){
        return ((ShowAllViewPresenter)viewPresenter).getData();
    }

    public Intent getFilterData(){
        return viewPresenter.getFilterData();
    }

    public void clearFilters(){
        viewPresenter.clearFilters();
    }

    public void filterView(String query) {
        viewPresenter.filterView(query);
    }

    public void setCount(int count, boolean clear){
        viewPresenter.setCount(count, clear);
    }


    class ShowAllViewPresenter extends SearchFiltersViewPresenter<Filter> {

        @InjectView(R.id.fragment_filter_container) LinearLayout container;

        @InjectView(R.id.fragment_filter_footer_count) TextViewRoboto count;

        /**
         * Footer count, replaced by getCount on each present and changed through setCount in
         * between.
         */
        private int allCount;


        public ShowAllViewPresenter(View view) {
            ButterKnife.inject(this,view);
            allCount = 0;
        }

        @Override
        protected void doPresent(Filter data) {

            // The view is built only on the first present; later presents only recompute the
            // count.
            if (container.getChildCount() <= 0) {

                // Color is chosen here by class, while counting and getFilterData decide by a
                // Color title. Any other type, such as slider, gets no view.
                if (data instanceof ColorBoxFilter) {
                    FilterColorCheckBoxContainerView view = (FilterColorCheckBoxContainerView) LayoutInflater.from(context).inflate(R.layout.filter_color_checkbox_container, container, false);
                    view.setFullContent((ColorBoxFilter) data);
                    view.setTag(data.getTitle());
                    container.addView(view);
                } else if ("checkbox".equalsIgnoreCase(data.getType())) {
                    FilterCheckBoxContainerView view = (FilterCheckBoxContainerView) LayoutInflater.from(context).inflate(R.layout.filter_checkbox_container, container, false);
                    view.setFullContent((ContentBoxFilter) data);
                    view.setTag(data.getType());
                    container.addView(view);
                } else if ("radio".equalsIgnoreCase(data.getType())) {
                    FilterRadioButtonContainerView view = (FilterRadioButtonContainerView) LayoutInflater.from(context).inflate(R.layout.filter_radio_container, container, false);
                    view.setFullContent((ContentBoxFilter) data);
                    view.setTag(data.getType());
                    container.addView(view);
                }

            }

            allCount = getCount(data);

            count.setText(String.valueOf(allCount));
        }


        @Override
        public Intent getFilterData() {
            Intent intent = new Intent();
            ArrayList<String> dataList = new ArrayList<String>();
            // The title always comes first, followed by each checked option's property. For
            // example, a filter titled T with options p and q checked yields [T, p, q].
            dataList.add(data.getTitle());
            populateWithData(dataList);
            intent.putExtra("filter_data", dataList);
            return intent;
        }

        /**
         * Appends checked properties in option order, null ones included. A filter neither titled
         * Color nor of checkbox or radio type adds nothing.
         */
        private void populateWithData(ArrayList<String> list){
            if (!"Color".equalsIgnoreCase(data.getTitle())) {
                if (("checkbox".equalsIgnoreCase(data.getType()) || "radio".equalsIgnoreCase(data.getType()))) {
                    for (Content content : ((ContentBoxFilter) data).getContents()) {
                        if (content.isChecked()) {
                            list.add(content.getProperty());
                        }
                    }
                }
            } else {
                for (Content content : ((ColorBoxFilter) data).getContents()) {
                    if (content.isChecked()) {
                        list.add(content.getProperty());
                    }
                }
            }
        }


        @Override
        public void clearFilters() {

            if ("checkbox".equalsIgnoreCase((String) container.getChildAt(0).getTag())) {

            } else if ("radio".equalsIgnoreCase((String) container.getChildAt(0).getTag())) {

            } else if ("Color".equalsIgnoreCase((String) container.getChildAt(0).getTag())) {

            }

            // Whatever the tag, the footer count is reset to 0.
            setCount(0, true);

        }

        /**
         * Counts checked options of a color, checkbox or radio filter; any other type gives 0. For
         * example, two of five options checked gives 2.
         */
        private int getCount(Filter filter){

            int count = 0;


            if(!"Color".equalsIgnoreCase(filter.getTitle())){
                if("checkbox".equalsIgnoreCase(filter.getType()) || "radio".equalsIgnoreCase(filter.getType())){

                    for(Content content : ((ContentBoxFilter)filter).getContents()){
                        if(content.isChecked()){
                            count++;
                        }
                    }

                }
            }else{
                for(Content content : ((ColorBoxFilter)filter).getContents()){
                    if(content.isChecked()){
                        count++;
                    }
                }
            }


            return count;

        }

        /**
         * With clear true the count restarts at 0; otherwise count is added as a signed
         * difference, so 3 plus -1 shows 2.
         */
        @Override
        public void setCount(int count, boolean clear){

            allCount = clear ? 0 : allCount + count;

            this.count.setText(String.valueOf(allCount));

        }

        /**
         * The dispatch order settles overlaps: a radio filter titled Color goes to filterRadioBox,
         * while a checkbox filter titled Color goes to filterColorBox.
         */
        @Override
        public void filterView(String text) {

            if ("checkbox".equalsIgnoreCase(data.getType()) && !"Color".equalsIgnoreCase(data.getTitle())) {
                filterCheckBox(text);
            } else if ("radio".equalsIgnoreCase(data.getType())) {
                filterRadioBox(text);
            } else if ("Color".equalsIgnoreCase(data.getTitle())) {
                filterColorBox(text);
            }

        }

        private void filterCheckBox(String text) {

        }

        private void filterRadioBox(String text) {

        }

        private void filterColorBox(String text) {

        }

        public Filter getData() {
            return data;
        }

    }


}
