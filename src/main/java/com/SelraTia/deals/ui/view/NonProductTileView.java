/*
 * A tile that shows one item's image, title, store, price and discount, plus a like toggle.
 * setContent stores the item's link, resets liked and fills the views through prepareView. For a
 * logged-in user a like tap calls the save or delete service, and the icon and liked change only
 * in the success callbacks, which then reload the saves list from the server. For a guest the
 * icon, liked and the local saves list change at once. Injection and view binding must both be
 * done before setContent or any tap handler runs, since every method here uses those fields.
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

import rx.Subscription;
import rx.functions.Action1;

/**
 * View to display Fashion tile.
 *
 */
public class NonProductTileView extends BaseView {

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

	@InjectView(R.id.non_product_tile_like)
	ImageView like;
	@InjectView(R.id.non_product_tile_image)
	EfficientImageView image;
	@InjectView(R.id.non_product_tile_title)
	TextViewRoboto title;

	@InjectView(R.id.non_product_tile_store)
	TextViewRoboto store;
	@InjectView(R.id.non_product_tile_mrp_currency)
	TextViewRoboto itemMrpCurrency;
	@InjectView(R.id.non_product_tile_mrp_price)
	TextViewRoboto mrpPrice;

	@InjectView(R.id.non_product_tile_discount)
	TextViewRoboto itemDiscount;

	@InjectView(R.id.non_product_tile_price)
	TextViewRoboto price;
	@InjectView(R.id.non_product_tile_currency)
	TextViewRoboto tileCurrency;

	@InjectView(R.id.non_product_tile_top_divider)
	View topDivider;
	@InjectView(R.id.non_product_tile_bottom_divider)
	View bottomDivider;
	@InjectView(R.id.non_product_tile_left_divider)
	View leftDivider;
	@InjectView(R.id.non_product_tile_right_divider)
	View rightDivider;

	/**
	 * Decides which request a like tap sends. It is set by setContent, setSaved, CheckLiked and
	 * the like handlers.
	 */
	private boolean liked;
	private BaseLink link;
	private Subscription savesSubscription;

	public NonProductTileView(Context context) {
		super(context);
	}

	public NonProductTileView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setContent(ProductDataItem productDataItem) {
		this.link = productDataItem.getLink();
		// liked starts false for each new item, which covers a reused tile. setSaved or CheckLiked
		// is what marks it saved again.
		liked = false;
		prepareView(productDataItem);
	}

	public void adjustImageForGrid() {
		// getDimension returns pixels as a float, and the cast drops the fraction. The tile's own
		// height is also changed, but requestLayout is only called on the image.
		image.getLayoutParams().width = (int)getResources().getDimension(R.dimen.fashion_image_grid_width);
		image.getLayoutParams().height = (int)getResources().getDimension(R.dimen.fashion_image_grid_height);
		this.getLayoutParams().height = (int)getResources().getDimension(R.dimen.fashion_grid_height);
		image.requestLayout();
	}
	/**
	 * Prepares this view.
	 * 
	 * @param item content to display
	 */
	private void prepareView(ProductDataItem item) {
		// All four dividers are shown again for each new item, so a caller's earlier hide calls
		// must be repeated after setContent.
		hideAllDividers(false);

		id = item.getId();

		String imageUrl = item.getImageGrid();
		// The XHDPI image URL is used only when the "is_xhdpi" preference is true. A missing
		// preference counts as false.
		boolean xhdpi = sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false);
		if(xhdpi) {
			imageUrl = item.getImageGridXHDPI();
		}

		image.setStoreInMemory(true).setImageUrl(imageUrl);

		title.setText(item.getTitle());
		store.setText(item.getStore());
		// Example: a final price of 0 hides the currency sign and shows the not-available string
		// in place of a price.
		if(item.getFinalPrice() != 0) {
			tileCurrency.setVisibility(VISIBLE);
			price.setText(CurrencyFormatter.formatIndia(item.getFinalPrice()));
		}
		else
		{
			tileCurrency.setVisibility(GONE);
			price.setText(R.string.not_available);
		}
		// The prices are compared with equals, not ==. Example: price 1000 with final price 600
		// shows the MRP with a strikethrough background. A discount of 40 then shows "40% Off" and
		// hides the MRP and its currency, while 20 shows the MRP and hides the discount. The
		// threshold of 30 is inclusive.
		if (!item.getFinalPrice().equals(item.getPrice())) {
			itemMrpCurrency.setVisibility(View.VISIBLE);
			mrpPrice.setVisibility(View.VISIBLE);
			mrpPrice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.strikethrough));

			itemMrpCurrency.setVisibility(View.VISIBLE);
			mrpPrice.setText(CurrencyFormatter.formatIndia(item.getPrice()));

			Integer discount = item.getDiscount();
			if(discount != null && discount >=30)
			{
				itemDiscount.setVisibility(View.VISIBLE);
				itemDiscount.setText(discount + "% Off");
				mrpPrice.setVisibility(View.GONE);
				itemMrpCurrency.setVisibility(View.GONE);
			}
			else
			{
				itemDiscount.setVisibility(View.GONE);
				mrpPrice.setVisibility(View.VISIBLE);
				itemMrpCurrency.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			itemDiscount.setVisibility(View.GONE);
			itemMrpCurrency.setVisibility(View.GONE);
			mrpPrice.setVisibility(View.GONE);
		}
	}

	public void clear() {
		if (savesSubscription != null) {
			savesSubscription.unsubscribe();
		}
	}

	@OnClick(R.id.non_product_tile_image)
	void onImageClick() {
		// The tap follows the link stored by setContent.
		LinkHandler.followLink(link, context);
	}

	@OnClick(R.id.non_product_tile_like)
	void onLikeClick() {

		// A tap sends the request opposite to the current liked state. Service errors go to
		// errorHandler and leave liked and the icon unchanged.
		if (liked) {
			if(authorizationService.getAuthorizationStatus().isLoggedIn()){
				deleteSavedItemService.deleteSavedItem(new DeleteSavedItemRequest(id, authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail())).subscribe(new DeleteItem(), errorHandler);
			} else {
				like.setImageResource(R.drawable.like);
				liked = false;
				deleteSave(id);
			}
		} else {
			if(authorizationService.getAuthorizationStatus().isLoggedIn()) {
				// The request carries the "wishlist" and "WishList" strings along with the item id
				// and the user's email.
				saveItemService.saveItem(new SaveItemRequest(id, authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail(), "wishlist", "WishList")).subscribe(new SaveItem(), errorHandler);
			} else {
				like.setImageResource(R.drawable.liked);
				liked = true;
				addSave(id);
			}
		}

	}


	/**
	 * The saves are written back only when the id was present. Deleting an unsaved id changes
	 * nothing.
	 */
	private void deleteSave(String id) {
		Saves saves = savesProvider.getUserSaves();
		if(saves.getSaves().contains(id)){
			saves.getSaves().remove(id);
			savesProvider.setSaves(saves);
		}
	}

	/**
	 * The id is added without checking whether it is already there.
	 */
	private void addSave(String id) {
		Saves saves = savesProvider.getUserSaves();
		saves.getSaves().add(id);
		savesProvider.setSaves(saves);
	}

	/**
	 * Makes the icon and liked match a saved state the caller already knows.
	 */
	public void setSaved(boolean isSaved) {
		liked = isSaved;
		if (liked) {
			like.setImageResource(R.drawable.liked);
		} else {
			like.setImageResource(R.drawable.like);
		}
	}

	/**
	 * Applies a save result only when isSuccess is true. It then logs a "Save" analytics event and
	 * reloads the saves list.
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
	 * Applies a delete result only when isSuccess is true, then reloads the saves list.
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
	 * Fetches the logged-in user's saves by email and replaces the local store with them. It is
	 * reached only from the success callbacks, which run only on the logged-in path.
	 */
	private void updateSaves() {
		savesService.saves(new BaseRequest(authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail())).subscribe(new Action1<Saves>() {
			@Override
			public void call(Saves saves) {
				savesProvider.setSaves(saves);
			}
		}, errorHandler);
	}

	/**
	 * Marks the tile as liked when the saves list contains the id. It never sets liked back to
	 * false.
	 */
	private class CheckLiked implements Action1<Saves> {

		@Override
		public void call(Saves saves) {
			// set on like image if liked
			if (saves.getSaves().contains(id)) {
				like.setImageResource(R.drawable.liked);
				liked = true;
			}
		}
	}

	/**
	 * true sets the divider to GONE and false sets it to VISIBLE. The same holds for the other
	 * three single-divider methods.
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
	 * Method checks if to show dividers or not.
	 * 
	 * @param hide <code>true</code>, if dividers should be gone or vice
	 *            versa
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
	public EfficientImageView getItemIcon() {
		return image;
	}


}
