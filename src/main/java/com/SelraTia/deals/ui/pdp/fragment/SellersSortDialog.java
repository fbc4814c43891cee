/*
 * A sort-choice dialog for sellers. Picking an option stores its value as the subcategory link's
 * sort and posts the chosen position on the event bus before the dialog closes.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.os.Bundle;

import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.event.SellersSortEvent;
import com.SelraTia.deals.ui.base.SortDialogFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SellersSortDialog extends SortDialogFragment {

  @Inject Bus bus;

  public static final SellersSortDialog createSellerSortingDialogFragment(String title, SortOptions sortOptions) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putParcelable("sort_options", sortOptions);

    SellersSortDialog fragment = new SellersSortDialog();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void dismissDialog(int position) {
    // The link is updated before the event is posted, so a subscriber that reads the link finds
    // the new sort value. position must be a valid index into the options list.
    subcategoryLinkProvider.getSubcategoryLink().setSort(sortOptions.getSortOptions().get(position).getValue());
    bus.post(new SellersSortEvent(position));
    super.dismissDialog(position);
  }
}
