/*
 * One row of a single-choice list. It shows the label of a filter Content, SortOption or
 * SliderContent and mirrors that object's checked flag in a disabled RadioButton. Checkable is
 * implemented against the bound model object, so list check changes are written straight into the
 * model. Each setChecked posts a CountChangedEvent on the bus with the change in checked rows,
 * then updates the model and the button.
 */
package com.SelraTia.deals.ui.view.filter.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RadioButton;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.event.CountChangedEvent;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.content.SliderContent;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FilterRadioButtonItemView extends BaseView implements Checkable {
    @Inject
    Bus bus;
    @InjectView(R.id.filter_radio_button_text)
    TextViewRoboto text;
    @InjectView(R.id.filter_radio_button)
    RadioButton radioButton;
    /**
     * isChecked, setChecked and toggle consult these in the order content, sortOption,
     * sliderContent, and the first non-null one decides.
     */
    private Content content;
    private SortOption sortOption;
    private SliderContent sliderContent;

    public FilterRadioButtonItemView(Context context) {
        super(context);
    }

    public FilterRadioButtonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Content content) {
        prepareView(content);
    }

    public void setContent(SortOption content) {
        prepareView(content);
    }

    public void setContent(SliderContent content) {
        prepareView(content);
    }

    private void prepareView(Content content) {
        text.setText(content.getName());
        // The model is stored before setChecked, so isChecked already returns the new value and
        // the posted delta is 0. The call then only brings the radio button in line.
        this.content = content;
        setChecked(content.isChecked());
        // Disabled, so the button cannot be flipped directly; its state changes only through
        // setChecked.
        radioButton.setEnabled(false);
    }

    private void prepareView(SortOption content) {
        text.setText(content.getTitle());
        this.sortOption = content;
        setChecked(content.isChecked());
        radioButton.setEnabled(false);
    }

    private void prepareView(SliderContent content) {
        text.setText(content.getDisplayName());
        this.sliderContent = content;
        setChecked(content.isChecked());
        radioButton.setEnabled(false);
    }

    /**
     * Posts -1 when the row was checked and 0 otherwise.
     */
    public void clear() {
        setChecked(false);
    }

    public String getText() {
        return text.getText().toString();
    }

    @Override
    public boolean isChecked() {
        if (content != null) return content.isChecked();
        if (sortOption != null) return sortOption.isChecked();
        if (sliderContent != null) return sliderContent.isChecked();
        // With no model bound yet, the row reports unchecked.
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

        // The delta is taken from the old state before the model changes. Checked to unchecked
        // gives -1, unchecked to checked gives +1, and any call that keeps the state gives 0.
        if (isChecked()) {
            bus.post(new CountChangedEvent(false, (!checked ? -1 : 0)));
        } else {
            bus.post(new CountChangedEvent(false, (checked ? 1 : 0)));
        }

        if (content != null) {
            content.setChecked(checked);
        } else if (sortOption != null) {
            sortOption.setChecked(checked);
        } else if (sliderContent != null) {
            sliderContent.setChecked(checked);
        }
        radioButton.setChecked(checked);
    }

    @Override
    public void toggle() {
        // Negates the first bound model's flag. With no model bound, nothing happens and no event
        // is posted.
        if (content != null) {
            setChecked(!content.isChecked());
        } else if (sortOption != null) {
            setChecked(!sortOption.isChecked());
        } else if (sliderContent != null) {
            setChecked(!sliderContent.isChecked());
        }
    }
}
