/*
 * Renders a home-page category widget as a title above two columns of category tiles. setContent
 * unwraps the navigation data, and prepareView lays out an even number of subcategories, at most
 * six, alternating between the left and right columns. Each tile is built by
 * inflateCategoryBoxView, and clicking it logs an analytics event and follows the subcategory's
 * link. When some subcategories were not shown, a browse-all label opens the full list; when there
 * is no data, the whole view is hidden. The injected fields are read in prepareView, so they must
 * be bound before setContent is called.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.ListNavigation;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.WidgetNavigation;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.allcategory.AllCategoryActivity;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.CategoryBoxView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.ArrayList;

import javax.inject.Inject;

public class CategoryTileView extends BaseView {


    @InjectView(R.id.category_tile_view_container)
    LinearLayout verticalListViewLeft;
    @InjectView(R.id.category_tile_view_container_right)
    LinearLayout verticalListViewRight;

    @InjectView(R.id.category_tile_view_header_text)
    TextView title;

    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.category_tile_view_browse_all)
    TextViewRoboto browseAll;

    public CategoryTileView(Context context) {
        super(context);
    }

    public CategoryTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(WidgetNavigation data) {
        prepareView(data.getData());
    }

    private void prepareView(ListNavigation dataItem) {
        if (dataItem != null) {

            title.setText(dataItem.getTitle());
            final ArrayList<SubcategoryWithImage> subcategories = dataItem.getDataListNavigation().getSubcategories();
            // The count is capped at six, and an odd count is otherwise rounded down to even so
            // both columns end level: 7 items give 6, 5 give 4, 4 give 4, and 1 gives 0.
            int maxCount;
            if(subcategories.size() > 6) {
                maxCount = 6;
            } else if(subcategories.size()%2 == 0) {
                maxCount = subcategories.size();
            } else {
                maxCount = subcategories.size() -1;
            }
            int i = 0;
            for (SubcategoryWithImage subcategory : subcategories) {
                // Items past maxCount are skipped rather than breaking out of the loop; i still
                // advances, but nothing else happens.
                if (i > maxCount-1) {
                    i++;
                    continue;
                }
                CategoryBoxView categoryBoxView = inflateCategoryBoxView(subcategory, i);

                // Even positions go left and odd positions go right, so tiles 0, 2 and 4 fill the
                // left column and 1, 3 and 5 the right.
                if (i%2 == 0) {
                    verticalListViewLeft.addView(categoryBoxView);
                } else {
                    verticalListViewRight.addView(categoryBoxView);
                }
                i++;
            }

            // This is true when items were cut off, for example 5 items with maxCount 4. The label
            // then opens the complete subcategory list, not just the hidden items.
            if(maxCount < subcategories.size()) {
                browseAll.setVisibility(VISIBLE);

                browseAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        analyticsProvider.sendEvent("Home Page", "Category Widget", "Category Browse All",null);
                        AllCategoryActivity.start(context, subcategories);
                    }
                });
            } else {
                browseAll.setVisibility(GONE);
            }

        } else {
            setVisibility(GONE);
        }

    }

    private CategoryBoxView inflateCategoryBoxView(SubcategoryWithImage subcategory, int i) {

        // The tile is inflated against the column it will join, with attach set to false so the
        // caller adds it. An odd index keeps this first inflation, and an even index replaces it
        // with one parented to the left column.
        CategoryBoxView categoryBoxView = (CategoryBoxView) LayoutInflater.from(context).inflate(R.layout.category_tile, verticalListViewRight, false);
        if (i%2 == 0) {
            categoryBoxView = (CategoryBoxView) LayoutInflater.from(context).inflate(R.layout.category_tile, verticalListViewLeft, false);
        }
        final BaseLink link = subcategory.getLink();
        categoryBoxView.setContent(subcategory);
        categoryBoxView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsProvider.sendEvent("Home Page", "Category Widget", "Category Item Click",subcategory.getCategoryName());
                LinkHandler.followLink(link, context);
            }
        });


        return categoryBoxView;
    }

}
