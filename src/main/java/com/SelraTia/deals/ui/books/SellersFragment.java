/*
 * Fragment that lists seller prices for a single book. create puts the book id into the arguments.
 * onCreate registers on the bus and builds a BookPricePager for that id. onViewCreated makes a
 * SellersPresenter over the view and subscribes to the pager's resource stream, passing each
 * non-null BookPrice to the presenter. onSubscribe calls next on the pager only while it is not
 * yet initialized. InfiniteEvent posts show or hide the loading indicators depending on whether
 * the pager has more. The bus registration made in onCreate is removed in onDestroy.
 */
package com.SelraTia.deals.ui.books;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ShareActionProvider;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.books.price.BookPriceService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.books.BookPricePager;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SellersFragment extends BaseFragment{


    /**
     * Filled by SellersFragment$$InjectAdapter; onCreate uses bus and service right away, so
     * injection has to happen before it.
     */
    @Inject AnalyticsProvider analyticsProvider;
    @Inject Bus bus;
    @Inject BookPriceService service;

    /**
     * Bound by SellersFragment$$ViewInjector; these are null before view injection and after
     * reset, and onInfiniteEvent dereferences them.
     */
    @InjectView(R.id.book_sellers_list_progress) ProgressBar progressBar;
    @InjectView(R.id.book_sellers_list_price_progress) ProgressBar priceProgressBar;
    @InjectView(R.id.book_sellers_list_progress_text) TextViewRoboto progressText;

    private String seller;
    private String id;
    private BookPrice bookPrice;
    private ArrayList<Info> navigationInfo;
    private SellersPresenter sellersPresenter;
    /**
     * Built in onCreate from the argument id; both the stream subscription and onSubscribe read
     * it, so both depend on onCreate having run.
     */
    BookPricePager pager;
    private ShareActionProvider shareActionProvider;
    private Intent shareIntent;
    private MenuItem menuItemShare;

    public static SellersFragment create(String bookId) {
        Bundle bundle = new Bundle();
        // The "product_id" key is the one onCreate reads back.
        bundle.putString("product_id", bookId);
        SellersFragment fragment = new SellersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
        // If the argument is absent, id stays null and the pager is still built with that null id.
        if (getArguments().getString("product_id") != null) {
            id = getArguments().getString("product_id");
        }
        pager = new BookPricePager(service, id);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_sellers, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // A new presenter is made every time the view is created, so its per-merchant state starts
        // empty for each new view.
        sellersPresenter = new SellersPresenter(getView(), getFragmentManager());
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return pager.getResourceStream().subscribe(new Action1<BookPrice>() {
                    @Override
                    public void call(BookPrice bookPrice) {
                        // Null items are not presented, but showContent still runs, so the loading
                        // state ends either way.
                        if (bookPrice != null) {
                            sellersPresenter.presentContent(bookPrice);
                        }
                        showContent();
                    }
                }, getErrorHandler());
            }
        }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Once the pager reports it is initialized, this returns null, so later calls do not request
     * another page through this path.
     */
    @Override
    public Subscription onSubscribe() {
        return pager.isInitialized()? null : pager.next();
    }

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent event){
        if (pager.hasMore())  {
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);

        }
        else {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            priceProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // fragment.
        bus.unregister(this);
    }

}
