/*
 * Shows a home-page row of products as a horizontal list of at most eight cards, with a title and
 * a show-all link. The setContent overloads accept manual product widgets, auto deal widgets,
 * plain item lists or type-tagged lists. Each hides the whole view when the data is empty and
 * otherwise calls the matching prepareView. Each prepareView builds a new ProductListAdapter and
 * keeps it in a field so that setSaves can forward saved state later. It also attaches a show-all
 * handler that either follows the data's link or opens ManualProductActivity.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.deals.WidgetAutoProductDeals;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.WidgetManualProduct;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.manualproduct.ManualProductActivity;
import com.SelraTia.deals.ui.product.ProductListAdapter;
import com.SelraTia.deals.ui.view.BaseView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.lucasr.twowayview.TwoWayView;

public class ManualProductView extends BaseView implements SavesAware {
	@Inject
	AnalyticsProvider analyticsProvider;
	@Inject
	CategoryStructureProvider categoryStructureProvider;
	@InjectView(R.id.manual_product_view_title)
	TextView title;
	@InjectView(R.id.manual_product_view_show_all)
	TextView showAll;
	@InjectView(R.id.manual_product_list)
	TwoWayView listView;

	/**
	 * Replaced on every prepareView call, and null until the first one.
	 */
	private ProductListAdapter adapter;

	public ManualProductView(Context context) {
		super(context);
	}

	public ManualProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setContent(WidgetManualProduct data) {
		ProductData productData = data.getProductData();
		// Injection runs before setContent so that the show-all listener can use analyticsProvider
		// and categoryStructureProvider. The WidgetAutoProductDeals overload does not perform this
		// step itself.
		BaseActivity.get(context).inject(this);
		setContent(productData);
	}

	public void setContent(WidgetAutoProductDeals data) {
		AutoProductDealsData productDealsData = data.getAutoProductDealsData();
		setContent(productDealsData);
	}

	public void setContent(ProductData productData) {
		if (isEmptyData(productData)) {
			setVisibility(GONE);
		} else {
			prepareView(productData);
			setVisibility(VISIBLE);
		}
	}

	public void setContent(ArrayList<BaseItem> items) {
		if (items.isEmpty()) {
			setVisibility(GONE);
		} else {
			// Passes an empty type, so prepareView titles the row Recently Viewed and its show-all
			// uses the recently viewed mode.
			prepareView(items, "");
			setVisibility(VISIBLE);
		}
	}

	public void setContent(AutoProductDealsData productDealsData) {
		if (isEmptyData(productDealsData)) {
			setVisibility(GONE);
		} else {
			prepareView(productDealsData);
			setVisibility(VISIBLE);
		}
	}

	/*
	 * To be used for recently viewed and recommended for you.
	 */

	public void setContent(ArrayList<BaseItem> items, String type) {
		if (items.isEmpty()) {
			setVisibility(GONE);
		} else {
			prepareView(items, type);
			setVisibility(VISIBLE);
		}
	}

	private void prepareView(final AutoProductDealsData productData) {
		title.setText(productData.getTitle());
		ArrayList<Deal> productDataItems = productData.getDeals();

		ArrayList<BaseItem> items = new ArrayList<BaseItem>();
		for (Deal item : productDataItems)
			items.add(item);

		// Lists longer than eight are cut to a new list holding the first eight. For example, 12
		// deals give an adapter of 8 items, while 8 or fewer are passed unchanged. Copying the
		// subList keeps the adapter independent of the backing list.
		adapter = items.size() > 8 ? new ProductListAdapter(context,
				productData.getTitle(), new ArrayList<BaseItem>(
						items.subList(0, 8))) : new ProductListAdapter(context,
				productData.getTitle(), items);
		adapter.setGaScreenName("Home Page");
		adapter.setGaCategory("Manual Product");
		adapter.setGaEvent("Manual Product Click");
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setAdapter(adapter);
		listView.setVisibility(VISIBLE);
		showAll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				categoryStructureProvider.getCategoryStructure()
						.getCategory();
				SubcategoryLink link = productData.getSubcategoryLink();
				// A link with a non-empty action is followed after its category name is set to the
				// title. Otherwise the whole data object goes to ManualProductActivity. Both
				// branches send the same analytics event labeled with the title.
				if (link != null && link.getAction() != null
						&& !link.getAction().isEmpty()) {
					link.setCategoryName(productData.getTitle());
					LinkHandler.followLink(link, context);
					analyticsProvider.sendEvent("Home Page",
							"Manual Product", "Manual Product Show All",
							productData.getTitle());
				} else {
					analyticsProvider.sendEvent("Home Page",
							"Manual Product", "Manual Product Show All",
							productData.getTitle());
					ManualProductActivity.start(context, productData);
				}
			}
		});
	}

	private void prepareView(final ProductData productData) {
		title.setText(productData.getTitle());
		ArrayList<ProductDataItem> productDataItems = productData.getItems();

		ArrayList<BaseItem> items = new ArrayList<BaseItem>();
		for (Item item : productDataItems)
			items.add(item);

		adapter = items.size() > 8 ? new ProductListAdapter(context,
				productData.getTitle(), new ArrayList<BaseItem>(
						items.subList(0, 8))) : new ProductListAdapter(context,
				productData.getTitle(), items);
		adapter.setGaScreenName("Home Page");
		adapter.setGaCategory("Manual Product");
		adapter.setGaEvent("Manual Product Click");
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setAdapter(adapter);
		listView.setVisibility(VISIBLE);
		showAll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				categoryStructureProvider.getCategoryStructure()
						.getCategory();
				SubcategoryLink link = productData.getSubcategoryLink();
				if (link != null && link.getAction() != null
						&& !link.getAction().isEmpty()) {
					link.setCategoryName(productData.getTitle());
					LinkHandler.followLink(link, context);
					analyticsProvider.sendEvent("Home Page",
							"Manual Product", "Manual Product Show All",
							productData.getTitle());
				} else {
					// Unlike the link branch above, this event is labeled with the category rather
					// than the title.
					analyticsProvider.sendEvent("Home Page",
							"Manual Product", "Manual Product Show All",
							productData.getCategory());
					ManualProductActivity.start(context, productData);
				}

			}
		});
	}

	private void prepareView(final ArrayList<BaseItem> items, final String type) {

		// Only the exact string recommForYou selects the recommendation title and activity mode.
		// Any other value, including the empty string, is treated as recently viewed.
		if (type.equals("recommForYou")) {
			title.setText("Recommended For You");
		} else {
			title.setText("Recently Viewed");
		}

		// Uses the adapter constructors without a title and sets no analytics names, unlike the
		// other two prepareView methods.
		adapter = items.size() > 8 ? new ProductListAdapter(context,
				new ArrayList<BaseItem>(items.subList(0, 8)))
				: new ProductListAdapter(context, items);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setAdapter(adapter);
		listView.setVisibility(VISIBLE);
		showAll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (type.equals("recommForYou")) {
					// Passes the full items list rather than the eight-item copy, so the activity
					// receives every item.
					ManualProductActivity.start(context, items,
							Constants.OverFlowMenu.RECOMM_FOR_YOU);
				} else {
					ManualProductActivity.start(context, items,
							Constants.OverFlowMenu.RECENTLY_VIEWED);

				}

			}
		});
	}

	/**
	 * Does nothing until some prepareView has created an adapter. After that, saves go to
	 * whichever adapter is current.
	 */
	@Override
	public void setSaves(Saves saves) {
		if (adapter != null) {
			adapter.setSaves(saves);
		}
	}

	/**
	 * Null data, a null item list and an empty item list are all treated as empty, so setContent
	 * hides the view in each case.
	 */
	private boolean isEmptyData(ProductData productData) {
		return productData == null || productData.getItems() == null
				|| productData.getItems().isEmpty();
	}

	/**
	 * Same rule as above, applied to the deals list.
	 */
	private boolean isEmptyData(AutoProductDealsData productData) {
		return productData == null || productData.getDeals() == null
				|| productData.getDeals().isEmpty();
	}
}
