/*
 * Fills a profile screen from one root view through three sub-presenters: a user card, a wishlist
 * block and a recently-viewed block. The constructor binds all three to that root. presentContent
 * hands the user and wishlist data to their presenters, while presentRecentlyViewed feeds the
 * recent list on its own. setSaves is passed to both list presenters, which keep the latest Saves
 * and forward it to any SavesAware child in their container. The wishlist and recent presenters
 * bind the same container, empty-state and saves-count ids, so they write into the same widgets.
 */
package com.SelraTia.deals.ui.profile.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.profile.ProfileUser;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.view.homepage.ManualProductView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProfilePresenter implements SavesAware {

    private final WishListViewPresenter wishListViewPresenter;
    private final RecentViewsPresenter recentViewsPresenter;
    private final ViewPresenter<ProfileUser> profileViewPresenter;
    /**
     * Shared by the inner presenters for Picasso loading, layout inflation and starting
     * SearchActivity.
     */
    private final Context context;

    /**
     * Construction order matters for the shared start-searching button. A view holds one
     * OnClickListener, so the listener bound by RecentViewsPresenter, created last, replaces the
     * wishlist one. Both call SearchActivity.start(context).
     */
    public ProfilePresenter(View view) {
        this.context = view.getContext();
        profileViewPresenter = new ProfileViewPresenter(view);
        wishListViewPresenter = new WishListViewPresenter(view);
        recentViewsPresenter = new RecentViewsPresenter(view);
    }

    @Override
    public void setSaves(Saves saves) {
        // Both presenters set the same savesNumber text to the same count. Both also walk the same
        // container, so SavesAware children there receive the Saves twice.
        wishListViewPresenter.setSaves(saves);
        recentViewsPresenter.setSaves(saves);
    }

    /**
     * Recently viewed items are not part of Content and arrive through presentRecentlyViewed
     * instead.
     */
    public void presentContent(Content content) {
        profileViewPresenter.present(content.profileUser);
        wishListViewPresenter.present(content.autoProductData);
    }

    public void presentRecentlyViewed(ArrayList<BaseItem> recentlyViewed) {
        recentViewsPresenter.present(recentlyViewed);
    }

    class ProfileViewPresenter extends ViewPresenter<ProfileUser> {

        @InjectView(R.id.fragment_profile_card)
        RelativeLayout profileCard;

        @InjectView(R.id.fragment_profile_divider)
        View profileDivider;

        @InjectView(R.id.fragment_profile_image)
        ImageView avatar;

        @InjectView(R.id.fragment_profile_name)
        TextViewRoboto name;

        @InjectView(R.id.fragment_profile_mail)
        TextViewRoboto mail;

        @InjectView(R.id.fragment_profile_reviews)
        TextViewRoboto reviews;


        public ProfileViewPresenter(View mainView) {
            ButterKnife.inject(this, mainView);
        }

        @Override
        protected void doPresent(ProfileUser content) {
            // A null user hides the card and divider. Nothing shown here makes them visible again.
            if (content.getUser() != null) {
                // The avatar is loaded only for a non-null, non-empty image URL. Otherwise the
                // ImageView keeps whatever the layout gives it. With a URL, default_avatar shows
                // while loading and on failure, and fit() scales the image to the view's measured
                // size.
                if (content.getUser().getImage() != null && !content.getUser().getImage().isEmpty()) {
                    Picasso.with(context)
                            .load(content.getUser().getImage())
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar).centerInside()
                            .fit()
                            .into(avatar);
                }
                name.setText(content.getUser().getUserName());
                mail.setText(content.getUser().getEmail());
                // If getReviews returns an int, passing it straight to setText would select
                // TextView's resource-id overload. String.valueOf makes it display as a number.
                reviews.setText(String.valueOf(content.getUser().getReviews()));

            } else {
                profileCard.setVisibility(View.GONE);
                profileDivider.setVisibility(View.GONE);
            }
        }

    }

    class WishListViewPresenter extends ViewPresenter<ProductData> implements SavesAware {
        @InjectView(R.id.fragment_profile_container)
        LinearLayout container;

        @InjectView(R.id.fragment_profile_empty_container)
        RelativeLayout emptyContainer;

        @InjectView(R.id.fragment_profile_saves)
        TextViewRoboto savesNumber;

        /**
         * Makes doPresent build the block at most once. Every later call is ignored, even with
         * different content.
         */
        private boolean wasCreated;
        /**
         * Latest Saves, cached so values that arrive before the content are applied to the view
         * added later.
         */
        private Saves saves;

        public WishListViewPresenter(View mainView) {
            ButterKnife.inject(this, mainView);
            wasCreated = false;
        }

        @OnClick(R.id.fragment_profile_start_searching)
        void startSearching() {
            SearchActivity.start(context);
        }

        @Override
        protected void doPresent(ProductData content) {
            if (!wasCreated) {
                // content.getItems() must be non-null when content is. An empty item list takes
                // the empty-state branch.
                if (content != null && content.getItems().size() > 0) {
                    // Overwrites the title on the caller's ProductData object itself.
                    content.setTitle("Wishlist");
                    emptyContainer.setVisibility(View.GONE);
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // then added explicitly.
                    ManualProductView manualProductView = (ManualProductView) LayoutInflater.from(context).inflate(R.layout.manual_product_view, container, false);
                    manualProductView.setContent(content);
                    container.addView(manualProductView);

                    // Re-applies Saves that arrived before this view existed, so the new view gets
                    // them too.
                    if (saves != null) {
                        setSaves(saves);
                    }
                } else {
                    emptyContainer.setVisibility(View.VISIBLE);
                }
                // Set in both branches. An empty first call therefore blocks any later non-empty
                // content from being shown.
                wasCreated = true;
            }
        }

        @Override
        public void setSaves(Saves saves) {
            this.saves = saves;
            // saves must be non-null. The count is the size of its list, e.g. a list of three
            // saves displays "3".
            savesNumber.setText(String.valueOf(saves.getSaves().size()));
            // Only children implementing SavesAware are updated. Views added by either list
            // presenter share this container and are all reached.
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof SavesAware) {
                    ((SavesAware) child).setSaves(saves);
                }
            }
        }
    }

    class RecentViewsPresenter extends ViewPresenter<ArrayList<BaseItem>> implements SavesAware {
        @InjectView(R.id.fragment_profile_container)
        LinearLayout container;

        @InjectView(R.id.fragment_profile_empty_container)
        RelativeLayout emptyContainer;

        @InjectView(R.id.fragment_profile_saves)
        TextViewRoboto savesNumber;

        private boolean wasCreated;
        private Saves saves;

        public RecentViewsPresenter(View mainView) {
            ButterKnife.inject(this, mainView);
            wasCreated = false;
        }

        @OnClick(R.id.fragment_profile_start_searching)
        void startSearching() {
            SearchActivity.start(context);
        }

        @Override
        protected void doPresent(ArrayList<BaseItem> content) {
            if (!wasCreated) {
                // Unlike the wishlist, an empty or null list leaves emptyContainer untouched, so
                // its visibility stays as the wishlist presenter or the layout set it.
                if (content != null && content.size() > 0) {
                    emptyContainer.setVisibility(View.GONE);
                    ManualProductView manualProductView = (ManualProductView) LayoutInflater.from(context).inflate(R.layout.manual_product_view, container, false);
                    // Passes the raw item list rather than a ProductData, so ManualProductView
                    // must accept an ArrayList of BaseItem here.
                    manualProductView.setContent(content);
                    container.addView(manualProductView);

                    if (saves != null) {
                        setSaves(saves);
                    }
                }
                wasCreated = true;
            }
        }

        @Override
        public void setSaves(Saves saves) {
            this.saves = saves;
            savesNumber.setText(String.valueOf(saves.getSaves().size()));
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof SavesAware) {
                    ((SavesAware) child).setSaves(saves);
                }
            }
        }
    }

    /**
     * Pairs the user and wishlist data for presentContent, which reads the private fields directly
     * as the enclosing class.
     */
    public static class Content {
        private final ProfileUser profileUser;
        private final ProductData  autoProductData;

        public Content(ProfileUser profileUser, ProductData autoProductData) {
            this.profileUser = profileUser;
            this.autoProductData = autoProductData;
        }
    }
}
