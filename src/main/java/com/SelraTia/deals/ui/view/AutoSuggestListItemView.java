package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;

/**
 * One auto-suggest row: the suggested query text. The list presenters read it back with getText
 * when the row is tapped.
 */
public class AutoSuggestListItemView extends BaseView {

    @InjectView(R.id.auto_suggest_list_item_text) TextView text;

    public AutoSuggestListItemView(Context context) {
        super(context);
    }

    public AutoSuggestListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String suggestion) {
        text.setText(suggestion);
    }

    public String getText() {
        return text.getText().toString();
    }
}
