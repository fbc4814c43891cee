/*
 * Screen that shows the books of one subcategory in a grid or list fragment. onCreate reads the
 * SubcategoryLink from the intent, shares it through SubcategoryLinkProvider and builds a pager
 * whose item stream the fragments read via getItemsStream. It also registers two subscription
 * handlers: one for cached navigation info and one for the first page. onStart subscribes those
 * handlers and onStop unsubscribes them, so loading follows visibility. The title comes from the
 * navigation map, looked up by the current category, which a data page can replace. onSubscribe is
 * the retry path: it resets the pager stream and resubscribes every handler.
 */
package com.SelraTia.deals.ui.books.subcategory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.books.listpage.BooksService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.books.SubcategoryBookPager;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.SelraTia.deals.ui.base.SingleSubscriptionRetryExecutor;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.books.subcategory.fragment.BooksGridViewFragment;
import com.SelraTia.deals.ui.books.subcategory.fragment.BooksListViewFragment;
import com.SelraTia.deals.ui.category.CategoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class BookSubcategoryActivity extends BaseReplaceFragmentActivity
        implements SingleSubscriptionHandler.Subscriber {

    public static final String BOOK_LIST_FRAGMENT = "BOOK_LIST_FRAGMENT";
    public static final String BOOK_GRID_FRAGMENT = "BOOK_GRID_FRAGMENT";

    /**
     * The intent carries the link and its source. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start the screen.
     */
    public static void start(Context context, SubcategoryLink subcategoryLink) {
        Intent intent = new Intent(context, BookSubcategoryActivity.class);
        intent.putExtra("subcategory_link", subcategoryLink);
        intent.putExtra("link_handler_source", subcategoryLink.getLinkSource());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SubcategoryLinkProvider subcategoryLinkProvider;
    @Inject
    NavigationInfoProvider navigationInfoProvider;
    @Inject
    BooksService service;
    /**
     * Assigned in onCreate. getItemsStream, onInfiniteEvent and onSubscribe all go through it.
     */
    SubcategoryBookPager pager;


    private SubcategoryLink subcategoryLink;
    private Context context;
    /**
     * Key into navigationInfo for the title and the analytics label. It starts as the link's
     * category and is replaced when a loaded page carries its own link.
     */
    private String category;
    /**
     * A set, so attaching the same handler twice keeps one entry. Iteration order is unspecified.
     */
    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();
    /**
     * Not in handlers. It is wrapped by the retry executor, so a retry ends in this activity's
     * onSubscribe.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);
    private HashMap<String, Info> navigationInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subcategoryLink = getIntent().getParcelableExtra("subcategory_link");
        setContentView(R.layout.activity_subcategory);
        // Installed before any handler subscribes, so a failed load can already be retried.
        setRetryExecutor();
        context = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());

        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
            // A transparent drawable fills the icon slot, so nothing visible appears beside the up
            // arrow.
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        if (subcategoryLink.getCategoryName() != null) {
            setTitle(subcategoryLink.getCategoryName());
        }

        // Published before any fragment is created, so fragments reading the provider see this
        // link.
        subcategoryLinkProvider.setSubcategoryLink(subcategoryLink);
        category = subcategoryLink.getCategory();

        pager = new SubcategoryBookPager(service, subcategoryLink) {
            @Override
            protected void processData(AutoProductBooksData data) {
                // Only a page that carries its own link changes the category. The title is then
                // recomputed and the page's alert data is passed on to BaseAlertActivity.
                if (data.getSubcategoryLink() != null) {
                    category = data.getSubcategoryLink().getCategory();
                    updateTitle();
                    BaseAlertActivity.start(context, data.getAlertDialogData());
                }
            }
        };

        // Registering only adds the handler; onStart does the first subscription.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider.getCached().subscribe(new Action1<HashMap<String, Info>>() {
                    @Override
                    public void call(HashMap<String, Info> data) {
                        setNavigationInfo(data);
                    }
                }, getErrorHandler());
            }
        }));
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                // The handler keeps the subscription for the page request, so onStop can cancel
                // it.
                return pager.next();
            }
        }));

        // Grid is the default view. After recreation the fragment manager restores whichever
        // fragment was showing, so none is added again.
        if (savedInstanceState == null) {
            setFragmentAction(BOOK_GRID_FRAGMENT);
        }
    }

    /**
     * BehaviorSubject replays the latest list to a new subscriber, so a newly shown grid or list
     * fragment gets the items already loaded.
     */
    public BehaviorSubject<ArrayList<Book>> getItemsStream() {
        return pager.getResourceStream();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (category != null) {
            // Sent on every start with the current category, so after a page changed it the new
            // category is reported.
            analyticsProvider.sendScreenName("Subcategory List Page", category);
        }
        for (SingleSubscriptionHandler handler : handlers) handler.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();

        for (SingleSubscriptionHandler handler : handlers) handler.unsubscribe();
    }

    public void attach(SingleSubscriptionHandler handler) {
        handlers.add(handler);
    }

    public void detach(SingleSubscriptionHandler handler) {
        handlers.remove(handler);
    }

    @Override
    protected void createFragmentActionsList() {
        // The keys match the constants that setFragmentAction receives, e.g. BOOK_GRID_FRAGMENT in
        // onCreate selects the grid action.
        actionsMap.put(BOOK_GRID_FRAGMENT, new BookGridViewFragmentAction());
        actionsMap.put(BOOK_LIST_FRAGMENT, new BookListViewFragmentAction());
    }

    protected void onUpPresses() {
        // When this screen is the only one in its task, leaving would exit the app, so
        // CategoryActivity is started first. finish runs in every case.
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home; other items fall through to the
        // base class.
        if (id == android.R.id.home) {
            onUpPresses();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected int getFragmentContainerView() {
        return R.id.activity_subcategory_container;
    }

    /**
     * Each infinite-scroll event asks the pager for the following page.
     */
    public void onInfiniteEvent(InfiniteEvent event) {
        pager.next();
    }

    private class BookListViewFragmentAction extends ShowFragmentAction {
        private BookListViewFragmentAction() {
            super(BOOK_LIST_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new BooksListViewFragment();
        }
    }

    private class BookGridViewFragmentAction extends ShowFragmentAction {
        private BookGridViewFragmentAction() {
            super(BOOK_GRID_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new BooksGridViewFragment();
        }
    }

    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;
        // The map may arrive before or after pager data, so the title is recomputed on both paths.
        updateTitle();
    }

    protected void updateTitle() {
        // Navigation info may not have arrived yet when pager data comes in
        Info info = navigationInfo != null ? navigationInfo.get(category) : null;
        if (info != null) {
            if (actionBarHandler.get().getActionBar() != null) {
                actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
            }

            // Stays empty when there is no display name, so setTitle("") then clears the title
            // rather than keeping the old one.
            String title = "";
            String subtitle = null;

            if (info.getCategoryDisplay() != null) {
                title = info.getCategoryDisplay();
            }

            // An empty parent name counts as missing. A parent "fiction" becomes the subtitle
            // "FICTION" under the category title.
            if (info.getParentDisplay() != null && !info.getParentDisplay().isEmpty()) {
                subtitle = info.getParentDisplay().toUpperCase();
            }

            if (subtitle != null) {
                setTitleWithSubtitle(title, subtitle);
            } else {
                setTitle(title);
            }
        }
    }

    @Override
    public Subscription onSubscribe() {
        // Resetting first lets resubscribed handlers refill a fresh stream. The returned
        // subscription does nothing because the real work lives in the other handlers; its
        // isUnsubscribed always answers false.
        pager.resetStream();
        for (SingleSubscriptionHandler handler : handlers) handler.resubscribe();
        return new Subscription() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    protected void setRetryExecutor() {
        BaseActivity baseActivity = BaseActivity.get(this);
        // The base activity's retry goes through mainSubscriptionHandler, which calls back into
        // onSubscribe here.
        baseActivity.setRetryExecutor(new SingleSubscriptionRetryExecutor(mainSubscriptionHandler));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated default menu visible.
        getMenuInflater().inflate(R.menu.menu_default, menu);
        return true;
    }
}
