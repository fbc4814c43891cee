/*
 * Hosts a set of child fragments for one product id, each placed in its own container of the
 * price_fragment layout. The id travels through the arguments Bundle from create to onCreate, and
 * the view starts in the progress state. A caller must then invoke setupFragments, which adds
 * every child whose container is still empty and switches to content. refreshPriceTable and
 * refreshFragments run setupFragments and then hand the new id to the children they find through
 * refreshContent, while resetPriceTable only resets the other-sellers child. onSubscribe returns
 * null, so this fragment loads nothing itself and leaves data loading to its children.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment;

import rx.Subscription;

/**
 * The fragment displaying the "Price" tab.
 */
public class PriceFragment extends BaseFragment {

    /**
     * Argument key under which create stores the product id and onCreate reads it back.
     */
    private static String ARG_ID = "id";

    /**
     * Current product id: read from the arguments in onCreate and overwritten by every setup,
     * refresh or reset call.
     */
    String id;

    /**
     * Putting the id in the arguments Bundle rather than a constructor parameter lets the
     * framework recreate the fragment with the same id after it has been destroyed.
     */
    public static PriceFragment create(String id) {
        Bundle b = new Bundle();
        b.putString(ARG_ID, id);

        PriceFragment fragment = new PriceFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Both flags are set before super.onAttach runs, so the base class already has them during
        // its own attach step.
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built by create, because getArguments() returns null
        // for a fragment that was given no arguments.
        id = getArguments().getString(ARG_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // framework, not by the inflater.
        return inflater.inflate(R.layout.price_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress state stays up until setupFragments calls showContent.
        showProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each of these helpers passes the same id into the child's create, so the child reads it from
     * its own arguments.
     */
    private Fragment createOverviewFragment(String id){
        return OverviewFragment.create(id);
    }

    private Fragment createOtherSellersFragment(String id){
        return OtherSellersFragment.create(id);
    }

    private Fragment createProductDescriptionFragment(String id){
        return ProductDescriptionFragment.create(id);
    }

    private Fragment createExpertReviewsFragment(String id){
        return ExpertReviewsFragment.create(id);
    }

    private Fragment createUserReviewsFragment(String id){
        return UserReviewsFragment.create(id);
    }

    private Fragment createPriceGraphFragment(String id){
        return PriceGraphFragment.create(id);
    }

    private Fragment createAlternativesFragment(String id){
        return AlternativesFragment.create(id);
    }

    @Override
    public Subscription onSubscribe() {
        // Returning null means this fragment starts no request of its own.
        return null;
    }


    /**
     * A container gets a child only when findFragmentById finds it empty, so calling this again
     * adds no duplicates. For example, a second call with a new id adds nothing, and the existing
     * children keep the old id until they are refreshed. commit() schedules each transaction
     * instead of running it at once, so a child added here may not yet be returned by
     * findFragmentById later in the same call.
     */
    public void setupFragments(String id){
        this.id = id;
        FragmentManager fragmentManager = getChildFragmentManager();

        if(fragmentManager.findFragmentById(R.id.activity_product_description_overview_container)==null){
            fragmentManager
                    .beginTransaction()
                    .add(R.id.activity_product_description_overview_container, createOverviewFragment(id))
                    .commit();

        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)==null){
            fragmentManager
                    .beginTransaction()
                    .add(R.id.activity_product_description_other_sellers_container, createOtherSellersFragment(id))
                    .commit();

        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_desc_container)==null){
            fragmentManager
                    .beginTransaction()
                    .add(R.id.activity_product_description_desc_container, createProductDescriptionFragment(id))
                    .commit();

        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_price_graph_container)==null){
            fragmentManager
                    .beginTransaction()
                    .add(R.id.activity_product_description_price_graph_container, createPriceGraphFragment(id))
                    .commit();

        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_user_reviews_container)==null){
            fragmentManager
                    .beginTransaction()
                    .add(R.id.activity_product_description_user_reviews_container, createUserReviewsFragment(id))
                    .commit();

        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_alternatives_container)==null){
            fragmentManager
                    .beginTransaction()
                    .add(R.id.activity_product_description_alternatives_container, createAlternativesFragment(id))
                    .commit();
        }
        // Content is shown once every missing child has been queued, not once the children have
        // loaded.
        showContent();
    }

    /**
     * Ensures the children exist, then pushes the new id to the overview and other-sellers
     * children only.
     */
    public void refreshPriceTable(String id){
        this.id = id;
        setupFragments(id);
        FragmentManager fragmentManager = getChildFragmentManager();
        // The cast relies on setupFragments having put an OverviewFragment in this container; the
        // null check skips a container that is still empty.
        if(fragmentManager.findFragmentById(R.id.activity_product_description_overview_container)!=null){
            ((OverviewFragment) fragmentManager.findFragmentById(R.id.activity_product_description_overview_container)).refreshContent(id);
        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)!=null){
            ((OtherSellersFragment) fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)).refreshContent(id);

        }
    }

    /**
     * Same as refreshPriceTable but covers every container, including expert reviews. Each branch
     * is skipped when its container holds no fragment yet.
     */
    public void refreshFragments(String id){
        this.id = id;
        setupFragments(id);
        FragmentManager fragmentManager = getChildFragmentManager();
        if(fragmentManager.findFragmentById(R.id.activity_product_description_overview_container)!=null){
            ((OverviewFragment) fragmentManager.findFragmentById(R.id.activity_product_description_overview_container)).refreshContent(id);
        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)!=null){
            ((OtherSellersFragment) fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)).refreshContent(id);

        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_desc_container)!=null){
            ((ProductDescriptionFragment) fragmentManager.findFragmentById(R.id.activity_product_description_desc_container)).refreshContent(id);
        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_price_graph_container)!=null){
            ((PriceGraphFragment) fragmentManager.findFragmentById(R.id.activity_product_description_price_graph_container)).refreshContent(id);
        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_expert_reviews_container)!=null){
            ((ExpertReviewsFragment) fragmentManager.findFragmentById(R.id.activity_product_description_expert_reviews_container)).refreshContent(id);
        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_user_reviews_container)!=null){
            ((UserReviewsFragment) fragmentManager.findFragmentById(R.id.activity_product_description_user_reviews_container)).refreshContent(id);
        }

        if(fragmentManager.findFragmentById(R.id.activity_product_description_alternatives_container)!=null){
            ((AlternativesFragment) fragmentManager.findFragmentById(R.id.activity_product_description_alternatives_container)).refreshContent(id);

        }

    }

    /**
     * setupFragments is not called here, so if the other-sellers child has not been added yet,
     * only the stored id changes.
     */
    public void resetPriceTable(String id){
        this.id = id;
        FragmentManager fragmentManager = getChildFragmentManager();
        if(fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)!=null){
            ((OtherSellersFragment) fragmentManager.findFragmentById(R.id.activity_product_description_other_sellers_container)).resetContent();

        }
    }

}
