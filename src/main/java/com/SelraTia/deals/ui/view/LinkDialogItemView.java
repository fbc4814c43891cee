/*
 * A dialog row holding one checkable label. setContent sets its text and checks it when the flag
 * is true, which needs the bound label field to be filled first.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.CheckedTextViewRoboto;

public class LinkDialogItemView extends BaseView {

    @InjectView(R.id.sort_dialog_item)
    CheckedTextViewRoboto item;

    public LinkDialogItemView(Context context) {
        super(context);
    }

    public LinkDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String name, boolean checked) {
        item.setText(name);
        if (checked) {
            item.setChecked(true);
        }
    }
}
