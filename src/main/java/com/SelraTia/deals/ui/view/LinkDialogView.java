/*
 * Fills a dialog with a title and one checkable row for each sort, color or size option, and
 * reports the chosen option's index through a DialogDismisser. Each setContent stores the
 * dismisser first and then calls the matching prepareView. That method places rows and one-pixel
 * dividers alternately in the bound container and tags each row with its option index. Clicking a
 * row checks it and passes that index to the dismisser. setCheckedItem finds rows by the same tag,
 * so it only works after setContent has built them.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.price.ColorOptions;
import com.SelraTia.deals.data.model.price.SizeOptions;
import com.SelraTia.deals.data.model.price.table.element.ColorOption;
import com.SelraTia.deals.data.model.price.table.element.SizeOption;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.ArrayList;

public class LinkDialogView extends BaseView {

    /**
     * Receives the zero-based index of the picked option; the index counts options only, not the
     * divider views.
     */
    public interface DialogDismisser {
        void dismissDialog(int position);
    }

    @InjectView(R.id.sort_dialog_title)
    TextViewRoboto title;

    @InjectView(R.id.sort_dialog_sorting_options_container)
    LinearLayout container;

    private DialogDismisser dialogDismisser;

    /**
     * Next child position in container while rows are added. Each prepareView resets it to zero
     * and it grows by two per option (row, then divider), so halving it gives the option index.
     */
    private int iterator;

    public LinkDialogView(Context context) {
        super(context);
    }

    public LinkDialogView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * The dismisser is stored before the rows are built because each row's click handler reaches
     * it through dismiss.
     */
    public void setContent(String title, ArrayList<SortOption> dataItem, DialogDismisser dismisser) {
        dialogDismisser = dismisser;
        prepareView(title, dataItem);
    }

    public void setContent(String title, ColorOptions colorOptions, DialogDismisser dismisser) {
        dialogDismisser = dismisser;
        prepareView(title, colorOptions);
    }

    public void setContent(String title, SizeOptions colorOptions, DialogDismisser dismisser) {
        dialogDismisser = dismisser;
        prepareView(title, colorOptions);
    }

    /**
     * Builds one unchecked sort_dialog_item row per sort option, in list order, each followed by a
     * divider. Rows are inserted at child positions counted from zero, and the container is not
     * cleared first. For example, with three options the children are row, divider, row, divider,
     * row, divider, and the rows are tagged 0, 1 and 2.
     */
    private void prepareView(String titleText, ArrayList<SortOption> dataItem) {
        title.setText(titleText);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Divider params: full width and exactly one pixel high.
        LinearLayout.LayoutParams pd = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        iterator = 0;
        for (SortOption brand : dataItem) {
            final LinkDialogItemView linkDialogItemView = (LinkDialogItemView) LayoutInflater
                    .from(context).inflate(R.layout.sort_dialog_item, null, false);
            linkDialogItemView.setContent(brand.getTitle(), false);
            // iterator is even here (0, 2, 4, ...), so iterator / 2 gives option index 0, 1, 2,
            // ... The tag is stored as a boxed Integer, which both the click handler and
            // setCheckedItem rely on.
            linkDialogItemView.setTag(iterator / 2);
            linkDialogItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    linkDialogItemView.item.setChecked(true);
                    // The index is read back from the tag rather than from iterator, because
                    // iterator keeps changing after this listener is created.
                    dismiss(((Integer) linkDialogItemView.getTag()).intValue());
                }
            });
            View myInflatedView = LayoutInflater.from(context).inflate(
                    R.layout.divider,
                    null);
            // Each addView advances iterator, so rows stay at even positions and dividers at odd
            // ones.
            container.addView(linkDialogItemView, iterator++, p);
            container.addView(myInflatedView, iterator++, pd);
        }
    }

    /**
     * Same layout scheme as the sort version, but uses color_dialog_item rows that show each
     * color's name together with its hex value.
     */
    private void prepareView(String titleText, ColorOptions colorOptions) {
        title.setText(titleText);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams pd = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        iterator = 0;
        for (ColorOption brand : colorOptions.getColorOptions()) {
            final LinkDialogColorItemView linkDialogItemView = (LinkDialogColorItemView) LayoutInflater
                    .from(context).inflate(R.layout.color_dialog_item, null, false);
            linkDialogItemView.setContent(brand.getColor(), brand.getHex(), false);
            linkDialogItemView.setTag(iterator / 2);
            linkDialogItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    linkDialogItemView.item.setChecked(true);
                    dismiss(((Integer) linkDialogItemView.getTag()).intValue());
                }
            });
            View myInflatedView = LayoutInflater.from(context).inflate(
                    R.layout.divider,
                    null);
            container.addView(linkDialogItemView, iterator++, p);
            container.addView(myInflatedView, iterator++, pd);
        }
    }

    /**
     * Same as the sort version, taking titles from the size options and reusing the
     * sort_dialog_item row.
     */
    private void prepareView(String titleText, SizeOptions sizeOptions) {
        title.setText(titleText);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams pd = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        iterator = 0;
        for (SizeOption brand : sizeOptions.getSizeOptions()) {
            final LinkDialogItemView linkDialogItemView = (LinkDialogItemView) LayoutInflater
                    .from(context).inflate(R.layout.sort_dialog_item, null, false);
            linkDialogItemView.setContent(brand.getTitle(), false);
            linkDialogItemView.setTag(iterator / 2);
            linkDialogItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    linkDialogItemView.item.setChecked(true);
                    dismiss(((Integer) linkDialogItemView.getTag()).intValue());
                }
            });
            View myInflatedView = LayoutInflater.from(context).inflate(
                    R.layout.divider,
                    null);
            container.addView(linkDialogItemView, iterator++, p);
            container.addView(myInflatedView, iterator++, pd);
        }
    }

    /**
     * Looks up the child whose tag equals the given index; dividers have no tag. The matching row
     * is checked as whichever of the two row types it is. If no view carries that tag, nothing
     * changes.
     */
    public void setCheckedItem(Integer checkedItemPosition) {
        if (container.findViewWithTag(checkedItemPosition) instanceof LinkDialogItemView) {
            ((LinkDialogItemView) container.findViewWithTag(checkedItemPosition)).item.setChecked(true);
        } else if (container.findViewWithTag(checkedItemPosition) instanceof LinkDialogColorItemView) {
            ((LinkDialogColorItemView) container.findViewWithTag(checkedItemPosition)).item.setChecked(true);
        }
    }

    /**
     * Forwards the index to the dismisser stored by the last setContent.
     */
    private void dismiss(int position) {
        dialogDismisser.dismissDialog(position);
    }
}
