/*
 * Fills a container with one inflated CategoriesListItemView per subcategory, separated by divider
 * views. Each row follows its own subcategory's link when tapped. Rows and dividers are appended
 * after whatever the container already holds.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.logic.LinkHandler;

import java.util.ArrayList;

public class CategoriesListView extends BaseView{

    @InjectView(R.id.all_categories_list_view_container) LinearLayout container;

    public CategoriesListView(Context context) {
        super(context);
    }

    public CategoriesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(ArrayList<SubcategoryWithImage> list) {
        prepareView(list);
    }

    private void prepareView(ArrayList<SubcategoryWithImage> list) {
        int i = 0;
        // A null or empty list adds nothing to the container.
        if(list != null && list.size() != 0) {
            for (final SubcategoryWithImage subcategory : list) {
                CategoriesListItemView categoryItemView = (CategoriesListItemView) LayoutInflater.from(context).inflate(R.layout.categories_list_item, container, false);
                categoryItemView.setContent(subcategory);
                // The listener captures the final loop variable, so each row opens the link of the
                // item it displays.
                categoryItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkHandler.followLink(subcategory.getLink(), context);
                    }
                });
                container.addView(categoryItemView);
                // i counts the rows added so far, and a divider follows every row except the last.
                // For example, 3 items give row, divider, row, divider, row.
                i++;
                if (i != list.size()) {
                    View horizontalDivider = LayoutInflater.from(context).inflate(R.layout.divider, container, false);
                    container.addView(horizontalDivider);
                }
            }
        }
    }
}
