/*
 * Renders a top-offers widget: the header text comes from the offer data, then each item becomes
 * an OfferTileView followed by a divider inside offersContainer. An item whose link action is
 * accessibilitySettingPage is left out when the accessibility_enabled preference is true. Clicking
 * a tile sends an analytics event, labelled from the link's id or category, and then follows the
 * link. The three service fields are filled by dependency injection and must be set before
 * setContent runs.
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
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.offers.OfferData;
import com.SelraTia.deals.data.model.categories.offers.OfferDataItem;
import com.SelraTia.deals.data.model.categories.offers.WidgetOffer;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.BaseView;

import javax.inject.Inject;

public class OffersView extends BaseView {

  @InjectView(R.id.offers_view_header_text) TextView title;
  @InjectView(R.id.offers_view_container) LinearLayout offersContainer;
  @Inject CategoryStructureProvider categoryStructureProvider;
  @Inject AnalyticsProvider analyticsProvider;
  @Inject SharedPreferencesProvider sharedPreferencesProvider;

  public OffersView(Context context) {
    super(context);
  }

  public OffersView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setContent(WidgetOffer widgetOffer) {
    prepareView(widgetOffer.getData());
  }

  private void prepareView(OfferData offerData) {
    if (offerData != null) {

      title.setText(offerData.getTitle());
      // i counts every item, skipped ones included, so the divider test below compares against the
      // full item list.
      int i = 0;
      for (final OfferDataItem dataItem : offerData.getItems()) {
        final OfferTileView offerTileView = inflateOfferTileView(dataItem);
        if (!(sharedPreferencesProvider.getSharedPreferences()
            .getBoolean("accessibility_enabled", false) && "accessibilitySettingPage".equalsIgnoreCase(
            dataItem.getLink().getAction()))) {
          offersContainer.addView(offerTileView);

          // No divider is added after the final item: with 3 items, dividers follow items 0 and 1
          // only.
          if (i != offerData.getItems().size() - 1) {
            final View divider = LayoutInflater.from(context).inflate(R.layout.divider, offersContainer, false);
            offersContainer.addView(divider);
          }
        } else {
          i++;
          continue;
        }
        i++;
      }
    } else {
      // Null offer data hides the whole widget.
      this.setVisibility(GONE);
    }
  }

  private OfferTileView inflateOfferTileView(final OfferDataItem dataItem) {
    final OfferTileView offerTileView =
        (OfferTileView) LayoutInflater.from(context).inflate(R.layout.offer_tile, offersContainer, false);

    offerTileView.setContent(dataItem);
    offerTileView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        categoryStructureProvider.getCategoryStructure().getCategory();
        // The label depends on the action: pdp uses the link id, an exact "list" or any action
        // containing "page" uses the category, and anything else stays empty.
        String label = "";
        if (dataItem.getLink().getAction().equals("pdp")) {
          label = ((Link) dataItem.getLink()).getId();
        } else if (dataItem.getLink().getAction().equals("list")) {
          label = ((SubcategoryLink) dataItem.getLink()).getCategory();
        } else if (dataItem.getLink().getAction().contains("page")) {
          label = ((CategoryLink) dataItem.getLink()).getCategory();
        }

        // The event is sent before the link is followed.
        analyticsProvider.sendEvent("Home Page", "Top Offers",
            "Offer Click", label);

        LinkHandler.followLink(dataItem.getLink(), context);
      }
    });

    return offerTileView;
  }
}
