/*
 * Shows a product's technical specification. The view is inflated in createView, and onViewCreated
 * builds a TechnicalSpecPresenter around it. onSubscribe subscribes to the specs provider's
 * product description stream, passes each item to the presenter and switches to content. An error
 * also switches to content, with the presenter given null. The id from create's arguments is read
 * in onCreate.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.presenter.TechnicalSpecPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class TechnicalSpecFragment extends BaseFragment {

  /*
   ******** Const ********
   */

  private static final String BUNDLE_KEY = "base_request";

  /*
   ******** Data ********
   */

  private TechnicalSpecPresenter technicalSpecPresenter;
  @Inject SpecsProvider specsProvider;
  @Inject ProductDescriptionService productDescriptionService;
  private String id;
  private BaseRequest baseRequest =null;
  private boolean updateContent = false;

  public static TechnicalSpecFragment create(String id) {
    Bundle arguments = new Bundle();
    arguments.putString(TechnicalSpecFragment.BUNDLE_KEY, id);
    TechnicalSpecFragment fragment = new TechnicalSpecFragment();
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    // Both flags are set before super.onAttach, so they are in place while BaseFragment's attach
    // logic runs.
    setSkipResubscriber(true);
    setSkipRetryExecutor(true);
    super.onAttach(activity);
  }

  /*
   ****** Inherit ******
   */

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_technical_spec, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both onSubscribe callbacks use this presenter without a null check, so it has to exist
    // before any item or error arrives.
    technicalSpecPresenter = new TechnicalSpecPresenter(getView(), getActivity());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A null value leaves id unchanged instead of overwriting it.
    if(getArguments().getString(BUNDLE_KEY)!=null){
      this.id = getArguments().getString(BUNDLE_KEY);
    }
  }

  @Override
  public Subscription onSubscribe() {
    // Each handler ends in showContent, so a failed load still leaves the progress state rather
    // than staying in it.
    return technicalSpec()
        .subscribe(new Action1<ProductDescription>() {
          @Override public void call(ProductDescription productDescription) {
            technicalSpecPresenter.presentContent(productDescription);
            showContent();
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            technicalSpecPresenter.presentContent(null);
            showContent();
          }
        });
  }


  public void setUpdateFlag(){
    updateContent = true;
  }

  private Observable<ProductDescription> technicalSpec(){
    // Depends on the injected specsProvider, so the fragment must have been injected before
    // onSubscribe runs.
    return specsProvider.observeProductDescriptionWithPrevious();
  }

}
