/*
 * Shows one category as a title and an icon whose address is built from the category key and a
 * density choice stored in preferences. setContent fills the view at once, so the
 * sharedPreferencesProvider field must already be injected or prepareView fails on it.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;

import javax.inject.Inject;

public class CategoriesListItemView extends BaseView {

    @InjectView(R.id.categories_list_item_image) EfficientImageView image;
    @InjectView(R.id.categories_list_item_title) TextView title;

    @Inject SharedPreferencesProvider sharedPreferencesProvider;

    public CategoriesListItemView(Context context) {
        super(context);
    }

    public CategoriesListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(SubcategoryWithImage item) {
        prepareView(item);
    }

    private void prepareView(SubcategoryWithImage item) {
        title.setText(item.getCategoryName());
        // An unset is_xhdpi flag reads as false, so the hdpi icon is used. Either way the image
        // name is the category key followed by .png.
        if(sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi",false)) {
            String categoryImageUrl = "http://category-icons.example/xhdpi/"+item.getCategory()+".png";
            image.setImageUrl(categoryImageUrl);
        }
        else {
            String categoryImageUrl = "http://category-icons.example/hdpi/"+item.getCategory()+".png";
            image.setImageUrl(categoryImageUrl);
        }
    }
}
