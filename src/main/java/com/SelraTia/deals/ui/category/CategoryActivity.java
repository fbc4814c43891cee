/*
 * Hosts the page for one category link in a single fragment. start puts the link and its source
 * into an intent, using either the given link or a fixed default, and opens this activity.
 * onCreate reads that link back and finishes if it is missing. For actions containing "l1" or "l2"
 * it subscribes to cached navigation info so the title can become the category's display name.
 * onStart and onStop pair app indexing with an optional sibling subscription.
 */
package com.SelraTia.deals.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.homescreen.HomePageFragment;
import com.crashlytics.android.Crashlytics;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CategoryActivity extends SingleFragmentActivity {
    private SingleSubscriptionHandler navigationInfoSubscriptionHandler;
    private SingleSubscriptionHandler categorySiblingsSubscriptionHandler;


    @Inject
    protected CategoryService categoryService;
    @Inject
    NavigationListProvider navigationListProvider;
    @Inject
    NavigationInfoProvider navigationInfoProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    private String indexTitle;
    private Uri indexWebUrl;
    private Uri indexAppUri;
    private CategoryLink categoryLink;
    private CategoryDropdownAdapter adapter;

    public static void start(Context context, CategoryLink categoryLink) {
        Intent intent = new Intent(context, CategoryActivity.class);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP with SINGLE_TOP
        // brings an existing instance forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("category_link", categoryLink);
        intent.putExtra("link_handler_source", categoryLink.getLinkSource());
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fallback link for callers with no link; as in the other overload, its source is read
        // from the link itself.
        CategoryLink categoryLink = new CategoryLink("l1_page", "deals",null);
        intent.putExtra("category_link",categoryLink);
        intent.putExtra("link_handler_source", categoryLink
                .getLinkSource());
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrySnackBar = new RetrySnackBar(R.id.toolbar_container);
        // Without a category_link extra there is nothing to show, so the activity finishes and
        // returns before the null categoryLink is used below.
        if(getIntent().getParcelableExtra("category_link") != null){
            categoryLink = getIntent().getParcelableExtra("category_link");
        }else{
            Log.i("CategoryActivity", "Create & Finish");
            finish();
            return;
        }
        if(categoryLink.getCategoryName() != null){
            setTitle(categoryLink.getCategoryName());
        }

        // Only actions containing "l1" or "l2" look up a display name; any other action keeps the
        // title set above.
        if(categoryLink.getAction().contains("l1") || categoryLink.getAction().contains("l2")) {
            navigationInfoSubscriptionHandler = new SingleSubscriptionHandler(new SingleSubscriptionHandler
                    .Subscriber() {
                @Override
                public Subscription onSubscribe() {
                    // getCached is subscribed inside the handler callback, so the handler holds
                    // the returned Subscription. A null map is ignored, and errors are logged to
                    // Crashlytics instead of crashing the activity.
                    return navigationInfoProvider
                            .getCached().subscribe
                                    (new Action1<HashMap<String, Info>>() {
                                        @Override
                                        public void call(HashMap<String, Info> stringInfoHashMap) {
                                            if (stringInfoHashMap != null) {
                                                updateTitle(categoryLink, stringInfoHashMap);
                                            }
                                        }

                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable t) {
                                            Crashlytics.logException(t);
                                        }
                                    });
                }
            });
            navigationInfoSubscriptionHandler.subscribe();
        }

    }

    @Override
    protected Fragment createFragment() {
        // Reads the intent extra directly rather than the categoryLink field, so it does not
        // depend on onCreate having set that field.
        return HomePageFragment.create(((CategoryLink) getIntent().getParcelableExtra("category_link")).getCategory());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The sibling handler is subscribed only if it has been set; otherwise only app indexing
        // starts.
        if(categorySiblingsSubscriptionHandler != null){
            categorySiblingsSubscriptionHandler.subscribe();
        }
        recordAppIndexing(indexTitle, indexWebUrl, indexAppUri);
    }

    @Override
    protected void onStop() {
        // Indexing ends before the superclass stop, which mirrors onStart, where it begins after
        // the superclass start.
        endRecordAppIndexing();
        super.onStop();
        if (categorySiblingsSubscriptionHandler != null) {
            categorySiblingsSubscriptionHandler.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (categorySiblingsSubscriptionHandler != null) {
            categorySiblingsSubscriptionHandler.unsubscribe();
        }
    }

    /**
     * Looks up the link's category in the map. On a hit it stores the display name on the link
     * and, if an action bar exists, shows that name as the title. With no entry for the category,
     * nothing changes.
     */
    public void updateTitle(CategoryLink categoryLink, HashMap<String, Info> stringInfoHashMap){
        Info info = stringInfoHashMap.get(categoryLink.getCategory());
        if(info != null) {
            categoryLink.setCategoryName(info.getCategoryDisplay());
        }
        if (info != null && actionBarHandler.get().getActionBar()!=null) {
            actionBarHandler.get().setTitleText(info.getCategoryDisplay());
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu in the inherited field, then inflates menu_default and refreshes the
        // notification count; returning true shows the menu.
        this.menu = menu;
        this.getMenuInflater().inflate(R.menu.menu_default, menu);
        updateNotificationWithCount();
        return true;
    }
}
