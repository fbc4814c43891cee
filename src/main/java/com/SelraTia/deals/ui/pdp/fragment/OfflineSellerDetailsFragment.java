/*
 * Shows one offline store's details for a product. The arguments carry a product id and a
 * parcelable store; onSubscribe loads the price table for that id, hands it and the store to a
 * presenter, and then asks the map child fragment for a map whose callback is the host activity.
 * The title depends on two independent loads, a cached navigation-info map subscribed in
 * onActivityCreated and the price table, each kept in a field. updateTitles runs after either load
 * arrives and does nothing until both are present and the fragment is attached.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity;
import com.SelraTia.deals.ui.pdp.presenter.OfflineSellerDetailsPresenter;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OfflineSellerDetailsFragment extends BaseFragment {

    /**
     * The product id passed to create is stored under this key and read back in onCreate.
     */
    private static final String PRODUCT_ID = "base_request";
    private static final String OFFLINE_STORE = "offline_store";
    /**
     * Put into the arguments under the literal key "fragment_tag"; this class never passes it to a
     * FragmentManager.
     */
    private static final String FRAGMENT_TAG = "offline_store_details";

    private String id;
    private OfflinePriceTable.OfflineStore offlineStore;
    /**
     * Stays null until the cached navigation info arrives; updateTitles waits for both this field
     * and priceTable.
     */
    private HashMap<String, Info> navigationInfo;
    private PriceTable priceTable;

    @Inject
    PriceTableService priceTableService;

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    private OfflineSellerDetailsPresenter offlineSellerDetailsPresenter;

    /**
     * A null id or store is stored as-is; onCreate then skips it and the matching field stays
     * null.
     */
    public static OfflineSellerDetailsFragment create(String id, OfflinePriceTable.OfflineStore offlineStore) {
        Bundle arguments = new Bundle();
        arguments.putString(PRODUCT_ID, id);
        arguments.putParcelable(OFFLINE_STORE, offlineStore);
        arguments.putString("fragment_tag", FRAGMENT_TAG);

        OfflineSellerDetailsFragment fragment = new OfflineSellerDetailsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be built through
        // create or onCreate throws a NullPointerException.
        if (getArguments().getString(PRODUCT_ID) != null) {
            id = getArguments().getString(PRODUCT_ID);
        }
        if (getArguments().getParcelable(OFFLINE_STORE) != null) {
            offlineStore = getArguments().getParcelable(OFFLINE_STORE);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the framework would not invoke onCreateOptionsMenu, and the search
        // action would never appear.
        setHasOptionsMenu(true);

        return inflater.inflate(R.layout.fragment_offline_store_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from this point on, and onSubscribe's callback uses it, so the
        // price table must arrive after the view is created.
        offlineSellerDetailsPresenter = new OfflineSellerDetailsPresenter(getView(), getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Navigation info is subscribed separately from the price table, so either may arrive
        // first; both setters call updateTitles to handle either order.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider.getCached().subscribe(new Action1<HashMap<String, Info>>() {
                    @Override
                    public void call(HashMap<String, Info> data) {
                        setNavigationInfo(data);
                    }
                }, getErrorHandler());
            }
        }));


    }

    @Override
    public Subscription onSubscribe() {
        // On success, the steps run in this order: present content, store the table (which may set
        // the title), request the map, then show the content state; errors go to the base error
        // handler.
        return priceTableService.getPriceTable(new BaseRequest(id)).subscribe(new Action1<PriceTable>() {
            @Override
            public void call(PriceTable priceTable) {
                offlineSellerDetailsPresenter.presentContent(priceTable, offlineStore);
                setPriceTable(priceTable);
                // The map is requested only after a price table has loaded, so a failed load never
                // triggers a map callback.
                setupMapFragment();
                showContent();
            }
        }, getErrorHandler());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_page, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search_page_search);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the click as handled after SearchActivity opens.
                SearchActivity.start(getActivity());
                return true;
            }
        });

    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        updateTitles();
    }

    protected void setPriceTable(PriceTable priceTable) {
        this.priceTable = priceTable;
        updateTitles();
    }

    protected void updateTitles() {
        // If the fragment has been detached, getActivity() is null here and the title update is
        // skipped rather than failing.
        if (priceTable == null || navigationInfo == null || getActivity() == null) {
            return;
        }
        // The price table's subcategory is the lookup key; when the map has no entry for it, the
        // title is left unchanged.
        String id = priceTable.getSubcategory();
        Info info = navigationInfo.get(id);

        if (info != null) {

            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            // Falls back to an empty title when the category display is null.
            String title = "";
            if (info.getCategoryDisplay() != null) {
                title = info.getCategoryDisplay();
            }

            String subtitle = null;
            // For example, a parent display of "phones" gives the subtitle "PHONES", while null or
            // "" gives no subtitle and only a plain title is set; toUpperCase uses the default
            // locale.
            subtitle = (info.getParentDisplay() != null && !info.getParentDisplay().isEmpty()) ? info.getParentDisplay().toUpperCase() : null;

            if (subtitle != null) {
                ((BaseActivity)getActivity()).setTitleWithSubtitle(title, subtitle);
            } else {
                // This path needs only a plain Activity, while the subtitle branch requires the
                // host to be a BaseActivity.
                getActivity().setTitle(title);
            }
        }

    }

    private void setupMapFragment() {
        // pass the map fragment the callback from the containing activity
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.offline_store_map);
        // The cast makes OfflineSellerDetailsActivity the only host this method accepts.
        fragment.getMapAsync((OfflineSellerDetailsActivity)getActivity());
    }

    /**
     * Passes the ready map to the presenter created in onViewCreated, so it must not be called
     * before the view exists.
     */
    public void handleGoogleMap(GoogleMap googleMap) {
        this.offlineSellerDetailsPresenter.handleGoogleMap(googleMap);

    }
}
