/*
 * Shows one offline store in the offline sellers list and opens a detail screen when its buy
 * button is tapped. setContent stores the store, clears text and visibility left over from a
 * previous store, and then prepareView fills in the name, area, price, shipping line and offer.
 * onBuyButtonClick reads the stored offlineStore, so setContent must run before any tap. The
 * handler picks the trusted or the non-trusted activity and logs a matching analytics event.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.pdp.OfflineSellerDetailsActivity;
import com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

import javax.inject.Inject;

/***
 * View displayed on the Offline Sellers list
 */
public class OfflineSellerDetailsItemView extends BaseView {

    /**
     * Assigned by setContent and read by prepareView and the click handler; it stays null until
     * setContent is called.
     */
    protected OfflinePriceTable.OfflineStore offlineStore;

    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.offline_sellers_list_item_store_name)
    TextViewRoboto storeName;
    @InjectView(R.id.offline_sellers_list_item_best_price_value)
    TextViewRoboto price;
    @InjectView(R.id.offline_sellers_list_item_store_area)
    TextViewRoboto storeArea;
    @InjectView(R.id.offline_sellers_list_item_shipping)
    TextViewRoboto shipping;
    @InjectView(R.id.offline_sellers_list_offer_text)
    TextViewRoboto offerDescription;
    @InjectView(R.id.offline_sellers_show_offer)
    ImageView showDeliveryConditions;
    @InjectView(R.id.offline_sellers_list_cod)
    TextViewRoboto cod;
    @InjectView(R.id.offline_sellers_list_emi)
    TextViewRoboto emi;
    @InjectView(R.id.offline_sellers_list_delivery)
    TextViewRoboto delivery;
    @InjectView(R.id.offline_sellers_list_policy)
    TextViewRoboto policy;
    @InjectView(R.id.offline_sellers_list_item_conditions_container)
    RelativeLayout deliveryConditionsContainer;
    @InjectView(R.id.offline_sellers_list_item_offers_container)
    LinearLayout offersContainer;

    @InjectView(R.id.other_sellers_list_reward_coins)
    TextView rewardCoins;

    private boolean isClicked;

    public OfflineSellerDetailsItemView(Context context) {
        super(context);
    }

    public OfflineSellerDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(OfflinePriceTable.OfflineStore store){
        offlineStore = store;
        // Resetting first matters when the view is reused: prepareView sets the area, the offer
        // text and the shipping visibility only in some branches, so a previous store's values
        // would otherwise remain.
        offerDescription.setText(null);
        storeArea.setText(null);
        shipping.setVisibility(View.VISIBLE);
        prepareView(store);
    }

    private void prepareView(OfflinePriceTable.OfflineStore store){
        storeName.setText(store.getStoreName());

        // The check reads the field while the text comes from the argument; both are the same
        // store, because setContent assigns the field just before.
        if(offlineStore.getArea() != null)
            storeArea.setText(store.getArea());

        price.setText(CurrencyFormatter.formatIndia(Double.valueOf(store.getPrice())));

        // The free-delivery line shows only when home delivery is the string "1" and the delivery
        // hours are non-zero, e.g. "1" with 4 hours gives "FREE 4 HOUR DELIVERY". A null field or
        // 0 hours hides the row.
        if(store.getHomeDelivery() != null && store.getDeliveryHours() != null && (store.getHomeDelivery().equals("1") && store.getDeliveryHours() != 0))
            shipping.setText("FREE " + store.getDeliveryHours() + " HOUR DELIVERY");
        else
            shipping.setVisibility(View.GONE);

        // When no offer is available, the whole offers container is hidden, so the text cleared in
        // setContent is not seen.
        if(offlineStore.isOfferAvailable()) {
            offerDescription.setText(offlineStore.getOffer());
            offersContainer.setVisibility(View.VISIBLE);
        }
        else
            offersContainer.setVisibility(View.GONE);
    }

    /**
     * The ViewInjector's click listener calls this method.
     */
    @OnClick(R.id.offline_sellers_list_buy_button)
    void onBuyButtonClick(){

        // Both branches pass the mspid and the whole store to the activity and send the mspid and
        // the store id with the event. They differ only in the activity they open and the event
        // label.
        if(offlineStore.isTrusted()){
            TrustedSellersActivity.start(context, offlineStore.getMspid(), offlineStore);
            analyticsProvider.sendEvent("Click Trusted", "Buy Offline", offlineStore.getMspid(), offlineStore.getStoreId());
        }
        else{
            OfflineSellerDetailsActivity.start(context, offlineStore.getMspid(), offlineStore);
            analyticsProvider.sendEvent("Click NonTrusted", "Buy Offline", offlineStore.getMspid(), offlineStore.getStoreId());
        }
    }

    /**
     * Returns the injected offers container so callers can change it.
     */
    public LinearLayout getOffersContainer()
    {
        return offersContainer;
    }
}
