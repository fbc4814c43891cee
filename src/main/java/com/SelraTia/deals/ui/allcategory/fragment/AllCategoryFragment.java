/*
 * Shows the subcategory list through AllCategoryPresenter. create stores the list in the fragment
 * arguments under AllCategoryActivity.LIST, and onCreate reads it back from saved state when that
 * key is present, else from the arguments. The presenter needs the view, so it is built in
 * onViewCreated, and onSubscribe, which uses it, must run after that. onSubscribe sets the
 * activity title, renders the list, shows the content and returns no subscription, because nothing
 * in it loads data asynchronously.
 */
package com.SelraTia.deals.ui.allcategory.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.ui.allcategory.AllCategoryActivity;
import com.SelraTia.deals.ui.allcategory.presenter.AllCategoryPresenter;
import com.SelraTia.deals.ui.base.BaseFragment;

import java.util.ArrayList;

import rx.Subscription;

public class AllCategoryFragment extends BaseFragment {

    private ArrayList<SubcategoryWithImage> subcategoryList = new ArrayList<>();

    private AllCategoryPresenter allCategoryPresenter;

    public static AllCategoryFragment create(ArrayList<SubcategoryWithImage> subcategoryWithImageArrayList) {
        AllCategoryFragment fragment = new AllCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AllCategoryActivity.LIST, subcategoryWithImageArrayList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check lets a restore whose bundle lacks the key fall back to the
        // arguments, which Android keeps across recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(AllCategoryActivity.LIST)) {
            subcategoryList = savedInstanceState.getParcelableArrayList(AllCategoryActivity.LIST);
        } else {
            subcategoryList = getArguments().getParcelableArrayList(AllCategoryActivity.LIST);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_all_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter binds its ScrollView from the fragment's root view, so it must be created
        // after the view exists.
        allCategoryPresenter = new AllCategoryPresenter(getView());
    }

    @Override
    public Subscription onSubscribe() {
        getActivity().setTitle("Browse all categories");
        // The presenter only adds the list view while its container is empty, so a repeated
        // onSubscribe does not add a second copy.
        allCategoryPresenter.presentContent(subcategoryList);
        showContent();
        // null because there is no subscription to track or cancel.
        return null;
    }
}
