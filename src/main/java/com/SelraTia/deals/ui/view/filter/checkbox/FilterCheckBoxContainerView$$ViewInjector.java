/*
 * Binds the container's three child views. Each required view is looked up by id in the source
 * through the finder and cast to its field's type. The quoted field name appears in the error the
 * finder raises when an id is missing.
 */
package com.SelraTia.deals.ui.view.filter.checkbox;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;

/**
 * ButterKnife injection
 */
public class FilterCheckBoxContainerView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FilterCheckBoxContainerView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.filter_box_container_header, "field 'searchContainer'");
        target.searchContainer = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.filter_box_container_header_search, "field 'searchField'");
        target.searchField = (EditTextRoboto) view;
        view = finder.findRequiredView(source, R.id.filter_box_container_data, "field 'dataContainer'");
        target.dataContainer = (ListView) view;
    }

    /**
     * Nulls the same three fields, so the view no longer holds its old children.
     */
    public static void reset(FilterCheckBoxContainerView target) {
        target.searchContainer = null;
        target.searchField = null;
        target.dataContainer = null;
    }
}
