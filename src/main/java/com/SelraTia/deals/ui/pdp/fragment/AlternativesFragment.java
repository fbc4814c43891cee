/*
 * Fragment that shows products offered as alternatives to the item whose id it receives in its
 * arguments. onCreate reads the id, onViewCreated builds the presenter around the inflated view,
 * and onResume and onPause start and stop a subscription that forwards the user's saves to that
 * presenter. onSubscribe loads the data in two steps: first the alternatives for the id, then the
 * full list for the ids that came back. It either shows the list or removes the fragment when the
 * list is empty. refreshContent swaps in a new id and reloads through the base class.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.alternatives.Alternatives;
import com.SelraTia.deals.data.model.alternatives.AlternativesList;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.presenter.AlternativesPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class AlternativesFragment extends BaseFragment {

    /**
     * Shared by create and onCreate, so the value written into the arguments is the one read back.
     */
    private static final String BUNDLE_KEY = "base_request";

    @Inject
    AuthorizationService authorizationService;

    @Inject
    SavesProvider savesProvider;

    @Inject
    AlternativesService alternativesService;

    @Inject
    AlternativesListService alternativesListService;

    /**
     * Null until onCreate finds the argument or refreshContent sets it; onSubscribe wraps whatever
     * it holds in a BaseRequest.
     */
    private String id;

    private AlternativesPresenter alternativesPresenter;

    /**
     * Kept only so onPause can end it; it is null between a pause and the next resume.
     */
    private Subscription savesSubscription;

    /**
     * The string goes into the arguments Bundle rather than a field, so onCreate can read it back
     * when Android recreates the fragment.
     */
    public static AlternativesFragment create(String request) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, request);
        AlternativesFragment fragment = new AlternativesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Both flags are set before super.onAttach so they are already in place when the base
        // class runs its attach step.
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_description_alternatives, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every callback that touches alternativesPresenter relies on this having run, since the
        // presenter is built from the view created just before.
        alternativesPresenter = new AlternativesPresenter(getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is made on every resume, so saves reach the presenter only while the
        // fragment is resumed; errors go to the base class handler.
        savesSubscription = savesProvider.observeSaves()
                .subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        alternativesPresenter.setSaves(saves);
                    }
                }, getErrorHandler());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the reference after unsubscribing keeps a later pause from acting on a
        // subscription that is already finished.
        if (savesSubscription != null) {
            savesSubscription.unsubscribe();
            savesSubscription = null;
        }
    }

    @Override
    public Subscription onSubscribe() {
        // The first request fetches the alternatives for id; its result's ids then feed a list
        // request built with an empty string, and only that second response reaches the presenter.
        return alternatives(new BaseRequest(id))
                .subscribe(new Action1<Alternatives>() {
                    @Override
                    public void call(Alternatives alternatives) {

                        alternativesList(new AlternativesListRequest("")
                                .setIds(alternatives.getAlternatives()))
                                .subscribe(new Action1<AlternativesList>() {
                                    @Override
                                    public void call(AlternativesList alternativesList) {
                                        // A non-empty list is presented and the content shown; an
                                        // empty one removes the fragment held in instance, skipped
                                        // when getFragmentManager returns null because the
                                        // fragment is no longer attached.
                                        if (alternativesList.getItems().size() != 0) {
                                            alternativesPresenter.presentContent(alternativesList);
                                            showContent();
                                        } else {
                                            FragmentManager fm = getFragmentManager();
                                            if (fm != null) {
                                                fm.beginTransaction().remove(instance).commit();
                                            }
                                        }
                                    }
                                }, getErrorHandler());

                    }
                }, getErrorHandler());
    }

    private Observable<Alternatives> alternatives(BaseRequest baseRequest) {
        return alternativesService.getAlternatives(baseRequest);
    }

    private Observable<AlternativesList> alternativesList(AlternativesListRequest alternativesListRequest) {
        return alternativesListService.getAlternativesList(alternativesListRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // id changes only when the argument is present; otherwise it keeps its previous value,
        // which may be null.
        if (getArguments().getString(BUNDLE_KEY) != null)
            id = getArguments().getString(BUNDLE_KEY);

    }

    /**
     * The presenter can still be null if the view has not been created yet, so the refresh call is
     * guarded; refreshAll then reloads with the new id.
     */
    public void refreshContent(String request) {
        this.id = request;
        if (alternativesPresenter != null) alternativesPresenter.refresh();
        refreshAll();
    }

}
