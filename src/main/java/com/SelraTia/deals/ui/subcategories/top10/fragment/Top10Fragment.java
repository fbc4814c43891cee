/*
 * Shows the top-10 lists of one subcategory as a pager page. create puts the subcategory name into
 * the arguments and sets the page listener, and onCreate reads the name back. onSubscribe asks
 * Top10ListService for that subcategory's lists and hands the response to ShowTop10Info. When
 * exactly one list comes back, a Top10Link is built and passed to the page listener instead of
 * being shown here. Any other count goes to the presenter made in onViewCreated, followed by
 * showContent. The share menu item is created hidden.
 */
package com.SelraTia.deals.ui.subcategories.top10.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.SelraTia.deals.data.api.server.service.top10.Top10ListService;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.model.top10.Top10List;
import com.SelraTia.deals.data.model.top10.Top10Response;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.subcategories.comparables.adapter.SubcategoryPagerAdapter;
import com.SelraTia.deals.ui.subcategories.top10.presenter.Top10SubcategoriesPresenter;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class Top10Fragment extends BaseFragment {

    private Top10SubcategoriesPresenter top10SubcategoriesPresenter;

    @Inject
    Top10ListService top10ListService;
    private String subcategory;
    private SubcategoryPagerAdapter.FragmentPageListener pageListener;

    private MenuItem menuItemShare;
    private Intent shareIntent;
    private ShareActionProvider shareActionProvider;

    private HashMap<String, Info> navigationInfo;

    @Inject
    NavigationInfoProvider navigationInfoProvider;


    /**
     * The listener is kept only in a field, not in the Bundle, so only instances made through this
     * method have one.
     */
    public static Top10Fragment create(String subcategory, SubcategoryPagerAdapter.FragmentPageListener listener) {
        Bundle args = new Bundle();
        args.putString("subcategory", subcategory);
        Top10Fragment fragment = new Top10Fragment();
        fragment.setPageListener(listener);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a subcategory argument the field stays null, and that null is what onSubscribe
        // passes to the service.
        if(getArguments().getString("subcategory") != null) {
            subcategory = getArguments().getString("subcategory");
        }


    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_top_ten, null, false);

        rootView.setBackgroundColor(Color.parseColor("#EEEEEE"));

        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this call onCreateOptionsMenu is never invoked, and the share item and its
        // action provider are never set up.
        setHasOptionsMenu(true);

        // Each new view gets a presenter of its own, so the content is shown on the current view.
        top10SubcategoriesPresenter =  new Top10SubcategoriesPresenter(getView(),getFragmentManager());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        // Both flags are set before super.onAttach, so they are already in place when that call
        // runs.
        setSkipRetryExecutor(true);
        setSkipResubscriber(true);
        super.onAttach(activity);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated each time the options menu is built, and menuItemShare always
        // points at the latest item.
        inflater.inflate(R.menu.menu_product_description, menu);
        menuItemShare = menu.findItem(R.id.menu_item_share);

        // Returning true consumes the click, so the item's own default handling does not run after
        // shareProduct.
        menuItemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                shareProduct();
                return true;
            }
        });

        menuItemShare.setVisible(false);

        // The provider comes from the same share item, so setShareContent can give it the intent
        // used by both sharing routes.
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
    }


    private void shareProduct() {
        // Before any share intent has been built, a click does nothing.
        if(shareIntent != null) {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    public void setPageListener(SubcategoryPagerAdapter.FragmentPageListener pageListener) {
        this.pageListener = pageListener;
    }


    @Override
    public Subscription onSubscribe() {
       // Successful responses go to ShowTop10Info and failures go to BaseFragment's error handler;
       // the returned Subscription is handed back to the caller.
       return top10List(subcategory).subscribe(new ShowTop10Info(), getErrorHandler());

    }

    /**
     * Returns the service's observable unchanged; nothing is cached, so each subscription makes a
     * new request.
     */
    Observable<Top10Response> top10List(String subcategoryName) {
        return top10ListService
                .getTop10Lists(subcategoryName);
    }

    private void setShareContent(String url) {
        // A null url hides the item and leaves any earlier shareIntent in place.
        menuItemShare.setVisible(url != null);

        if(url != null) {
            shareIntent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, url);
            shareActionProvider.setShareIntent(shareIntent);
        }
    }


    private class ShowTop10Info implements Action1<Top10Response> {

        @Override
        public void call(Top10Response top10Content) {
            // Only a count of exactly 1 takes this branch; for example 0 or 3 lists both go to the
            // presenter.
            if (top10Content.getListCount() == 1) {
                // If we have only one top-10 list, open detailed view
                Top10Link link = new Top10Link();
                Top10List top10 = top10Content.getTop10Lists().get(0);
                link.setTitle(top10.getTitle());
                link.setBanner(top10.getCover());
                link.setUserImage(top10.getAvatar());
                link.setUser(top10.getAuthor());
                link.setAction("top10");
                // Carrying the full response lets Top10ItemsListFragment skip the network call and
                // emit it directly.
                link.setTop10Response(top10Content);
                // The slug becomes the link source, which Top10ItemsListFragment uses to fetch
                // items when no response is attached.
                link.setLinkSource(top10.getSlug_name());
                // parseColor gives the opaque ARGB int 0xFF7F8C8D, which is -8418163 as a signed
                // int, so the message holds the string "-8418163".
                link.setMessage(String.valueOf(Color.parseColor("#7F8C8d")));

                // This needs a non-null pageListener, which only create sets.
                pageListener.onSwitchTop10List(link);
            } else {
                top10SubcategoriesPresenter.presentContent(top10Content);
                showContent();
            }
        }
    }


}
