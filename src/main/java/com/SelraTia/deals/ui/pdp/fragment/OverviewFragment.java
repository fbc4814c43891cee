/*
 * Product overview fragment that shows a price table, keeps a save/unsave toggle in step with the
 * user's saved ids, sets the activity title from navigation info, and offers a share menu item.
 * The product id comes through the arguments Bundle set by create and can be replaced later by
 * refreshContent. Data arrives through RxJava subscriptions: two handlers attached in
 * onActivityCreated track saves and cached navigation info, while the onSubscribe override streams
 * price tables to the presenter. Titles update only once both the price table and navigation info
 * are present. The share item appears only once both the menu and the share content exist, in
 * whichever order they arrive.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.presenter.OverviewPresenter;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OverviewFragment extends BaseFragmentWithDialog {

    /**
     * Arguments key under which create stores the product id and onCreate reads it back.
     */
    private static final String BUNDLE_KEY = "base_request";

    @Inject
    PriceTableProvider priceTableProvider;
    @Inject
    AuthorizationService authorizationService;
    @Inject
    SavesService savesService;
    @Inject
    SaveItemService saveItemService;
    @Inject
    DeleteSavedItemService deleteSavedItemService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    ProductPhotoProvider productPhotoProvider;
    @Inject
    NavigationInfoProvider navigationInfoProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.fragment_product_description_overview_save_icon)
    ImageView saveIcon;

    private OverviewPresenter overviewPresenter;
    /**
     * Whether the current id is among the user's saves. It is written only from the savesProvider
     * subscription and read by saveButtonClicked to choose between delete and save.
     */
    private boolean isSaved;
    /**
     * Current product id, taken from the arguments in onCreate and replaced by refreshContent.
     */
    private String id;
    /**
     * updateTitles waits until both this and navigationInfo are non-null.
     */
    private PriceTable priceTable;
    private HashMap<String, Info> navigationInfo;
    /**
     * Text to share, taken from the price table's canonical value; while it is null the share item
     * stays hidden.
     */
    private String shareContent;
    /**
     * Null until onCreateOptionsMenu runs, so updateShareMenuItem does nothing before the menu
     * exists.
     */
    private MenuItem menuItemShare;
    private Intent shareIntent;
    private ShareActionProvider shareActionProvider;


    public static OverviewFragment create(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, id);
        OverviewFragment productDescriptionFragment = new OverviewFragment();
        productDescriptionFragment.setArguments(bundle);
        return productDescriptionFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Both flags are set before super.onAttach, so they are already in place while the base
        // class handles the attach.
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments hold no id, id keeps its current value, which is null on a fresh
        // instance.
        if (getArguments().getString(BUNDLE_KEY) != null) {
            this.id = getArguments().getString(BUNDLE_KEY);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting the options menu makes onCreateOptionsMenu run, and that is where the share
        // item is built.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_product_description_overview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter lives only between onViewCreated and onDestroyView, where it is cleared
        // and nulled.
        overviewPresenter = new OverviewPresenter(getView(), getChildFragmentManager());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        // Saves stream: each emission sets isSaved to whether the saved ids contain the current
        // id. Both handlers are attached before super.onActivityCreated runs.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        OverviewFragment.this.setSaved(saves.getSaves().contains(id));
                    }
                }, getErrorHandler());
            }
        }));

        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                // Each cached navigation map is stored through setNavigationInfo, which then
                // retries updateTitles.
                return navigationInfoProvider.getCached().subscribe(new Action1<HashMap<String, Info>>() {
                    @Override
                    public void call(HashMap<String, Info> data) {
                        OverviewFragment.this.setNavigationInfo(data);
                    }
                }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing and nulling the presenter lets refreshContent skip it once the view is gone.
        overviewPresenter.clear();
        overviewPresenter = null;

    }

    @Override
    public Subscription onSubscribe() {
        // For each price table: the presenter renders it, it is stored for titles, content is
        // shown, the photo is chosen, and its canonical value becomes the share content.
        return priceTableProvider.observePriceTableWithPrevious().subscribe(new Action1<PriceTable>() {
            @Override
            public void call(PriceTable priceTable) {
                overviewPresenter.presentContent(priceTable);
                setPriceTable(priceTable);
                showContent();

                // With images [a, b] the product photo becomes a. With an empty list an empty
                // Images is set, so the previous product's photo does not linger.
                if (priceTable.getImages().size() > 0) {
                    productPhotoProvider.setProductPhoto(priceTable.getImages().get(0));
                } else {
                    productPhotoProvider.setProductPhoto(new Images());
                }
                updateShareContent(priceTable.getCanonical());
            }
        }, getErrorHandler());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_product_description, menu);
        menuItemShare = menu.findItem(R.id.menu_item_share);
        // Clicks launch a chooser only once shareIntent has been built, and returning true marks
        // the click as handled either way.
        menuItemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (OverviewFragment.this.shareIntent != null) {
                    analyticsProvider.sendEvent("Share", id);
                    startActivity(Intent.createChooser(OverviewFragment.this.shareIntent, getString(R.string.share)));
                }
                return true;
            }
        });

        // Hidden by default, then updateShareMenuItem shows it right away if share content arrived
        // before the menu was created.
        menuItemShare.setVisible(false);
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
        updateShareMenuItem();
    }

    private void updateShareContent(String shareContent) {
        this.shareContent = shareContent;
        updateShareMenuItem();
    }

    /**
     * Runs both when the menu is created and when content arrives, so whichever comes last shows
     * the item. It builds a plain-text ACTION_SEND intent that is given to the ShareActionProvider
     * and kept for the click listener, and sends a "PDP" analytics event each time.
     */
    private void updateShareMenuItem() {
        if (menuItemShare != null) {
            menuItemShare.setVisible(shareContent != null);
            if (shareContent != null) {
                shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain").
                        putExtra(Intent.EXTRA_TEXT, shareContent);
                shareActionProvider.setShareIntent(shareIntent);
                analyticsProvider.sendEvent("PDP", "Share Content", "Share Click", shareContent);

            }
        }
    }

    @OnClick(R.id.fragment_product_description_overview_save_icon)
    void saveButtonClicked() {

        // isSaved chooses delete or save. Logged-in users go through the server services and then
        // reloadSaves, while guests only change the local list held by savesProvider.
        if (isSaved) {

            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                deleteSavedItemService.deleteSavedItem(new DeleteSavedItemRequest(id, getEmail())).subscribe(new Action1<SuccessBaseResponse>() {
                    @Override
                    public void call(SuccessBaseResponse successBaseResponse) {
                        // The icon changes only on a successful response, but saves are reloaded
                        // either way so the saved state follows the server.
                        if (successBaseResponse.isSuccess()) {
                            saveIcon.setImageResource(R.drawable.like);
                        }
                        reloadSaves();
                    }
                }, getErrorHandler());
            } else {
                // Guest path: the icon changes at once, and isSaved changes only when
                // savesProvider's stream emits the edited list.
                saveIcon.setImageResource(R.drawable.like);
                deleteSave(id);

            }

        } else {

            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                saveItemService.saveItem(new SaveItemRequest(id, getEmail(), "wishlist", "WishList")).subscribe(new Action1<SuccessBaseResponse>() {
                    @Override
                    public void call(SuccessBaseResponse successBaseResponse) {
                        if (successBaseResponse.isSuccess()) {
                            analyticsProvider.sendEvent("Share", id);
                            saveIcon.setImageResource(R.drawable.liked);
                        }
                        reloadSaves();
                    }
                }, getErrorHandler());
            } else {
                // Guest save mirrors the delete branch: the icon is set at once and the id is
                // added locally.
                saveIcon.setImageResource(R.drawable.liked);
                addSave(id);


            }
        }
    }

    private String getEmail() {
        // Reads the logged-in user's email. It is called from the logged-in branches and from
        // reloadSaves, which only those branches call.
        return authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail();
    }


    private void reloadSaves() {
        // Fetches the saved list from the server and publishes it through savesProvider, whose
        // observeSaves subscription then updates isSaved.
        savesService.saves(new BaseRequest(getEmail())).subscribe(new Action1<Saves>() {
            @Override
            public void call(Saves saves) {
                savesProvider.setSaves(saves);
            }
        }, getErrorHandler());
    }

    private void deleteSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        // The list is edited and republished only when the id is present.
        if (saves.getSaves().contains(id)) {
            saves.getSaves().remove(id);
            savesProvider.setSaves(saves);
        }
    }

    private void addSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        // Adds the id and republishes without checking whether it is already there.
        saves.getSaves().add(id);
        savesProvider.setSaves(saves);
    }

    protected void setSaved(boolean isSaved) {
        this.isSaved = isSaved;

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
        // Needs the price table, navigation info and an attached activity. For example, a
        // subcategory mapped to an Info with category display "Running" and parent display "Sport"
        // gives the title Running with the subtitle SPORT. A null or empty parent display gives
        // just the title Running.
        if (priceTable != null && navigationInfo != null && getActivity() != null) {
            String category = priceTable.getSubcategory();
            Info categoryInfo = navigationInfo.get(category);
            // A subcategory missing from the map leaves the title as it was.
            if (categoryInfo != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);

                // A null category display becomes an empty title, not the text "null".
                String nameFirst = categoryInfo.getCategoryDisplay() != null ? categoryInfo.getCategoryDisplay() : "";
                String nameSecond = categoryInfo.getParentDisplay() != null && !categoryInfo.getParentDisplay().isEmpty() ? categoryInfo.getParentDisplay().toUpperCase() : null;
                if (nameSecond != null) {
                    ((BaseActivity) getActivity()).setTitleWithSubtitle(nameFirst, nameSecond);
                } else {
                    getActivity().setTitle(nameFirst);
                }
            }
        }
    }

    @OnClick(R.id.fragment_product_description_overview_variants_color_container)
    void onColorVariantClick() {
        // checkElapsedTime gates the click, and only a ComparableActivity host opens the dialog;
        // any other host ignores the click.
        if (checkElapsedTime() && getActivity() instanceof ComparableActivity) {
            ((ComparableActivity) getActivity()).colorVariantDialog();
        }
    }

    @OnClick(R.id.fragment_product_description_overview_variants_size_container)
    void onSizeVariantClick() {
        // Same gating as the color click, but it opens the size dialog.
        if (checkElapsedTime() && getActivity() instanceof ComparableActivity) {
            ((ComparableActivity) getActivity()).sizeVariantDialog();
        }
    }

    public void refreshContent(String productId) {
        // The new id is used by later save clicks and saves checks. The presenter is refreshed
        // only while a view exists, then the base class's refreshAll runs.
        this.id = productId;
        if (overviewPresenter != null) {
            overviewPresenter.refresh();
        }
        refreshAll();
    }
}
