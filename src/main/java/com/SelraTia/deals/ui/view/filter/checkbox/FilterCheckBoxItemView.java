/*
 * One row of the check box list, backed by a Content whose checked flag is the source of truth.
 * isChecked reads that flag, while setChecked and toggle write it and mirror it to the CheckBox.
 * setContent must come before the Checkable methods, which dereference content.
 */
package com.SelraTia.deals.ui.view.filter.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Item of content in check box list filter
 */
public class FilterCheckBoxItemView extends BaseView implements Checkable {

    @InjectView(R.id.filter_checkbox_text)
    TextViewRoboto text;
    @InjectView(R.id.filter_checkbox_box)
    CheckBox checkBox;

    @Inject
    Bus bus;

    private Content content;

    public FilterCheckBoxItemView(Context context) {
        super(context);
    }

    public FilterCheckBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Content content) {
        prepareView(content);
    }

    private void prepareView(Content content) {
        text.setText(content.getName());
        this.content = content;
        // Brings the check box in line with the model's current flag.
        setChecked(content.isChecked());
    }

    public void clear() {
        // Unchecks the Content as well as the box, not just the display.
        setChecked(false);
    }

    public String getText() {
        return text.getText().toString();
    }

    @Override
    public boolean isChecked() {
        return content.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // The model is written too, so the flag outlives the row being rebound to other data, and
        // search results that share this Content see it.
        content.setChecked(checked);
        checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!content.isChecked());
    }
}
