/*
 * An expandable navigation row for a subcategory: it shows the name, an icon and a drop-down list
 * of child subcategories that open links when tapped. setContent builds the icon URL, choosing the
 * xhdpi folder when the stored is_xhdpi flag is set, and fills the drop-down. toggleDrop opens or
 * closes the drop-down; when opening, it asks the ScrollAware listener to scroll so the expanded
 * row fits on screen. The injected preferences provider must be set before setContent runs. A
 * scroll listener must be set before any opening toggle that needs to scroll.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.ChildSubcategoryWithoutImage;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.SubcategoryWithoutImage;
import com.SelraTia.deals.data.model.navigation.ScrollAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.base.BaseActivity;

import javax.inject.Inject;

public class NavigationListItemView extends BaseView {

    @InjectView(R.id.categories_list_item_image)
    EfficientImageView itemImage;

    @InjectView(R.id.categories_list_item_title)
    TextView itemTitle;

    @InjectView(R.id.navigation_list_child_subcategories_container)
    LinearLayout container;

    @InjectView(R.id.navigation_list_child_subcategories_list)
    LinearLayout childSubcategoriesContainer;

    @InjectView(R.id.navigation_list_child_subcategories_arrow)
    ImageView arrow;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Receives the scroll requests that toggleDrop makes when it opens the drop-down.
     */
    ScrollAware scrollListener;

    public NavigationListItemView(Context context) {
        super(context);
    }

    public NavigationListItemView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void setContent(SubcategoryWithoutImage item) {
        prepareView(item);
    }

    public void setScrollListener(ScrollAware listener) {
        this.scrollListener = listener;
    }

    private void prepareView(SubcategoryWithoutImage item) {
        itemTitle.setText(item.getCategoryName());
        String categoryImageUrl;
        // Reads the density flag from shared preferences, defaulting to false. The URL is the
        // item's category key plus .png under the xhdpi or hdpi folder, and both branches use
        // default_icon as the placeholder.
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false)) {
            categoryImageUrl = "http://images.cdn.example/xhdpi/"
                    + item.getCategory()
                    + ".png";
            itemImage.setPlaceHolder(R.drawable.default_icon).setImageUrl(categoryImageUrl);
        } else {
            categoryImageUrl = "http://images.cdn.example/hdpi/"
                    + item.getCategory()
                    + ".png";
            itemImage.setPlaceHolder(R.drawable.default_icon).setImageUrl(categoryImageUrl);
        }
        // A null or empty child list hides the arrow and creates no child rows.
        if (item.getChildSubcategories() == null || item.getChildSubcategories().size() == 0) {
            arrow.setVisibility(GONE);
        } else {
            // Each child row is inflated with the list as parent only for its layout params, then
            // appended, so rows follow list order. The list is not cleared first, so calling
            // setContent again adds a second set.
            for (final ChildSubcategoryWithoutImage subcategory : item.getChildSubcategories()) {
                NavigationListChildItemView view = (NavigationListChildItemView) LayoutInflater.from(context).inflate(R.layout.navigation_list_child_subcategory_item,
                        childSubcategoriesContainer, false);
                view.setContent(subcategory);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On tap, the link is marked to show the top 10, which requires it to be a
                        // SubcategoryLink. An action containing "page" is rewrapped as a
                        // CategoryLink built from the link's action, category and name; any other
                        // action follows the original link.
                        BaseLink link = subcategory.getLink();
                        String category = subcategory.getLink().getCategory();
                        String categoryName = subcategory.getLink().getCategoryName();
                        ((SubcategoryLink) link).setShowTop10(true);

                        if (link.getAction().contains("page")) {
                            LinkHandler.followLink(new CategoryLink(link.getAction(), category, categoryName), context);
                        } else {
                            LinkHandler.followLink(link, context);
                        }
                    }
                });
                childSubcategoriesContainer.addView(view);
            }
        }
    }

    /**
     * Opening makes the container visible, then measures the whole row at its current width with
     * unbounded height so measuredHeight includes the expanded list. Closing hides the list again.
     */
    public void toggleDrop() {
        if (container.getVisibility() == GONE) {
            container.setVisibility(VISIBLE);
            // The screen position is read before measuring; location[1] is the row's top y on
            // screen, in pixels.
            int[] location = new int[2];
            getLocationOnScreen(location);
            this.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = this.getMeasuredHeight();
            // Uses the full display height from system metrics, not the window height.
            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
            int actionBarHeight = 0;
            // The context must be a BaseActivity; a missing action bar counts as zero height.
            if (((BaseActivity) context).getSupportActionBar() != null) {
                actionBarHeight = ((BaseActivity) context).getSupportActionBar().getHeight();
            }
            int statusBarHeight = 0;
            // The platform's status_bar_height dimension is looked up by name; an id of 0 means it
            // was not found, and the status bar then counts as zero.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(
                        getResources().getIdentifier("status_bar_height", "dimen", "android"));
            }
            // Example: a 1920 px screen with a 168 px action bar and a 72 px status bar leaves
            // 1680 px. A 2000 px row exceeds that, so it is scrolled to its top. A 600 px row
            // whose top is at y 1500 would end at 2100, so it is scrolled up by 180.
            if (measuredHeight > height - actionBarHeight - statusBarHeight) {
                scrollListener.scrollTo(0, this.getTop());
            } else if (location[1] + measuredHeight > height) {
                scrollListener.scrollBy(0, location[1] + measuredHeight - height);
            }
            // -90 degrees marks the open arrow state and 90 degrees the closed one.
            arrow.setRotation(-90f);
        } else {
            container.setVisibility(GONE);
            arrow.setRotation(90f);
        }
    }

}
