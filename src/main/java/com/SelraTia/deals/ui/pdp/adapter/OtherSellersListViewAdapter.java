/*
 * Builds the online sellers list for a product from a map of price lines keyed by store. Each
 * listing is rendered as a row plus a one-pixel divider in a LinearLayout. initItems gathers the
 * listings of every qualifying line and inflates all rows. updateItems re-sorts and rebinds those
 * rows in place, and setVisibility collapses or expands everything after the third row. Sorting,
 * binding and the details dialog all read the same priceLines map, and a single isClicked flag
 * keeps the list to one open dialog.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.SelraTia.deals.ui.pdp.fragment.SellerDetailsDialogFragment;
import com.SelraTia.deals.ui.view.SellerDetailsItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;

public class OtherSellersListViewAdapter {

    // constants to sort the seller listings
    public static final int LOW_TO_HIGH = 0;
    public static final int HIGH_TO_LOW = 1;
    public static final int POP_HIGH_TO_LOW = 2;
    public static final int REL_HIGH_TO_LOW = 3;

    // Dialog tags
    private static final String DETAILS_TAG_COUPON = "seller_details_coupon";
    private static final String DETAILS_TAG_OFFER = "seller_details_offer";


    private PriceTable priceTable; // the priceTable that has all the details about the PdpActivity object
    /**
     * Keyed by store name. Every listing's store must be a key here, because binding and the
     * rating sorts look it up without a null check.
     */
    private HashMap<String, Lines> priceLines; // the map of PriceLines and all their items

    private LinearLayout listView; // the layout to which the contents will be set
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams dividerParams ;

    private Context context;
    private String id; // the id of the PdpActivity
    /**
     * Number of listings added as rows; the child count is twice this.
     */
    private int listingsSize; // the number of items to be displayed in the expanded view

    private ArrayList<Listings> listingsArrayList; // list of all the PriceLineItems to be displayed

    private FragmentManager fragmentManager;
    /**
     * One flag covers both click targets on all rows, so no second dialog opens while one is
     * showing.
     */
    private boolean isClicked;

    public OtherSellersListViewAdapter(Context context, HashMap<String, Lines> priceLines, String id,
                                       LinearLayout listView, FragmentManager fragmentManager) {
        this.priceLines = priceLines;

        this.listView = listView;
        this.fragmentManager = fragmentManager;

        // initalizing
        this.context = context;
        this.id = id;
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
    private static void sort(ArrayList<Listings> list, final HashMap<String, Lines> priceLines, final int sortingOptions) {

        // An unknown option makes every comparison 0, and the stable Collections.sort then leaves
        // the order unchanged.
        Collections.sort(list, new Comparator<Listings>() {
            public int compare(Listings left, Listings right) {
                int returnValue = 0;
                switch (sortingOptions) {
                    case LOW_TO_HIGH :
                        returnValue = Integer.valueOf(left.getPriceAfterCoupon()).compareTo(Integer.valueOf(right.getPriceAfterCoupon()));
                        break;
                    case HIGH_TO_LOW :
                        returnValue = Integer.valueOf(right.getPriceAfterCoupon()).compareTo(Integer.valueOf(left.getPriceAfterCoupon()));
                        break;
                    case POP_HIGH_TO_LOW :
                        // Reads each listing's store summary from priceLines and puts the higher
                        // store rating first by comparing right against left.
                        returnValue = Integer.valueOf(priceLines.get(right.getStore()).getListingSummary().getStoreRating()).compareTo(Integer.valueOf(priceLines.get(left.getStore()).getListingSummary().getStoreRating()));
                        break;
                    case REL_HIGH_TO_LOW :
                        // Relevance is compared as a double, also highest first.
                        returnValue = Double.valueOf(priceLines.get(right.getStore()).getListingSummary().getRelevanceRating()).compareTo(Double.valueOf(priceLines.get(left.getStore()).getListingSummary().getRelevanceRating()));
                        break;
                }
                return returnValue;
            }
        });
    }

    public void initItems(){
        // HashMap key order is unspecified, so rows appear in no defined order until updateItems
        // sorts them.
        Set<String> priceLinesKeys = priceLines.keySet();
        for(String key : priceLinesKeys) {
            // A line is included when its summary says lines are available, or when its key is
            // exactly tms-4hours regardless of that flag. Every listing in an included line
            // becomes a row.
            if(priceLines.get(key).getListingSummary().isLinesAvailable() || key.equals("tms-4hours")) {
                Set<String> listingKeys = priceLines.get(key).getListings().keySet();
                for (String listingKey : listingKeys) {
                    addListingListItem(priceLines.get(key).getListings().get(listingKey));
                }
            }
        }
        displayItems();
    }

    /**
     * Keeps each existing child view and rebinds it. After sorting, listing k goes into the view
     * at child 2k, so with three listings children 0, 2 and 4 get new content while dividers 1, 3
     * and 5 are left alone. Hidden rows stay hidden.
     */
    public void updateItems(int sortingOptions) {
        sort(listingsArrayList, priceLines, sortingOptions);
        int i=0;
        for(final Listings listing : listingsArrayList) {
            SellerDetailsItemView sellerDetailsItemView = (SellerDetailsItemView) listView.getChildAt(i++*2);
            setSellerItemParameters(sellerDetailsItemView, listing);
        }
    }

    // displays the items in the listingsArrayList to the expanded view
    // the dividers are also added in the process
    private void displayItems() {
        // Clearing first makes the first seller land at index 0, which the even/odd indexing
        // depends on.
        listView.removeAllViews();
        int i = 0;
        for (final Listings listing : listingsArrayList) {
            final SellerDetailsItemView sellerDetailsItemView = (SellerDetailsItemView) LayoutInflater.from(context).inflate(R.layout.other_sellers_list_item, null, false);
            setSellerItemParameters(sellerDetailsItemView, listing);
            // - since we index both seller views and dividers, each view sits at an even index with its divider right after it
            // - This is used inside setVisibility
            View divider = LayoutInflater.from(context).inflate(R.layout.divider, null);

            // i counts children, two per listing, so the fourth listing onward, from child 6,
            // starts hidden along with its divider.
            if (i > 5) {
                sellerDetailsItemView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            listView.addView(sellerDetailsItemView, i++,params);
            listView.addView(divider,i++,dividerParams);
            listingsSize+=1;
        }
    }

    private void setSellerItemParameters(final SellerDetailsItemView sellerDetailsItemView, final Listings listing) {
        // Rebinding sets the content, tag and both listeners again, so after a re-sort every
        // callback refers to the listing now shown in that view.
        sellerDetailsItemView.setContent(listing, priceLines.get(listing.getStore()).getListingSummary(), id, priceLines);
        // The tag is the line id, which may be null; the click handlers fall back to the listing
        // id in that case.
        sellerDetailsItemView.setTag(listing.getLineId());

        sellerDetailsItemView.getCouponsContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    isClicked = true;
                    SellerDetailsDialogFragment sellerDetailsDialogFragment;
                    String lineId;
                    // Falls back to the listing id when the line id is null, before the dialog
                    // looks the id up in priceLines.
                    lineId = listing.getLineId();
                    if (lineId == null) {
                        lineId = listing.getId();
                    }
                    sellerDetailsDialogFragment = SellerDetailsDialogFragment.createSellerDetailsDialogFragment(priceLines, lineId);
                    sellerDetailsDialogFragment.show(fragmentManager, DETAILS_TAG_COUPON);
                    sellerDetailsDialogFragment.setDismissedDialogListener(new SellerDetailsDialogFragment.DismissedDialog() {
                        @Override
                        public void onDismiss() {
                            isClicked = false;
                        }
                    });
                }
            }
        });

        // Same flow as the coupon handler, differing only in the fragment tag the dialog is shown
        // under.
        sellerDetailsItemView.getOffersContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    isClicked = true;
                    SellerDetailsDialogFragment sellerDetailsDialogFragment;
                    String lineId;
                    lineId = listing.getLineId();
                    if (lineId == null) {
                        lineId = listing.getId();
                    }
                    sellerDetailsDialogFragment = SellerDetailsDialogFragment.createSellerDetailsDialogFragment(priceLines, lineId);
                    sellerDetailsDialogFragment.show(fragmentManager, DETAILS_TAG_OFFER);
                    sellerDetailsDialogFragment.setDismissedDialogListener(new SellerDetailsDialogFragment.DismissedDialog() {
                        @Override
                        public void onDismiss() {
                            isClicked = false;
                        }
                    });
                }
            }
        });
    }

    private void addListingListItem(Listings listing) {
        listingsArrayList.add(listing);
    }

    public int getSize() {
        // Returns the number of price lines, which is not the row count; a line with several
        // listings adds several rows.
        return priceLines.size();
    }

    // use this method to setVisibility for all the PriceLineItems but the first 3
    // This to maintain the contraction of the listView
    public void setVisibility(boolean show) {
        // With true the loop hides, and with false it shows, children 6 through listingsSize*2-2.
        // For four listings that is children 6 and 7; with three or fewer listings nothing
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
}
