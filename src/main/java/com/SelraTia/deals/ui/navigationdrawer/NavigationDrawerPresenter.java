/*
 * Fills the navigation drawer from a DrawerContent. The outer presenter gets its bus,
 * authorization service and analytics provider from the activity's object graph. The inner view
 * presenter builds a row and a divider for each subcategory, shows the user's avatar and name, and
 * labels the bottom button as logout or login. Tapping a row sends an analytics event and follows
 * the subcategory's link. The button either logs out and posts a LogoutEvent, or opens the login
 * screen, and the inner presenter reads the outer class's injected fields.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.data.model.event.LogoutEvent;
import com.SelraTia.deals.data.model.profile.ProfileUser;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.CategoriesListItemView;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class NavigationDrawerPresenter {
    private final AllCategoryViewPresenter categoriesPresenter;
    private final Context context;
    @Inject
    @Named("GlobalBus")
    Bus bus;
    @Inject
    AuthorizationService authorizationService;
    @Inject
    AnalyticsProvider analyticsProvider;

    public NavigationDrawerPresenter(View view) {
        // The inner presenter is built before injection; it reads authorizationService and
        // analyticsProvider only in doPresent and in click handlers, never in its constructor.
        categoriesPresenter = new AllCategoryViewPresenter(view);
        context = view.getContext();
        // Fills the three @Inject fields from the hosting activity's object graph; until this
        // returns they are null.
        BaseActivity.get(context).inject(this);
    }

    public void presentContent(DrawerContent data) {
        categoriesPresenter.present(data);
    }

    class AllCategoryViewPresenter extends ViewPresenter<DrawerContent> {
        @InjectView(R.id.nav_menu_list)
        LinearLayout container;
        @InjectView(R.id.nav_menu_profile_image)
        ImageView avatar;
        @InjectView(R.id.nav_menu_profile_name)
        TextView name;
        @InjectView(R.id.nav_menu_logout_icon)
        ImageView logoutIcon;
        @InjectView(R.id.nav_menu_logout_text)
        TextView logout;
        public AllCategoryViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(DrawerContent data) {
            // Clearing first makes each presentation rebuild the list rather than append to it, so
            // the getChildCount test below sees zero children.
            container.removeAllViews();
            ArrayList<SubcategoryWithImage> subcategoryList = data.getSubcategoryWithImages();
            ProfileUser profileUser = data.getProfileUser();
            // A null or empty subcategory list leaves the menu empty, but the profile and the
            // logout label are still updated.
            if (container.getChildCount() <= 0 && subcategoryList != null && subcategoryList.size() != 0) {
                for (final SubcategoryWithImage subcategory : subcategoryList) {
                    // Inflating with attachToRoot false applies the container's layout params
                    // without adding the view; addView attaches it below. The cast requires the
                    // root of categories_list_item to be a CategoriesListItemView.
                    CategoriesListItemView categoryItemView = (CategoriesListItemView) LayoutInflater
                            .from(context).inflate(R.layout.categories_list_item, container,
                                    false);
                    categoryItemView.setContent(subcategory);
                    // The loop variable is final, so each listener captures its own row's
                    // subcategory; tapping the third row, for example, sends the third category's
                    // name as the event label and follows the third link.
                    categoryItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            analyticsProvider.sendEvent("Home Page", "Hamburger Menu", "Click",subcategory.getCategoryName());
                            LinkHandler.followLink(subcategory.getLink(), context);
                        }
                    });
                    container.addView(categoryItemView);
                    // A divider follows every row, including the last, so n subcategories produce
                    // 2n children.
                    View view = LayoutInflater.from(context).inflate(R.layout.divider, container, false);
                    container.addView(view);
                }
            }
            // Requires a non-null ProfileUser; only a null inner user skips the avatar and name.
            if (profileUser.getUser() != null) {
                // With no image URL the avatar is left as it was, because nothing resets it here;
                // during loading and on error, the default avatar is shown.
                if (profileUser.getUser().getImage() != null && !profileUser.getUser().getImage().isEmpty()) {

                    Picasso.with(context).load(profileUser.getUser()
                            .getImage()).placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .centerInside().fit().into(avatar);
                }
                // Falls back to the email only when the user name is null; an empty user name is
                // shown as it is.
                if (profileUser.getUser().getUserName() == null) {
                    name.setText(profileUser.getUser().getEmail());
                } else {
                    name.setText(profileUser.getUser().getUserName());
                }
            }
            // The login status is read again on every presentation, so the label reflects any
            // login or logout since the last call.
            setLogoutStatus(authorizationService.getAuthorizationStatus().isLoggedIn());
        }
        protected void setLogoutStatus(boolean loggedIn) {
            logout.setText(loggedIn ? context.getString(R.string.logout) : context.getString(R.string.login));
        }
        @OnClick(R.id.nav_menu_logout)
        void onLogoutClicked() {
            // The status is read at tap time, so the same button logs out when signed in and opens
            // login otherwise. The analytics event goes out before logout, and the LogoutEvent is
            // posted after logout() returns.
            if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                analyticsProvider.sendEvent("Home Page", "Hamburger Menu", "Click", "Logout");
                authorizationService.logout();
                bus.post(new LogoutEvent());
            } else {
                LoginActivity.start(context, true);
            }
        }
    }

    /**
     * Holder passed to presentContent. The constructor stores the list reference as given, so
     * changes made to that list later appear on the next presentation.
     */
    public static class DrawerContent {
        ArrayList<SubcategoryWithImage> subcategoryWithImages;
        ProfileUser profileUser;

        public DrawerContent(ArrayList<SubcategoryWithImage> subcategoryWithImages,
                             ProfileUser profileUser) {
            this.subcategoryWithImages = subcategoryWithImages;
            this.profileUser = profileUser;
        }

        public ArrayList<SubcategoryWithImage> getSubcategoryWithImages() {
            return subcategoryWithImages;
        }

        public ProfileUser getProfileUser() {
            return profileUser;
        }
    }

}
