/*
 * Displays one product as a list cell and lets the user save or unsave it. setContent fills the
 * image, title, price, MRP, discount and rating from a ProductDataItem, and tapping the image
 * follows the item's link. For a logged-in user, a tap on the like icon calls the save or delete
 * service. The icon flips only after a successful response, and then the full saves list is
 * reloaded into SavesProvider. For a user who is not logged in, the icon flips at once and the
 * local saves are edited directly. Injection and view binding must both be complete before
 * setContent runs.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

import javax.inject.Inject;

import rx.functions.Action1;

public class SubcategoryListPageListViewTrendingItemView extends BaseView {

    @Inject
    AuthorizationService authorizationService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    SaveItemService saveItemService;
    @Inject
    DeleteSavedItemService deleteSavedItemService;
    @Inject
    SavesService savesService;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    ErrorHandler errorHandler;

    @InjectView(R.id.subcategory_list_page_listview_item_trending_like)
    ImageView like;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_price)
    TextViewRoboto itemPrice;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_mrp_currency)
    TextViewRoboto itemMrpCurrency;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_mrp)
    TextViewRoboto itemMrp;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_discount)
    TextViewRoboto itemDiscount;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_image)
    EfficientImageView itemIcon;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_title)
    TextViewRoboto itemTitle;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_star)
    LinearLayout rating;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_star0)
    ImageView star0;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_star1)
    ImageView star1;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_star2)
    ImageView star2;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_star3)
    ImageView star3;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_star4)
    ImageView star4;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_reviews_number)
    TextViewRoboto reviewsNumber;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_reviews)
    TextViewRoboto reviewsText;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_currency)
    TextViewRoboto trendingCurrency;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_bottom_divider)
    View bottomDivider;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_left_divider)
    View leftDivider;
    @InjectView(R.id.subcategory_list_page_listview_item_trending_right_divider)
    View rightDivider;

    /**
     * Tracks whether the icon currently shows the saved state. setContent resets it, and setSaved
     * and the service callbacks set it again.
     */
    private boolean liked;
    /**
     * Link of the current item, followed on image click; it is null until setContent runs.
     */
    private BaseLink link;

    public SubcategoryListPageListViewTrendingItemView(Context context) {
        super(context);
    }

    public SubcategoryListPageListViewTrendingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears liked without redrawing the icon, so the caller's setSaved is what brings the icon
     * and the flag back into line.
     */
    public void setContent(ProductDataItem item) {
        liked = false;
        prepareView(item);
    }

    private void prepareView(ProductDataItem item) {
        // Makes all dividers visible by default. A caller hides them by calling
        // hideAllDividers(true) after setContent.
        hideAllDividers(false);
        // Stores the item id in the inherited id field. The like handlers and analytics read it
        // from there.
        id = item.getId();
        link = item.getLink();
        String imageUrl = item.getImageList();
        // The "is_xhdpi" preference, false when absent, switches to the higher-density image URL.
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false)) {
            imageUrl = item.getImageListXHDPI();
        }
        itemIcon.setStoreInMemory(true).setImageUrl(imageUrl);
        itemTitle.setText(item.getTitle());
        // A final price of zero hides the currency sign and shows the not-available text in place
        // of a number.
        if (item.getFinalPrice() != 0) {
            trendingCurrency.setVisibility(VISIBLE);
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getFinalPrice())));
        } else {
            trendingCurrency.setVisibility(GONE);
            itemPrice.setText(R.string.not_available);
        }
        // The MRP is shown only when it is present, non-zero and different from the final price.
        // For example, a final price of 500 with an MRP of 500 hides it.
        if (item.getMrp() != null && item.getMrp() != 0 && !item.getFinalPrice().equals(item.getMrp())) {
            itemMrpCurrency.setVisibility(VISIBLE);
            itemMrp.setVisibility(VISIBLE);
            itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));
        } else {
            itemMrpCurrency.setVisibility(GONE);
            itemMrp.setVisibility(GONE);
        }
        // The discount is shown only at 10 percent or more, truncated to an int. For example, MRP
        // 1000 and final 850 give (1000−850)/1000×100 = 15, shown as 15, while 12.9 would show as
        // 12.
        Double discount = getDiscount(item);
        if (discount != null && discount >= 10) {
            itemDiscount.setVisibility(VISIBLE);
            itemDiscount.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount), String.valueOf((int) (double) discount)));
        } else {
            itemDiscount.setVisibility(GONE);
        }
        // A ratings count of zero hides the whole star block, including the review count.
        if (Double.valueOf(item.getRatings()) == 0.0) {
            rating.setVisibility(GONE);
        } else {
            rating.setVisibility(VISIBLE);
            StarsLoader.loadStars(context, item.getAvgRating(), Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
            reviewsNumber.setText(String.valueOf((int) item.getRatings()));
            // The singular label is used only for exactly one rating.
            reviewsText.setText(item.getRatings() == 1 ? context.getString(R.string.rating) : context.getString(R.string.ratings));
        }
    }

    /**
     * Returns null when either price is missing. With an MRP of 0, the double division gives NaN
     * or −Infinity, and neither reaches 10, so the discount stays hidden.
     */
    private Double getDiscount(ProductDataItem item) {
        Double discount = null;
        if (item.getFinalPrice() != null && item.getMrp() != null) {
            discount = (item.getMrp() - item.getFinalPrice()) / item.getMrp() * 100;
        }
        return discount;
    }

    @OnClick(R.id.subcategory_list_page_listview_item_trending_image)
    void onProductBoxImageClick() {
        LinkHandler.followLink(link, context);
    }

    @OnClick(R.id.subcategory_list_page_listview_item_trending_like)
    void onLikeClick() {
        // A logged-in user waits for the server response before the icon and flag change. For a
        // user who is not logged in, both change immediately and the local saves list is edited.
        if (liked) {
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                // The logged user's email identifies the account. If the call fails, errorHandler
                // receives the error and the icon stays as it was.
                deleteSavedItemService.deleteSavedItem(new DeleteSavedItemRequest(id, authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail())).subscribe(new DeleteItem(), errorHandler);
            } else {
                like.setImageResource(R.drawable.like);
                liked = false;
                deleteSave(id);
            }
        } else {
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                // The save request always carries the fixed list values "wishlist" and "WishList".
                saveItemService.saveItem(new SaveItemRequest(id, authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail(), "wishlist", "WishList")).subscribe(new SaveItem(), errorHandler);
            } else {
                like.setImageResource(R.drawable.liked);
                liked = true;
                addSave(id);
            }
        }
    }

    /**
     * Removes the id only if it is present, and writes the saves back to SavesProvider only when
     * something changed.
     */
    private void deleteSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        if (saves.getSaves().contains(id)) {
            saves.getSaves().remove(id);
            savesProvider.setSaves(saves);
        }
    }

    /**
     * Adds the id without a contains check, unlike deleteSave, and always writes the saves back.
     */
    private void addSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        saves.getSaves().add(id);
        savesProvider.setSaves(saves);
    }

    /**
     * Keeps the flag and the icon image in step.
     */
    public void setSaved(boolean liked) {
        this.liked = liked;
        if (liked) {
            like.setImageResource(R.drawable.liked);
        } else {
            like.setImageResource(R.drawable.like);
        }
    }

    /**
     * Handles the save response. A non-success response leaves the icon, the flag and the saves
     * unchanged.
     */
    private class SaveItem implements Action1<SuccessBaseResponse> {

        @Override
        public void call(SuccessBaseResponse successBaseResponse) {
            if (successBaseResponse.isSuccess()) {
                // Only a save sends an analytics event, using the item id. A delete sends none.
                analyticsProvider.sendEvent("Save", id);
                like.setImageResource(R.drawable.liked);
                liked = true;
                updateSaves();
            }
        }
    }

    /**
     * Handles the delete response: on success it shows the unsaved icon, clears liked and reloads
     * the saves list.
     */
    private class DeleteItem implements Action1<SuccessBaseResponse> {

        @Override
        public void call(SuccessBaseResponse successBaseResponse) {
            if (successBaseResponse.isSuccess()) {
                like.setImageResource(R.drawable.like);
                liked = false;
                updateSaves();
            }
        }
    }

    /**
     * Fetches the full saves list for the logged user and replaces what SavesProvider holds. It is
     * reached only from the logged-in success callbacks, which is why the logged user is read
     * without a check.
     */
    private void updateSaves() {
        savesService.saves(new BaseRequest(authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail()))
                .subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        savesProvider.setSaves(saves);
                    }
                }, errorHandler);
    }

    /**
     * true hides the bottom, left and right dividers; false shows all three again.
     */
    public void hideAllDividers(boolean hide) {
        if (hide) {
            bottomDivider.setVisibility(GONE);
            leftDivider.setVisibility(GONE);
            rightDivider.setVisibility(GONE);
        } else {
            bottomDivider.setVisibility(VISIBLE);
            leftDivider.setVisibility(VISIBLE);
            rightDivider.setVisibility(VISIBLE);
        }
    }
}
