package com.SelraTia.deals.ui.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;

import java.util.ArrayList;

/**
 * Spinner adapter over the category list built by CategoryDropdownHelper.prepareCategories: the
 * current category first, then home and the siblings. Each row shows the category name.
 */
public class CategoryDropdownAdapter extends ArrayAdapter<SubcategoryWithImage> {

    public CategoryDropdownAdapter(Context context, ArrayList<SubcategoryWithImage> categories) {
        super(context, android.R.layout.simple_spinner_item, categories);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getCategoryName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getCategoryName());
        return view;
    }
}
