/*
 * Binds OfferTileView's image, title and subtitle fields to the views with the matching offer-tile
 * IDs in a source, and reset sets all three back to null.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.EfficientImageView;

public class OfferTileView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.SelraTia.deals.ui.view.homepage.OfferTileView target, Object source) {
    View view;
    // Required lookups: a missing ID fails during injection instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.offer_tile_image, "field 'image'");
    target.image = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.offer_tile_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.offer_tile_subtitle, "field 'subTitle'");
    target.subTitle = (TextView) view;
  }

  public static void reset(com.SelraTia.deals.ui.view.homepage.OfferTileView target) {
    target.image = null;
    target.title = null;
    target.subTitle = null;
  }
}
