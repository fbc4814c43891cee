/*
 * Shows one product, its alternatives and a save toggle inside NonComparableActivity. The activity
 * supplies the product and its description through observables; the fragment subscribes to both
 * and passes each value to NonComparablePresenter. For each product it then asks
 * AlternativesService for alternative ids and AutoProductDataListService for each alternative's
 * data. Saved state comes from SavesProvider and is changed on the server when logged in, or in
 * the local list otherwise. Several steps cast getActivity() to NonComparableActivity, so the
 * fragment only works under that activity.
 */
package com.SelraTia.deals.ui.pdp.non.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService;
import com.SelraTia.deals.data.api.server.service.non.NonComparableService;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.alternatives.Alternatives;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.model.non.NonComparable;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.TabLayoutFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.ProductDescriptionTechnicalSpecActivity;
import com.SelraTia.deals.ui.pdp.non.NonComparableActivity;
import com.SelraTia.deals.ui.pdp.non.presenter.NonComparablePresenter;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class NonComparableFragment extends TabLayoutFragment {

    /**
     * The id is stored under "product_id", the key onCreate reads it back from.
     */
    public static NonComparableFragment create(String dealId) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", dealId);
        NonComparableFragment fragment = new NonComparableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    NonComparableService nonComparableService;

    @Inject
    AlternativesService alternativesService;

    @Inject
    AutoProductDataListService autoProductDataListService;

    @Inject
    SaveItemService saveItemService;

    @Inject
    DeleteSavedItemService deleteSavedItemService;

    @Inject
    SavesService savesService;

    @Inject
    SavesProvider savesProvider;

    @Inject
    AuthorizationService authorizationService;

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    @Inject
    ProductDescriptionService productDescriptionService;

    @Inject
    SpecsProvider specsProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Maps a category key to its display names; set from the cached navigation info and read by
     * updateTitles.
     */
    private HashMap<String, Info> navigationInfo;

    private NonComparable nonComparable;

    @InjectView(R.id.fragment_non_comparable_save_icon)
    ImageView saveButton;

    /**
     * Mirrors whether id is in the user's saves; set only by the saves observer and used to choose
     * between save and delete on click.
     */
    private boolean isSaved;

    private String id;

    private NonComparablePresenter nonComparablePresenter;

    private Subscription alternativesSubscription;

    private ShareActionProvider shareActionProvider;

    private Intent shareIntent;

    private MenuItem menuItemShare;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is missing, id stays null and the requests below are built with a null
        // id.
        if (getArguments().getString("product_id") != null) {
            id = getArguments().getString("product_id");
        }
        // Reset on every creation, before the activity's description is handed to it in
        // onActivityCreated.
        specsProvider.reset();
        NewRelic.setInteractionName("NonComparables");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_non_comparable, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is built from the inflated view here; every subscription below uses it, so
        // they must not run before the view exists.
        nonComparablePresenter = new NonComparablePresenter(getView(), getFragmentManager());
        // The progress state stays until onSubscribe receives the product and calls showContent.
        showProgress();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        // The three handlers are attached before super.onActivityCreated, which may start them, so
        // they are in place when subscribing begins.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves()
                        .subscribe(new Action1<Saves>() {
                            @Override
                            public void call(Saves saves) {
                                // Example: if the saves list holds "42" and id is "42", isSaved
                                // becomes true and the next click takes the delete branch.
                                setSaved(saves.getSaves().contains(id));
                            }
                        }, getErrorHandler());
            }
        }));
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

        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                // The description is stored in SpecsProvider as well as presented, so the specs
                // screen opened from the footer can use it.
                return ((NonComparableActivity) getActivity()).getProductDescriptionSubject()
                        .subscribe(new Action1<ProductDescription>() {
                            @Override
                            public void call(ProductDescription productDescription) {
                                specsProvider.setProductDescription(productDescription);
                                nonComparablePresenter.presentContent(productDescription);
                            }
                        }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Subscription onSubscribe() {
        // Each product the activity emits is stored, used for the share URL and presented, then
        // content is shown; the second step fetches alternatives for the fragment's id, not for
        // the emitted product, and each result goes to NonComparableAlternatives.
        return nonComparable().flatMap(new Func1<NonComparable, Observable<NonComparable>>() {
                    @Override
                    public Observable<NonComparable> call(NonComparable nonComparable) {
                        setNonComparable(nonComparable);
                        setShareContent(nonComparable.getCanonical());
                        nonComparablePresenter.presentContent(nonComparable);
                        showContent();
                        return Observable.just(nonComparable);
                    }
                }).flatMap(new Func1<NonComparable, Observable<Alternatives>>() {
                    @Override
                    public Observable<Alternatives> call(NonComparable nonComparable) {
                        return alternatives(id);
                    }
                }).subscribe(new NonComparableAlternatives(), getErrorHandler());
    }

    /**
     * Turns a list of alternative ids into product data, one presented item per emitted
     * ProductData.
     */
    private class NonComparableAlternatives implements Action1<Alternatives> {

        @Override
        public void call(Alternatives alternatives) {

            /** Load the description of each product id and show it in a container **/
            alternativesSubscription = alternativesList(alternatives.getAlternatives())
                    .subscribe(new Action1<ProductData>() {
                        @Override
                        public void call(ProductData productDatas) {
                            nonComparablePresenter.presentContent(productDatas);
                        }
                    }, getErrorHandler());
        }
    }

    Observable<ProductData> alternativesList(ArrayList<String> list) {
        // A null id list gives a request with no ids set; otherwise the ids are attached to the
        // request.
        return autoProductDataListService.getAutoProductDataList(list!=null?new AlternativesListRequest("").setIds(list):new AlternativesListRequest(""));
    }

    /**
     * Does the same steps as the first stage of onSubscribe, but takes the product and its
     * alternatives together and emits the alternatives it was given.
     */
    private class ShowNonComparable implements Func1<NonComparableContent, Observable<Alternatives>>{

        @Override
        public Observable<Alternatives> call(NonComparableContent nonComparableContent) {
            setNonComparable(nonComparableContent.nonComparable);
            setShareContent(nonComparableContent.nonComparable.getCanonical());
            nonComparablePresenter.presentContent(nonComparableContent.nonComparable);
            showContent();
            return Observable.just(nonComparableContent.alternatives);
        }
    }

    /**
     * Pairs a product with its alternatives so both can travel as one value.
     */
    private static class NonComparableContent {
        private final NonComparable nonComparable;
        private final Alternatives alternatives;

        private NonComparableContent(NonComparable nonComparable, Alternatives alternatives) {
            this.nonComparable = nonComparable;
            this.alternatives = alternatives;
        }
    }

    /**
     * Combines one product and one alternatives value into a pair; as a Func2 it fits operators
     * that join two observables.
     */
    private static class NonComparableToData implements Func2<NonComparable, Alternatives, NonComparableContent> {
        @Override
        public NonComparableContent call(NonComparable nonComparable, Alternatives alternatives) {
            return new NonComparableContent(nonComparable, alternatives);
        }
    }

    private Observable<NonComparable> nonComparable() {
        return ((NonComparableActivity) getActivity()).getNonComparableSubject();
    }

    /**
     * Alternatives are requested by product id alone.
     */
    private Observable<Alternatives> alternatives(String id) {
        return alternativesService.getAlternatives(new BaseRequest(id));
    }

    private void setShareContent(String url) {
        ((NonComparableActivity) getActivity()).setShareContent(url);
    }

    @OnClick(R.id.fragment_non_comparable_save_icon)
    void saveButtonClicked() {
        // Four cases. Logged in: the server is called, the icon changes only if the response
        // reports success, and saves are reloaded either way. Logged out: the icon changes at once
        // and only the local saves list is edited. isSaved is not flipped here; it changes only
        // when the saves observer from onActivityCreated sees the new list.
        if (isSaved) {
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                deleteSavedItemService.deleteSavedItem(new DeleteSavedItemRequest(id, getEmail()))
                        .subscribe(new Action1<SuccessBaseResponse>() {
                            @Override
                            public void call(SuccessBaseResponse successBaseResponse) {
                                if (successBaseResponse.isSuccess()) {
                                    saveButton.setImageResource(R.drawable.like);
                                }
                                reloadSaves();
                            }
                        }, getErrorHandler());
            } else {
                saveButton.setImageResource(R.drawable.like);
                deleteSave(id);
            }
        } else {
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                saveItemService
                        .saveItem(new SaveItemRequest(id, getEmail(), "wishlist", "WishList"))
                        .subscribe(new Action1<SuccessBaseResponse>() {
                            @Override
                            public void call(SuccessBaseResponse successBaseResponse) {
                                if (successBaseResponse.isSuccess()) {
                                    // Sent only for a successful server save, never for a local
                                    // one or a delete.
                                    analyticsProvider.sendEvent("Share", id);
                                    saveButton.setImageResource(R.drawable.liked);
                                }
                                reloadSaves();
                            }
                        }, getErrorHandler());
            } else {
                saveButton.setImageResource(R.drawable.liked);
                addSave(id);
            }
        }
    }

    /**
     * Assumes a logged-in user; it is called only from branches that checked isLoggedIn.
     */
    private String getEmail() {
        return authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail();
    }

    private void reloadSaves() {
        // Replaces the provider's saves with the server's list, so the local state follows the
        // server even when the save or delete reported failure.
        savesService.saves(new BaseRequest(getEmail()))
                .subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        savesProvider.setSaves(saves);
                    }
                }, getErrorHandler());
    }


    private void deleteSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        // The contains check skips setSaves when the id is absent, so observers are not notified
        // for a no-op.
        if (saves.getSaves().contains(id)) {
            saves.getSaves().remove(id);
            savesProvider.setSaves(saves);
        }
    }

    private void addSave(String id) {
        Saves saves = savesProvider.getUserSaves();
        // Adds without a duplicate check; only the isSaved branch in saveButtonClicked keeps an id
        // from being added twice.
        saves.getSaves().add(id);
        savesProvider.setSaves(saves);
    }

    protected void setSaved(boolean saved) {
        isSaved = saved;
    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        // Product and navigation info arrive separately; whichever comes second lets updateTitles
        // set the title.
        this.navigationInfo = navigationInfo;
        updateTitles();
    }

    protected void setNonComparable(NonComparable nonComparable) {
        this.nonComparable = nonComparable;
        updateTitles();
    }

    protected void updateTitles() {
        // Nothing happens until both values are known and the fragment is attached to an activity.
        if (nonComparable != null && navigationInfo != null && getActivity() != null) {
            String cat = nonComparable.getCategory();
            // If the product's category has no entry in the map, the current title is left
            // unchanged.
            Info info = navigationInfo.get(cat);
            if (info != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
                // Example: categoryDisplay "Phones" with parentDisplay "electronics" gives title
                // "Phones" and subtitle "ELECTRONICS"; a null or empty parentDisplay sets the
                // plain title "Phones", and a null categoryDisplay gives an empty title.
                String categoryName = info.getCategoryDisplay() != null ? info.getCategoryDisplay() : "";
                String subtitle = info.getParentDisplay() == null || info.getParentDisplay().isEmpty()
                        ? null
                        : info.getParentDisplay().toUpperCase();
                if (subtitle != null) {
                    ((BaseActivity) getActivity()).setTitleWithSubtitle(categoryName, subtitle);
                } else {
                    getActivity().setTitle(categoryName);
                }
            }
        }
    }

    @OnClick(R.id.fragment_non_comparable_specs_footer)
    public void footerClick() {
        // The specs screen gets only the id; the description itself is the one placed in
        // SpecsProvider.
        ProductDescriptionTechnicalSpecActivity.start(getActivity(), id);
    }

    @Override
    public String getTitle() {
        // A fixed label for this fragment, whatever product it shows.
        return "Prices";
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is cleared and dropped here, so the alternatives' product data, which
        // would still be presented, is unsubscribed first.
        if (alternativesSubscription != null) {
            alternativesSubscription.unsubscribe();
        }
        nonComparablePresenter.clear();
        nonComparablePresenter = null;
    }

    private BaseRequest createBaseRequest() {
        // Returns null when no id was passed, so callers must handle a missing request.
        BaseRequest baseRequest = null;
        if (id != null) {
            baseRequest = new BaseRequest(id);
        }
        return baseRequest;
    }
}
