/*
 * Product page for an item that is not a comparable product. The product id and Link come from
 * saved state or from the starting intent, and an id without "f:" ends the activity. Two server
 * loads run: the product itself, through the base class's onSubscribe, and its specs, through
 * specsHandler, which is attached in onCreate. Both results are pushed into BehaviorSubjects that
 * child fragments can read. The first product result records recent-view and recommendation
 * entries, keeps the canonical link for sharing and adds NonComparableFragment. The share menu
 * item is visible only while a canonical link is known.
 */
package com.SelraTia.deals.ui.pdp.non;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.non.NonComparableService;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.profile.RecommForYouProvider;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.non.NonComparable;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.base.BaseSubscriptionActivity;
import com.SelraTia.deals.ui.base.TabLayoutFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class NonComparableActivity extends BaseSubscriptionActivity {

    @Inject
    RecentViewsProvider recentViewsProvider;

    @Inject
    RecommForYouProvider recommForYouProvider;

    @Inject
    NonComparableService nonComparableService;

    @Inject
    ProductDescriptionService productDescriptionService;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    SpecsProvider specsProvider;

    private String id;
    private String subcategory;

    /**
     * A BehaviorSubject replays its latest value to new subscribers. A fragment added after the
     * product arrives therefore still receives it.
     */
    private BehaviorSubject<NonComparable> nonComparbleSubject = BehaviorSubject.create();
    private BehaviorSubject<ProductDescription> productDescriptionSubject = BehaviorSubject.create();
    Link link;
    private String canonical;
    private MenuItem menuItemShare;
    private Intent shareIntent;
    private ShareActionProvider shareActionProvider;


    /**
     * Specs are loaded through a separate subscription from the main product request. On failure,
     * null is pushed into both the subject and specsProvider, so listeners get an explicit "no
     * specs" value instead of nothing.
     */
    SingleSubscriptionHandler specsHandler = new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
        @Override
        public Subscription onSubscribe() {
            return nonComparableSpecs(id)
                    .subscribe(new Action1<ProductDescription>() {
                        @Override
                        public void call(ProductDescription productDescription) {
                            productDescriptionSubject.onNext(productDescription);
                            specsProvider.setProductDescription(productDescription);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            productDescriptionSubject.onNext(null);
                            specsProvider.setProductDescription(null);
                        }
                    });
        }
    });

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. The whole Link is passed
     * as a parcelable under "subcategory", and link must not be null because its id and source are
     * read here.
     */
    public static void start(Context context, Link link) {
        final Intent intent = new Intent(context, NonComparableActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("product_id",link.getId());
        intent.putExtra("link_handler_source",link.getLinkSource());
        intent.putExtra("subcategory",link);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, so a recreated activity keeps the id it
        // had.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("product_id");
            link = savedInstanceState.getParcelable("subcategory");
        } else {
            id = getIntent().getStringExtra("product_id");
            link = getIntent().getParcelableExtra("subcategory");
        }

        // The id must contain "f:". For example, "f:123" continues, while "123" or a missing id
        // calls finish().
        if (id == null || !id.contains("f:"))
            finish();


        // id and link are read before super.onCreate runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);

        setRetryExecutor();

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());

        // Clears the icon with a transparent drawable, turns off the custom title, shows the up
        // arrow and removes elevation.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setElevation(0);
        }

        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Registers the specs load with the base class alongside the main subscription from
        // onSubscribe.
        attach(specsHandler);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (id != null) {
            outState.putString("product_id", id);
        }
    }

    /**
     * Called by the base class. Success goes to publishContent and errors go to the base error
     * handler.
     */
    @Override
    public Subscription onSubscribe() {
        return nonComparable(id)
                .subscribe(publishContent, getErrorHandler());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_description, menu);

        // Starts hidden. onPrepareOptionsMenu shows the item once a canonical link exists.
        menuItemShare = menu.findItem(R.id.menu_item_share);
        menuItemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                shareProduct();
                return true;
            }
        });
        menuItemShare.setVisible(false);

        // The same menu item also supplies the ShareActionProvider that setShareContent fills.
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // canonical is null until the first product result, so the share item stays hidden until
        // then.
        setShareContent(canonical);
        return true;
    }

    /**
     * Needs menuItemShare and shareActionProvider from onCreateOptionsMenu. It sends an analytics
     * event on every call with a non-null link, that is, on each menu preparation after load.
     */
    public void setShareContent(final String link) {
        menuItemShare.setVisible(link != null);

        if (link != null) {
            shareIntent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, link);

            shareActionProvider.setShareIntent(shareIntent);
            analyticsProvider.sendEvent("Non-Comparable PDP Page", "Share Content", "Share Click", link);
        }
    }

    private void shareProduct() {
        // shareIntent exists only after setShareContent received a link, so a tap before then does
        // nothing.
        if (shareIntent != null) {
            analyticsProvider.sendEvent("Non-Comparable PDP Page", "Share Product", "Share Click", id);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    private void setupFragment(){
        // Adds the fragment only when the container is empty. A restored fragment is therefore not
        // stacked with a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container)==null)
                getSupportFragmentManager().beginTransaction().add(R.id.container,createPriceFragment()).commit();
    }


    /**
     * Protected, so a subclass can supply a different fragment for the container.
     */
    protected TabLayoutFragment createPriceFragment() {
        return NonComparableFragment.create(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every onStart, including returns to the page, not only on first creation.
        analyticsProvider.sendScreenName("PDP",id);
    }

    private Observable<NonComparable> nonComparable(String id) {
        return nonComparableService.getNonComparable(new BaseRequest(id));
    }

    private Observable<ProductDescription> nonComparableSpecs(String id) {
        return productDescriptionService.getProductDescription(new BaseRequest(id));
    }

    public BehaviorSubject<NonComparable> getNonComparableSubject() {
        return nonComparbleSubject;
    }


    /**
     * wasCreated makes only the first emission count. Later emissions do not update canonical or
     * the subject, and do not add entries or fragments again.
     */
    private Action1<NonComparable> publishContent = new Action1<NonComparable>() {
        boolean wasCreated = false;
        @Override
        public void call(NonComparable nonComparable) {

            if(!wasCreated){
                NonComparableActivity.this.canonical = nonComparable.getCanonical();
                nonComparbleSubject.onNext(nonComparable);

                // subcategory is read before the recommendation entry is added below, which uses
                // it together with the price.
                subcategory = nonComparable.getSubcategory();
                recentViewsProvider.addRecentViewElement(id);
                recentViewsProvider.store();
                recommForYouProvider.addRecommForYouViewElement(id,"false",subcategory,nonComparable.getPrice());
                recommForYouProvider.store();

                // Runs after the subject has its value, so the new fragment can read the product
                // immediately.
                setupFragment();

                wasCreated = true;

            }
        }
    };

    public BehaviorSubject<ProductDescription> getProductDescriptionSubject() {
        return productDescriptionSubject;
    }

    /**
     * Handles the up button here and defers every other item to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        boolean result = false;

        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            result = true;
        }
        else
            result = super.onOptionsItemSelected(item);

        return result;
    }

    /**
     * Opens CategoryActivity only when this activity is the task root and the base class's
     * shouldGoToMainActivity agrees. It always finishes afterwards.
     */
    protected void onUpPresses() {
        // Return to main activity only if current one was the root activity
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }

        finish();
    }
}
