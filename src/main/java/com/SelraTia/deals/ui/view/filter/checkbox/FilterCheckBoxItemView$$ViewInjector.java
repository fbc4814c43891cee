/*
 * Binds the row's label and check box by id from the source, failing with the quoted field name if
 * either is missing; reset clears both fields.
 */
package com.SelraTia.deals.ui.view.filter.checkbox;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

/**
 * ButterKnife view injection
 */
public class FilterCheckBoxItemView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FilterCheckBoxItemView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.filter_checkbox_text, "field 'text'");
        // The label is cast to TextViewRoboto, so the layout must use that type at this id.
        target.text = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.filter_checkbox_box, "field 'checkBox'");
        target.checkBox = (CheckBox) view;
    }

    public static void reset(FilterCheckBoxItemView target) {
        target.text = null;
        target.checkBox = null;
    }
}
