/*
 * Registers three fragment actions under string keys and switches them into one container,
 * starting with the order page on a fresh launch. The product id and offline store arrive as
 * intent extras from start, are saved to the instance bundle and restored on recreation, and are
 * exposed through getId and getOfflineStore. Two injected providers supply product details and
 * cached navigation info, which builds the toolbar title. Handlers registered through attach are
 * subscribed in onStart and unsubscribed in onStop.
 */
package com.SelraTia.deals.ui.pdp.trusted;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderSuccessFragment;
import com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderConfirmFragment;
import com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderPageFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TrustedSellersActivity extends BaseReplaceFragmentActivity {
    /**
     * Keys into actionsMap, one per action registered in createFragmentActionsList;
     * setFragmentAction is given one of these to pick the fragment to show.
     */
    public static final String ORDER_PAGE_FRAGMENT = "ORDER_PAGE_FRAGMENT";
    public static final String ORDER_CONFIRM_FRAGMENT = "ORDER_CONFIRM_FRAGMENT";
    public static final String ORDER_SUCCESS_FRAGMENT = "ORDER_SUCCESS_FRAGMENT";
    /**
     * Used both as intent extra names and as saved-state bundle keys, so start, onCreate and
     * onSaveInstanceState must all use the same keys.
     */
    public static final String ID = "ID";
    public static final String STORE = "STORE";

    /**
     * The store is read back with getParcelableExtra in onCreate, so it travels in the intent as a
     * Parcelable.
     */
    public static void start(Context context, String id, OfflinePriceTable.OfflineStore store) {
        Intent intent = new Intent(context, TrustedSellersActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(STORE, store);
        context.startActivity(intent);
    }

    /**
     * Assigned by the inject adapter, which sets both providers and then injects the base class
     * members; they must be set before onCreate, which reads productInfoProvider straight away.
     */
    @Inject
    NavigationInfoProvider navigationInfoProvider;
    @Inject
    ProductInfoProvider productInfoProvider;

    /**
     * A set, so attaching the same handler instance twice leaves one entry and it is subscribed
     * once per onStart.
     */
    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();

    /**
     * Stays null until the cached navigation info first arrives; updateTitle does nothing while it
     * is null.
     */
    private HashMap<String, Info> navigationInfo;
    private String subcategory;
    private String id;
    private OfflinePriceTable.OfflineStore offlineStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tms);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());

        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
            actionBarHandler.get().getActionBar().setIcon(new
                    ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }

        // Read once with a blocking call; the subcategory is the key updateTitle looks up in the
        // navigation map.
        subcategory = productInfoProvider.getBlockingMinimalInfo().getSubcategory();

        // Attached in onCreate, so the following onStart subscribes it; each emission replaces
        // navigationInfo and rebuilds the title, and errors go to the base error handler.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider
                        .getCached()
                        .subscribe(new Action1<HashMap<String, Info>>() {
                            @Override
                            public void call(HashMap<String, Info> navigationInfo) {
                                setNavigationInfo(navigationInfo);
                            }
                        }, getErrorHandler());
            }
        }));

        // A fresh launch shows the order page and takes id and store from the intent; after
        // recreation they come from the bundle and no fragment action is started here.
        if (savedInstanceState == null) {
            setFragmentAction(ORDER_PAGE_FRAGMENT);
            id = getIntent().getStringExtra(ID);
            offlineStore = getIntent().getParcelableExtra(STORE);
        } else {
            id = savedInstanceState.getString(ID);
            offlineStore = savedInstanceState.getParcelable(STORE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same keys that onCreate reads back when savedInstanceState is not
        // null.
        outState.putString(ID, id);
        outState.putParcelable(STORE, offlineStore);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void createFragmentActionsList() {
        actionsMap.put(ORDER_PAGE_FRAGMENT, new OrderPageFragmentAction());
        actionsMap.put(ORDER_CONFIRM_FRAGMENT, new OrderConfirmFragmentAction());
        actionsMap.put(ORDER_SUCCESS_FRAGMENT, new OrderSuccessFragmentAction());
    }

    private void onUpPresses() {
        finish();
    }

    @Override
    protected int getFragmentContainerView() {
        return R.id.activity_tms_container;
    }

    public String getId() {
        return id;
    }

    public OfflinePriceTable.OfflineStore getOfflineStore() {
        return offlineStore;
    }

    public String getProductCategory() {
        return productInfoProvider.getBlockingMinimalInfo().getCategory();
    }

    public String getProductTitle() {
        return productInfoProvider.getBlockingMinimalInfo().getTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean home = false;
        // Up finishes the whole activity instead of stepping back through fragments; any other
        // item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            home = true;
        }
        return home || super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.subscribe();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.unsubscribe();
        }
    }

    protected void attach(SingleSubscriptionHandler handler) {
        handlers.add(handler);
    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        updateTitle();
    }

    /**
     * Example: category display "Phones" with parent display "electronics" gives title "Phones"
     * and subtitle "ELECTRONICS"; an empty or null parent gives the title alone, and a null
     * category display gives an empty title. If the subcategory has no entry in the map, the title
     * is left as it was.
     */
    public void updateTitle() {

        if (navigationInfo == null) return;

        Info curInfo = navigationInfo.get(subcategory);


        if (curInfo != null) {

            if (actionBarHandler.get().getActionBar() != null) {
                actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
            }

            String first = curInfo.getCategoryDisplay() != null
                    ? curInfo.getCategoryDisplay()
                    : "";

            String secondary = (curInfo.getParentDisplay() != null &&
                    !curInfo.getParentDisplay().isEmpty())
                    ? curInfo.getParentDisplay().toUpperCase()
                    : null;

            if (secondary != null) {
                setTitleWithSubtitle(first, secondary);
            } else {
                setTitle(first);
            }


        }
    }

    private class OrderPageFragmentAction extends ShowFragmentAction {

        private OrderPageFragmentAction() {
            super(ORDER_PAGE_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return TrustedOrderPageFragment.create();
        }

    }

    /**
     * Returns true from addToBackStack, unlike the order page action, which keeps the inherited
     * answer.
     */
    private class OrderConfirmFragmentAction extends ShowFragmentAction {

        private OrderConfirmFragmentAction() {
            super(ORDER_CONFIRM_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return TrustedOrderConfirmFragment.create();
        }

        @Override
        public boolean addToBackStack() {
            return true;
        }
    }

    /**
     * The only action here that returns true from cleanBackStack.
     */
    private class OrderSuccessFragmentAction extends ShowFragmentAction {

        private OrderSuccessFragmentAction() {
            super(ORDER_SUCCESS_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return OrderSuccessFragment.create();
        }

        @Override
        public boolean cleanBackStack() {
            return true;
        }
    }
}
