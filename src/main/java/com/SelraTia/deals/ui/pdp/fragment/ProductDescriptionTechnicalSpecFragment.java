/*
 * Hosts a TechnicalSpecFragment inside the product page. create stores the id in the arguments
 * under BUNDLE_KEY, onCreate reads it back into id, and onSaveInstanceState writes it again when
 * it is set. The view opens in the progress state. setupFragments, called from outside, stores the
 * request id, adds a TechnicalSpecFragment for it to the child container if none is there yet, and
 * then switches to content. refreshFragments goes through the same path.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.Subscription;

public class ProductDescriptionTechnicalSpecFragment extends BaseFragment {

  /*
*********** Const **********
*/

  private static final String BUNDLE_KEY = "base_request";

  /*
   *********** Data **********
   */

  private TechnicalSpecFragment technicalSpecFragment;

  @Inject
  PriceTableService priceTableService;
  @Inject
  PriceTableProvider priceTableProvider;

  private String id;

  public static ProductDescriptionTechnicalSpecFragment create(String id) {
    Bundle arguments = new Bundle();
    arguments.putString(BUNDLE_KEY, id);
    ProductDescriptionTechnicalSpecFragment fragment = new ProductDescriptionTechnicalSpecFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires arguments to be set, as create does; an id passed to create as null stays null
    // here.
    this.id = getArguments().getString(BUNDLE_KEY);
    Log.d("oncreate","onCreate");
  }

  @Override
  public void onAttach(Activity activity) {
    // Both flags are set before super.onAttach, so they are already in place while BaseFragment's
    // attach logic runs.
    setSkipResubscriber(true);
    setSkipRetryExecutor(true);
    super.onAttach(activity);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.product_description_technical_spec_fragment, container, false);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Skipped when id is null. onCreate reads the id from the arguments, not from this saved
    // state.
    if (id != null) {
      outState.putString(BUNDLE_KEY, id);
    }
    Log.d("onsaveInstance","onsaveInstance");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showProgress();
  }

  @Override
  public Subscription onSubscribe() {
    Log.d("onsubscribe","onsubscribe");
    return null;
  }

  /*
   *********** Utils **********
   */

  public void setupFragments(String priceTableRequest) {
    this.id = priceTableRequest;

    FragmentManager fragmentManager = getChildFragmentManager();

    // Checking for an existing child first means repeated calls, such as those from
    // refreshFragments, don't stack a second TechnicalSpecFragment. An existing child is left as
    // it is.
    Fragment fragment = fragmentManager.findFragmentById(R.id.activity_tech_spec_container);
    if (fragment == null) {
      fragmentManager.beginTransaction()
          .add(R.id.activity_tech_spec_container, createTechnicalSpecFragment(id))
          .commit();
    }
    showContent();
  }

  public void refreshFragments(final String priceTableRequest) {
    this.id = priceTableRequest;
    setupFragments(priceTableRequest);
  }

  private Fragment createTechnicalSpecFragment(String id) {
    return TechnicalSpecFragment.create(id);
  }
}
