/*
 * Builds the seller price list inside the fragment's view. presentContent skips any BookPrice
 * whose merchant is already in the status map and passes the rest to the inner
 * BookPriceViewPresenter. That presenter tracks the lowest non-zero price for the best-price
 * label. It collects priced listings from the first thirteen items and rebuilds the rows sorted by
 * price on each addition, showing only the first three rows. A footer toggles between showing more
 * and fewer rows. After the thirteenth item it posts InfiniteEvent on the bus for the fragment.
 */
package com.SelraTia.deals.ui.books;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.BookSellerDetailsItemView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SellersPresenter {

    private static final String DETAILS_TAG = "book_seller_details";
    @Inject Bus bus;
    @Inject AnalyticsProvider analyticsProvider;
    private final Context context;
    private final ViewPresenter<BookPrice> bookPriceViewPresenter;
    private final FragmentManager fragmentManager;
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams dividerParams;
    private String minimumPrice;
    /**
     * Merchants already presented, keyed by getMerchant(); only key presence matters, never the
     * stored value.
     */
    private Map<String, Boolean> status;


    public SellersPresenter(View view, FragmentManager fragmentManager) {
        this.context = view.getContext();
        this.bookPriceViewPresenter = new BookPriceViewPresenter(view);
        this.fragmentManager = fragmentManager;
        this.status = new HashMap<>();
        // Fills bus and analyticsProvider through SellersPresenter$$InjectAdapter; doPresent posts
        // on bus, so content can only be presented once this constructor returns.
        BaseActivity.get(context).inject(this);
    }

    public void presentContent(BookPrice bookPrice) {
        // A second price from a merchant that was already seen is ignored; HashMap accepts a null
        // key, so only the first item with a null merchant gets through.
        if (status.get(bookPrice.getMerchant()) == null) {
            bookPriceViewPresenter.present(bookPrice);
            status.put(bookPrice.getMerchant(), true);
        }
    }

    /**
     * Inner class so it can set the outer params, dividerParams and minimumPrice fields and use
     * context, bus and fragmentManager.
     */
    class BookPriceViewPresenter extends ViewPresenter<BookPrice> {

        /**
         * Items join the list only while totalSize <= 12, and InfiniteEvent is posted when
         * totalSize reaches 13.
         */
        private final int totalBookSellers = 12;

        @InjectView(R.id.fragment_book_sellers_container) LinearLayout container;
        @InjectView(R.id.fragment_product_description_other_sellers_list) LinearLayout otherSellersList;
        @InjectView(R.id.fragment_book_sellers_footer) TextViewRoboto footer;
        @InjectView(R.id.fragment_book_sellers_best_price_value) TextViewRoboto bestPrice;

        private ArrayList<BookPrice> priceListings = new ArrayList<>();
        /**
         * True while every row is expanded and the footer reads show less.
         */
        private boolean         dropped    = false;
        /**
         * Child index for the next row during updateItems; it advances by two per row because each
         * row is followed by a divider.
         */
        private int             insertIndex = 0;
        /**
         * Counts presented items with a non-zero price; setVisibility uses it to bound the range
         * of children it changes.
         */
        private int             listingsSize = 0;
        /**
         * Counts every presented item, including null or "0" prices.
         */
        private int             totalSize = 0;

        public BookPriceViewPresenter(View view) {
            ButterKnife.inject(this, view);
            // All rows share these two params instances, which are stored on the outer presenter.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            footer.setVisibility(View.GONE);
            bestPrice.setVisibility(View.GONE);
        }

        @Override
        protected void doPresent(BookPrice data) {


            // A null or "0" price counts as no offer: it skips the best-price and list updates but
            // still counts toward totalSize. Any other price must parse as an int for
            // Integer.valueOf.
            if(data.getPrice()!=null && !data.getPrice().equals("0")){
                // Example: with a minimum of "250" and a new price of "199", 250 compared to 199
                // is > 0, so 199 becomes the best price; an equal price leaves the minimum
                // unchanged.
                if(minimumPrice==null || Integer.valueOf(minimumPrice).compareTo(Integer.valueOf(data.getPrice())) > 0){

                    minimumPrice = data.getPrice();
                    bestPrice.setText(minimumPrice);
                    if(bestPrice.getVisibility() == View.GONE){
                        bestPrice.setVisibility(View.VISIBLE);
                    }
                }
                listingsSize++;

                // totalSize starts at 0, so items one through thirteen qualify. Later priced items
                // still raise listingsSize but never appear in the list.
                if(totalSize <= totalBookSellers){

                    priceListings.add(data);
                    updateItems();
                }
            }

            totalSize++;

            // The footer shows only when the list has more than 6 children, that is, more than
            // three rows, since each row plus its divider is two children. Example: 4 listings
            // give 8 children, so the footer is visible.
            if (otherSellersList.getChildCount() != 0) {
                footer.setVisibility(otherSellersList.getChildCount() > 6 ? View.VISIBLE : View.GONE);
            }

            // totalSize only grows, so this fires once per presenter, on the thirteenth presented
            // item. It puts the footer back to the collapsed "show more" state and notifies the
            // fragment.
            if (totalSize == totalBookSellers + 1) {
                dropped = false;
                footer.setText(context.getString(R.string.show_more_capital));
                bus.post(new InfiniteEvent());
            }
        }

        public void updateItems() {
            // Sorts in place in ascending numeric order, then rebuilds every row from scratch, so
            // the cheapest offer comes first.
            sort(priceListings);

            otherSellersList.removeAllViews();
            insertIndex = 0;
            for (final BookPrice bookPrice : priceListings) {
                if (!bookPrice.getPrice().equals("0")) {
                    BookSellerDetailsItemView sellerDetailsItemView = (BookSellerDetailsItemView) LayoutInflater.from(context).inflate(R.layout.book_sellers_list_item, null, false);
                    sellerDetailsItemView.setContent(bookPrice, bookPrice.getId());
                    sellerDetailsItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each row's listener captures its own BookPrice and opens the details
                            // dialog under DETAILS_TAG.
                            BookSellerDetailsDialogFragment bookSellerDetailsDialogFragment = BookSellerDetailsDialogFragment.createBookSellerDetailsDialogFragment(bookPrice);
                            bookSellerDetailsDialogFragment.show(fragmentManager, DETAILS_TAG);

                        }
                    });
                    View divider = LayoutInflater.from(context).inflate(R.layout.divider, null);

                    // The first three rows get insertIndex 0, 2 and 4, so the fourth row onward
                    // (index 6 and above) and its divider start hidden.
                    if (insertIndex > 5) {
                        sellerDetailsItemView.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }

                    otherSellersList.addView(sellerDetailsItemView, insertIndex, params);
                    // The divider goes right after its row; after the two increments, insertIndex
                    // points two past the row's start.
                    otherSellersList.addView(divider, ++insertIndex, dividerParams);
                    insertIndex++;
                }
            }
        }

        private void sort(ArrayList<BookPrice> items) {
            Collections.sort(items, new Comparator<BookPrice>() {
                @Override
                public int compare(BookPrice s1, BookPrice s2) {
                    // Compares as integers, so "90" sorts before "100", unlike string order.
                    return Integer.valueOf(s1.getPrice()).compareTo(Integer.valueOf(s2.getPrice()));
                }
            });
        }

        /**
         * true hides and false shows children from index 6 (the fourth row) up to
         * listingsSize*2-2. Example: with listingsSize 5, i runs 6 to 8, covering row 4, its
         * divider and row 5, and the last divider at index 9 is left untouched. getChildAt returns
         * null past the end, which the null checks skip.
         */
        public void setVisibility(boolean visibility) {
           if(visibility) {
                for (int i = 6 ; i < listingsSize * 2 - 1 ; i ++) {
                    if (otherSellersList.getChildAt(i) != null) {
                        otherSellersList.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (int i = 6 ; i < listingsSize * 2 - 1 ; i ++) {
                    if (otherSellersList.getChildAt(i) != null) {
                        otherSellersList.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        /**
         * Acts only when there are more than three priced listings. It passes the current dropped
         * flag, so a collapsed list (false) expands and an expanded list (true) collapses. Then it
         * flips the flag and the footer text.
         */
        @OnClick(R.id.fragment_book_sellers_footer) void showMoreClicked() {
            if(listingsSize > 3) {
                if (dropped) {
                    setVisibility(dropped);
                    dropped = false;
                    footer.setText(context.getString(R.string.show_more_capital));
                } else {
                    setVisibility(dropped);
                    dropped = true;
                    footer.setText(context.getString(R.string.show_less_capital));
                }
            }
        }
    }
}
