/*
 * Wires SortFilterFragment's views after BaseFragment's own views: the apply and cancel buttons
 * get click listeners that call onApplyClick and onCancelClick on the target.
 */
package com.SelraTia.deals.ui.sortfilter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class SortFilterFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // findRequiredView fails if the layout lacks this id; the quoted text names the method
        // that needed it in that failure message.
        view = finder.findRequiredView(source, R.id.fragment_filter_apply, "method 'onApplyClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onApplyClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.fragment_filter_cancel, "method 'onCancelClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onCancelClick();
                    }
                });
    }

    /**
     * Only the base views are cleared because this class keeps no view fields of its own; the
     * click listeners stay on the views.
     */
    public static void reset(com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment target) {
        BaseFragment$$ViewInjector.reset(target);

    }
}
