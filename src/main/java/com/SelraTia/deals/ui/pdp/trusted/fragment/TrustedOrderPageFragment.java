/*
 * Shows product and offline-store details on the trusted order page and lets the user pick a
 * quantity and choose delivery or pickup. Each MinimalInfo emitted by productInfoProvider is
 * rendered by presentContent together with the offline store held by the hosting
 * TrustedSellersActivity. The delivery and pickup clicks log an analytics event and pass a Bundle
 * with the quantity and delivery type to that activity. Each cast assumes the host is a
 * TrustedSellersActivity and throws a ClassCastException otherwise.
 */
package com.SelraTia.deals.ui.pdp.trusted.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.model.price.MinimalInfo;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TrustedOrderPageFragment extends BaseFragment {

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    ProductInfoProvider productInfoProvider;

    @InjectView(R.id.fragment_tms_order_page_product_brand)
    TextViewRoboto brand;

    @InjectView(R.id.fragment_tms_order_page_product_name)
    TextViewRoboto title;

    @InjectView(R.id.fragment_tms_order_page_best_price_value)
    TextViewRoboto price;

    @InjectView(R.id.fragment_tms_order_page_product_image)
    ImageView productImage;

    @InjectView(R.id.whole_container)
    View wholeContainer;

    @InjectView(R.id.tech_spec_section_delivery_right)
    TextView deliveryText;

    @InjectView(R.id.tech_spec_section_sold_by_right)
    TextView storeAddress;

    @InjectView(R.id.trusted_order_page_slider_4_hour_text)
    TextView deliveryIconBottomText;

    @InjectView(R.id.trusted_order_page_4_hour_container)
    View truckDeliveryContainer;

    @InjectView(R.id.tech_spec_section_quantity_right)
    TextView quantityText;

    @InjectView(R.id.tech_spec_section_quantity_minus)
    View quantityMinus;

    @InjectView(R.id.tech_spec_section_quantity_plus)
    View quantityPlus;

    /**
     * Selected quantity, kept between 1 and 99 by onMinusClick and onPlusClick and sent with
     * either order choice.
     */
    private int quantity = 1;

    /**
     * Bundle keys under which getBundle stores the quantity and the delivery type ("delivery" or
     * "pickup").
     */
    public static final String QUANTITY = "QUANTITY";

    public static final String DELIVERY_TYPE = "DELIVERY_TYPE";

    public static TrustedOrderPageFragment create() {

        return new TrustedOrderPageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without setHasOptionsMenu(true) Android never calls onCreateOptionsMenu, so the search
        // item would not appear.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_trusted_order_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Subscription onSubscribe() {

        // Every emission re-renders the whole page, overwriting earlier text; errors go to the
        // handler from getErrorHandler instead.
        return productInfoProvider.observeMinimalInfoWithPrevious().subscribe(new Action1<MinimalInfo>() {
            @Override
            public void call(MinimalInfo minimalInfo) {

                presentContent(minimalInfo, ((TrustedSellersActivity) getActivity()).getOfflineStore());
                showContent();
            }
        }, getErrorHandler());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search_page, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.menu_search_page_search);

        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                SearchActivity.start(getActivity());
                return true;
            }
        });
    }

    private void presentContent(MinimalInfo data, OfflinePriceTable.OfflineStore offlineStore) {

        quantityMinus.setVisibility(View.VISIBLE);
        quantityPlus.setVisibility(View.VISIBLE);
        String url = data.getImage();
        // With a null or empty URL no load starts and productImage keeps its current content;
        // otherwise msp_holder shows while loading and on failure.
        if (url != null && !url.isEmpty()) {
            Picasso.with(getActivity()).load(url)
                    .fit().centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(productImage);
        }

        brand.setText(data.getBrand());
        title.setText(data.getTitle());

        price.setText(CurrencyFormatter.formatIndia(Double.valueOf(offlineStore.getPrice())));

        // Home delivery needs homeDelivery equal to "1" and a non-null, non-zero deliveryHours;
        // with 4 hours the texts read "Within 4 hours" and "Free 4 hour delivery". The null checks
        // come first because the comparison with 0 would unbox a null and throw.
        if (offlineStore.getHomeDelivery() != null && offlineStore.getDeliveryHours() != null &&
                offlineStore.getHomeDelivery().equals("1") && offlineStore.getDeliveryHours() != 0) {

            deliveryText.setText("Within " + offlineStore.getDeliveryHours() + " hours");

            deliveryIconBottomText.setText("Free " + offlineStore.getDeliveryHours() + " hour delivery");
        } else {

            truckDeliveryContainer.setVisibility(View.GONE);
            deliveryText.setText(getActivity().getResources().getString(R.string.pickup));
        }

        // Area and pincode are appended and the store name prefixed only when the address is
        // non-empty: address "Street 1", area "Area B", pincode "100001" and store "Shop A" give
        // "Shop A, Street 1, Area B, 100001". Without an address the field shows "NA".
        if (offlineStore.getAddress() != null && !offlineStore.getAddress().isEmpty()) {

            String address = offlineStore.getAddress();

            if (offlineStore.getArea() != null && !offlineStore.getArea().isEmpty())
                address += ", " + offlineStore.getArea();
            if (offlineStore.getPincode() != null && !offlineStore.getPincode().isEmpty())
                address += ", " + offlineStore.getPincode();
            if (offlineStore.getStoreName() != null && !offlineStore.getStoreName().isEmpty())
                address = offlineStore.getStoreName() + ", " + address;

            storeAddress.setText(address);
        } else {

            storeAddress.setText("NA");
        }
    }

    @OnClick(R.id.trusted_order_page_4_hour_container)
    void fourHourClick() {

        String productId = ((TrustedSellersActivity) getActivity()).getId();
        // storeId falls back to an empty string when the activity has no offline store, so the
        // event is still sent.
        String storeId = ((TrustedSellersActivity) getActivity()).getOfflineStore() != null ? ((TrustedSellersActivity) getActivity()).getOfflineStore().getStoreId() : "";

        // The event is logged before the activity receives the "ORDER_CONFIRM_FRAGMENT" action
        // with delivery type "delivery".
        analyticsProvider.sendEvent("Click Delivery", "Buy Offline", productId, storeId);

        ((TrustedSellersActivity) getActivity()).setFragmentAction("ORDER_CONFIRM_FRAGMENT", getBundle(quantity, "delivery"));
    }

    @OnClick(R.id.trusted_order_page_pickup_container)
    void pickupClick() {

        String productId = ((TrustedSellersActivity) getActivity()).getId();
        String storeId = ((TrustedSellersActivity) getActivity()).getOfflineStore() != null ? ((TrustedSellersActivity) getActivity()).getOfflineStore().getStoreId() : "";

        // Differs from fourHourClick only in the "Click Pickup" label and the "pickup" delivery
        // type.
        analyticsProvider.sendEvent("Click Pickup", "Buy Offline", productId, storeId);

        ((TrustedSellersActivity) getActivity()).setFragmentAction("ORDER_CONFIRM_FRAGMENT", getBundle(quantity, "pickup"));
    }

    private Bundle getBundle(int quantity, String deliveryType) {

        Bundle bundle = new Bundle();
        bundle.putInt(QUANTITY, quantity);
        bundle.putString(DELIVERY_TYPE, deliveryType);
        return bundle;
    }

    @OnClick(R.id.tech_spec_section_quantity_minus)
    public void onMinusClick() {

        // Floors at 1: from 3 a tap gives 2, from 1 it stays 1, and the text is rewritten either
        // way.
        quantity = quantity - 1 >= 1 ? quantity - 1 : 1;
        quantityText.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.tech_spec_section_quantity_plus)
    public void onPlusClick() {

        // Caps at 99: from 98 a tap gives 99, and from 99 it stays 99.
        quantity = quantity + 1 <= 99 ? quantity + 1 : 99;
        quantityText.setText(String.valueOf(quantity));
    }
}
