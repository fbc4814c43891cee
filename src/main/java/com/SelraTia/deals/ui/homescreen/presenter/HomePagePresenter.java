/*
 * Builds the home screen from a category structure response. The outer class injects an
 * AuthorizationService, wraps the given root view in an inner presenter, and forwards content and
 * saves to it. On each present, the inner presenter clears the widget container and removes
 * fragments it added earlier. It may insert a loyalty widget after the first widget, depending on
 * login state and coin values, then turns each widget into a view or fragment by its type string.
 * Saves are kept for reapplying after a rebuild, and scroll requests from the navigation list go
 * to the scroll parent.
 */
package com.SelraTia.deals.ui.homescreen.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.data.model.categories.books.WidgetAutoProductBooks;
import com.SelraTia.deals.data.model.categories.brand.WidgetManualBrand;
import com.SelraTia.deals.data.model.categories.carousel.CarouselData;
import com.SelraTia.deals.data.model.categories.carousel.WidgetCarousel;
import com.SelraTia.deals.data.model.categories.deals.WidgetAutoProductDeals;
import com.SelraTia.deals.data.model.categories.dual.WidgetDualImage;
import com.SelraTia.deals.data.model.categories.offers.WidgetOffer;
import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.SelraTia.deals.data.model.categories.widget.loyalty.LoyaltyWidget;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.WidgetNavigation;
import com.SelraTia.deals.data.model.categories.widget.product.WidgetManualProduct;
import com.SelraTia.deals.data.model.navigation.ScrollAware;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.ui.CustomNestedScrollView;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.homepage.AutoProductBooksView;
import com.SelraTia.deals.ui.view.homepage.AutoProductDealsView;
import com.SelraTia.deals.ui.view.homepage.CarouselFragment;
import com.SelraTia.deals.ui.view.homepage.CarouselView;
import com.SelraTia.deals.ui.view.homepage.CategoryTileView;
import com.SelraTia.deals.ui.view.homepage.DualImageView;
import com.SelraTia.deals.ui.view.homepage.LoyaltyWidgetFragment;
import com.SelraTia.deals.ui.view.homepage.ManualBrandView;
import com.SelraTia.deals.ui.view.homepage.ManualProductView;
import com.SelraTia.deals.ui.view.homepage.NavigationListView;
import com.SelraTia.deals.ui.view.homepage.OffersView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomePagePresenter
        implements SavesAware {
    private final CategoryViewPresenter viewPresenter;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Created from the view's context in the constructor; inflateContainer uses it for every
     * inflated widget view, so it must be set before any content is presented.
     */
    private LayoutInflater inflater;
    /**
     * Filled by the activity's injection in the constructor; read in doPresent to choose between
     * the balance and the promo loyalty widget.
     */
    @Inject AuthorizationService authorizationService;

    public HomePagePresenter(View view, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = view.getContext();
        // Injection runs before the inner presenter is created, so authorizationService is already
        // set when content is later presented.
        BaseActivity.get(context).inject(this);
        viewPresenter = new CategoryViewPresenter(view);

        inflater = LayoutInflater.from(context);
    }

    /**
     * Delegates to the inner presenter; the response's own widget list may be changed there by the
     * loyalty insertion.
     */
    public void present(CategoryStructureResponse content) {
        viewPresenter.present(content);
    }

    /**
     * Forwarded so the inner presenter both stores the saves and pushes them to the current widget
     * views.
     */
    @Override
    public void setSaves(Saves saves) {
        viewPresenter.setSaves(saves);
    }

    /**
     * Holds the views bound by ButterKnife and the fragments it has added, so each present can
     * tear down the previous widgets before building new ones.
     */
    class CategoryViewPresenter
            extends ViewPresenter<CategoryStructureResponse>
            implements SavesAware, ScrollAware {

        @InjectView(R.id.fragment_homepage_container) LinearLayout container;
        @InjectView(R.id.fragment_homepage_scroll_parent) CustomNestedScrollView parent;

        private Saves saves;
        private boolean wasCreated;
        /**
         * Next id for a carousel_2 holder layout; it starts at 1 and is never reset, so holders
         * get 1, 2, 3 and so on across all presents.
         */
        private int count = 1;
        /**
         * Fragments added to the fragment manager for loyalty and carousel_2 widgets; all of them
         * are removed in one transaction at the start of the next present.
         */
        private final ArrayList<Fragment> addedFragments = new ArrayList<Fragment>();

        public CategoryViewPresenter(View view) {
            // Binds container and parent through the generated view injector; both fields are null
            // until this runs.
            ButterKnife.inject(this, view);
            wasCreated = false;
        }

        @Override
        protected void doPresent(CategoryStructureResponse data) {
            // Views are cleared first, then the fragments that were hosted in them are removed and
            // forgotten, so a second present does not keep old fragments attached.
            container.removeAllViews();
            if (!addedFragments.isEmpty()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment added : addedFragments) {
                    transaction.remove(added);
                }
                transaction.commit();
                addedFragments.clear();
            }

            // This is the response's own list, so the loyalty widget is inserted into it directly
            // rather than into a copy.
            ArrayList<Widget> widgets = data.getWidgets();
            // the loyalty widget is inserted right after the first widget
            if (widgets != null && widgets.size() > 0) {
                // Logged in shows the coin balance when coins are non-null and not "0"; logged out
                // shows the promo amount under the same condition. Example: widgets [carousel,
                // navigation] with coins "120" become [carousel, loyalty, navigation].
                if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
                    if (data.getMspCoins() != null && !data.getMspCoins().equals("0")) {
                        LoyaltyWidget loyaltyWidget = new LoyaltyWidget();
                        loyaltyWidget.setWidgetType("loyalty");
                        loyaltyWidget.setFirstMessage("Total Balance");
                        loyaltyWidget.setSecondMessage(data.getMspCoins() + " MSP Coins");
                        loyaltyWidget.setMspCoins(data.getMspCoins());
                        widgets.add(1, loyaltyWidget);
                    }
                } else {
                    if (data.getMspCoinsPromo() != null && !data.getMspCoinsPromo().equals("0")) {
                        LoyaltyWidget loyaltyWidget = new LoyaltyWidget();
                        loyaltyWidget.setWidgetType("loyalty");
                        loyaltyWidget.setFirstMessage(data.getMspCoinsPromo() + " FREE MSP Coins");
                        loyaltyWidget.setSecondMessage("in your account");
                        loyaltyWidget.setMspCoinsPromo(data.getMspCoinsPromo());
                        widgets.add(1, loyaltyWidget);
                    }
                }
            }

            // Widgets are added in list order, so the container shows them top to bottom as they
            // appear in the response.
            if (widgets != null) {
                for (Widget widget : widgets) {
                    addWidgetView(data, widget);
                }
            }

            // set saves if they were stored
            if (saves != null) {
                // The children were all rebuilt above, so stored saves are pushed again to reach
                // the fresh SavesAware views.
                setSaves(saves);
            }

            wasCreated = true;
            // Passes the response's alert dialog data on only after the widgets are built.
            BaseAlertActivity.start(context, data.getAlertDialogData());
        }

        /**
         * Picks a view or fragment for the widget by comparing its type case-insensitively; null
         * widgets and unmatched types add nothing to the container.
         */
        private void addWidgetView(CategoryStructureResponse data, Widget widget) {
            if (widget != null) {
                final String type;
                type = widget.getWidgetType();
                if (type.equalsIgnoreCase("carousel")) {
                    CarouselView carouselView = (CarouselView) inflateContainer(R.layout.carousel_view);
                    carouselView.setContent((WidgetCarousel) widget, fragmentManager);
                    container.addView(carouselView);
                } else if (context instanceof MainActivity && type.equalsIgnoreCase("loyalty")) {
                    // The tag marks the holder layout. Because doPresent cleared the container, a
                    // holder found here was added earlier in the same pass, so its fragment is
                    // updated instead of adding a second one.
                    View loyaltyView = container.findViewWithTag("Loyalty Widget");
                    if (loyaltyView == null) {
                        LinearLayout holder = new LinearLayout(context);
                        holder.setTag("Loyalty Widget");
                        // A fixed id, used below as the container id for the fragment transaction.
                        holder.setId(android.R.id.widget_frame);
                        holder.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        holder.setLayoutParams(lp);

                        container.addView(holder);

                        LoyaltyWidgetFragment loyaltyWidgetFragment = LoyaltyWidgetFragment.create((LoyaltyWidget) widget);
                        fragmentManager.beginTransaction()
                                .add(holder.getId(), loyaltyWidgetFragment, "Loyalty Widget")
                                .commit();
                        // Tracked so the next doPresent removes it.
                        addedFragments.add(loyaltyWidgetFragment);
                    } else {
                        // we have a view already inflated, find its fragment
                        Fragment fragment = fragmentManager.findFragmentByTag("Loyalty Widget");
                        if (fragment != null && fragment instanceof LoyaltyWidgetFragment) {
                            LoyaltyWidgetFragment loyaltyWidgetFragment = (LoyaltyWidgetFragment) fragment;
                            loyaltyWidgetFragment.updateData((LoyaltyWidget) widget);
                        }
                    }
                } else if (type.equalsIgnoreCase("carousel_2")) {
                    // Nothing is added when the carousel has no data list.
                    ArrayList<CarouselData> carouselData = ((WidgetCarousel) widget).getCarouselData();
                    if (carouselData != null) {
                        LinearLayout holder = new LinearLayout(context);
                        // Each holder needs its own id so the fragment transaction targets the
                        // right layout; for example, the first carousel_2 gets 1 and the next gets
                        // 2.
                        holder.setId(count++);
                        holder.setOrientation(LinearLayout.VERTICAL);
                        container.addView(holder);
                        CarouselFragment carouselFragment = CarouselFragment.create(carouselData);
                        fragmentManager.beginTransaction()
                                .add(holder.getId(), carouselFragment)
                                .commit();
                        addedFragments.add(carouselFragment);
                    }
                } else if (type.equalsIgnoreCase("manual_product") || type.equalsIgnoreCase("auto_product")) {
                    ManualProductView manualProductView = (ManualProductView) inflateContainer(R.layout.manual_product_view);
                    manualProductView.setContent((WidgetManualProduct) widget);
                    container.addView(manualProductView);
                } else if (type.equalsIgnoreCase("navigation")) {
                    CategoryTileView categoryTileView = (CategoryTileView) inflateContainer(R.layout.category_tile_view);
                    categoryTileView.setContent((WidgetNavigation) widget);
                    container.addView(categoryTileView);
                } else if (type.equalsIgnoreCase("dual_image")) {
                    DualImageView dualImageView = (DualImageView) inflateContainer(R.layout.dual_image_view);
                    dualImageView.setContent((WidgetDualImage) widget);
                    container.addView(dualImageView);
                } else if (type.equalsIgnoreCase("manual_brand")) {
                    ManualBrandView manualBrandView = (ManualBrandView) inflateContainer(R.layout.manual_brand_view);
                    manualBrandView.setContent((WidgetManualBrand) widget);
                    container.addView(manualBrandView);
                } else if (type.equalsIgnoreCase("navigation_list")) {
                    NavigationListView navigationListView = (NavigationListView) inflateContainer(R.layout.navigation_list_view);
                    // The list gets this presenter as its scroll listener and the whole response
                    // rather than the widget, so it can drive scrollTo and scrollBy below.
                    navigationListView.setScrollListener(this);
                    navigationListView.setContent(data);
                    container.addView(navigationListView);
                } else if (type.equalsIgnoreCase("auto_product_deals")) {
                    // Uses the same manual product view as manual_product, but with the deals
                    // widget type.
                    ManualProductView manualProductView = (ManualProductView) inflateContainer(R.layout.manual_product_view);
                    manualProductView.setContent((WidgetAutoProductDeals) widget);
                    container.addView(manualProductView);
                } else if (type.equalsIgnoreCase("manual_list")) {
                    // Rendered with the auto product deals view and cast to the deals widget type.
                    AutoProductDealsView view = (AutoProductDealsView) inflateContainer(R.layout.auto_product_deals_view);
                    view.setContent((WidgetAutoProductDeals) widget);
                    container.addView(view);
                } else if (type.equalsIgnoreCase("auto_product_books")) {
                    AutoProductBooksView view = (AutoProductBooksView) inflateContainer(R.layout.auto_product_books_view);
                    view.setContent((WidgetAutoProductBooks) widget);
                    container.addView(view);
                } else if (type.equalsIgnoreCase("top_offers")) {
                    OffersView view = (OffersView) inflateContainer(R.layout.offers_view);
                    view.setContent((WidgetOffer) widget);
                    container.addView(view);
                }
            }
        }

        /**
         * Inflates with the container as parent so its layout params apply, but without attaching;
         * callers add the view after setting its content.
         */
        private View inflateContainer(int id) {
            return inflater.inflate(id, container, false);
        }


        @Override
        public void setSaves(Saves saves) {
            this.saves = saves;
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof SavesAware) {
                    ((SavesAware) child).setSaves(saves);
                }
            }
        }

        @Override
        public void scrollTo(final int x, final int y) {
            // Posted to the scroll parent's queue so the smooth scroll runs on the UI thread after
            // work already queued, such as a pending layout.
            parent.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            parent.smoothScrollTo(x, y);
                        }
                    }
                       );
        }

        @Override
        public void scrollBy(final int x, final int y) {
            // Deferred through the same post as scrollTo, so a relative scroll is measured after
            // queued layout work.
            parent.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            parent.smoothScrollBy(x, y);
                        }
                    }
                       );
        }
    }
}
