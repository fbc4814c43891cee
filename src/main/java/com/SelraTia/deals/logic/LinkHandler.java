/*
 * Opens the screen a link points to, choosing the activity from the link's action string. Each
 * check below runs on its own instead of as an else-if chain, so the action is tested against all
 * of them and starts every activity whose test it passes. Most branches cast the link to a
 * concrete subtype. A link whose action selects such a branch must be of that subtype, or a
 * ClassCastException is thrown. A null action starts nothing.
 */
package com.SelraTia.deals.logic;

import android.content.Context;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.books.BookActivity;
import com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.deals.DealActivity;
import com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity;
import com.SelraTia.deals.ui.manualproduct.ManualProductActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.non.NonComparableActivity;
import com.SelraTia.deals.ui.rewards.RewardsActivity;
import com.SelraTia.deals.ui.search.filter.SearchFilterActivity;
import com.SelraTia.deals.ui.search.result.SearchResultActivity;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.non.NonSubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity;
import com.SelraTia.deals.ui.webviews.WebViewActivity;

public class LinkHandler {
    /**
     * The context is passed to every start method. For list links it also decides the int flag
     * given to the subcategory screens.
     */
    public static void followLink(BaseLink baseLink, Context mContext) {
        String url = baseLink.getAction();
        // Read up front, but only the accessibility settings branch uses it.
        String source = baseLink.getLinkSource();
        if (url != null) {
            // Product links: a non-null comparables flag picks the comparable or non-comparable
            // product screen. With no flag, an id containing a lowercase b opens the book screen,
            // and any other id opens the deal screen. For example, a null flag with id "b12" opens
            // BookActivity.
            if (url.equalsIgnoreCase("pdp")) {
                if (((Link) baseLink).isComparables() != null) {
                    if (((Link) baseLink).isComparables()) {
                        ComparableActivity.start(mContext, (Link) baseLink);
                    } else {
                        NonComparableActivity.start(mContext, (Link) baseLink);
                    }
                } else if (((Link) baseLink).getId().contains("b")) {
                    BookActivity.start(mContext, (Link) baseLink);
                } else {
                    DealActivity.start(mContext, (Link) baseLink);
                }
            }
            // These substring checks are case-sensitive, unlike the equality checks. An action
            // such as "subpage" matches here, but "accessibilitySettingPage" does not, because its
            // "Page" is capitalised.
            if (url.contains("page")) {
                CategoryActivity.start(mContext, (CategoryLink) baseLink);
            }
            // Any action containing top10 opens the top-10 items screen and requires a Top10Link.
            if (url.contains("top10")) {
                Top10ItemsActivity.start(mContext, (Top10Link) baseLink);
            }
            if (url.contains("rewards")) {
                int position = Integer.parseInt(url.substring(url.length() - 1)) - 1;  // last character of the action is a 1-based index
                // For example, action "rewards3" gives position 2. If the last character is not a
                // digit, parseInt throws NumberFormatException before any screen starts.
                RewardsActivity.start(mContext, ((Link) baseLink).getUrl(), position);

            }
            if (url.equalsIgnoreCase("webview")) {
                WebViewActivity.start(mContext, (Link) baseLink);
            }

            // List links: a comparables value of true or false picks the comparable or
            // non-comparable subcategory screen. The flag passed is 1 when the caller is
            // SearchFilterActivity and 0 otherwise. With no comparables value, isDealsItem chooses
            // between the deal and book subcategory screens.
            if (url.equalsIgnoreCase("list")) {
                if (((SubcategoryLink) baseLink).getComparables() != null) {
                    if (((SubcategoryLink) baseLink).getComparables()) {
                        if (mContext instanceof SearchFilterActivity) {
                            SubcategoryActivity.start(mContext, (SubcategoryLink) baseLink, 1);
                        } else {
                            SubcategoryActivity.start(mContext, (SubcategoryLink) baseLink, 0);
                        }
                    } else {
                        if (mContext instanceof SearchFilterActivity) {
                            NonSubcategoryActivity.start(mContext, (SubcategoryLink) baseLink, 1);
                        } else {
                            NonSubcategoryActivity.start(mContext, (SubcategoryLink) baseLink, 0);
                        }
                    }
                } else if (((SubcategoryLink) baseLink).isDealsItem()) {
                    DealSubcategoryActivity.start(mContext, (SubcategoryLink) baseLink);
                } else {
                    BookSubcategoryActivity.start(mContext, (SubcategoryLink) baseLink);
                }
            }
            if (url.equalsIgnoreCase("index")) {
                MainActivity.start(mContext);
            }
            // Search actions require a SubcategoryLink, the same type that list links use.
            if (url.equalsIgnoreCase("search")) {
                SearchResultActivity.start(mContext, (SubcategoryLink) baseLink);
            }
            // Share and alert both go to the same alert screen, and the link is passed uncast, so
            // any BaseLink subtype works here.
            if (url.equalsIgnoreCase("share") || url.equalsIgnoreCase("alert")) {
                BaseAlertActivity.start(mContext, baseLink);
            }
            if (url.equalsIgnoreCase("listIds")) {
                ManualProductActivity.start(mContext, Constants.OverFlowMenu.PRODUCT_IDS_LIST, (Link) baseLink);
            }
            if (url.equalsIgnoreCase("accessibilitySettingPage")) {
                // Passes the link source rather than the link itself.
                AccessibilitySettingActivity.start(mContext, source);
            }

        }


    }

}
