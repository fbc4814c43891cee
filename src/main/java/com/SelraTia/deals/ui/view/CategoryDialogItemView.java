package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.trending.Category;

/**
 * One category tile of the trending category selection: picture, name and a check mark shown
 * while the category is picked.
 */
public class CategoryDialogItemView extends BaseView {

    @InjectView(R.id.category_dialog_item_image) EfficientImageView image;
    @InjectView(R.id.category_dialog_item_name) TextView name;
    @InjectView(R.id.category_dialog_item_check) ImageView check;

    private Category category;

    public CategoryDialogItemView(Context context) {
        super(context);
    }

    public CategoryDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Category category) {
        this.category = category;
        this.id = category.getId();
        name.setText(category.getName());
        image.setStoreInMemory(true).setPlaceHolder(R.drawable.msp_holder).setImageUrl(category.getImageUrl());
        showChecked();
    }

    /**
     * Flips the category between picked and not picked.
     */
    public void toggle() {
        category.setChecked(!category.isChecked());
        showChecked();
    }

    public Category getCategory() {
        return category;
    }

    private void showChecked() {
        check.setVisibility(category.isChecked() ? VISIBLE : GONE);
    }
}
