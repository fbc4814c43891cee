/*
 * Shows one deal. onSubscribe requests the deal info and its alternatives for the id from the
 * arguments and combines them. The deal info then goes to DealPresenter, the share menu and the
 * title, and the deals named as alternatives are fetched and presented too. The page title comes
 * from cached navigation info keyed by the deal's subcategory. It is set only once both navigation
 * info and deal info are present, whichever arrives last. The share link is kept in shareContent,
 * so a menu created after the data arrives still shows it. dealPresenter is created in
 * onViewCreated and used by the result callbacks.
 */
package com.SelraTia.deals.ui.deals;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.deals.alternatives.DealAlternativesService;
import com.SelraTia.deals.data.api.server.service.deals.info.DealInfoService;
import com.SelraTia.deals.data.api.server.service.deals.list.DealsListService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.model.alternatives.Alternatives;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.deals.DealInfo;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class DealFragment extends BaseFragment {

    @Inject
    DealInfoService dealInfoService;

    @Inject
    DealAlternativesService dealAlternativesService;

    @Inject
    DealsListService dealsListService;

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    private DealPresenter dealPresenter;

    private String id;

    private ShareActionProvider shareActionProvider;

    private Intent shareIntent;

    private MenuItem menuItemShare;

    /**
     * Last canonical link received, or null; read again when the options menu is rebuilt.
     */
    private String shareContent;

    private HashMap<String, Info> navigationInfo;

    private DealInfo dealInfo;

    public static DealFragment create(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("product_id", id);
        DealFragment dealsFragment = new DealFragment();
        dealsFragment.setArguments(arguments);
        return dealsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id stays null when the argument is missing, and the requests in onSubscribe are then
        // made with a null id.
        if (getArguments().getString("product_id") != null) {
            id = getArguments().getString("product_id");
        }
        NewRelic.setInteractionName("DealsFrag");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from a container are not applied to the
        // root view.
        return inflater.inflate(R.layout.fragment_deal, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter binds to the fragment's view, so it exists only from here on, before any
        // result callback uses it.
        dealPresenter = new DealPresenter(getView(), getFragmentManager());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setSkipResubscriber(true);
        // Navigation info comes from the provider's cache. Each emission goes to
        // setNavigationInfo, and errors go to the base error handler.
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
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_product_description, menu);
        menuItemShare = menu.findItem(R.id.menu_item_share);
        menuItemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                shareProduct();
                return true;
            }
        });

        // Hidden until a non-null canonical link has arrived; one that arrived before the menu was
        // created is shown now.
        menuItemShare.setVisible(false);

        // The action provider belongs to the same share item, and showShareContent pushes each new
        // intent to it.
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
        showShareContent(shareContent);
    }

    private void shareProduct() {
        // Clicks do nothing until a canonical link has produced an intent.
        if (shareIntent != null) {
            analyticsProvider.sendEvent("Deals Page", "Share Product", "Share Click", id);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    private void setShareContent(String shareContent) {
        // Kept for onCreateOptionsMenu when the menu does not exist yet. The event is sent here,
        // when the link arrives, not when the menu is rebuilt.
        this.shareContent = shareContent;
        // A null canonical link sends no analytics event but still hides the item.
        if (shareContent != null) {
            analyticsProvider.sendEvent("Deals Page", "Share Content", "Share Click", shareContent);
        }
        showShareContent(shareContent);
    }

    private void showShareContent(String shareContent) {
        // A null value hides the item but keeps any earlier shareIntent.
        if (menuItemShare == null) {
            return;
        }
        menuItemShare.setVisible(shareContent != null);
        if (shareContent != null) {
            // The link is shared as plain text in EXTRA_TEXT. The same intent serves both the
            // provider and the chooser started in shareProduct.
            shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain").
                    putExtra(Intent.EXTRA_TEXT, shareContent);
            shareActionProvider.setShareIntent(shareIntent);
        }
    }

    @Override
    public Subscription onSubscribe() {
        // combineLatest emits only after both requests have emitted, and again whenever either
        // emits. Each pair goes through ShowDealInfo, which updates the screen and passes on the
        // alternatives. DealAlternatives then requests the listed deals. Errors at any stage go to
        // getErrorHandler().
        return Observable.combineLatest(dealInfo(id), dealAlternative(id), new DealToData())
                .flatMap(new ShowDealInfo()).subscribe(new DealAlternatives(), getErrorHandler());
    }

    Observable<DealInfo> dealInfo(String id) {
        return dealInfoService.getDealInfo(new BaseRequest(id));
    }

    Observable<Alternatives> dealAlternative(String id) {
        return dealAlternativesService.getDealAlternatives(new BaseRequest(id));
    }

    Observable<AutoProductDealsData> dealsList(ArrayList<String> ids) {
        // The request is built with an empty string and then given the alternative ids to fetch.
        return dealsListService.getDealsList(new AlternativesListRequest("").setIds(ids));
    }

    public void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        updateTitles();
    }

    public void setDealInfo(DealInfo dealInfo) {
        this.dealInfo = dealInfo;
        updateTitles();
    }

    protected void updateTitles() {
        // Called by both setters, so the title is set by whichever of the two values arrives last.
        // A detached fragment, with no activity, skips the update.
        if (dealInfo != null && navigationInfo != null && getActivity() != null) {
            String category = dealInfo.getCategory();
            String subcategory = dealInfo.getSubcategory();
            // The lookup uses the subcategory. A missing entry or display name keeps the current
            // title.
            Info info = navigationInfo.get(subcategory);
            if (info != null && info.getCategoryDisplay() != null) {
                getActivity().setTitle(info.getCategoryDisplay());
            }
        }
    }

    private class DealAlternatives implements Action1<Alternatives> {
        @Override
        public void call(Alternatives alternatives) {
            // Each alternatives emission starts its own list request, and every response is
            // presented as it arrives.
            dealsList(alternatives.getAlternatives()).subscribe(new Action1<AutoProductDealsData>() {
                @Override
                public void call(AutoProductDealsData autoProductDealsData) {
                    dealPresenter.presentContent(autoProductDealsData);
                }
            }, getErrorHandler());
        }
    }

    private class ShowDealInfo implements Func1<DealContent, Observable<Alternatives>> {
        @Override
        public Observable<Alternatives> call(DealContent dealContent) {
            // The share link is set before the deal is presented, so the menu item appears
            // together with the content.
            setShareContent(dealContent.dealInfo.getCanonical());
            setDealInfo(dealContent.dealInfo);
            dealPresenter.presentContent(dealContent.dealInfo);
            showContent();
            // Wraps the alternatives so flatMap can pass them on to DealAlternatives unchanged.
            return Observable.just(dealContent.alternatives);
        }
    }

    private static class DealToData implements Func2<DealInfo, Alternatives, DealContent> {
        @Override
        public DealContent call(DealInfo dealInfo, Alternatives alternatives) {
            return new DealContent(dealInfo, alternatives);
        }
    }

    /**
     * Immutable pair that carries one deal info and one set of alternatives from combineLatest to
     * ShowDealInfo.
     */
    private static class DealContent {
        private final DealInfo dealInfo;

        private final Alternatives alternatives;

        private DealContent(DealInfo dealInfo, Alternatives alternatives) {
            this.dealInfo = dealInfo;
            this.alternatives = alternatives;
        }
    }
}
