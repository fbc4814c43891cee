/*
 * Binds a photo cell's image field to its offline_store_image view, and reset clears it; the
 * lookup is required, so a cell layout without that id throws.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OfflineSellerDetailsPresenter$PhotoListAdapter$PhotoViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OfflineSellerDetailsPresenter.PhotoListAdapter.PhotoViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.offline_store_image, "field 'image'");
    target.image = (ImageView) view;
  }

  public static void reset(OfflineSellerDetailsPresenter.PhotoListAdapter.PhotoViewHolder target) {
    target.image = null;
  }
}
