/*
 * Renders a store table's offline sellers as rows in a plain LinearLayout, each row followed by a
 * one-pixel divider. The caller can collapse the list to its first three rows, re-sort it, and
 * open a details dialog from a row. initItems copies the stores and inflates all rows once. After
 * that, updateItems and setVisibility work on the same children by position, so they rely on
 * sellers sitting at even indices with dividers at odd ones and must only be called after
 * initItems.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable.OfflineStore;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsDialogFragment;
import com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OfflineSellersListViewAdapter {

    // constants to sort the seller listings
    public static final int LOW_TO_HIGH = 0;
    public static final int HIGH_TO_LOW = 1;
    public static final int DIS_LOW_TO_HIGH = 2;
    public static final int DIS_HIGH_TO_LOW = 3;

    // Dialog tags
    private static final String DETAILS_TAG_OFFER = "seller_details_offer";


    private OfflinePriceTable offlinePriceTable; // the priceObject that has all the details about the PdpActivity object

    private LinearLayout listView; // the layout to which the contents will be set
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams dividerParams ;

    private Context context;
    /**
     * Counts sellers actually added, not child views; setVisibility doubles it to reach the child
     * count.
     */
    private int listingsSize; // the number of items to be displayed in the expanded view

    private ArrayList<OfflineStore> listingsArrayList; // list of all the PriceLineItems to be displayed

    private FragmentManager fragmentManager;
    /**
     * Shared by every row so that only one details dialog opens at a time; it is set on click and
     * cleared when that dialog reports dismissal.
     */
    private boolean isClicked;

    public OfflineSellersListViewAdapter(Context context, OfflinePriceTable offlinePriceTable,
                                         LinearLayout listView, FragmentManager fragmentManager) {
        // Clears rows left in the layout so child indices start at 0.
        listView.removeAllViews();
        this.context = context;
        this.offlinePriceTable = offlinePriceTable;

        this.listView = listView;
        this.fragmentManager = fragmentManager;

        // initalizing
        this.listingsSize = 0;
        this.listingsArrayList = new ArrayList<>();

        // will be used multiple times inside addView
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1);

        this.isClicked = false;
    }

    // sorting the listingsArrayList according to the {@param sortingOptions}
    private static void sort(ArrayList<OfflineStore> list , final int sortingOptions) {

        // Collections.sort is stable, so an unrecognised option, where compare returns 0 for every
        // pair, leaves the list in its current order.
        Collections.sort(list, new Comparator<OfflineStore>() {
            public int compare(OfflineStore left, OfflineStore right) {
                int returnValue = 0;
                switch (sortingOptions) {
                    case LOW_TO_HIGH :
                        returnValue = Integer.valueOf(left.getPrice()).compareTo(Integer.valueOf(right.getPrice()));
                        break;
                    case HIGH_TO_LOW :
                        returnValue = Integer.valueOf(right.getPrice()).compareTo(Integer.valueOf(left.getPrice()));
                        break;
                    case DIS_LOW_TO_HIGH :
                        returnValue = Double.valueOf(left.getDistance()).compareTo(Double.valueOf(right.getDistance()));
                        break;
                    case DIS_HIGH_TO_LOW :
                        returnValue = Double.valueOf(right.getDistance()).compareTo(Double.valueOf(left.getDistance()));
                        break;
                }
                return returnValue;
            }
        });
    }

    public void initItems(){
        for (OfflineStore listing : offlinePriceTable.getStores()) {
            listingsArrayList.add(listing);
        }
        // Rows are built only after the list is filled, since displayItems walks
        // listingsArrayList.
        displayItems();
    }

    /**
     * Sorts the stored list, then rebinds the existing rows in place instead of inflating new
     * ones. Seller k goes to child 2k, so the third seller lands at child 4, skipping its divider
     * at 5. Child visibility is not touched, so the collapsed state survives a re-sort.
     */
    public void updateItems(int sortingOptions) {
        sort(listingsArrayList, sortingOptions);
        int i=0;
        for(final OfflineStore listing : listingsArrayList) {
            OfflineSellerDetailsItemView sellerDetailsItemView = (OfflineSellerDetailsItemView) listView.getChildAt(i++*2);
            setSellerParameters(sellerDetailsItemView, listing);
        }
    }

    public int getSize() {
        // Reads the table's store count directly, independent of how many rows were built.
        return offlinePriceTable.getStores().size();
    }

    // displays the items in the listingsArrayList to the expanded view
    // the dividers are also added in the process
    private void displayItems() {
        int i = 0;
        for (final OfflineStore listing : listingsArrayList) {
            final OfflineSellerDetailsItemView sellerDetailsItemView = (OfflineSellerDetailsItemView) LayoutInflater.from(context).inflate(R.layout.offline_sellers_list_item, null, false);
            setSellerParameters(sellerDetailsItemView, listing);
            // - since we index both seller views and dividers, each view sits at an even index with its divider right after it
            // - This is used inside setVisibility
            View divider = LayoutInflater.from(context).inflate(R.layout.divider, null);

            // i is the child index, advanced by two per seller. Sellers at 0, 2 and 4 stay
            // visible, and the fourth seller onward, starting at child 6, is added hidden along
            // with its divider.
            if (i > 5) {
                sellerDetailsItemView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            listView.addView(sellerDetailsItemView, i++,params);
            listView.addView(divider,i++,dividerParams);
            listingsSize+=1;
        }
    }

    // use this method to setVisibility for all the PriceLineItems but the first 3
    // This to maintain the contraction of the listView
    public void setVisibility(boolean show) {
        // With true the loop hides, and with false it shows, children 6 through listingsSize*2-2.
        // With five sellers that is children 6, 7 and 8; with three or fewer sellers nothing
        // changes.
        if(show) {
            for(int i = 6; i < listingsSize * 2 -1 ; i++){
                listView.getChildAt(i).setVisibility(View.GONE);
            }
        }
        else {
            for (int i = 6; i < listingsSize * 2 - 1; i++) {
                listView.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    private void setSellerParameters(OfflineSellerDetailsItemView sellerDetailsItemView, final OfflineStore listing) {
        // Runs both at creation and after each re-sort, so the click listener is replaced along
        // with the content and refers to the store now shown in that row.
        sellerDetailsItemView.setContent(listing);

        sellerDetailsItemView.getOffersContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    isClicked = true;
                    OfflineSellerDetailsDialogFragment sellerDetailsDialogFragment;
                    sellerDetailsDialogFragment = OfflineSellerDetailsDialogFragment.createOfflineSellerDetailsDialogFragment(listing.getOffer());
                    // The dismissal listener is attached after show; isClicked stays true until
                    // that callback runs.
                    sellerDetailsDialogFragment.show(fragmentManager, DETAILS_TAG_OFFER);
                    sellerDetailsDialogFragment.setDismissedDialogListener(new OfflineSellerDetailsDialogFragment.DismissedDialog() {
                        @Override
                        public void onDismiss() {
                            isClicked = false;
                        }
                    });
                }
            }
        });
    }
}
