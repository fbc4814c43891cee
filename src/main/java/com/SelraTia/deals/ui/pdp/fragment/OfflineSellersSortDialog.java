/*
 * A sort dialog for offline sellers. The factory packs the title, the sort options and
 * Others.OFFLINE into the arguments for SortDialogFragment. On a choice, it stores the chosen
 * value on the offline sort link and posts the position on the bus before closing.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.os.Bundle;

import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.event.OfflineSellersSortEvent;
import com.SelraTia.deals.ui.base.SortDialogFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class OfflineSellersSortDialog extends SortDialogFragment {

    @Inject
    Bus bus;

    public static final OfflineSellersSortDialog createSellerSortingDialogFragment(
            final String title, final SortOptions options) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putParcelable("sort_options", options);
        bundle.putSerializable("others", Others.OFFLINE);
        OfflineSellersSortDialog fragment = new OfflineSellersSortDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dismissDialog(final int position) {
        // The position indexes the sort options list. The link is updated before the post, so a
        // handler that reads it sees the new sort.
        sortLinkProvider.getOfflineSortLink().setSort(sortOptions.getSortOptions().get(position).getValue());
        bus.post(new OfflineSellersSortEvent(position));
        super.dismissDialog(position);
    }
}
