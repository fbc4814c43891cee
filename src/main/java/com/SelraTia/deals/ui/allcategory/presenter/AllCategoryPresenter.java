/*
 * Renders a subcategory list into the all-categories ScrollView. The outer class keeps the view's
 * context and forwards presentContent to an inner view presenter. On present, that inner presenter
 * binds the container through ButterKnife and inflates one CategoriesListView holding the data.
 * The inner class is non-static so that doPresent can use the outer context field when inflating.
 */
package com.SelraTia.deals.ui.allcategory.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.CategoriesListView;

import java.util.ArrayList;

public class AllCategoryPresenter {


    private final AllCategoryViewPresenter categoriesPresenter;
    private final Context context;

    public AllCategoryPresenter(View view) {

        this.categoriesPresenter = new AllCategoryViewPresenter(view);
        // Assigned after the inner presenter is built; doPresent reads it only later, when content
        // is presented.
        this.context = view.getContext();
    }


    public void presentContent(ArrayList<SubcategoryWithImage> subcategories) {

        categoriesPresenter.present(subcategories);

    }


    class AllCategoryViewPresenter extends ViewPresenter<ArrayList<SubcategoryWithImage>> {

        @InjectView(R.id.fragment_all_categories_container)
        ScrollView container;

        public AllCategoryViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(ArrayList<SubcategoryWithImage> data) {

            // Only the first call inflates and adds the list. A second presentContent, even with
            // different data, leaves the existing view unchanged.
            if (container.getChildCount() <= 0) {
                // attachToRoot is false, so the returned view is the CategoriesListView itself,
                // which is then added explicitly.
                CategoriesListView categoriesListView = (CategoriesListView) LayoutInflater.from(context).inflate(R.layout.all_categories_list_view, container, false);
                categoriesListView.setContent(data);
                container.addView(categoriesListView);
            }
        }

    }


}
