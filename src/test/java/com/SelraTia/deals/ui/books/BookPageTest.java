package com.SelraTia.deals.ui.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.categories.books.BookPricePager;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.view.BookSellerDetailsDialogView;
import com.SelraTia.deals.ui.view.BookSellerDetailsItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

/** A book's page: its info, its sellers cheapest first with a way to each store, its details and related books. */
@RunWith(RobolectricTestRunner.class)
public class BookPageTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    private static BookActivity openBook(String id, final int sellers) {
        // a book link carries no "comparables" flag
        LinkHandler.followLink(new Link("pdp", null, id), RuntimeEnvironment.getApplication());
        final BookActivity page = AppDriver.follow(5000);
        ((ViewPager) page.findViewById(R.id.base_book_viewpager)).setCurrentItem(1);
        assertTrue("sellers", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sellerRows(page).size() == sellers;
            }
        }, 15000));
        return page;
    }

    private static List<BookSellerDetailsItemView> sellerRows(BookActivity page) {
        List<BookSellerDetailsItemView> rows = new ArrayList<BookSellerDetailsItemView>();
        ViewGroup list = (ViewGroup) page.findViewById(R.id.fragment_product_description_other_sellers_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof BookSellerDetailsItemView) {
                rows.add((BookSellerDetailsItemView) list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bookPageShowsInfoSellersAndRelatedBooks() {
        final BookActivity page = openBook("b:9001", 5);
        // the info comes on its own request, which may answer after the sellers
        assertTrue("info", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(page.getWindow().getDecorView(), R.id.fragment_book_title).length() > 0;
            }
        }, 15000));
        assertEquals("The Monsoon Letters", text(page.getWindow().getDecorView(), R.id.fragment_book_title));
        assertEquals("Radhika Menon", text(page.getWindow().getDecorView(), R.id.fragment_book_author));

        // sellers cheapest first; the first three show until "show more"
        List<BookSellerDetailsItemView> rows = sellerRows(page);
        List<String> prices = new ArrayList<String>();
        for (BookSellerDetailsItemView row : rows) {
            prices.add(text(row, R.id.other_sellers_list_item_best_price_value));
        }
        assertEquals(Arrays.asList("149", "279", "289", "299", "325"), prices);
        assertEquals("149", text(page.getWindow().getDecorView(), R.id.fragment_book_sellers_best_price_value));
        assertEquals(View.VISIBLE, rows.get(2).getVisibility());
        assertEquals(View.GONE, rows.get(3).getVisibility());
        TextView footer = (TextView) page.findViewById(R.id.fragment_book_sellers_footer);
        assertEquals(View.VISIBLE, footer.getVisibility());
        footer.performClick();
        assertEquals(View.VISIBLE, rows.get(3).getVisibility());
        assertEquals(View.VISIBLE, rows.get(4).getVisibility());
        assertEquals(page.getString(R.string.show_less_capital), footer.getText().toString());

        // buying from the cheapest seller opens its store link
        rows.get(0).findViewById(R.id.other_sellers_list_buy_button).performClick();
        Intent store = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://127.0.0.1:8490/go/amazonkindle/9789350000011?ref=book&email=&android=true", store.getDataString());

        // details: key facts, the review and related books (same author first)
        ((ViewPager) page.findViewById(R.id.base_book_viewpager)).setCurrentItem(2);
        assertTrue("related books", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewGroup related = (ViewGroup) page.findViewById(R.id.fragment_book_similar_products);
                return related.getChildCount() > 0;
            }
        }, 15000));
        assertTrue(text(page.getWindow().getDecorView(), R.id.fragment_book_review).startsWith("A tender story told through letters"));
        List<String> related = new ArrayList<String>();
        ViewGroup books = (ViewGroup) page.findViewById(R.id.auto_product_books_view_container);
        for (int i = 0; i < books.getChildCount(); i++) {
            related.add(text(books.getChildAt(i), R.id.product_box_book_title));
        }
        assertEquals(Arrays.asList("The Tea Planter's Daughter", "Midnight at Marine Drive", "Seven Kingdoms of Sand"), related);
    }

    @Test
    public void aTapOnTheBookPictureOpensOneGalleryAfterTheInfoViewIsRebuilt() {
        final BookActivity page = openBook("b:9003", 3);
        AppDriver.rebuildView(AppDriver.fragment(page.getSupportFragmentManager(), BookFragment.class));
        ((ViewPager) page.findViewById(R.id.base_book_viewpager)).setCurrentItem(0);
        assertTrue("picture", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewPager picture = (ViewPager) page.findViewById(R.id.fragment_book_image_pager);
                return picture.getAdapter() != null && picture.isShown() && picture.getWidth() > 0;
            }
        }, 15000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AppDriver.touch(page, page.findViewById(R.id.fragment_book_image_pager));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, AppDriver.countStarted(ImagePagerActivity.class));
    }

    @Test
    public void threeSellersNeedNoShowMore() {
        BookActivity page = openBook("b:9003", 3);
        for (BookSellerDetailsItemView row : sellerRows(page)) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertEquals(View.GONE, page.findViewById(R.id.fragment_book_sellers_footer).getVisibility());
    }

    @Test
    public void sellerWithoutShippingFigureShowsRowAndDialog() {
        BookActivity page = openBook("b:9003", 3);
        BookPrice offer = new BookPrice();
        offer.setId("b:9003");
        offer.setPrice("250");
        offer.setShippingCost("NA");
        offer.setDelivery("2-3 days");
        BookSellerDetailsItemView row = (BookSellerDetailsItemView) LayoutInflater.from(page).inflate(R.layout.book_sellers_list_item, null, false);
        row.setContent(offer, offer.getId());
        assertEquals("NA", text(row, R.id.other_sellers_list_item_shipping));
        BookSellerDetailsDialogView dialog = (BookSellerDetailsDialogView) LayoutInflater.from(page).inflate(R.layout.fragment_dialog_book_seller_details, null, false);
        dialog.setContent(offer, (BookSellerDetailsDialogView.DialogDismisser) null);
        assertEquals("250", text(dialog, R.id.fragment_dialog_book_seller_details_total_amount));
    }

    /** One seller's request fails: the other sellers' prices still reach the list. */
    @Test
    public void oneFailingSellerKeepsTheOthersPrices() {
        BookPricePager pager = new BookPricePager(null, "b:9001") {
            @Override
            protected Observable<BookPrice> request(String seller) {
                if ("amazon".equals(seller)) {
                    return Observable.error(new RuntimeException("timeout"));
                }
                BookPrice price = new BookPrice();
                price.setMerchant(seller);
                return Observable.just(price);
            }
        };
        final List<String> merchants = new ArrayList<String>();
        pager.getResourceStream().subscribe(new Action1<BookPrice>() {
            @Override
            public void call(BookPrice price) {
                if (price != null) {
                    merchants.add(price.getMerchant());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
            }
        });
        pager.next();
        assertTrue(merchants.toString(), merchants.containsAll(Arrays.asList("flipkart", "uread", "snapdeal")));
    }
}
