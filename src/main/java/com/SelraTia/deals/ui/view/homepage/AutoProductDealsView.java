/*
 * Fills a home-page block with one ProductBoxDealView per deal and wires up its "show all" label.
 * A widget is first unwrapped to its AutoProductDealsData. That data then decides the visibility,
 * sets the title, rebuilds the list of boxes and drives the click handler. The click handler
 * captures the same data object and reads it again when tapped. The injected fields must be bound
 * before setContent is called.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.deals.WidgetAutoProductDeals;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.manualproduct.ManualProductActivity;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.ProductBoxDealView;

import java.util.ArrayList;

/**
 * A titled list of deal boxes (the "manual_list" widget) with a "show all"
 * action. The view hides itself when there are no deals.
 */
public class AutoProductDealsView extends BaseView {

    /**
     * Package-private so that AutoProductDealsView$$ViewInjector can assign and clear these fields
     * directly.
     */
    @InjectView(R.id.auto_product_deals_view_title) TextView title;
    @InjectView(R.id.auto_product_deals_view_show_all) TextView showAll;
    @InjectView(R.id.auto_product_deals_view_container) LinearLayout container;

    public AutoProductDealsView(Context context) {
        super(context);
    }

    public AutoProductDealsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Delegates to the data form, so a widget whose data is null hides the view in the same way as
     * an empty list does.
     */
    public void setContent(WidgetAutoProductDeals widget) {
        setContent(widget.getAutoProductDealsData());
    }

    /**
     * Null data, a null deal list or an empty one hide the whole view.
     */
    public void setContent(final AutoProductDealsData data) {
        if (data == null || data.getDeals() == null || data.getDeals().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Set explicitly because an earlier call with empty data may have left the view GONE.
        setVisibility(VISIBLE);
        title.setText(data.getTitle());

        // Boxes from a previous call are dropped first, so calling setContent again replaces the
        // list rather than appending to it.
        container.removeAllViews();
        ArrayList<Deal> deals = data.getDeals();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < deals.size(); i++) {
            // attachToRoot is false, so container's layout params apply but the box is added only
            // after its content and divider are set. The cast needs product_box_deal_view's root
            // to be a ProductBoxDealView.
            ProductBoxDealView dealView = (ProductBoxDealView) inflater.inflate(R.layout.product_box_deal_view, container, false);
            dealView.setContent(deals.get(i), data.getTitle());
            // The last box gets no divider after it.
            if (i == deals.size() - 1) {
                // With three deals, only the box at i == 2 hides its divider. A single deal hides
                // the divider of its only box.
                dealView.getDivider().setVisibility(GONE);
            }
            container.addView(dealView);
        }

        // A link with a non-empty action is followed, with the title set as its category name.
        // Otherwise all deals open in ManualProductActivity.
        showAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when tapped, not when setContent runs, so later changes to
                // data's link are seen.
                SubcategoryLink link = data.getSubcategoryLink();
                if (link != null && link.getAction() != null && !link.getAction().isEmpty()) {
                    // This writes into the link object held by data before following it, so the
                    // category name stays set on that link afterwards.
                    link.setCategoryName(data.getTitle());
                    LinkHandler.followLink(link, context);
                } else {
                    ManualProductActivity.start(context, data);
                }
            }
        });
    }
}
