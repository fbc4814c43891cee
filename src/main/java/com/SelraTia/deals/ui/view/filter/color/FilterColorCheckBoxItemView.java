/*
 * One checkable row of the colour list, showing a content's name and, when the content has a hex
 * colour, a swatch tinted with it. Checked state lives on the ColorContent: setChecked writes both
 * the content and the checkbox, and isChecked reads the content. ListView check changes therefore
 * land in the shared model object. setContent must run before isChecked, setChecked, toggle or
 * clear, which all use content.
 */
package com.SelraTia.deals.ui.view.filter.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.filter.content.ColorContent;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FilterColorCheckBoxItemView extends BaseView implements Checkable {

    @InjectView(R.id.filter_color_checkbox_text)
    TextViewRoboto text;

    @InjectView(R.id.filter_color_checkbox_box)
    CheckBox checkBox;

    @InjectView(R.id.filter_color_checkbox_color)
    ImageView color;

    @Inject
    Bus bus;

    private ColorContent content;

    public FilterColorCheckBoxItemView(Context context) {
        super(context);
    }

    public FilterColorCheckBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(ColorContent content) {
        prepareView(content);
    }

    private void prepareView(ColorContent content) {
        text.setText(content.getName());

        // A null or empty hex hides the swatch. Color.parseColor takes forms like "#FF0000" and
        // throws IllegalArgumentException on text it cannot parse.
        if(content.getHex() != null && !content.getHex().isEmpty()) {
            color.setVisibility(VISIBLE);
            // mutate gives this view its own drawable state, so tinting one row leaves other views
            // that share the background alone. The background must be a GradientDrawable.
            GradientDrawable colorDrawable = (GradientDrawable) color.getBackground().mutate();
            colorDrawable.setColor(Color.parseColor(content.getHex()));
        } else {
            color.setVisibility(GONE);
        }

        // Stored before setChecked, which writes through it.
        this.content = content;

        setChecked(content.isChecked());
    }

    public void clear() {
        setChecked(false);
    }

    /**
     * Returns the name currently displayed.
     */
    public String getText() {
        return text.getText().toString();
    }

    @Override
    public boolean isChecked() {
        return content.isChecked();
    }

    @Override
    public void setChecked(boolean b) {
        content.setChecked(b);

        checkBox.setChecked(b);
    }

    @Override
    public void toggle() {
        setChecked(!content.isChecked());
    }
}
