/*
 * Holds one query string in a bound TextView. setContent writes it, and getText reads back
 * whatever the view currently shows.
 */
package com.SelraTia.deals.ui.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.BaseView;

/**
 * One recent-search row: a stored query. Tapping it runs the query again, read back with getText.
 */
public class RecentSearchListItemView extends BaseView {

    /**
     * Package-private so the injector can set it. It must be bound before either method is called.
     */
    @InjectView(R.id.recent_search_list_item_text) TextView text;

    public RecentSearchListItemView(Context context) {
        super(context);
    }

    public RecentSearchListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String query) {
        text.setText(query);
    }

    /**
     * Reads the displayed text rather than a stored copy, so a null query passed to setContent
     * reads back as an empty string.
     */
    public String getText() {
        return text.getText().toString();
    }
}
