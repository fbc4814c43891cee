/*
 * A sort-choice dialog for recommended sellers. Choosing an option writes its value into the
 * recommended sort link and announces the chosen position on the event bus before the dialog
 * closes.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.os.Bundle;

import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.event.RecommendedSellersSortEvent;
import com.SelraTia.deals.ui.base.SortDialogFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RecommendedSellersSortDialog extends SortDialogFragment {

  @Inject Bus bus;

  public static final RecommendedSellersSortDialog createSellerSortingDialogFragment(String title, SortOptions sortOptions) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putParcelable("sort_options", sortOptions);
    // Unlike SellersSortDialog, the arguments also carry the RECOMMENDED marker under "others".
    args.putSerializable("others", SortDialogFragment.Others.RECOMMENDED);

    RecommendedSellersSortDialog fragment = new RecommendedSellersSortDialog();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void dismissDialog(int position) {
    // position indexes the sortOptions list, so it must be within that list's bounds.
    sortLinkProvider.getRecommendedSortLink().setSort(sortOptions.getSortOptions().get(position).getValue());
    bus.post(new RecommendedSellersSortEvent(position));
    super.dismissDialog(position);
  }
}
