/*
 * Hosts the order flow as three fragment screens keyed by string constants in actionsMap, starting
 * on the order page when created fresh. It configures the toolbar and reads the product
 * subcategory from productInfoProvider. It registers a SingleSubscriptionHandler that listens to
 * cached navigation info while the activity is started, and each delivery of that info rewrites
 * the action bar title. A static openPDP flag is taken from the launching intent or from the saved
 * state and is written back on save.
 */
package com.SelraTia.deals.ui.pdp.tms;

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
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderConfirmFragment;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment;
import com.SelraTia.deals.ui.pdp.tms.fragment.OrderSuccessFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TmsActivity extends BaseReplaceFragmentActivity {
    public static final String ORDER_PAGE_FRAGMENT = "ORDER_PAGE_FRAGMENT";
    public static final String ORDER_CONFIRM_FRAGMENT = "ORDER_CONFIRM_FRAGMENT";
    public static final String ORDER_SUCCESS_FRAGMENT = "ORDER_SUCCESS_FRAGMENT";
    /**
     * Static, so one value is shared by every instance and readable without a reference to the
     * activity; each onCreate overwrites it.
     */
    public static boolean openPDP=false;
    public static final String PDP = "pdp";

    /**
     * Handlers added through attach; all are subscribed in onStart and unsubscribed in onStop, and
     * a HashSet keeps a repeated instance only once.
     */
    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    private HashMap<String, Info> navigationInfo;
    private String subcategory;

    @Inject
    ProductInfoProvider productInfoProvider;

    /**
     * Launches without the PDP extra, so onCreate reads openPDP as false.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, TmsActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context,boolean openPDP){
        Intent intent = new Intent(context, TmsActivity.class);
        intent.putExtra(PDP ,openPDP);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tms);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run before any actionBarHandler.get() call below.
        setActionBarHandler(getSupportActionBar());

        if (actionBarHandler.get().getActionBar()!= null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }

        // subcategory is set here, before onStart subscribes the handler, so it is ready when
        // updateTitle uses it as the lookup key.
        subcategory = productInfoProvider.getBlockingMinimalInfo().getSubcategory();
        // Only registered here; the subscription starts in onStart, and errors go to
        // getErrorHandler().
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider.getCached()
                        .subscribe(new Action1<HashMap<String, Info>>() {
                            @Override
                            public void call(HashMap<String, Info> data) {
                                setNavigationInfo(data);
                            }
                        }, getErrorHandler());
            }
        }));
        // Only a fresh start shows the order page and reads the intent extra; on recreation
        // openPDP comes from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            setFragmentAction(ORDER_PAGE_FRAGMENT);
            openPDP = getIntent().getBooleanExtra(PDP ,false);
        } else openPDP = savedInstanceState.getBoolean(PDP);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so the restore branch in onCreate can read it back.
        outState.putBoolean(PDP,openPDP);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void createFragmentActionsList() {
        // Keys match the strings passed to setFragmentAction, for example ORDER_SUCCESS_FRAGMENT
        // from OrderConfirmFragment.
        actionsMap.put(ORDER_PAGE_FRAGMENT,new OrderPageFragmentAction());
        actionsMap.put(ORDER_CONFIRM_FRAGMENT,new OrderConfirmFragmentAction());
        actionsMap.put(ORDER_SUCCESS_FRAGMENT,new OrderSuccessFragmentAction());
    }

    /**
     * Go up when "up" pressed.
     */
    private void onUpPresses() {
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The home arrow enabled in onCreate finishes the activity.
            case android.R.id.home:
                onUpPresses();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected int getFragmentContainerView() {
        return R.id.activity_tms_container;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts every registered subscription each time the activity becomes visible; onStop
        // cancels them.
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

    protected void attach(SingleSubscriptionHandler handler){
        handlers.add(handler);
    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        updateTitle();
    }

    /**
     * Does nothing until navigation info has arrived and holds an entry for subcategory. For
     * example, with category "Phones" and parent "audio" the title is Phones and the subtitle is
     * AUDIO. A null or empty parent gives the title only, and a null category gives an empty
     * title.
     */
    public void updateTitle() {
        if(navigationInfo != null) {
            Info info = navigationInfo.get(subcategory);
            if (info != null) {
                // This if guards only the next statement; the title code below runs whether or not
                // the action bar exists.
                if (actionBarHandler.get().getActionBar() != null)
                    actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
                    String category = "";
                    String parent = null;
                    if (info.getCategoryDisplay() != null) category = info.getCategoryDisplay();
                    if (info.getParentDisplay() != null && !info.getParentDisplay().isEmpty())
                        parent = info.getParentDisplay().toUpperCase();
                    if (parent!=null) setTitleWithSubtitle(category, parent);
                    else setTitle(category);
            }
        }
    }

    /**
     * Each action subclass registers under its key and builds a new fragment through that
     * fragment's factory each time it is shown.
     */
    private class OrderPageFragmentAction extends ShowFragmentAction {

        private OrderPageFragmentAction() {
            super(ORDER_PAGE_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return OrderPageFragment.create();
        }
    }
    private class OrderConfirmFragmentAction extends ShowFragmentAction {

        private OrderConfirmFragmentAction() {
            super(ORDER_CONFIRM_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return OrderConfirmFragment.create();
        }
    }
    private class OrderSuccessFragmentAction extends ShowFragmentAction {

        private OrderSuccessFragmentAction() {
            super(ORDER_SUCCESS_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return OrderSuccessFragment.create();
        }
    }
}
