/*
 * A dialog row showing a checkable label with an optional color swatch. setContent sets the label,
 * tints the swatch from a color string or hides it, and marks the label checked when asked.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.CheckedTextViewRoboto;

public class LinkDialogColorItemView extends BaseView {

    @InjectView(R.id.color_dialog_item_text)
    CheckedTextViewRoboto item;
    @InjectView(R.id.color_dialog_color)
    ImageView itemColor;

    public LinkDialogColorItemView(Context context) {
        super(context);
    }

    public LinkDialogColorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String name, String colorHexString, boolean checked) {
        item.setText(name);
        // A null or empty color string hides the swatch. Any other string goes to
        // Color.parseColor, which throws on a format it does not accept, such as "#FF0000" without
        // its leading hash.
        if (colorHexString != null && !colorHexString.isEmpty()) {
            itemColor.setVisibility(View.VISIBLE);
            // mutate gives this row its own drawable state, so tinting it does not recolor other
            // rows that share the same background resource. The cast requires that background to
            // be a GradientDrawable.
            GradientDrawable bgShape = (GradientDrawable)itemColor.getBackground().mutate();
            bgShape.setColor(Color.parseColor(colorHexString));
        } else {
            itemColor.setVisibility(View.GONE);
        }
        if (checked) {
            item.setChecked(true);
        }
    }
}
