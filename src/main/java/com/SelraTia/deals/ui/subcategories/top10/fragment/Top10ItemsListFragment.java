/*
 * Shows the items of one top-10 list described by a Top10Link. create puts the link into the
 * arguments as a Parcelable, and onCreate reads it back. onSubscribe either reuses the response
 * already carried by the link or fetches items by the link's source through Top10ListService.
 * ShowTop10Info copies the first list's cover onto the link as its banner, passes the link and
 * items to the presenter built in onViewCreated, and then calls showContent.
 */
package com.SelraTia.deals.ui.subcategories.top10.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.top10.Top10ListService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.model.top10.Top10Item;
import com.SelraTia.deals.data.model.top10.Top10List;
import com.SelraTia.deals.data.model.top10.Top10Response;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity;
import com.SelraTia.deals.ui.subcategories.top10.presenter.Top10ItemsPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class Top10ItemsListFragment extends BaseFragment {
    private Top10ItemsPresenter top10ItemsPresenter;

    @Inject
    Top10ListService top10ListService;

    private Top10Link link;

    @Inject
    NavigationInfoProvider navigationInfoProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    public static Top10ItemsListFragment create(Top10Link link) {
        Bundle args = new Bundle();
        args.putParcelable("top_10_link", link);
        Top10ItemsListFragment fragment = new Top10ItemsListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this argument, link keeps its default of null.
        if(getArguments().getParcelable("top_10_link") != null) {
            link = getArguments().getParcelable("top_10_link");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_10_items, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        // When the host is any other activity, the presenter is built with a null activity.
        Top10ItemsActivity activity = null;
        if(getActivity() instanceof Top10ItemsActivity) {
            activity = (Top10ItemsActivity) getActivity();
        }

        top10ItemsPresenter = new Top10ItemsPresenter(getView(), activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is only inflated; this class sets no click handlers on its items.
        inflater.inflate(R.menu.menu_top_ten_items, menu);
    }

    @Override
    public void onAttach(Activity activity) {
        setSkipRetryExecutor(true);
        setSkipResubscriber(true);



        super.onAttach(activity);
    }

    @Override
    public Subscription onSubscribe() {
        // The link source is the list's slug when the link comes from Top10Fragment.
        return top10List(link.getLinkSource()).subscribe(new ShowTop10Info(), getErrorHandler());
    }

    Observable<Top10Response> top10List(String subcategoryName) {
        // A link built by Top10Fragment for a single list already carries the response, and
        // Observable.just emits it once and completes without a request; otherwise items are
        // fetched by source.
        if(link.getTop10Response() == null) {
            return top10ListService.getTop10Items(subcategoryName);
        }
        else {
            return Observable.just(link.getTop10Response());
        }

    }


    private class ShowTop10Info implements Action1<Top10Response> {

        @Override
        public void call(Top10Response top10Content) {

            ArrayList<Top10Item> items = top10Content.getItems();

            // The response has to hold at least one list, because get(0) reads the first one.
            Top10List information = top10Content.getTop10Lists().get(0);
            String coverImage = information.getCover();

            // This overwrites the banner on the same link object read from the arguments, so the
            // presenter sees the cover from the current response.
            link.setBanner(coverImage);
            top10ItemsPresenter.presentContent(link, items);
            showContent();
        }
    }


}
