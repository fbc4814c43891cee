/*
 * Builds a vertical list of filter widgets from a FiltersContainer, keeps a footer count of
 * checked options, and turns the current selections back into a Filters object. FilterPresenter
 * only delegates to the inner FilterViewPresenter, which holds the injected container and count
 * views. Each filter becomes one child view, tagged with its type, or with its title for color
 * filters. Later updates and clears rely on child i matching filter i. The count is set from the
 * model on each present and adjusted by setCount between presents.
 */
package com.SelraTia.deals.ui.filter.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.FiltersContainer;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.filter.checkbox.FilterCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.color.FilterColorCheckBoxContainerView;
import com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView;
import com.SelraTia.deals.ui.view.filter.slider.FilterSliderContainerView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class FilterPresenter {

    private final FilterViewPresenter viewPresenter;
    /**
     * Taken from the given view and read only by the inner presenter's inflaters in doPresent. It
     * is assigned after the inner presenter is created, and that order holds up because inflation
     * happens later.
     */
    private final Context context;

    public FilterPresenter(View view){
        this.viewPresenter = new FilterViewPresenter(view);
        this.context = view.getContext();
    }

    public void presentContent(FiltersContainer content){
        viewPresenter.present(content);
    }

    public Filters getFilters(){
        return viewPresenter.getFilters();
    }

    public void clearFilters(){
        viewPresenter.clearFilters();
    }

    public void setCount(int difference, boolean clear){
        viewPresenter.setCount(difference, clear);
    }

    /**
     * Inner class so it can reach the outer context. The data field read in updateView, getFilters
     * and clearFilters is not declared here but inherited from ViewPresenter.
     */
    class FilterViewPresenter extends ViewPresenter<FiltersContainer> {


        @InjectView(R.id.fragment_filter_container) LinearLayout container;

        @InjectView(R.id.fragment_filter_footer_count) TextViewRoboto count;
        /**
         * Number of checked options shown in the footer. It is recomputed on each present,
         * adjusted by setCount, and never below zero.
         */
        private int allCount;


        public FilterViewPresenter(View view) {
            ButterKnife.inject(this,view);
            allCount = 0;
        }

        @Override
        protected void doPresent(FiltersContainer data) {

            // Views are built only on the first present, while the container is still empty; later
            // presents reuse them.
            if (container.getChildCount() <= 0) {

                for (Filter filter : data.getFilters()) {

                    // Color filters are recognised by title, all others by type
                    if (!"Color".equalsIgnoreCase(filter.getTitle())) {
                        // A filter not titled Color whose type is none of checkbox, radio or
                        // slider gets no view, so the child count can end up below the number of
                        // filters.
                        if ("checkbox".equalsIgnoreCase(filter.getType())) {
                            FilterCheckBoxContainerView view = (FilterCheckBoxContainerView) LayoutInflater.from(context).inflate(R.layout.filter_checkbox_container, container, false);
                            view.setContent((ContentBoxFilter) filter);
                            // The tag is the type string that updateView and clearFilters later
                            // compare against.
                            view.setTag(filter.getType());
                            container.addView(view);
                        } else if ("radio".equalsIgnoreCase(filter.getType())) {
                            FilterRadioButtonContainerView view = (FilterRadioButtonContainerView) LayoutInflater.from(context).inflate(R.layout.filter_radio_container, container, false);
                            view.setContent((ContentBoxFilter) filter);
                            view.setTag(filter.getType());
                            container.addView(view);
                        } else if ("slider".equalsIgnoreCase(filter.getType())) {
                            FilterSliderContainerView view = (FilterSliderContainerView) LayoutInflater.from(context).inflate(R.layout.filter_slider_container, container, false);
                            view.setContent((SliderFilter) filter);
                            view.setTag(filter.getType());
                            container.addView(view);
                        }
                    } else {
                        FilterColorCheckBoxContainerView view = (FilterColorCheckBoxContainerView) LayoutInflater.from(context).inflate(R.layout.filter_color_checkbox_container, container, false);
                        view.setContent((ColorBoxFilter) filter);
                        // Color views are tagged with the title instead, which updateView and
                        // clearFilters match case-insensitively against "Color".
                        view.setTag(filter.getTitle());
                        container.addView(view);
                    }

                }

            }else{
                // Views are refreshed only when there is one child per filter. For example, three
                // filters over three children are updated in place, while three filters over two
                // children leave the views as they are; the count below is recalculated either
                // way.
                if(container.getChildCount() == data.getFilters().size()){
                    updateView();
                }
            }

            allCount = getAllCount(data);

            count.setText(String.valueOf(allCount));
        }

        /**
         * Relies on child i having been built from filter i. Each child's tag picks the view class
         * and filter subtype it is cast to before setContent runs again with the current data.
         */
        private void updateView() {

            for (int i = 0; i < container.getChildCount(); i++) {

                if ("checkbox".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    ((FilterCheckBoxContainerView)container.getChildAt(i)).setContent((ContentBoxFilter)data.getFilters().get(i));
                } else if ("radio".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    ((FilterRadioButtonContainerView)container.getChildAt(i)).setContent((ContentBoxFilter)data.getFilters().get(i));
                } else if ("Color".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    ((FilterColorCheckBoxContainerView)container.getChildAt(i)).setContent((ColorBoxFilter)data.getFilters().get(i));
                } else if ("slider".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    ((FilterSliderContainerView)container.getChildAt(i)).setContent((SliderFilter)data.getFilters().get(i));
                }

            }

        }

        /**
         * Reads checked state from the model, not the views. It collects the properties of checked
         * options, plus one price range, into a newly constructed Filters; with no data or no
         * filter list that Filters is returned untouched.
         */
        public Filters getFilters() {

            Filters filters = new Filters();

            if(data!=null && data.getFilters()!=null) {
                for(Filter filter : data.getFilters()) {

                    // The title test comes first, so a filter titled color is always read as a
                    // ColorBoxFilter, whatever its type.
                    if ("color".equalsIgnoreCase(filter.getTitle())) {
                        for(Content content : ((ColorBoxFilter) filter).getContents()) {
                            if (content.isChecked()) {
                                if(content.getProperty() != null) {
                                    filters.getProperties().add(content.getProperty());
                                }
                            }
                        }
                    } else if (("checkbox".equalsIgnoreCase(filter.getType()) || "radio".equalsIgnoreCase(filter.getType()))) {
                        for (Content content : ((ContentBoxFilter) filter).getContents()) {
                            if (content.isChecked()) {
                                if(content.getProperty() != null) {
                                    filters.getProperties().add(content.getProperty());
                                }
                            }
                        }
                    } else if ("slider".equalsIgnoreCase(filter.getType())) {

                        // An unset selection falls back to the slider's bound: for example,
                        // selectedMin null and getMin 10 give min "10".
                        String min = ((SliderFilter) filter).getSelectedMin() != null ?
                                ((SliderFilter) filter).getSelectedMin() :
                                String.valueOf(((SliderFilter) filter).getMin());
                        String max = ((SliderFilter) filter).getSelectedMax() != null ?
                                ((SliderFilter) filter).getSelectedMax() :
                                String.valueOf(((SliderFilter) filter).getMax());

                        // Every slider writes the same price object, so with several sliders the
                        // last one in the list decides the range.
                        filters.getPrice().setMin(min);
                        filters.getPrice().setMax(max);

                    }

                }
            }

            return filters;
        }

        public void clearFilters() {

            // Options are unchecked and their views rebuilt, sliders are reset; the count is then
            // zeroed. As in updateView, child i is taken to be built from filter i.
            for (int i = 0; i < container.getChildCount(); i++) {

                if ("checkbox".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    // The model is unchecked first, so the setContent call that follows rebuilds
                    // the view from the cleared options.
                    for (Content content : ((ContentBoxFilter) data.getFilters().get(i)).getContents()) {
                        content.setChecked(false);
                    }
                    ((FilterCheckBoxContainerView)container.getChildAt(i)).setContent((ContentBoxFilter)data.getFilters().get(i));
                } else if ("radio".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    for (Content content : ((ContentBoxFilter) data.getFilters().get(i)).getContents()) {
                        content.setChecked(false);
                    }
                    ((FilterRadioButtonContainerView)container.getChildAt(i)).setContent((ContentBoxFilter)data.getFilters().get(i));
                } else if ("Color".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    for (Content content : ((ColorBoxFilter) data.getFilters().get(i)).getContents()) {
                        content.setChecked(false);
                    }
                    ((FilterColorCheckBoxContainerView)container.getChildAt(i)).setContent((ColorBoxFilter)data.getFilters().get(i));
                } else if ("slider".equalsIgnoreCase((String) container.getChildAt(i).getTag())) {
                    ((FilterSliderContainerView)container.getChildAt(i)).clearFilters();
                }

            }

            // Resolves to this inner class's own setCount, which with clear true shows 0.
            setCount(0, true);

        }

        /**
         * Counts checked options in color filters and in checkbox or radio filters; sliders add
         * nothing. For example, a checkbox filter with two checked options, a color filter with
         * one and a slider give 3.
         */
        private int getAllCount(FiltersContainer filters){

            int count = 0;

            for(Filter filter : filters.getFilters()){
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

            }

            return count;

        }

        public void setCount(int count, boolean clear){

            // With clear true the total restarts at 0; otherwise count is added as a signed
            // difference.
            allCount = clear ? 0 : allCount + count;

            // Clamped so removals never push the footer negative: 2 plus -3 is -1, which is shown
            // as 0.
            allCount = allCount >= 0 ? allCount : 0;

            this.count.setText(String.valueOf(allCount));

        }

    }

}
