/*
 * Hosts a single fragment screen that lists products, fed by one of five start overloads, each of
 * which puts a different subset of extras on a new-task Intent. onCreate fills the fields from the
 * saved Bundle on re-creation and from the Intent otherwise, then runs the base activity setup.
 * onSaveInstanceState writes back only the non-null fields, and the getters expose them to the
 * hosted fragment. Extras that a given overload never set stay null, except the menu type, which
 * falls back to the first OverFlowMenu constant.
 */
package com.SelraTia.deals.ui.manualproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import java.util.ArrayList;

/**
 * Extra and Bundle keys shared by start, onCreate and onSaveInstanceState, so the three must keep
 * using the same names.
 */
public class ManualProductActivity extends SingleFragmentActivity {
	private static final String WIDGET_MANUAL_PRODUCT = "widget_manual_product";
	private static final String WIDGET_DEALS_PRODUCT = "widget_deals_product";
	private static final String BASE_ITEMS = "base_items";
	private static final String ITEMS_TYPE = "items_type";
	private static final String PRODUCT_IDS = "product_ids";
	private static final String TITLE = "title";
	private ProductData widgetManualProduct;
	private AutoProductDealsData widgetDealsProduct;
	private ArrayList<BaseItem> items = new ArrayList<>();
	private Constants.OverFlowMenu type;
	private ArrayList<String> ids = new ArrayList<>();
	private String title;

	public static void start(Context context, ProductData manualProductData) {
		Intent starter = new Intent(context, ManualProductActivity.class);
		starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		starter.putExtra(WIDGET_MANUAL_PRODUCT, manualProductData);
		context.startActivity(starter);
	}

	public static void start(Context context, AutoProductDealsData dealsProduct) {
		Intent starter = new Intent(context, ManualProductActivity.class);
		starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		starter.putExtra(WIDGET_DEALS_PRODUCT, dealsProduct);
		context.startActivity(starter);
	}

	/**
	 * The enum travels as its ordinal and is rebuilt with values()[ordinal] in onCreate, so
	 * reordering OverFlowMenu constants changes what a running Intent or saved state maps to.
	 */
	public static void start(Context context, ArrayList<BaseItem> items, Constants.OverFlowMenu type) {
		Intent starter = new Intent(context, ManualProductActivity.class);
		starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		starter.putExtra(BASE_ITEMS, items);
		starter.putExtra(ITEMS_TYPE, type.ordinal());
		context.startActivity(starter);
	}

	public static void start(Context context, Constants.OverFlowMenu type) {
		Intent starter = new Intent(context, ManualProductActivity.class);
		starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		starter.putExtra(ITEMS_TYPE, type.ordinal());
		context.startActivity(starter);
	}

	/**
	 * Carries the link's id list and title; neither item objects nor product data are sent, so
	 * those fields read back as null.
	 */
	public static void start(Context context, Constants.OverFlowMenu type, Link link) {
		Intent starter = new Intent(context, ManualProductActivity.class);
		starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		starter.putExtra(ITEMS_TYPE, type.ordinal());
		starter.putStringArrayListExtra(PRODUCT_IDS, link.getIds());
		starter.putExtra(TITLE, link.getTitle());
		context.startActivity(starter);
	}

	/**
	 * Fields are filled before super.onCreate so that whatever the base class sets up during
	 * creation can already read them through the getters.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			widgetManualProduct = savedInstanceState.getParcelable(WIDGET_MANUAL_PRODUCT);
			widgetDealsProduct = savedInstanceState.getParcelable(WIDGET_DEALS_PRODUCT);
			items = savedInstanceState.getParcelableArrayList(BASE_ITEMS);
			// A missing ITEMS_TYPE key reads as 0 here, giving the first OverFlowMenu constant.
			type = Constants.OverFlowMenu.values()[savedInstanceState.getInt(ITEMS_TYPE)];
			ids = savedInstanceState.getStringArrayList(PRODUCT_IDS);
			title = savedInstanceState.getString(TITLE);
		} else {
			widgetManualProduct = getIntent().getParcelableExtra(WIDGET_MANUAL_PRODUCT);
			widgetDealsProduct = getIntent().getParcelableExtra(WIDGET_DEALS_PRODUCT);
			items = getIntent().getParcelableArrayListExtra(BASE_ITEMS);
			// With the default of 0, callers that pass only ProductData or AutoProductDealsData
			// still get a type, the first OverFlowMenu constant, so type is not null after this
			// line.
			type = Constants.OverFlowMenu.values()[getIntent().getIntExtra(ITEMS_TYPE, 0)];
			ids = getIntent().getStringArrayListExtra(PRODUCT_IDS);
			title = getIntent().getStringExtra(TITLE);

		}
		super.onCreate(savedInstanceState);
		// Home-as-up and the custom title are only changed when the base class's handler has an
		// action bar to work on.
		if (actionBarHandler.get().getActionBar() != null) {
			actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
			actionBarHandler.get().setCustomActionBarTitleEnabled(false);
		}
	}

	/**
	 * Null fields are skipped; on restore, their keys are then absent and read back as null, or as
	 * ordinal 0 for the type.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (widgetDealsProduct != null) {
			outState.putParcelable(WIDGET_DEALS_PRODUCT, widgetDealsProduct);
		}
		if (widgetManualProduct != null) {
			outState.putParcelable(WIDGET_MANUAL_PRODUCT, widgetManualProduct);
		}
		if (items != null) {
			outState.putParcelableArrayList(BASE_ITEMS, items);
		}
		if (type != null) {
			outState.putInt(ITEMS_TYPE, type.ordinal());
		}
		if (ids != null) {
			outState.putStringArrayList(PRODUCT_IDS, ids);
		}
		if (title != null) {
			outState.putString(TITLE, title);
		}


	}

	@Override
	protected Fragment createFragment() {
		return new ManualProductFragment();
	}

	public ProductData getManualProductData() {
		return widgetManualProduct;
	}

	public AutoProductDealsData getWidgetDealsProduct() {
		return widgetDealsProduct;
	}

	public ArrayList<BaseItem> getBaseItems() {
		return items;
	}

	public Constants.OverFlowMenu getType() {
		return type;
	}

	public ArrayList<String> getIds() {
		return ids;
	}

	public String getListTitle() {
		return title;
	}

	/**
	 * Returning true with nothing inflated lets the menu be shown while it holds no items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
