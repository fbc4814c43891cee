/*
 * Shows one product as a list tile with image, title, store, current price, list price and
 * discount, plus a like toggle that saves or unsaves the product. setContent stores the item's
 * link and id and fills the views, while setSaved sets the like state separately. For a logged-in
 * user, a like click calls the save or delete service and only its success callback flips the icon
 * and flag, then reloads the user's saves from the server. For a guest, the icon, flag and locally
 * stored saves change at once. Injected fields and bound child views must be set before any of
 * these methods run.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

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
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

import javax.inject.Inject;

import rx.functions.Action1;

public class NonSubcategoryListPageListItemView extends BaseView {

    @InjectView(R.id.non_subcategory_list_item_like)
    ImageView like;
    @InjectView(R.id.non_subcategory_list_item_price)
    TextViewRoboto price;
    @InjectView(R.id.non_subcategory_list_item_image)
    EfficientImageView image;
    @InjectView(R.id.non_subcategory_list_item_title)
    TextViewRoboto title;
    @InjectView(R.id.non_subcategory_list_item_store)
    TextViewRoboto store;
    @InjectView(R.id.non_subcategory_list_item_trending_mrp_currency)
    TextViewRoboto mrpCurrency;
    @InjectView(R.id.non_subcategory_list_item_trending_mrp)
    TextViewRoboto mrpPrice;
    @InjectView(R.id.non_subcategory_list_item_trending_discount)
    TextViewRoboto itemDiscount;
    @InjectView(R.id.non_subcategory_list_item_currency)
    TextViewRoboto itemCurrency;
    @InjectView(R.id.non_subcategory_list_item_bottom_divider)
    View bottomDivider;
    @InjectView(R.id.non_subcategory_list_item_left_divider)
    View leftDivider;
    @InjectView(R.id.non_subcategory_list_item_right_divider)
    View rightDivider;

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
    ErrorHandler errorHandler;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Opened when the image is clicked; null until setContent runs.
     */
    private BaseLink link;
    /**
     * Chooses whether the next like click deletes or saves, and matches the icon currently shown.
     */
    private boolean liked;

    public NonSubcategoryListPageListItemView(Context context) {
        super(context);
    }

    public NonSubcategoryListPageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(ProductDataItem item) {
        this.link = item.getLink();
        // id is inherited from BaseView and serves as the save key and the analytics label.
        this.id = item.getId();
        prepareView(item);
    }

    private void prepareView(ProductDataItem item){
        // Dividers are made visible on every bind because a reused view may have had
        // hideAllDividers(true) applied.
        hideAllDividers(false);
        title.setText(item.getTitle());
        store.setText(item.getStore());
        String imageUrl = item.getImageList();
        // The XHDPI URL is used only when the "is_xhdpi" preference is true; a missing key counts
        // as false.
        if(sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false)) {
            imageUrl = item.getImageListXHDPI();
        }
        image.setStoreInMemory(true).setImageUrl(imageUrl);

        // The final price must be non-null, since it is unboxed here; a value of 0 hides the
        // currency symbol and shows the "not available" text instead.
        if(item.getFinalPrice() != 0) {
            itemCurrency.setVisibility(View.VISIBLE);
            price.setText(CurrencyFormatter.formatIndia(item.getFinalPrice()));
        } else {
            itemCurrency.setVisibility(View.GONE);
            price.setText(R.string.not_available);
        }
        // Value equality: a final price of 499 against a price of 999 shows 999 as the list price,
        // while equal values hide both list-price views.
        if(!item.getFinalPrice().equals(item.getPrice())) {
            mrpCurrency.setVisibility(View.VISIBLE);
            mrpPrice.setVisibility(View.VISIBLE);
            mrpPrice.setText(CurrencyFormatter.formatIndia(item.getPrice()));
        }else {
            mrpCurrency.setVisibility(View.GONE);
            mrpPrice.setVisibility(View.GONE);
        }
        Integer discount = item.getDiscount();
        // A discount under 10 is hidden, so 8 shows nothing while 10 is inserted as "10" into the
        // bracketed discount string.
        if(discount == null || discount < 10)
            itemDiscount.setVisibility(View.GONE);
        else {
            itemDiscount.setVisibility(View.VISIBLE);
            itemDiscount.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount), String.valueOf(discount)));
        }
    }

    @OnClick(R.id.non_subcategory_list_item_image) void onImageClick() {
        LinkHandler.followLink(link, context);
    }

    @OnClick(R.id.non_subcategory_list_item_like) void onLikeClick() {
        // In the logged-in branches the flag and icon stay unchanged until the server reports
        // success; an error goes to errorHandler and leaves them as they were.
        if(liked) {
            if(authorizationService.getAuthorizationStatus().isLoggedIn()) {
                // The logged-in user's email identifies the owner of the saved item.
                deleteSavedItemService.deleteSavedItem(new DeleteSavedItemRequest(id, authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail()))
                        .subscribe(new NonSubcategoryListPageListItemView.DeleteItem(), errorHandler);
            } else {
                like.setImageResource(R.drawable.like);
                liked = false;
                deleteSave(id);
            }
        } else {
            if(authorizationService.getAuthorizationStatus().isLoggedIn()) {
                saveItemService.saveItem(new SaveItemRequest(id, authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail(), "wishlist", "WishList"))
                        .subscribe(new NonSubcategoryListPageListItemView.SaveItem(), errorHandler);
            } else {
                like.setImageResource(R.drawable.liked);
                liked = true;
                addSave(id);
            }
        }
    }

    /**
     * Saves are written back only when the id was present, so removing an unsaved id changes
     * nothing.
     */
    private void deleteSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        if(saves.getSaves().contains(id)) {
            saves.getSaves().remove(id);
            savesProvider.setSaves(saves);
        }
    }

    /**
     * Unlike deleteSave, there is no contains check before adding and storing.
     */
    private void addSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        saves.getSaves().add(id);
        savesProvider.setSaves(saves);
    }

    /**
     * Sets the flag and icon together so they agree; setContent leaves both untouched, so a
     * rebound view needs this call.
     */
    public void setSaved(boolean liked) {
        this.liked = liked;
        if(liked){
            like.setImageResource(R.drawable.liked);
        }else {
            like.setImageResource(R.drawable.like);
        }
    }

    /**
     * Replaces the local saves with the server's list; it is reached only from the success
     * callbacks, which follow the logged-in branches.
     */
    private void updateSaves() {
        savesService.saves(new BaseRequest(authorizationService.getAuthorizationStatus()
                .getLoggedUser()
                .getUser()
                .getEmail())).subscribe(new Action1<Saves>() {
            @Override
            public void call(Saves saves) {
                savesProvider.setSaves(saves);
            }
        }, errorHandler);
    }

    /**
     * A non-static inner class, so it can update this view's fields; a response with isSuccess
     * false changes nothing.
     */
    private class SaveItem implements Action1<SuccessBaseResponse> {

        @Override
        public void call(SuccessBaseResponse successBaseResponse) {
            if(successBaseResponse.isSuccess()) {
                analyticsProvider.sendEvent("Save", id);
                like.setImageResource(R.drawable.liked);
                liked = true;
                updateSaves();
            }
        }
    }

    /**
     * Mirrors SaveItem for deletion but sends no analytics event.
     */
    private class DeleteItem implements Action1<SuccessBaseResponse> {

        @Override
        public void call(SuccessBaseResponse successBaseResponse) {
            if(successBaseResponse.isSuccess()) {
                like.setImageResource(R.drawable.like);
                liked = false;
                updateSaves();
            }
        }
    }

    /**
     * Shows or hides all three dividers together.
     */
    public void hideAllDividers(boolean hide) {
        if(hide) {
            bottomDivider.setVisibility( View.GONE );
            leftDivider.setVisibility( View.GONE );
            rightDivider.setVisibility( View.GONE );
        } else {
            bottomDivider.setVisibility( View.VISIBLE );
            leftDivider.setVisibility( View.VISIBLE );
            rightDivider.setVisibility( View.VISIBLE );
        }
    }
}
