/*
 * Builds a home-page navigation list from the first "navigation_list" widget of a category
 * structure response, inflating one item view and one divider per subcategory into a container.
 * Items after the twelfth are added hidden and a show-more label appears. Each click on that label
 * flips the dropped flag and calls setNavigationVisibility to show or hide the extra children.
 * Item clicks either expand the item's child subcategories or follow its link, and item scroll
 * requests are offset by this view's position before reaching the listener set through
 * setScrollListener.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.NavigationListDataList;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.SubcategoryWithoutImage;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.WidgetNavigationList;
import com.SelraTia.deals.data.model.navigation.ScrollAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.NavigationListItemView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.ArrayList;

public class NavigationListView extends BaseView {

    /**
     * Dereferenced inside every item's scroll callback, so it must be set before any item scrolls.
     */
    ScrollAware scrollListener;
    @InjectView(R.id.navigation_list_view_container)
    LinearLayout container;
    @InjectView(R.id.navigation_list_root)
    LinearLayout root;
    @InjectView(R.id.navigation_list_view_container_parent)
    LinearLayout containerParent;
    @InjectView(R.id.navigation_list_show_more)
    TextViewRoboto showMore;
    /**
     * True while the items past the twelfth are shown, which is when the label reads show less.
     */
    private boolean dropped;
    /**
     * Position of the current item; since only one widget is read, it equals the subcategory index
     * j.
     */
    private int insertIndex;
    /**
     * Number of items added; doubled, it bounds the child indices setNavigationVisibility walks.
     */
    private int listingsSize;



    public NavigationListView(Context context) {
        super(context);
    }

    public NavigationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollAware scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setContent(CategoryStructureResponse categoryStructureResponse) {
        prepareView(categoryStructureResponse);
    }

    private void prepareView(CategoryStructureResponse categoryStructureResponse) {

        // State is reset on each call, but views already in container are not removed, so a second
        // call appends after the existing items.
        dropped = false;
        boolean isFirst = false;
        insertIndex = 0;
        listingsSize = 0;

        for (int i = 0; i < categoryStructureResponse.getWidgets().size(); i++)
        {

            if (categoryStructureResponse.getWidgets().get(i).getWidgetType()
                    .equalsIgnoreCase("navigation_list")) {

                isFirst = true;

                final WidgetNavigationList widgetNavigationList =
                        (WidgetNavigationList) categoryStructureResponse.getWidgets().get(i);

                if (widgetNavigationList.getNavigationListData() != null) {

                    final NavigationListDataList navigationListDataList = widgetNavigationList
                            .getNavigationListData().getNavigationListDataList();

                    final ArrayList<SubcategoryWithoutImage> subcategories = navigationListDataList
                            .getSubcategories();

                    for (int j = 0; j < subcategories.size(); j++) {

                        final NavigationListItemView navigationListItemView =
                                (NavigationListItemView) LayoutInflater.from(context)
                                        .inflate(R.layout.navigation_list_item, this, false);

                        navigationListItemView.setContent(subcategories.get(j));

                        final BaseLink link = subcategories.get(j).getLink();

                        // For "list" links the link is cast to SubcategoryLink and told to show
                        // the top 10 and to carry the item's display name.
                        if (link.getAction().equalsIgnoreCase("list")) {
                            ((SubcategoryLink) link).setShowTop10(true);
                            ((SubcategoryLink) link)
                                    .setCategoryName(subcategories.get(j).getCategoryName());
                        }


                        final String category = subcategories.get(j).getLink()
                                .getCategory();
                        final String categoryName = subcategories.get(j)
                                .getCategoryName();
                        final int currentIndex = j;

                        // Item offsets are relative to this view: scrollTo drops x and adds root's
                        // top to y, while scrollBy adds containerParent's top to dy.
                        navigationListItemView.setScrollListener(new ScrollAware() {
                            @Override
                            public void scrollTo(int x, int y) {
                                scrollListener.scrollTo(0, root.getTop() + y);
                            }

                            @Override
                            public void scrollBy(int dx, int dy) {
                                scrollListener.scrollBy(dx, containerParent.getTop() + dy);
                            }
                        });

                        navigationListItemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // An item with a non-empty child list only toggles its drop-down;
                                // a null or empty list falls through to navigation.
                                if (subcategories.get(currentIndex).getChildSubcategories() != null &&
                                        subcategories.get(currentIndex).getChildSubcategories().size() != 0) {
                                    navigationListItemView.toggleDrop();
                                } else {
                                    // Actions containing "page" are followed through a new
                                    // CategoryLink built from the action, category and name rather
                                    // than through the original link.
                                    if (link.getAction().contains("page"))
                                        LinkHandler
                                                .followLink(new CategoryLink(link.getAction(), category, categoryName),
                                                        context);
                                    else
                                        LinkHandler.followLink(link, context);
                                }
                            }
                        });

                        final View divider = LayoutInflater.from(context)
                                .inflate(R.layout.divider, this, false);

                        // Items from index 12 on start hidden together with their dividers, the
                        // show-more label is revealed, and the container's padding is cleared.
                        if(insertIndex > 11) {
                            showMore.setVisibility(VISIBLE);
                            navigationListItemView.setVisibility(GONE);
                            divider.setVisibility(GONE);
                            container.setPadding(0,0,0,0);
                        }

                        container.addView(navigationListItemView);
                        // A divider follows every item but the last, unless the list is long: with
                        // 5 items only items 0 to 3 get dividers; with 15, item 14 gets one too
                        // because 14 > 11.
                        if (insertIndex != subcategories.size() - 1 || insertIndex > 11)
                            container.addView(divider);

                        listingsSize++;
                        insertIndex++;
                    }


                } else {
                    // A navigation_list widget without data hides the whole view.
                    this.setVisibility(GONE);
                }
            }

            // isFirst is set by any navigation_list widget, so the loop stops after the first one
            // and later widgets are ignored.
            if (isFirst) {
                break;
            }
        }
    }

    /**
     * Children alternate item and divider, so a child index is about twice the item index. true
     * hides children 24 through listingsSize*2 - 1 and false shows them; indices with no child are
     * skipped.
     */
    public void setNavigationVisibility(boolean visibility) {

        if (visibility) {
            // With twelve visible items and their dividers filling children 0 to 23, index 24 is
            // the first hidden item; for 15 items the loop covers 24 to 29.
            for (int k = 24; k < listingsSize * 2; k++) {
                if (container.getChildAt(k) != null)
                    container.getChildAt(k).setVisibility(GONE);
            }
        } else {
            for (int k = 24; k < listingsSize * 2; k++) {
                if (container.getChildAt(k) != null)
                    container.getChildAt(k).setVisibility(VISIBLE);
            }
        }

    }

    @OnClick(R.id.navigation_list_show_more)
    void showMoreClicked() {
        // The flag is passed before it flips: when dropped is true the extra children are hidden
        // and the label returns to show more, otherwise they are shown and it reads show less.
        if(listingsSize > 11){
        if(dropped) {
            setNavigationVisibility(dropped);
            dropped = false;
            showMore.setText(context.getString(R.string.show_more_capital));
        }else{
            setNavigationVisibility(dropped);
            dropped = true;
            showMore.setText(context.getString(R.string.show_less_capital));
        }
    }}
}
