/*
 * Shows a price on a map marker. setContent keeps the raw price string and renders it through
 * prepareView. A nonzero value is formatted with the India currency formatter; otherwise the
 * currency label is hidden and the not-available text is shown.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;

public class MapsMarkerCurrency extends BaseView {

    @InjectView(R.id.maps_marker_container)
    RelativeLayout markerContainer;

    @InjectView(R.id.maps_marker_currency)
    TextViewRoboto markerCurrency;

    @InjectView(R.id.maps_marker_price)
    TextViewRoboto markerPrice;

    private String price;

    public MapsMarkerCurrency(Context context) {
        super(context);
    }

    public MapsMarkerCurrency(Context context, AttributeSet set) {
        super(context, set);
    }

    public void setContent(String price) {
        this.price = price;
        prepareView(price);
    }

    /**
     * A null price counts as zero; any other string is parsed by Double.valueOf, which throws
     * NumberFormatException for non-numeric text. For example, null or "0" hides the currency
     * label and shows not available, while "1500" is formatted. Nothing here makes the label
     * visible again.
     */
    private void prepareView(String price) {
        double bestPriceValue = 0;
        if (price != null) {
            bestPriceValue = Double.valueOf(price);
        }
        if (bestPriceValue != 0) {
            markerPrice.setText(CurrencyFormatter.formatIndia(bestPriceValue));
        } else {
            markerCurrency.setVisibility(GONE);
            markerPrice.setText(R.string.not_available);
        }
    }
}
