package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.ui.base.BaseActivity;

/**
 * Base of the app's compound views. A view injects itself from the graph of the activity it is
 * shown in and binds its children once inflated.
 */
public class BaseView extends LinearLayout {

    protected Context context;
    /**
     * Id of the item the view shows; subclasses set it with their content.
     */
    protected String id;

    public BaseView(Context context) {
        super(context);
        init(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        if (!isInEditMode()) {
            BaseActivity.get(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }
}
