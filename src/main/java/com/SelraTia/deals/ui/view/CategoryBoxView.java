/*
 * Shows a category tile made of the category name and a .jpg image whose address depends on the
 * category key and the screen's density bucket.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import javax.inject.Inject;

public class CategoryBoxView extends BaseView {

    @InjectView(R.id.category_tile_name) TextViewRoboto name;
    @InjectView(R.id.category_tile_image) EfficientImageView image;

    @Inject SharedPreferencesProvider sharedPreferencesProvider;

    public CategoryBoxView(Context context) {
        super(context);
    }

    public CategoryBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(SubcategoryWithImage item) {
        prepareView(item);
    }

    private void prepareView(SubcategoryWithImage item) {
        name.setText(item.getCategoryName());
        // This xhdpi address is the default, and it stays in force for any density that the switch
        // does not list.
        String categoryImageUrl = "http://category-tiles.example/xhdpi/"+item.getCategory()+".jpg";

        int density = context.getResources().getDisplayMetrics().densityDpi;

        // Each listed density loads the folder one step above its own: DENSITY_MEDIUM (160 dpi)
        // loads hdpi and DENSITY_XHIGH (320) loads xxhdpi. DENSITY_HIGH gives the same address as
        // the default. A 213 or 480 dpi screen falls through and keeps the xhdpi default.
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                categoryImageUrl = "http://category-tiles.example/mdpi/"+item.getCategory()+".jpg";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                categoryImageUrl = "http://category-tiles.example/hdpi/"+item.getCategory()+".jpg";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                categoryImageUrl = "http://category-tiles.example/xhdpi/"+item.getCategory()+".jpg";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                categoryImageUrl = "http://category-tiles.example/xxhdpi/"+item.getCategory()+".jpg";
                break;
        }

        // Density comes from the display metrics here, not from the is_xhdpi preference that
        // CategoriesListItemView reads.
        image.setStoreInMemory(true).setImageUrl(categoryImageUrl);
    }
}
