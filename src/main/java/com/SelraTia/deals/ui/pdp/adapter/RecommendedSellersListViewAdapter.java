/*
 * Builds the recommended-sellers section of a product page inside a plain LinearLayout rather than
 * a ListView. Callers hand in an online PriceTable and/or an OfflinePriceTable, then call
 * initItems to collect the recommended entries of each into two lists. updateItems then sorts both
 * lists by one of the three sort constants and inflates one row plus one divider per entry. Rows
 * from the two sources are merged by the same sort key; the first six rows stay visible, later
 * ones start hidden, and setVisibility expands or collapses that tail. A single isClicked flag,
 * shared by every row's click listeners, lets only one seller-details dialog open at a time.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsDialogFragment;
import com.SelraTia.deals.ui.pdp.fragment.SellerDetailsDialogFragment;
import com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView;
import com.SelraTia.deals.ui.view.SellerDetailsItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

public class RecommendedSellersListViewAdapter {
    /**
     * Sort option values accepted by updateItems. Any other value makes every comparison return 0,
     * so Collections.sort, which is stable, keeps the collected order.
     */
    public static final int LOW_TO_HIGH = 0;
    public static final int HIGH_TO_LOW = 1;
    public static final int REL_HIGH_TO_LOW = 2;

    private Context context;
    private PriceTable priceTable;
    private OfflinePriceTable offlinePriceTable;
    private LinearLayout listView;
    private FragmentManager fragmentManager;
    private static final String DETAILS_TAG_OFFER = "seller_details_offer";
    private static final String DETAILS_TAG_COUPON = "seller_details_coupon";
    /**
     * Number of rows added by the last displayItems. Rows and dividers alternate, so the layout
     * holds 2 * listingsSize children.
     */
    private int listingsSize;
    private ArrayList<Listings> listingsArrayList;
    private ArrayList<OfflinePriceTable.OfflineStore> offlineListingsArrayList;
    /**
     * viewIndex is the child position for the next row, while onlineIndex and offlineIndex count
     * how many entries of each list have been placed. They persist between the two addToList
     * passes, so the second pass continues where the first stopped.
     */
    int viewIndex = 0;
    int onlineIndex = 0;
    int offlineIndex = 0;
    /**
     * Layout params objects shared by every row and divider added; dividers are one pixel high.
     */
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams dividerParams;
    /**
     * Shared by every row's listeners. It is set when a details dialog opens and cleared by that
     * dialog's dismiss callback, so further taps are ignored while one is showing.
     */
    private boolean isClicked;
    AnalyticsProvider analyticsProvider;

    public RecommendedSellersListViewAdapter(Context setContext, LinearLayout setListView, FragmentManager sellerDetails,
                                             AnalyticsProvider setProvider) {
        listView = setListView;
        fragmentManager = sellerDetails;
        context = setContext;
        listingsSize = 0;
        listingsArrayList = new ArrayList<>();
        offlineListingsArrayList = new ArrayList<>();
        params =   new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        isClicked = false;
        analyticsProvider = setProvider;
    }

    /**
     * Sorts online listings in place. The price options compare the price after coupon. The
     * relevance option reads the rating from the price table line whose key is the listing's
     * store, so every listing's store must be a key of table.getLines().
     */
    private static void sort(ArrayList<Listings> list, final PriceTable table, final int sortingOptions) {
        Collections.sort(list, new Comparator<Listings>() {
            @Override
            public int compare(Listings lhs, Listings rhs) {
                switch (sortingOptions) {
                    case LOW_TO_HIGH:
                        return Integer.valueOf(lhs.getPriceAfterCoupon()).compareTo(Integer.valueOf(rhs.getPriceAfterCoupon()));
                    case HIGH_TO_LOW:
                        return Integer.valueOf(rhs.getPriceAfterCoupon()).compareTo(Integer.valueOf(lhs.getPriceAfterCoupon()));
                    case REL_HIGH_TO_LOW:
                        return (Double.valueOf(table.getLines().get(rhs.getStore()).getListingSummary().getRelevanceRating())).
                                compareTo(Double.valueOf(table.getLines().get(lhs.getStore()).getListingSummary().getRelevanceRating()));
                    default:
                        return 0;
                }
            }
        });
    }

    /**
     * Offline counterpart: it compares store price, or relevance score with the higher score
     * first.
     */
    private static void sort(ArrayList<OfflinePriceTable.OfflineStore> list, final int sortingOptions) {
        Collections.sort(list, new Comparator<OfflinePriceTable.OfflineStore>() {
            @Override
            public int compare(OfflinePriceTable.OfflineStore lhs, OfflinePriceTable.OfflineStore rhs) {
                switch (sortingOptions) {
                    case LOW_TO_HIGH:
                        return Integer.valueOf(lhs.getPrice()).compareTo(Integer.valueOf(rhs.getPrice()));
                    case HIGH_TO_LOW:
                        return Integer.valueOf(rhs.getPrice()).compareTo(Integer.valueOf(lhs.getPrice()));
                    case REL_HIGH_TO_LOW:
                        return (rhs.getRelevanceScore()).
                                compareTo(lhs.getRelevanceScore());
                    default:
                        return 0;
                }
            }
        });
    }

    public void addPriceTable(PriceTable priceTable) {
        this.priceTable = priceTable;
    }

    public void addPriceTable(OfflinePriceTable offlinePriceTable) {
        this.offlinePriceTable = offlinePriceTable;
    }

    /**
     * Drops both tables and the collected entries but leaves existing rows in the layout.
     */
    public void reset() {
        priceTable = null;
        offlinePriceTable = null;
        listingsArrayList = new ArrayList<>();
        offlineListingsArrayList = new ArrayList<>();
    }

    /**
     * Rebuilds both lists from scratch, so calling it twice does not duplicate entries. An online
     * line contributes all of its listings only when its summary is both available and
     * recommended, and offline stores are filtered by their own recommended flag. Entries stay in
     * the maps' iteration order until updateItems sorts them.
     */
    public void initItems() {
        listingsArrayList = new ArrayList<>();
        offlineListingsArrayList = new ArrayList<>();
        if(priceTable != null) {
            Set<String> lines = priceTable.getLines().keySet();
            for (String line : lines) {
                if (priceTable.getLines().get(line).getListingSummary().isLinesAvailable() &&
                        priceTable.getLines().get(line).getListingSummary().isRecommended()) {
                    Set<String> linesListing = (priceTable.getLines().get(line).getListings()).keySet();
                    for (String item : linesListing) {
                        addListingListItem(priceTable.getLines().get(line).getListings().get(item));
                    }
                }
            }
        }
        if(offlinePriceTable != null) {
            for(OfflinePriceTable.OfflineStore offlineStore: offlinePriceTable.getStores()) {
                if(offlineStore.isRecommended())
                    offlineListingsArrayList.add(offlineStore);
            }
        }
    }

    /**
     * Meaningful only after initItems; true when either source contributed an entry.
     */
    public boolean existsRecommendedStores() {
        return listingsArrayList.size() > 0 || offlineListingsArrayList.size() > 0;
    }

    /**
     * Call after initItems. A null table's list is left unsorted, and it is empty in that case
     * anyway, because initItems skips that source.
     */
    public void updateItems(int sortingOption) {
        if (priceTable != null) {
            sort(listingsArrayList, priceTable, sortingOption);
        }
        if(offlinePriceTable != null) {
            sort(offlineListingsArrayList, sortingOption);
        }
        displayItems(sortingOption);
    }

    /**
     * Clears the layout and counters, then fills it in two passes. The first pass (limit 3) places
     * up to three online and up to three offline entries, and the second (limit 1000) merges the
     * rest, so the top shows up to three of each kind even when one kind wins every comparison.
     * Example, LOW_TO_HIGH with online 10, 20, 30, 40 and offline 5, 50: pass one gives 5, 10, 20,
     * 30, then 50 from the offline drain, and pass two adds 40.
     */
    private void displayItems(int sortingOption) {
        listView.removeAllViews();
        listingsSize = 0;
        viewIndex = 0;
        onlineIndex = 0;
        offlineIndex = 0;
        addToList(sortingOption, 3);
        addToList(sortingOption, 1000);
    }

    /**
     * Merges the two sorted lists from their current indices while both have entries below
     * maxItems, then drains whichever list still has entries below maxItems. Each row goes to
     * child viewIndex and its divider to viewIndex + 1, so row k sits at child 2k.
     */
    private void addToList(int sortingOption, int maxItems) {
        while (onlineIndex < listingsArrayList.size() && offlineIndex < offlineListingsArrayList.size() &&
                onlineIndex < maxItems && offlineIndex < maxItems) {
            Listings listItemOnline = listingsArrayList.get(onlineIndex);
            OfflinePriceTable.OfflineStore offlineStore = offlineListingsArrayList.get(offlineIndex);
            // Ties go to the offline entry, because only a negative result picks the online one.
            if (compare(listItemOnline, offlineStore, sortingOption) < 0) {
                SellerDetailsItemView itemView = (SellerDetailsItemView) LayoutInflater.from(context).
                        inflate(R.layout.other_sellers_list_item, null,
                                false);
                setSellerItemParameters(itemView, listItemOnline);
                View v = LayoutInflater.from(context).
                        inflate(R.layout.divider, null);
                // viewIndex is 2k here, so rows from the seventh on (k >= 6, children 12 and
                // above) and their dividers start hidden. setVisibility works on the same
                // boundary.
                if (viewIndex > 11) {
                    itemView.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                }
                listView.addView(itemView, viewIndex, params);
                listView.addView(v, ++viewIndex, dividerParams);
                onlineIndex++;
            } else {
                OfflineSellerDetailsItemView itemView = (OfflineSellerDetailsItemView) LayoutInflater.from(context).
                        inflate(R.layout.offline_sellers_list_item, null,
                                false);
                setSellerParameters(itemView, offlineStore);
                View v = LayoutInflater.from(context).
                        inflate(R.layout.divider, null);
                if (viewIndex > 11) {
                    itemView.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                }
                listView.addView(itemView, viewIndex, params);
                listView.addView(v, ++viewIndex, dividerParams);
                offlineIndex++;
            }
            viewIndex++;
            listingsSize++;
        }
        // Reached when one list is exhausted or has hit maxItems; places the remaining online
        // entries up to the limit.
        while (onlineIndex < listingsArrayList.size() && onlineIndex < maxItems) {
            Listings listItemOnline = listingsArrayList.get(onlineIndex);
            SellerDetailsItemView itemView = (SellerDetailsItemView) LayoutInflater.from(context).
                    inflate(R.layout.other_sellers_list_item, null,
                            false);
            setSellerItemParameters(itemView, listItemOnline);
            View v = LayoutInflater.from(context).
                    inflate(R.layout.divider, null);
            if (viewIndex > 11) {
                itemView.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }
            listView.addView(itemView, viewIndex, params);
            listView.addView(v, ++viewIndex, dividerParams);
            viewIndex++;
            listingsSize++;
            onlineIndex++;
        }
        // Same drain for offline entries up to the limit.
        while (offlineIndex < offlineListingsArrayList.size() && offlineIndex < maxItems) {
            OfflinePriceTable.OfflineStore offlineStore = offlineListingsArrayList.get(offlineIndex);
            OfflineSellerDetailsItemView itemView = (OfflineSellerDetailsItemView) LayoutInflater.from(context).
                    inflate(R.layout.offline_sellers_list_item, null,
                            false);
            setSellerParameters(itemView, offlineStore);
            View v = LayoutInflater.from(context).
                    inflate(R.layout.divider, null);
            if (viewIndex > 11) {
                itemView.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }
            listView.addView(itemView, viewIndex, params);
            listView.addView(v, ++viewIndex, dividerParams);
            viewIndex++;
            listingsSize++;
            offlineIndex++;
        }
    }

    /**
     * Returns a negative value when the online listing should come first. LOW_TO_HIGH puts the
     * cheaper first, HIGH_TO_LOW the dearer, and REL_HIGH_TO_LOW the more relevant, using the same
     * fields as the two list sorts so the merge agrees with each list's own order. Example:
     * HIGH_TO_LOW with online 300 and offline 250 gives 250.compareTo(300) < 0, so the online row
     * goes first.
     */
    private int compare(final Listings listings, final OfflinePriceTable.OfflineStore offlineStore, final int sortingOption) {
        switch (sortingOption) {
            case LOW_TO_HIGH:
                return Integer.valueOf(listings.getPriceAfterCoupon()).compareTo(Integer.valueOf(offlineStore.getPrice()));
            case HIGH_TO_LOW:
                return Integer.valueOf(offlineStore.getPrice()).compareTo(Integer.valueOf(listings.getPriceAfterCoupon()));
            case REL_HIGH_TO_LOW:
                return (offlineStore.getRelevanceScore()).
                        compareTo(Double.valueOf(priceTable.getLines().get(listings.getStore()).getListingSummary().getRelevanceRating()));
            default:
                return 0;
        }
    }

    /**
     * Needs priceTable to be non-null, since every value except the listing is looked up from it
     * by the listing's store. The row is tagged with its line id.
     */
    private void setSellerItemParameters(SellerDetailsItemView itemView, final Listings listItem) {
        itemView.setContent(listItem,
                priceTable.getLines().get(listItem.getStore()).getListingSummary(),
                "e:" + priceTable.getResponseHeader().getMspid(), priceTable.getLines());
        itemView.setTag(listItem.getLineId());
        // Coupon and offer taps open the same details dialog for this line; only the fragment tag
        // and the analytics label differ.
        itemView.getCouponsContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    analyticsProvider.sendEvent("PDP", "Price Table",
                            "Click Coupon", listItem.getStore());
                    isClicked = true;
                    SellerDetailsDialogFragment dialog = SellerDetailsDialogFragment.createSellerDetailsDialogFragment(priceTable.getLines(),
                            listItem.getLineId());
                    dialog.show(fragmentManager, DETAILS_TAG_COUPON);
                    // Resetting the flag on dismiss re-enables taps on every row.
                    dialog.setDismissedDialogListener(new SellerDetailsDialogFragment.DismissedDialog() {
                        @Override
                        public void onDismiss() {
                            isClicked = false;
                        }
                    });
                }
            }
        });
        itemView.getOffersContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    isClicked = true;
                    analyticsProvider.sendEvent("PDP", "Price Table",
                            "Click Offer", listItem.getStore());
                    SellerDetailsDialogFragment dialog = SellerDetailsDialogFragment.createSellerDetailsDialogFragment(priceTable.getLines(),
                            listItem.getLineId());
                    dialog.show(fragmentManager, DETAILS_TAG_OFFER);
                    dialog.setDismissedDialogListener(new SellerDetailsDialogFragment.DismissedDialog() {
                        @Override
                        public void onDismiss() {
                            isClicked = false;
                        }
                    });
                }
            }
        });
    }

    /**
     * Offline rows have only an offers tap target, which opens a dialog built from the store's
     * offer.
     */
    private void setSellerParameters(OfflineSellerDetailsItemView itemView, final OfflinePriceTable.OfflineStore offlineStore) {
        itemView.setContent(offlineStore);

        itemView.getOffersContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    isClicked = true;
                    analyticsProvider.sendEvent("PDP", "Price Table",
                            "Click Offer", offlineStore.getStoreName());
                    OfflineSellerDetailsDialogFragment dialog = OfflineSellerDetailsDialogFragment.
                            createOfflineSellerDetailsDialogFragment(offlineStore.getOffer());
                    dialog.show(fragmentManager, DETAILS_TAG_OFFER);
                    dialog.setDismissedDialogListener(new OfflineSellerDetailsDialogFragment.DismissedDialog() {
                        @Override
                        public void onDismiss() {
                            isClicked = false;
                        }
                    });
                }
            }
        });
    }

    private void addListingListItem(Listings listItem) {
        listingsArrayList.add(listItem);
    }


    /**
     * Counts collected entries, not rows currently in the layout.
     */
    public int getSize() {
        return listingsArrayList.size() + offlineListingsArrayList.size();
    }

    /**
     * Shows or hides children from 12 up to but not including the last child, which covers rows
     * after the sixth and their dividers except the final divider. Example: 8 rows give 16
     * children and the loop touches 12 to 14, while with six or fewer rows it does nothing.
     * Assumes the layout still holds the views from the last updateItems.
     */
    public void setVisibility(boolean collapse) {
        if (collapse) {
            for (int i = 12; i < 2 * listingsSize - 1; i++)
                listView.getChildAt(i).setVisibility(View.GONE);
        } else {
            for (int i = 12; i < 2 * listingsSize - 1; i++)
                listView.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }
}
