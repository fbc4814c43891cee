/*
 * Shows one select option as its name followed by its product count in parentheses, and opens a
 * product list for that option when tapped. The click builds a link from the option's comparables
 * and property plus the current search query. It then reports the choice to analytics and hands
 * the link to LinkHandler.
 */
package com.SelraTia.deals.ui.view.filter.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.content.SelectContent;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import javax.inject.Inject;

public class FilterSelectItemView extends BaseView {
    @InjectView(R.id.filter_select_text)
    TextViewRoboto text;
    @Inject
    AnalyticsProvider analyticsProvider;

    public FilterSelectItemView(Context context) {
        super(context);
    }

    public FilterSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Content content, final String query) {
        prepareView(content, query);
    }

    private void prepareView(Content content, final String query) {
        // The cast throws ClassCastException for any Content that is not a SelectContent.
        final SelectContent selectContent = (SelectContent) content;
        // Example: the name Shoes with 42 products displays as Shoes (42).
        text.setText(selectContent.getName() + " (" + selectContent.getTotalProducts() + ")");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SubcategoryLink link = new SubcategoryLink();
                link.setAction("list");
                link.setComparables(selectContent.getComparables());
                link.setDealsItem(false);
                link.setCategory(selectContent.getProperty());
                link.setQuery(query);
                // analyticsProvider must be injected by the time the user taps, or this call
                // throws.
                analyticsProvider.sendEvent("Search Page", "Search", "Search Filter by Category", selectContent.getProperty());
                LinkHandler.followLink(link, context);
            }
        });
    }
}
