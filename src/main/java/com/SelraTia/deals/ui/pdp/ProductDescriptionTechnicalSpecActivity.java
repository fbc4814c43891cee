/*
 * Shows a product's technical specifications. start passes the product id; onCreate restores it,
 * sets up the toolbar and shows progress. onSubscribe adds TechnicalSpecFragment, switches to
 * content, fetches the ProductDescription for the id and stores it in specsProvider. The fragment
 * gets its data through specsProvider, not by direct hand-off.
 */
package com.SelraTia.deals.ui.pdp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.base.BaseSubscriptionActivity;
import com.SelraTia.deals.ui.pdp.fragment.OverviewFragment;
import com.SelraTia.deals.ui.pdp.fragment.TechnicalSpecFragment;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class ProductDescriptionTechnicalSpecActivity extends BaseSubscriptionActivity {

    private static final String PRODUCT_ID = "base_request";

    private String id;

    /**
     * Injected by ProductDescriptionTechnicalSpecActivity$$InjectAdapter, which assigns both
     * fields and then injects the superclass.
     */
    @Inject
    ProductDescriptionService nonComparableSpecs;

    @Inject
    SpecsProvider specsProvider;


    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ProductDescriptionTechnicalSpecActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PRODUCT_ID, id);
        context.startActivity(intent);
        Log.d("start", "start");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the other product screens, super.onCreate runs before the id is read, and no
        // createFragment depends on it.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            id = savedInstanceState.getString(PRODUCT_ID);
        } else {
            id = getIntent().getStringExtra(PRODUCT_ID);
        }

        // The id must contain "e:" or "f:", so "f:12" is kept while null closes the screen. finish
        // only schedules closing, so the rest of onCreate still runs.
        if (!(id != null && (id.contains("e:") || id.contains("f:")))) {
            finish();
        }
        // The toolbar is made the support action bar before actionBarHandler wraps it, so the
        // handler's action bar exists for the up-arrow and title setup.
        setContentView(R.layout.activity_product_description_technical_spec);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Specifications");
        }
        Log.d("oncreate", "onCreate");
        showProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (id != null) {
            outState.putString(PRODUCT_ID, id);
        }
        Log.d("onsaveInstance", "onsaveInstance");
    }

    @Override
    public Subscription onSubscribe() {
        // The fragment is added and content is shown inside flatMap, before the request returns,
        // so the screen leaves progress as soon as the id is processed.
        return Observable.just(id)
                .flatMap(new Func1<String, Observable<? extends ProductDescription>>() {
                    @Override
                    public Observable<? extends ProductDescription> call(String s) {
                        setupFragments();
                        showContent();
                        return nonComparableSpecs.getProductDescription(new BaseRequest(s));

                    }
                })

                .subscribe(new Action1<ProductDescription>() {
                    @Override
                    public void call(ProductDescription productDescription) {
                        // Each ProductDescription received is stored in specsProvider; errors go
                        // to getErrorHandler instead of this callback.
                        specsProvider.setProductDescription(productDescription);
                    }
                }, getErrorHandler());
    }

    private void setupFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The container check avoids adding a second fragment when the FragmentManager has already
        // restored one, for example after rotation.
        if (fragmentManager.findFragmentById(R.id.activity_tech_spec_container) == null) {


            fragmentManager.beginTransaction()
                    .add(R.id.activity_tech_spec_container, createTechnicalSpecFragment(id))
                    .commit();
        }
    }

    protected void onUpPresses() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id shadows the product id field and holds a menu item id.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onUpPresses();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private Fragment createOverviewFragment(String id) {
        return OverviewFragment.create(id);
    }

    /**
     * setUpdateFlag is called on the new fragment before it is returned and added to the
     * container.
     */
    private Fragment createTechnicalSpecFragment(String id) {
        TechnicalSpecFragment fragment = TechnicalSpecFragment.create(id);
        fragment.setUpdateFlag();
        return fragment;
    }

}
