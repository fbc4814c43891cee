/*
 * Shows one product as a tile: image, title, price, MRP or discount badge, star rating, review
 * count and a like toggle. setContent clears the saved state and fills every view from a
 * ProductDataItem. onLikeClick saves or unsaves the product. For a logged-in user it calls the
 * save or delete service, and only after a successful response flips the icon and reloads the
 * saves list from the server into SavesProvider. For a guest it flips the icon at once and edits
 * the locally held saves. The injected services and the view fields must both be set before
 * setContent or any click.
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
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

import javax.inject.Inject;

import rx.functions.Action1;

public class ProductTileView extends BaseView {

    @InjectView(R.id.product_tile_trending_discount)
    TextViewRoboto itemDiscount;
    @InjectView(R.id.product_tile_trending_mrp_currency)
    TextViewRoboto itemMrpCurrency;
    @InjectView(R.id.product_tile_trending_image)
    EfficientImageView itemIcon;
    @InjectView(R.id.product_tile_trending_title)
    TextViewRoboto itemTitle;
    @InjectView(R.id.product_tile_trending_store_container)
    LinearLayout rating;
    @InjectView(R.id.product_tile_trending_star0)
    ImageView star0;
    @InjectView(R.id.product_tile_trending_star1)
    ImageView star1;
    @InjectView(R.id.product_tile_trending_star2)
    ImageView star2;
    @InjectView(R.id.product_tile_trending_star3)
    ImageView star3;
    @InjectView(R.id.product_tile_trending_star4)
    ImageView star4;
    @InjectView(R.id.product_tile_trending_mrp)
    TextViewRoboto itemMrp;
    @InjectView(R.id.product_tile_trending_like)
    ImageView like;
    @InjectView(R.id.product_tile_trending_reviews_number)
    TextViewRoboto reviewsNumber;
    @InjectView(R.id.product_tile_trending_reviews)
    TextViewRoboto reviewsText;
    @InjectView(R.id.product_tile_trending_price)
    TextViewRoboto itemPrice;
    @InjectView(R.id.product_tile_trending_trending_currency)
    TextViewRoboto trendingCurrency;

    @InjectView(R.id.product_tile_trending_top_divider)
    View topDivider;
    @InjectView(R.id.product_tile_trending_bottom_divider)
    View bottomDivider;
    @InjectView(R.id.product_tile_trending_left_divider)
    View leftDivider;
    @InjectView(R.id.product_tile_trending_right_divider)
    View rightDivider;

    /**
     * Decides whether the next like click saves or deletes. setContent resets it to false, so a
     * caller showing an already saved product must call setSaved(true) afterwards.
     */
    private boolean isSaved;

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

    private BaseLink link;

    public ProductTileView(Context context) {
        super(context);
    }

    public ProductTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears isSaved before binding, so a recycled tile never keeps the previous product's liked
     * state.
     */
    public void setContent(ProductDataItem item) {
        isSaved = false;
        prepareView(item);
    }

    private void prepareView(ProductDataItem item) {
        // All four dividers are made visible on every bind. Callers that want some hidden must
        // call the hide methods after setContent, or this line undoes their choice.
        hideAllDividers(false);
        id = item.getId();
        like.setImageResource(R.drawable.like);
        link = item.getLink();
        String imgURL;

        imgURL = item.getImageWidget();
        // The is_xhdpi preference defaults to false; when it is true the XHDPI image URL replaces
        // the normal widget URL.
        String isXhdpi = sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false) ? "true" : "false";

        if (isXhdpi.equalsIgnoreCase("true")){
            imgURL = item.getImageWidgetXHDPI();
        }
        // setStoreInMemory returns the view itself, which is what lets setImageUrl chain onto it.
        itemIcon.setStoreInMemory(true).setImageUrl(imgURL);
        itemTitle.setText(item.getTitle());

        //PRICE
        if (item.getFinalPrice().doubleValue() != 0) {
            // Reached for any non-zero final price. A zero price hides the currency symbol and
            // shows the not_available string instead.
            trendingCurrency.setVisibility(View.VISIBLE);
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getFinalPrice())));
        } else {
            trendingCurrency.setVisibility(View.GONE);
            itemPrice.setText(R.string.not_available);
        }

        // MRP details appear only when the MRP is present, non-zero and differs from the final
        // price; otherwise all three MRP views are hidden.
        if(item.getMrp() != null && item.getMrp().doubleValue()!= 0 && !item.getFinalPrice().equals(item.getMrp())){

            itemMrpCurrency.setVisibility(VISIBLE);
            itemMrp.setVisibility(VISIBLE);

            itemMrp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.strikethrough));
            itemMrp.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getMrp())));

            // Example: MRP 1000 and final 600 give 40, so the tile shows "40% Off" and hides the
            // MRP. MRP 1000 and final 800 give 20, so the struck-through MRP is shown and the
            // badge is hidden.
            Double discount = getDiscount(item);

            if (discount != null && discount >= 30) {
                itemDiscount.setVisibility(VISIBLE);
                // intValue truncates, so 33.9 becomes "33% Off".
                itemDiscount.setText((discount.intValue()) + "% " + "Off");
                itemMrp.setVisibility(GONE);
                itemMrpCurrency.setVisibility(GONE);
            } else {
                itemDiscount.setVisibility(GONE);
                itemMrp.setVisibility(VISIBLE);
                itemMrpCurrency.setVisibility(VISIBLE);
            }
        }else{
            itemDiscount.setVisibility(GONE);
            itemMrpCurrency.setVisibility(GONE);
            itemMrp.setVisibility(GONE);
        }
        // INVISIBLE, unlike GONE, keeps the container's space in the layout when the product has
        // no ratings.
        if (Double.valueOf(item.getRatings()) == 0) {
            rating.setVisibility(INVISIBLE);
        } else {
            rating.setVisibility(View.VISIBLE);
            // The average rating drives all five star images at once; the count below is cast to
            // int for display.
            StarsLoader.loadStars(context, item.getAvgRating(), Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
            reviewsNumber.setText(String.valueOf((int) item.getRatings()));
            // The singular label is used only when there is exactly one rating.
            reviewsText.setText(item.getRatings() == 1 ? context.getString(R.string.rating) : context.getString(R.string.ratings));
        }
    }

    /**
     * Returns the percent of MRP saved: (MRP minus final) divided by MRP, times 100. It returns
     * null when either price is null. prepareView calls it only after checking that the MRP is
     * non-zero, so the division never sees zero there.
     */
    private Double getDiscount(ProductDataItem item) {

        if (item.getFinalPrice() != null && item.getMrp() != null) {
            Double difference = item.getMrp() - item.getFinalPrice();
            Double discount = (difference / item.getMrp()) * 100;
            return discount;
        } else
            return null;
    }

    /**
     * The logged-in paths change nothing locally until the server replies. The guest paths update
     * the icon and the stored saves immediately.
     */
    @OnClick(R.id.product_tile_trending_like)
    void onLikeClick() {
        if (isSaved) {
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                // Deletes on the server using the logged-in user's email. Failures go to
                // errorHandler and leave isSaved unchanged.
                deleteSavedItemService.deleteSavedItem(new DeleteSavedItemRequest(id, authorizationService.getAuthorizationStatus()
                        .getLoggedUser().getUser().getEmail())).subscribe(new DeleteItem(), errorHandler);
            }else{
                setSaved(false);
                deleteSave(id);
            }
        } else {
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                saveItemService.saveItem(new SaveItemRequest(id, authorizationService.getAuthorizationStatus().
                        getLoggedUser().getUser().getEmail(), "wishlist", "WishList")).subscribe(new SaveItem(), errorHandler);
            } else {
                setSaved(true);
                addSave(id);
            }
        }
    }

    /**
     * Acts only on a success response: it marks the tile unsaved and then reloads the full saves
     * list. An unsuccessful response leaves the tile as it was.
     */
    private class DeleteItem implements Action1<SuccessBaseResponse>{

        @Override
        public void call(SuccessBaseResponse successBaseResponse) {
            if (successBaseResponse.isSuccess()) {
                setSaved(false);
                updateSaves();
            }
        }
    }

    /**
     * On success it records a "Save" analytics event with this product's id before marking the
     * tile saved and reloading the list.
     */
    private class SaveItem implements Action1<SuccessBaseResponse> {

        @Override
        public void call(SuccessBaseResponse successBaseResponse) {
            if (successBaseResponse.isSuccess()) {
                analyticsProvider.sendEvent("Save",id);
                setSaved(true);
                updateSaves();
            }
        }
    }

    /**
     * Writes back to SavesProvider only when the id was actually present and removed.
     */
    private void deleteSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        if (saves.getSaves().contains(id)) {
            saves.getSaves().remove(id);
            savesProvider.setSaves(saves);
        }
    }

    /**
     * Appends the id without a presence check and always writes the list back.
     */
    private void addSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        saves.getSaves().add(id);
        savesProvider.setSaves(saves);
    }

    /**
     * Public so callers can mark a freshly bound tile as saved. The icon always follows the flag.
     */
    public void setSaved(boolean saved) {
        this.isSaved = saved;
        if (saved) {
            like.setImageResource(R.drawable.liked);
        } else {
            like.setImageResource(R.drawable.like);
        }
    }

    /**
     * Replaces SavesProvider's list with the server's copy for the logged-in user's email. It is
     * called only from the success callbacks, which run only on the logged-in paths.
     */
    private void updateSaves() {
        savesService.saves(new BaseRequest(authorizationService.getAuthorizationStatus()
                .getLoggedUser().getUser().getEmail())).subscribe(new Action1<Saves>() {
            @Override
            public void call(Saves saves) {
                savesProvider.setSaves(saves);
            }
        }, errorHandler);

    }

    /**
     * Each hide method maps true to GONE and false to VISIBLE for one divider.
     */
    public void hideTopDivider(boolean hide) {
        if (hide) {
            topDivider.setVisibility(GONE);
        } else {
            topDivider.setVisibility(VISIBLE);
        }
    }

    public void hideBottomDivider(boolean hide) {
        if (hide) {
            bottomDivider.setVisibility(GONE);
        } else {
            bottomDivider.setVisibility(VISIBLE);
        }
    }

    public void hideLeftDivider(boolean hide) {
        if (hide) {
            leftDivider.setVisibility(GONE);
        } else {
            leftDivider.setVisibility(VISIBLE);
        }
    }

    public void hideRightDivider(boolean hide) {
        if (hide) {
            rightDivider.setVisibility(GONE);
        } else {
            rightDivider.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the same true-to-GONE, false-to-VISIBLE rule to all four dividers; prepareView calls
     * it with false.
     */
    public void hideAllDividers(boolean hide) {
        if (hide) {
            topDivider.setVisibility(GONE);
            bottomDivider.setVisibility(GONE);
            leftDivider.setVisibility(GONE);
            rightDivider.setVisibility(GONE);
        } else {
            topDivider.setVisibility(VISIBLE);
            bottomDivider.setVisibility(VISIBLE);
            leftDivider.setVisibility(VISIBLE);
            rightDivider.setVisibility(VISIBLE);
        }
    }

    /**
     * Exposes the image view so callers can work with the tile's image directly.
     */
    public EfficientImageView getItemIcon() {
        return itemIcon;
    }



}
