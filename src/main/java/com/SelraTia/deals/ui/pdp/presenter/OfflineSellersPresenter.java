/*
 * Lists a product's offline sellers in a LinearLayout and lets the user sort the list and expand
 * or collapse it. presentContent and sort forward to the inner OfflineSellersViewPresenter, which
 * creates a fresh OfflineSellersListViewAdapter on each present. sort relies on that adapter, so
 * it must come after a present. The footer toggle only reacts when the adapter reports more than
 * four items.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.pdp.adapter.OfflineSellersListViewAdapter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class OfflineSellersPresenter {
    private final OfflineSellersPresenter.OfflineSellersViewPresenter offlineSellersViewPresenter;
    private final FragmentManager fragmentManager;
    private final Context context;

    public OfflineSellersPresenter(View view, FragmentManager fragmentManager, Activity activity) {
        this.context = activity;
        offlineSellersViewPresenter = new OfflineSellersViewPresenter(view);
        this.fragmentManager = fragmentManager;
    }

    public void presentContent(OfflinePriceTable offlinePriceTable) {
        offlineSellersViewPresenter.present(offlinePriceTable);
    }

    public void sort(int selectedItem) {
        offlineSellersViewPresenter.sort(selectedItem);
    }

    class OfflineSellersViewPresenter extends SortViewPresenter<OfflinePriceTable> {

        @InjectView(R.id.fragment_product_offline_sellers_list)
        LinearLayout offlineSellersList;
        @InjectView(R.id.fragment_product_offline_sellers_footer_divider)
        View footerDivider;
        @InjectView(R.id.fragment_product_offline_sellers_footer)
        TextViewRoboto footer;
        @InjectView(R.id.fragment_product_offline_sellers_container)
        LinearLayout container;
        private OfflineSellersListViewAdapter offlineSellersListViewAdapter;
        /**
         * True while the list is expanded; its old value is what showMoreClicked passes to the
         * adapter.
         */
        private boolean dropped;
        private boolean wasCreated;

        public OfflineSellersViewPresenter(View view) {
            ButterKnife.inject(this, view);
            dropped = false;
            wasCreated = false;
        }

        @Override
        protected void doPresent(OfflinePriceTable data) {
            // Each present builds a new adapter around offlineSellersList, whose child count is
            // read right after.
            offlineSellersListViewAdapter =
                    new OfflineSellersListViewAdapter(context, data, offlineSellersList, fragmentManager);
            offlineSellersListViewAdapter.initItems();
            // Sort index 0 is the order shown right after a present.
            offlineSellersListViewAdapter.updateItems(0);
            // An empty child list hides the whole section.
            if (offlineSellersList.getChildCount() == 0) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
                // The footer appears only beyond four sellers: with 4 it stays hidden, with 5 it
                // shows.
                footer.setVisibility(offlineSellersListViewAdapter.getSize() <= 4 ? View.GONE : View.VISIBLE);
                footerDivider.setVisibility(View.GONE);
            }
        }

        @Override
        public void sort(int selectedItem) {
            offlineSellersListViewAdapter.updateItems(selectedItem);
        }

        @OnClick(R.id.fragment_product_offline_sellers_footer)
        void showMoreClicked() {
            // Example: starting collapsed, the first tap passes false to setVisibility, sets
            // dropped and shows the less label; the next tap passes true and reverts to the more
            // label.
            if (offlineSellersListViewAdapter.getSize() > 4) {
                if (dropped) {
                    offlineSellersListViewAdapter.setVisibility(dropped);
                    dropped = false;
                    footer.setText(context.getString(R.string.show_more_capital));
                } else {
                    offlineSellersListViewAdapter.setVisibility(dropped);
                    dropped = true;
                    footer.setText(context.getString(R.string.show_less_capital));
                }
            }
        }
    }
}
