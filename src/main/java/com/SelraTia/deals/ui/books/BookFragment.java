/*
 * Loads one book for the id in its arguments and shows it through a BookPresenter, while also
 * driving a share menu item and the activity title. onSubscribe asks the book service for the
 * book, wraps each result in BookContent and passes it to ShowBookInfo, which sets the share URL,
 * stores the book, presents it and reveals the content. Cached navigation info is subscribed in
 * onActivityCreated. The title is set only once both the book and the navigation map are present,
 * whichever arrives last. The share URL is kept in a field so that whichever of menu creation and
 * data arrival happens second makes the item visible.
 */
package com.SelraTia.deals.ui.books;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.books.info.BookInfoService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.model.books.BookInfo;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class BookFragment extends BaseFragment {

    @Inject BookInfoService bookInfoService;
    @Inject NavigationInfoProvider navigationInfoProvider;
    @Inject AnalyticsProvider analyticsProvider;

    private String id;
    private BookInfo bookInfo;

    private MenuItem menuItemShare;
    private String shareUrl;
    private Intent shareIntent;
    private ShareActionProvider shareActionProvider;
    private BookPresenter bookPresenter;

    private HashMap<String, Info> navigationInfo;

    /**
     * The id is stored under "product_id", the key onCreate reads back.
     */
    public static BookFragment create(String bookId) {
        Bundle args = new Bundle();
        args.putString("product_id", bookId);
        BookFragment fragment = new BookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the argument the id stays null, and that null is what onSubscribe sends to the
        // service.
        if (getArguments().getString("product_id") != null) {
            id = getArguments().getString("product_id");
        }
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book, null, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // A new presenter is built for each created view, so a recreated view gets fresh view
        // references; its constructor registers it on the bus.
        bookPresenter = new BookPresenter(getView(), getFragmentManager());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The presenter lives with the view, so it leaves the bus with it.
        bookPresenter.clear();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each emission of the cached navigation map goes to setNavigationInfo, which may set the
        // title if the book has already arrived; errors go to the shared error handler.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override public Subscription onSubscribe() {
                return navigationInfoProvider.getCached()
                        .subscribe(new Action1<HashMap<String, Info>>() {
                            @Override
                            public void call(HashMap<String, Info> data) {
                                setNavigationInfo(data);
                            }
                        }, getErrorHandler());
            }
        }));
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_product_description, menu);
        menuItemShare = menu.findItem(R.id.menu_item_share);
        menuItemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                shareProduct();
                return true;
            }
        });
        // Share stays hidden until a non-null URL has arrived; one that arrived before the menu
        // was created is shown now.
        menuItemShare.setVisible(false);

        // The action provider of the same share item receives the share intent in
        // showShareContent; replaying shareUrl here covers data that arrived before the menu
        // existed.
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
        showShareContent(shareUrl);
    }

    /**
     * shareIntent stays null until a non-null URL has reached a created menu, so a click before
     * that does nothing; the event label is the book id.
     */
    private void shareProduct() {
        if (shareIntent != null) {
            analyticsProvider.sendEvent("Books Page", "Share Product", "Share Click", id);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    private void setShareContent(String url) {
        // Kept for onCreateOptionsMenu when the menu does not exist yet.
        shareUrl = url;
        if (url != null) {
            // Sent each time content with a URL arrives (not when the menu is rebuilt), with the URL
            // as its label.
            analyticsProvider.sendEvent("Books Page", "Share Content", "Share Click", url);
        }
        showShareContent(url);
    }

    private void showShareContent(String url) {
        // Without a menu there is nothing to update; the URL waits in shareUrl for
        // onCreateOptionsMenu.
        if (menuItemShare == null) {
            return;
        }
        // A null URL hides the item but leaves any earlier shareIntent in place.
        menuItemShare.setVisible(url != null);

        if (url != null) {
            shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, url);
            shareActionProvider.setShareIntent(shareIntent);
        }
    }

    /**
     * Each subscription makes one request for the current id and maps the result into BookContent
     * before ShowBookInfo handles it.
     */
    @Override public Subscription onSubscribe() {
        return bookInfo(id)
                .map(new BookToData())
                .subscribe(new ShowBookInfo(), getErrorHandler());
    }

    /**
     * Wraps the id in a BaseRequest and returns the service's observable unchanged.
     */
    Observable<BookInfo> bookInfo(String id) {
        BaseRequest request = new BaseRequest(id);
        return bookInfoService.getBookInfo(request);
    }

    public void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        updateTitles();
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
        updateTitles();
    }

    /**
     * Example: a book with subcategory "fiction" whose entry in navigationInfo has a category
     * display text sets that text as the activity title; a missing key, a null display or a
     * detached fragment leaves the title as it was.
     */
    protected void updateTitles() {
        if (bookInfo != null && navigationInfo != null && getActivity() != null) {
            String key = bookInfo.getSubcategory();
            Info categoryData = navigationInfo.get(key);
            if (categoryData != null) {
                String title = categoryData.getCategoryDisplay();
                if (title != null) {
                    getActivity().setTitle(title);
                }
            }
        }
    }

    /**
     * Order matters: the share URL is set first, then setBookInfo may update the title, then the
     * presenter fills the views and showContent reveals them.
     */
    private class ShowBookInfo implements Action1<BookContent> {

        @Override
        public void call(BookContent bookContent) {
            setShareContent(bookContent.bookInfo.getCanonical());
            setBookInfo(bookContent.bookInfo);
            bookPresenter.presentContent(bookContent.bookInfo);
            showContent();
        }
    }

    /**
     * A plain holder around the BookInfo, produced by BookToData in the map step of onSubscribe.
     */
    private static class BookContent {
        private final BookInfo bookInfo;

        private BookContent(BookInfo bookInfo) {
            this.bookInfo = bookInfo;
        }
    }

    private static class BookToData implements Func1<BookInfo, BookContent> {
        @Override
        public BookContent call(BookInfo bookInfo) {
            return new BookContent(bookInfo);
        }
    }
}
