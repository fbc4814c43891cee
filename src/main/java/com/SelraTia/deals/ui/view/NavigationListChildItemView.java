/*
 * A row for one child subcategory in the navigation list that shows only the category's name.
 * setContent passes the item to prepareView, which writes the name into the bound title. The title
 * must already be bound, and the item must be non-null, when setContent is called.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.ChildSubcategoryWithoutImage;

public class NavigationListChildItemView extends BaseView {

    @InjectView(R.id.child_subcategory_list_item_title)
    TextView itemTitle;

    public NavigationListChildItemView(Context context) {
        super(context);
    }

    public NavigationListChildItemView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void setContent(ChildSubcategoryWithoutImage item) {
        prepareView(item);
    }

    private void prepareView(ChildSubcategoryWithoutImage item) {
        itemTitle.setText(item.getCategoryName());
    }

}
