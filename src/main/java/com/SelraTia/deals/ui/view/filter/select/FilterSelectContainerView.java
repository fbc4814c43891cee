/*
 * Builds a collapsible list of select options for one SelectBoxFilter, with one item view plus one
 * divider per content entry in a LinearLayout. Tapping the header shows or hides the whole list,
 * and a show-more control hides or reveals everything past the first six children. showMoreDropped
 * is shared by toggleVisibility and toggleDrop and records whether the extra rows are shown.
 * setContent has to run after the injected views are bound, since it reads dataContainer and
 * header.
 */
package com.SelraTia.deals.ui.view.filter.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class FilterSelectContainerView extends BaseView {
    @InjectView(R.id.filter_select_container_header)
    TextViewRoboto header;

    @InjectView(R.id.filter_select_container_data)
    LinearLayout dataContainer;

    @InjectView(R.id.filter_show_more)
    TextViewRoboto showMoreButton;

    @InjectView(R.id.arrow_toggle)
    ImageView arrow;

    private SelectBoxFilter filter;

    /**
     * True means the rows past the sixth child are visible; toggleVisibility flips it and picks
     * the button label from it.
     */
    private boolean showMoreDropped = true;

    public FilterSelectContainerView(Context context) {
        super(context);
    }

    public FilterSelectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(SelectBoxFilter filter, String query) {
        prepareView(filter, query);
    }

    private void prepareView(SelectBoxFilter filter, String query) {
        this.filter = filter;
        // Items are only added once
        if (dataContainer.getChildCount() <= 0) {
            header.setText(filter.getTitle());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Divider rows are full width and exactly 1 pixel high.
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            int count = 0;
            // Each entry adds two children, so n entries give 2n children, and the first six
            // children are the first three items with their dividers.
            for (final Content selectContent : filter.getContents()) {
                FilterSelectItemView selectItemView = (FilterSelectItemView) LayoutInflater.from(context).inflate(R.layout.filter_select_item, null, false);
                selectItemView.setContent(selectContent, query);
                View divider = LayoutInflater.from(context).inflate(R.layout.divider, null);
                dataContainer.addView(selectItemView, count++, params);
                dataContainer.addView(divider, count++, dividerParams);
            }
        }
    }

    public void showLess() {
        // Example: five entries make ten children, so children 6 to 9 (the fourth and fifth items
        // and their dividers) can be hidden. With three entries or fewer there is nothing to hide,
        // and the button is removed.
        if (dataContainer.getChildCount() > 6) {
            toggleVisibility();
            showShowMoreButton();
        } else {
            hideShowMoreButton();
        }
    }

    private void toggleVisibility(){
        if (dataContainer.getChildCount() > 6) {
            if (showMoreDropped) {
                for (int i = 6; i < dataContainer.getChildCount(); i++) {
                    dataContainer.getChildAt(i).setVisibility(GONE);
                }
                showMoreDropped = false;
                showMoreButton.setText(context.getString(R.string.show_more_capital));
            }else{
                for (int i = 6; i < dataContainer.getChildCount(); i++) {
                    dataContainer.getChildAt(i).setVisibility(VISIBLE);
                }
                showMoreDropped = true;
                showMoreButton.setText(context.getString(R.string.show_less_capital));
            }

        }
    }

    private void showShowMoreButton() {

        if (dataContainer.getChildCount() > 6) {
            showMoreButton.setVisibility(VISIBLE);
        }
    }

    private void hideShowMoreButton() {
        showMoreButton.setVisibility(GONE);

    }

    @OnClick(R.id.toggle_drop)
    public void toggleDrop() {
        // Reopening sets showMoreDropped to true first so that the toggle inside showLess
        // collapses the extra rows, leaving the list in its short form each time it is reopened.
        if (dataContainer.getVisibility() == GONE) {
            dataContainer.setVisibility(VISIBLE);
            arrow.setRotation(-90F);
            showMoreDropped = true;
            showLess();
            showShowMoreButton();
        } else {
            hideShowMoreButton();
            dataContainer.setVisibility(GONE);
            arrow.setRotation(90F);
        }
    }

    @OnClick(R.id.filter_show_more_container)
    public void showAllClick() {
        toggleVisibility();
    }
}
