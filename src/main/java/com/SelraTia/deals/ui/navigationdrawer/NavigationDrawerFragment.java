/*
 * Drives the main screen's slide-out drawer. It combines the home page's navigation list with the
 * current user's profile into a DrawerContent for NavigationDrawerPresenter, and it ties an
 * ActionBarDrawerToggle to the host's DrawerLayout. onViewCreated builds the presenter that
 * onSubscribe's subscriber writes into. setUp supplies the layout that isDrawerOpen, toggleDrawer
 * and selectItem act on, and they tolerate it being absent. A row click closes the drawer, tells
 * the host through NavigationDrawerCallbacks, logs an analytics event and opens the target screen,
 * and a LogoutEvent on the global bus restarts MainActivity.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.user.profile.ProfileService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.auth.AuthorizationStatus;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.list.NavigationListProvider;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.DataListNavigation;
import com.SelraTia.deals.data.model.event.LogoutEvent;
import com.SelraTia.deals.data.model.profile.ProfileUser;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerPresenter.DrawerContent;
import com.SelraTia.deals.ui.settings.SettingsActivity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * The main screen's drawer: the category menu of the home page, the profile header, a settings row
 * and the login/logout row (NavigationDrawerPresenter fills them). The host activity must implement
 * NavigationDrawerCallbacks and call setUp once its layout is set.
 */
public class NavigationDrawerFragment extends BaseFragment {

    /**
     * Positions reported to the host for the fixed rows of the drawer.
     */
    public static final int POSITION_PROFILE = 0;
    public static final int POSITION_SETTINGS = 1;

    @Inject
    NavigationListProvider navigationListProvider;
    @Inject
    ProfileService profileService;
    @Inject
    AuthorizationService authorizationService;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    @Named("GlobalBus")
    Bus bus;

    /**
     * Set to the host in onAttach and cleared in onDetach, so selectItem checks it for null before
     * use.
     */
    private NavigationDrawerCallbacks callbacks;
    private NavigationDrawerPresenter navigationDrawerPresenter;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * drawerLayout and fragmentContainerView stay null until setUp runs, and every method that
     * touches them checks for that first.
     */
    private DrawerLayout drawerLayout;
    private View fragmentContainerView;

    @Override
    public void onAttach(Activity activity) {
        // The drawer must not take over the retry button of the main screen's error view.
        setSkipRetryExecutor(true);
        super.onAttach(activity);
        // The cast throws ClassCastException when the host activity does not implement
        // NavigationDrawerCallbacks.
        callbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the drawer toggle see the home (hamburger) button.
        setHasOptionsMenu(true);
        // Registered from onCreate to onDestroy rather than per start and stop, so a logout
        // reaches onLogoutEvent even while the fragment is stopped.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter wraps the fragment's root view; presentContent in onSubscribe writes into
        // it.
        navigationDrawerPresenter = new NavigationDrawerPresenter(getView());
    }

    /**
     * The menu follows the navigation list of the home page (none until that page has loaded) and
     * the header follows the login state: a logged-in user's profile is fetched, a guest gets an
     * empty one.
     */
    @Override
    public Subscription onSubscribe() {
        showContent();
        // combineLatest emits only after both sources have emitted once. startWith(null) therefore
        // lets the profile header appear before the navigation list arrives, and ToDrawerContent
        // turns that null into a null subcategory list. Each later login status is mapped to a
        // profile through flatMap, and every new list or profile re-emits a full DrawerContent.
        Observable<DrawerContent> content = Observable.combineLatest(
                navigationListProvider.observeDataListNavigation().startWith((DataListNavigation) null),
                authorizationService.getAuthorizationStatusObservable().flatMap(new ProfileForStatus()),
                new ToDrawerContent());
        // bindFragment delivers on the main thread and drops items once the fragment is no longer
        // added; errors go to BaseFragment's handler.
        return AndroidObservable.bindFragment(this, content)
                .subscribe(new Action1<DrawerContent>() {
                    @Override
                    public void call(DrawerContent drawerContent) {
                        navigationDrawerPresenter.presentContent(drawerContent);
                    }
                }, getErrorHandler());
    }

    /**
     * Hooks the drawer to the activity's action bar: the home button opens and closes it.
     *
     * @param fragmentId   the id of this fragment in the activity layout
     * @param drawerLayout the DrawerLayout holding it
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // Needs the activity's layout already set, otherwise findViewById returns null and
        // isDrawerOpen and toggleDrawer have no drawer view to act on.
        fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        // The cast requires the host to be a BaseActivity; without a support action bar the home
        // button is left unchanged.
        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The toggle stays registered on the layout, so a callback can come while the
                // fragment is detached and getActivity() would return null.
                if (!isAdded()) {
                    return;
                }
                analyticsProvider.sendEvent("Home Page", "Hamburger Menu", "Open");
                // Invalidating the options menu makes the activity rebuild it for the new open or
                // closed state.
                getActivity().supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().supportInvalidateOptionsMenu();
            }
        };

        // The indicator state is synced once the layout is done.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
        // As a drawer listener the toggle receives slide, open and close events, which drive its
        // indicator and the two overrides above.
        drawerLayout.addDrawerListener(drawerToggle);
    }

    public boolean isDrawerOpen() {
        // Reports false until setUp has supplied the layout.
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    public void toggleDrawer() {
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(fragmentContainerView);
        } else {
            drawerLayout.openDrawer(fragmentContainerView);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            // The toggle is null before setUp; once set, it is told of configuration changes so
            // its indicator stays consistent.
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press and opens or closes the drawer; any other item
        // falls through to the superclass.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After a logout the main screen is started again, as MainActivity.onRestart does on a login
     * change, so that the header, tabs and saves are a guest's.
     */
    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // The current activity is finished and a fresh MainActivity is started from it, so the new
        // screen reads the logged-out state from scratch.
        getActivity().finish();
        MainActivity.start(getActivity());
    }

    @OnClick(R.id.nav_menu_profile)
    void onProfileClicked() {
        // selectItem closes the drawer and reports position 0 to the host before the profile
        // screen is started.
        selectItem(POSITION_PROFILE);
        analyticsProvider.sendEvent("Home Page", "Hamburger Menu", "Click", "Profile");
        ((MainActivity) getActivity()).startProfileActivity();
    }

    @OnClick(R.id.nav_menu_settings)
    void onSettingsClicked() {
        selectItem(POSITION_SETTINGS);
        analyticsProvider.sendEvent("Home Page", "Hamburger Menu", "Click", "Settings");
        SettingsActivity.start(getActivity());
    }

    private void selectItem(int position) {
        // Guards a click that arrives before setUp.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        // Null after onDetach, in which case the host is not told.
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * Maps each login status to one profile stream. A logged-in status fetches the profile by the
     * user's email. A guest gets an empty ProfileUser emitted at once, so combineLatest still
     * produces content.
     */
    private class ProfileForStatus implements Func1<AuthorizationStatus, Observable<ProfileUser>> {
        @Override
        public Observable<ProfileUser> call(AuthorizationStatus status) {
            return status.isLoggedIn()
                    ? profileService.getProfile(new BaseRequest(status.getLoggedUser().getUser().getEmail()))
                    : Observable.just(new ProfileUser());
        }
    }

    /**
     * Example: a loaded list and a profile give DrawerContent(list.getSubcategories(), profile),
     * while the initial null list gives DrawerContent(null, profile).
     */
    private static class ToDrawerContent implements Func2<DataListNavigation, ProfileUser, DrawerContent> {
        @Override
        public DrawerContent call(DataListNavigation dataListNavigation, ProfileUser profileUser) {
            return new DrawerContent(dataListNavigation != null ? dataListNavigation.getSubcategories() : null,
                    profileUser);
        }
    }

    /**
     * Implemented by the activity hosting the drawer.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when one of the drawer's fixed rows is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }
}
