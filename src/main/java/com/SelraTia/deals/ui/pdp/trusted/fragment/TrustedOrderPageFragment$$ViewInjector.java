/*
 * Binds the views of the trusted order page layout to TrustedOrderPageFragment fields and wires
 * four click areas to its handler methods. inject runs the BaseFragment binding first. It then
 * looks up each view by id in source, casts it to the field's type and stores it. The four
 * listeners call fourHourClick, onMinusClick, onPlusClick and pickupClick on the target. reset
 * undoes the field binding, base class included, so the fragment no longer holds the views.
 */
package com.SelraTia.deals.ui.pdp.trusted.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class TrustedOrderPageFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TrustedOrderPageFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // Every lookup is required: ButterKnife's findRequiredView throws if the id is missing
        // from source, and the quoted text names the field or method in that error.
        view = finder.findRequiredView(source, R.id.fragment_tms_order_page_product_brand, "field 'brand'");
        // The cast throws a ClassCastException if the layout puts a different view type under this
        // id.
        target.brand = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_tms_order_page_product_name, "field 'title'");
        target.title = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_tms_order_page_best_price_value, "field 'price'");
        target.price = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_tms_order_page_product_image, "field 'productImage'");
        target.productImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.whole_container, "field 'wholeContainer'");
        target.wholeContainer = view;
        target.deliveryText = (TextView) finder.findRequiredView(source, R.id.tech_spec_section_delivery_right, "field 'deliveryText'");
        view = finder.findRequiredView(source, R.id.tech_spec_section_sold_by_right, "field 'storeAddress'");
        target.storeAddress = (TextView) view;
        view = finder.findRequiredView(source, R.id.trusted_order_page_slider_4_hour_text, "field 'deliveryIconBottomText'");
        target.deliveryIconBottomText = (TextView) view;
        // This view is both stored in a field and made clickable, so its description names the
        // field and the fourHourClick handler.
        view = finder.findRequiredView(source, R.id.trusted_order_page_4_hour_container, "field 'truckDeliveryContainer' and method 'fourHourClick'");
        target.truckDeliveryContainer = view;
        // The anonymous listener captures target, which is why that parameter is declared final;
        // p0, the clicked view, is ignored.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.fourHourClick();
                    }
                });
        target.quantityText = (TextView) finder.findRequiredView(source, R.id.tech_spec_section_quantity_right, "field 'quantityText'");
        view = finder.findRequiredView(source, R.id.tech_spec_section_quantity_minus, "field 'quantityMinus' and method 'onMinusClick'");
        target.quantityMinus = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onMinusClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tech_spec_section_quantity_plus, "field 'quantityPlus' and method 'onPlusClick'");
        target.quantityPlus = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onPlusClick();
                    }
                });
        // The pickup container is looked up only to attach pickupClick; no field keeps it, so
        // reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.trusted_order_page_pickup_container, "method 'pickupClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.pickupClick();
                    }
                });
    }

    /**
     * Only fields are nulled; the click listeners stay on the views and keep referencing target
     * until those views are released.
     */
    public static void reset(TrustedOrderPageFragment target) {
        BaseFragment$$ViewInjector.reset(target);
        target.brand = null;
        target.title = null;
        target.price = null;
        target.productImage = null;
        target.wholeContainer = null;
        target.deliveryText = null;
        target.storeAddress = null;
        target.deliveryIconBottomText = null;
        target.truckDeliveryContainer = null;
        target.quantityText = null;
        target.quantityMinus = null;
        target.quantityPlus = null;
    }
}
