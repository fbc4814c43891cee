/*
 * Presents one deal screen. The constructor injects dependencies, binds two inner presenters to
 * the fragment's view tree and registers with the event bus. The presentContent overloads hand a
 * DealInfo to the detail presenter or a similar-deals list to the alternatives presenter. The
 * detail presenter fills price, offer, coupon, rating, shipping, votes, key features, an image
 * pager and an expiry label that animates between a collapsed and a full width. Pager taps are
 * posted to the bus and return through onImageClickEvent to open an image viewer; the buy button
 * shows a seller dialog or opens the deal URL, and thumb buttons send one vote.
 */
package com.SelraTia.deals.ui.deals;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.customtabs.CustomTabActivityHelper;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteRequest;
import com.SelraTia.deals.data.api.server.service.deals.vote.DealsVoteService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.WidgetAutoProductDeals;
import com.SelraTia.deals.data.model.deals.DealInfo;
import com.SelraTia.deals.data.model.event.ImageClickEvent;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.misc.presenter.ImageClickedViewPresenter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.adapter.TechnicalSpecListAdapter;
import com.SelraTia.deals.ui.pdp.fragment.SellerDetailsDialogFragment;
import com.SelraTia.deals.ui.pdp.pager.ImageFragmentAdapter;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.homepage.ManualProductView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.SelraTia.deals.util.Utils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class DealPresenter {
    private final ViewPresenter<AutoProductDealsData> dealsListViewPresenter;
    private final ImageClickedViewPresenter<DealInfo> dealViewPresenter;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Set by presentContent(DealInfo) and read by the buy handler, so that overload has to be
     * called before a buy click can be handled.
     */
    private DealInfo dealInfo;
    /**
     * Fragment tag under which the seller details dialog is shown.
     */
    private static final String DETAILS_TAG_OFFER = "seller_details_offer";
    @Inject
    ErrorHandler errorHandler;
    @Inject
    DealsVoteService dealsVoteService;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    Bus bus;
    /**
     * UNSPECIFIED measure specs let the expiry label report its natural text width, whatever width
     * its layout params currently hold; the animation keeps changing that width.
     */
    final int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    final int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    /**
     * Last width applied to the expiry label. Every animation frame writes it, so a toggle that
     * interrupts a running animation starts from the width on screen.
     */
    int expiryCurrentWidth;
    /**
     * Largest day count shown with the plural days text; getDaysRemaining counts only under three
     * days, so the count never goes past this.
     */
    private final int dayThreshold = 3;
    /**
     * Values are in milliseconds: the first expiry animation waits 2000 ms and then runs 800 ms.
     * doPresent may set both to 0, and after the first toggle toggleExpiryAnimation uses 300 ms
     * with no delay.
     */
    private int animationDuration = 800;
    private int animationOffset = 2000;
    /**
     * True while the expiry label is collapsed; each toggle flips it.
     */
    private boolean hidden = false;
    /**
     * Only the first toggle measures the label to record its starting width; the toggle clears
     * this afterwards.
     */
    private boolean firstTime = true;
    private ValueAnimator animator;
    /**
     * Whether the current deal's expiry date has passed; when true, toggleExpiryAnimation does
     * nothing.
     */
    private boolean isExpired;

    public DealPresenter(View fragmentContent, FragmentManager fragmentManager) {
        this.context = fragmentContent.getContext();
        this.fragmentManager = fragmentManager;
        // Field injection has to run before bus.register below, which reads the injected bus.
        BaseActivity.get(context).inject(this);
        // context is already set at this point, which the inner presenter's field initializers
        // need for its toast and for its Activity cast. A context that is not an Activity fails
        // here with ClassCastException.
        this.dealViewPresenter = new DealViewPresenter(fragmentContent);
        this.dealsListViewPresenter = new DealAlternativesViewPresenter(fragmentContent);
        // Registering lets onImageClickEvent receive ImageClickEvent posts, including the ones
        // sent by this screen's own pager taps.
        bus.register(this);
    }

    /**
     * Keeps the deal so the buy handler can check its coupon and how-to-get text, then lets the
     * detail presenter render it.
     */
    public void presentContent(DealInfo dealInfo) {
        this.dealInfo = dealInfo;
        dealViewPresenter.present(dealInfo);
    }

    public void presentContent(AutoProductDealsData dealsList) {
        dealsListViewPresenter.present(dealsList);
    }

    /**
     * Bus callback for a confirmed single tap on the image pager. It forwards to the detail
     * presenter, which opens the image viewer.
     */
    @Subscribe
    public void onImageClickEvent(ImageClickEvent imageClickEvent) {
        dealViewPresenter.imageClicked();
    }

    /**
     * Adds one similar-deals widget to the container below the deal.
     */
    class DealAlternativesViewPresenter extends ViewPresenter<AutoProductDealsData> {
        @InjectView(R.id.fragment_deal_similar_products)
        LinearLayout similarProducts;

        public DealAlternativesViewPresenter(View fragmentContent) {
            ButterKnife.inject(this, fragmentContent);
        }

        @Override
        protected void doPresent(AutoProductDealsData deal) {
            // The child-count check makes this run only while the container is empty, so later
            // presents with another list are ignored once the first widget is in place.
            if (similarProducts.getChildCount() <= 0) {
                // This overwrites the title on the passed data object itself before wrapping it.
                deal.setTitle("SIMILAR DEALS");

                WidgetAutoProductDeals dealsData = new WidgetAutoProductDeals();
                dealsData.setAutoProductDealsData(deal);
                // Inflating with attachToRoot false uses the container only for layout params;
                // addView below attaches the view.
                ManualProductView manualProductView = (ManualProductView) LayoutInflater.from(context)
                        .inflate(R.layout.manual_product_view, similarProducts, false);

                manualProductView.setContent(dealsData);
                similarProducts.addView(manualProductView);
            }
        }
    }

    ;

    /**
     * Renders the main deal details and handles the buy, vote and expiry buttons. All of its view
     * setup happens on the first present.
     */
    class DealViewPresenter extends ImageClickedViewPresenter<DealInfo> {

        @InjectView(R.id.fragment_deal_title)
        TextViewRoboto title;
        @InjectView(R.id.fragment_deal_expires_date)
        TextViewRoboto expiresDate;
        @InjectView(R.id.fragment_deal_thumbs_up)
        TextViewRoboto likes;
        @InjectView(R.id.fragment_deal_thumbs_down)
        TextViewRoboto dislikes;
        @InjectView(R.id.fragment_deal_best_price_value)
        TextViewRoboto price;
        @InjectView(R.id.fragment_deal_best_price_currency)
        TextViewRoboto currency;
        @InjectView(R.id.other_sellers_list_item_store_icon)
        ImageView storeIcon;
        @InjectView(R.id.other_sellers_list_item_container)
        RelativeLayout specialOfferContainer;
        @InjectView(R.id.other_sellers_list_item_best_price_value)
        TextViewRoboto specialOfferPrice;
        @InjectView(R.id.other_sellers_list_item_best_price_currency)
        TextViewRoboto specialOfferCurrency;
        @InjectView(R.id.other_sellers_list_item_stars)
        LinearLayout totalStars;
        @InjectView(R.id.other_sellers_list_item_star0)
        ImageView star0;
        @InjectView(R.id.other_sellers_list_item_star1)
        ImageView star1;
        @InjectView(R.id.other_sellers_list_item_star2)
        ImageView star2;
        @InjectView(R.id.other_sellers_list_item_star3)
        ImageView star3;
        @InjectView(R.id.other_sellers_list_item_star4)
        ImageView star4;
        @InjectView(R.id.other_sellers_list_item_shipping)
        TextViewRoboto shipping;
        @InjectView(R.id.other_sellers_list_item_positive_rating)
        TextViewRoboto rating;
        @InjectView(R.id.fragment_deal_coupon)
        TextViewRoboto dealCoupon;
        @InjectView(R.id.fragment_deal_get_the_deal)
        LinearLayout getDealContainer;
        @InjectView(R.id.fragment_deal_get_deal_desc_description)
        TextViewRoboto getDealDescription;
        @InjectView(R.id.fragment_deal_key_features)
        LinearLayout keyFeatures;
        @InjectView(R.id.fragment_deal_key_features_container)
        LinearLayout keyFeaturesContainer;
        @InjectView(R.id.fragment_deal_off)
        TextViewRoboto off;
        @InjectView(R.id.fragment_deal_crossed)
        TextViewRoboto mrpPrice;
        @InjectView(R.id.fragment_deal_currency)
        TextViewRoboto dealCurrency;
        @InjectView(R.id.fragment_deal_offer_text)
        TextViewRoboto offerText;
        @InjectView(R.id.fragment_deal_blue_bar)
        LinearLayout blueBar;
        @InjectView(R.id.fragment_deal_image_pager)
        ViewPager viewPager;
        @InjectView(R.id.fragment_deal_image_indicator)
        CirclePageIndicator circlePageIndicator;
        @InjectView(R.id.fragment_deal_image_container)
        FrameLayout galleryContainer;
        @InjectView(R.id.fragment_non_comparable_price_container_parent)
        View priceContainerParent;
        @InjectView(R.id.fragment_non_comparable_best_price_header)
        TextView priceHeader;
        @InjectView(R.id.fragment_deal_mrp_discount_container)
        View mrpDiscountContainer;
        @InjectView(R.id.fragment_deal_thumbs_up_large)
        TextView thumbsUpLarge;
        @InjectView(R.id.other_sellers_list_reward_coins)
        TextView rewardCoins;

        /**
         * Created on the first present, then reused afterwards with a replaced image list.
         */
        private ImageFragmentAdapter fragmentAdapter;
        /**
         * Guards doPresent so the whole setup runs only for the first DealInfo.
         */
        private boolean wasCreated;
        private boolean isLarge;
        private boolean isPulling;
        private int originalSize;
        private int maxSize;
        private int newSize;
        private int screenHeight;
        /**
         * Image URLs shown in the pager; doPresent appends the deal image to it.
         */
        private List<String> list;
        private int currentPosition;
        /**
         * Set after either vote succeeds; from then on both thumb buttons only show the
         * already-voted toast.
         */
        private boolean clickedThumb = false;
        /**
         * Built when the presenter is constructed, from the outer context, which must already be
         * set.
         */
        private Toast thumbsToast = Toast.makeText(context, context.getResources().getString(R.string.already_voted), Toast.LENGTH_SHORT);
        /**
         * Cast once at construction; the buy handler uses it for resources and custom-tab
         * animations.
         */
        Activity act = (Activity) context;

        public DealViewPresenter(View fragmentContent) {
            ButterKnife.inject(this, fragmentContent);
            wasCreated = false;
            isLarge = false;
            Point screen = Utils.getScreenSize(context);
            screenHeight = screen.y;
            list = new ArrayList<>();
            originalSize = PixelsDpConverter.convertYDpToPixel(220, context);
            // 89% of the screen height minus 73 dp in pixels. Example: with a 2000 px screen and
            // 219 px from the converter, (int)(2000 × 0.89) − 219 = 1780 − 219 = 1561 px.
            maxSize = (int) (screenHeight * 0.89) - PixelsDpConverter.convertYDpToPixel(73, context);
            newSize = 0;
            isPulling = false;
        }

        /**
         * On the first call only, fills every view from data. Null checks cover price, price text,
         * store URL, expiry, MRP, discount, rating, coupon, likes and deal text. Title, shipping
         * charge, key features and image are used as given.
         */
        @Override
        protected void doPresent(DealInfo data) {
            if (!wasCreated) {
                // With the is_xhdpi preference set, every "hdpi" in the image URL is replaced by
                // "xhdpi" before the URL goes into the pager list.
                boolean xhdpi = sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false);

                if (xhdpi) {
                    data.setImage(data.getImage().replace("hdpi", "xhdpi"));
                }

                // Only the first few deals of every 50 viewed get the delayed expiry animation
                int dealImpressions = sharedPreferencesProvider.getSharedPreferences().getInt("deals_viewed", 0);
                // The count is read before it is incremented. Stored values 0 to 3, 50 to 53, and
                // so on keep the 2 s delay and 800 ms run. For example, 54 gives 54 % 50 = 4,
                // which is above 3, so both values become 0.
                if (dealImpressions % 50 > 3) {
                    animationDuration = 0;
                    animationOffset = 0;
                }

                dealImpressions++;
                // commit writes the new count synchronously, so the next deal screen reads the
                // updated value.
                sharedPreferencesProvider.getSharedPreferences().edit().putInt("deals_viewed", dealImpressions).commit();

                title.setText(data.getTitle());
                // A missing price hides the amounts and currency in both price blocks with
                // INVISIBLE, so they still take up their space.
                if (data.getPrice() != null) {
                    price.setText(CurrencyFormatter.formatIndia(data.getPrice()));
                    specialOfferPrice.setText(CurrencyFormatter.formatIndia(data.getPrice()));
                } else {
                    price.setVisibility(View.INVISIBLE);
                    currency.setVisibility(View.INVISIBLE);
                    specialOfferPrice.setVisibility(View.INVISIBLE);
                    specialOfferCurrency.setVisibility(View.INVISIBLE);
                }

                // A deal with a price text shows that text in place of the price block, and the
                // header switches to the offer label.
                if (data.getPriceText() == null) {
                    offerText.setVisibility(View.GONE);
                    priceContainerParent.setVisibility(View.VISIBLE);
                } else {
                    priceContainerParent.setVisibility(View.GONE);
                    offerText.setVisibility(View.VISIBLE);
                    priceHeader.setText(context.getResources().getString(R.string.offer_capital));
                    offerText.setText(data.getPriceText());
                }

                // The same drawable is used while loading and on failure; with no store URL, the
                // icon keeps what the layout gives it.
                if (data.getStoreImageUrl() != null && !data.getStoreImageUrl().isEmpty()) {
                    Picasso.with(context)
                            .load(data.getStoreImageUrl())
                            .error(R.drawable.msp_holder)
                            .placeholder(R.drawable.msp_holder)
                            .fit().centerInside().into(storeIcon);
                }
                // The date parses to midnight at its start. Example: a deal dated tomorrow shows
                // the one-day text today. On the date itself, days is 0, because ceil of a
                // negative fraction is −0.0, and isExpired stays false until a full day past that
                // midnight, so the label reads EXPIRES TODAY. From the next day, isExpired
                // applies. Dates three or more days away, and unparsable ones, give −1.
                if (data.getExpiryDate() != null && !data.getExpiryDate().isEmpty()) {
                    int days = (int) getDaysRemaining(data.getExpiryDate());
                    isExpired = isExpired(data.getExpiryDate());
                    expiresDate.setVisibility(View.VISIBLE);

                    // The branch order matters: 2 or 3 days and then 1 day are tested first, then
                    // expiry, then 0. Any other value, such as the −1 default, leaves the label
                    // invisible.
                    if (days > 1 && days <= dayThreshold) {
                        expiresDate.setText(String.format(context.getResources().getString(R.string.deal_expiry_text_days), days));
                    } else if (days == 1) {
                        expiresDate.setText(String.format(context.getResources().getString(R.string.deal_expiry_text_day), days));
                    } else if (isExpired) {
                        expiresDate.setText("DEAL EXPIRED!");
                    } else if (days == 0) {
                        expiresDate.setText("EXPIRES TODAY");
                    } else {
                        expiresDate.setVisibility(View.INVISIBLE);
                    }
                    // The toggle runs even when the label was made invisible; for an expired deal
                    // it does nothing.
                    toggleExpiryAnimation();
                } else {
                    expiresDate.setVisibility(View.GONE);
                }
                // The MRP row needs both an MRP and a non-zero discount; otherwise the whole
                // container is removed from the layout.
                if (data.getMrp() == null || data.getDiscount() == null || data.getDiscount() == 0) {
                    mrpDiscountContainer.setVisibility(View.GONE);
                } else {
                    off.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount), data.getDiscount()));
                    mrpPrice.setText(CurrencyFormatter.formatIndia(data.getMrp()));
                    // OR-ing in the strike-through flag keeps the text view's other paint flags.
                    mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // A null rating counts as "0" and hides the stars. A non-null rating must parse as
                // an integer, or Integer.valueOf throws NumberFormatException.
                if (Integer.valueOf(data.getStoreRating() != null ? data.getStoreRating() : "0") == 0) {
                    totalStars.setVisibility(View.GONE);
                } else {
                    StarsLoader.loadStars(context, Integer.valueOf(data.getStoreRating() != null ? data.getStoreRating() : "0"), Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
                }
                // The shipping charge must be non-null. Exactly "0" shows the free-shipping text;
                // any other value is shown as the rupee symbol, the amount and the shipping label.
                shipping.setText(data.getShippingCharge().equals("0") ? context.getString(R.string.free_shipping) : context.getString(R.string.rupee) + " " + data.getShippingCharge() + " " + context.getString(R.string.shipping));
                // A coupon that is null, empty, or "NA" in any letter case hides the coupon bar.
                if (data.getCouponCode() == null || data.getCouponCode().equalsIgnoreCase("NA") || data.getCouponCode().equalsIgnoreCase("")) {
                    blueBar.setVisibility(View.GONE);
                } else {
                    dealCoupon.setText(data.getCouponCode());
                }

                // A null or empty like count leaves the large thumbs-up text as the layout has it,
                // and a count of "0" hides it.
                likes.setText(data.getLike());
                if (data.getLike() != null && !data.getLike().isEmpty()) {
                    if (data.getLike().equals("0")) {
                        thumbsUpLarge.setVisibility(View.GONE);
                    } else {
                        thumbsUpLarge.setText(data.getLike());
                    }
                }
                dislikes.setText(data.getDislike());
                // getKeyFeatures must return a list, even an empty one; when it has entries, the
                // adapter is given the keyFeatures layout and the list.
                if (data.getKeyFeatures().size() > 0) {
                    keyFeaturesContainer.setVisibility(View.VISIBLE);
                    TechnicalSpecListAdapter keyFeaturesAdapter = new TechnicalSpecListAdapter(context, keyFeatures);
                    keyFeaturesAdapter.initKeyItems(data.getKeyFeatures());
                }

                if (data.getGetTheDeal() != null && !data.getGetTheDeal().isEmpty()) {
                    getDealContainer.setVisibility(View.VISIBLE);
                    // The text is HTML: the closing form </br> is rewritten to <br/> so that
                    // Html.fromHtml turns it into a line break.
                    String replacedTag = data.getGetTheDeal().replace("</br>", "<br/>");
                    getDealDescription.setText(Html.fromHtml(replacedTag));
                }


                // The page indicator is bound only when the list holds more than one image and is
                // hidden otherwise.
                list.add(data.getImage());

                // The adapter is created on first use; a later call only swaps its image list.
                if (fragmentAdapter == null) {
                    fragmentAdapter = new ImageFragmentAdapter(fragmentManager, list);
                    viewPager.setAdapter(fragmentAdapter);
                } else {
                    fragmentAdapter.setImagesList(list);
                }

                if (list.size() > 1) {
                    circlePageIndicator.setViewPager(viewPager);
                    setIndicatorListener();
                } else {
                    circlePageIndicator.setVisibility(View.GONE);
                }
                wasCreated = true;

                // A confirmed single tap on the pager calls sendEvent, which posts an
                // ImageClickEvent; DealPresenter's bus subscriber then calls imageClicked.
                final GestureDetector gestureDetector = new GestureDetector(context, new MyGestureDetector());
                viewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }

                });
                // The deal's alert dialog data is handed to BaseAlertActivity once, after the
                // views have been filled.
                BaseAlertActivity.start(context, data.getAlertDialogData());
            }
        }

        /**
         * Only onSingleTapConfirmed is overridden, so a tap that becomes part of a double tap is
         * not reported.
         */
        class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                sendEvent();
                return true;
            }
        }

        /**
         * The event goes through the bus to DealPresenter.onImageClickEvent, which calls back into
         * imageClicked on this presenter.
         */
        private void sendEvent() {
            ImageClickEvent busEvent = new ImageClickEvent();
            if (busEvent != null) {
                bus.post(busEvent);
            }
        }

        /**
         * Opens the full-screen image viewer with only the deal's main image, whichever pager page
         * is showing.
         */
        @Override
        public void imageClicked() {
            ArrayList<String> imageArray = new ArrayList<>();
            imageArray.add(data.getImage());
            ImagePagerActivity.start(context, imageArray);
        }

        /**
         * Records the page index as the pager scrolls; selection and scroll-state changes are
         * ignored.
         */
        private void setIndicatorListener() {
            circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    currentPosition = position;
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        /**
         * A coupon that is non-null and not exactly "NA", or non-empty how-to-get text, shows the
         * seller details dialog. Otherwise the is_custom_tabs_enabled preference picks the opener:
         * 1 uses a custom tab, 0 opens the browser and sends a Browser event, and any other value
         * opens the browser with no event.
         */
        @OnClick(R.id.other_sellers_list_buy_button)
        void onBuyClick() {
            // The back-arrow bitmap is decoded on every click but used only as the custom tab's
            // close icon.
            Bitmap backButton = BitmapFactoryInstrumentation.decodeResource(act.getResources(), R.drawable.ic_arrow_back);
            // The Buy event is sent on every click, before the branch decides how to open the
            // deal.
            analyticsProvider.sendEvent("Buy", data.getStore(), data.getId());
            if ((dealInfo.getCouponCode() != null && !dealInfo.getCouponCode().equals("NA")) || (dealInfo.getHowToGet() != null && !dealInfo.getHowToGet().isEmpty())) {
                analyticsProvider.sendEvent("Popup Show", data.getStore(), data.getId());
                SellerDetailsDialogFragment sellerDetailsDialogFragment = SellerDetailsDialogFragment.createSellerDetailsDialogFragment(dealInfo, dealInfo.getId());
                sellerDetailsDialogFragment.show(fragmentManager, DETAILS_TAG_OFFER);
                sellerDetailsDialogFragment.setDismissedDialogListener(new SellerDetailsDialogFragment.DismissedDialog() {
                    @Override
                    public void onDismiss() {
                    }
                });
            } else {
                // −1 is the value read when the preference was never stored.
                int userVal = sharedPreferencesProvider.getSharedPreferences().getInt("is_custom_tabs_enabled", -1);
                if (userVal == 1) {
                    analyticsProvider.sendEvent("Custom Tab", data.getStore(), data.getId());
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setStartAnimations(act, R.anim.slide_in_right, R.anim.slide_out_left)
                            .setCloseButtonIcon(backButton)
                            .setExitAnimations(act, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                            .setToolbarColor(act.getResources().getColor(R.color.red_search))
                            .setShowTitle(true)
                            .build();
                    // The email and android parameters are appended with &, so the deal URL is
                    // expected to carry a query string already.
                    Uri url = Uri.parse(data.getUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true");
                    // URLs containing either of these two host names skip the custom tab and go to
                    // a plain ACTION_VIEW intent.
                    if ((url.toString()).contains("flipkart") || url.toString().contains("shopclues")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data.getUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                        context.startActivity(intent);
                    } else {
                        // When the helper calls the fallback, it opens the same uri with an
                        // ACTION_VIEW intent.
                        CustomTabActivityHelper.openCustomTab(act, customTabsIntent, url, new CustomTabActivityHelper.CustomTabFallback() {
                            @Override
                            public void openUri(Activity activity, Uri uri) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    if (userVal == 0) {
                        analyticsProvider.sendEvent("Browser", data.getStore(), data.getId());
                    }
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.getUrl() + "&email=" + Utils.getUserEmail(context) + "&android=true"));
                    context.startActivity(intent);
                }
            }
        }

        /**
         * After one successful vote of either kind, clickedThumb is set and this handler only
         * shows the toast.
         */
        @OnClick(R.id.fragment_write_review_thumb_up)
        void onThumbUp() {
            if (clickedThumb) {
                thumbsToast.show();
            } else {
                // subscribe takes two actions: the first handles the server reply, and
                // errorHandler receives any error.
                dealsVoteService.doDealsVote(new DealsVoteRequest(data.getId(), "like"))
                        .subscribe(new Action1<SuccessBaseResponse>() {
                            @Override
                            public void call(SuccessBaseResponse successBaseResponse) {
                                // Counters change only on a success reply. The like text must hold
                                // a plain integer for Integer.valueOf; for example, "12" becomes
                                // 13 in both the small and the large count.
                                if (successBaseResponse.isSuccess()) {
                                    int likeValue = Integer.valueOf(likes.getText().toString());
                                    likeValue++;
                                    likes.setText(String.valueOf(likeValue));
                                    thumbsUpLarge.setText(String.valueOf(likeValue));
                                    clickedThumb = true;
                                    analyticsProvider.sendEvent("Deals Page", "Vote Deals", "Vote Deals Thumbs Up");

                                    BaseAlertActivity.start(context, successBaseResponse.getAlertDialogData());

                                }
                            }
                        }, errorHandler);
            }
        }

        @OnClick(R.id.fragment_write_review_thumb_down)
        void onThumbDown() {
            if (clickedThumb) {
                thumbsToast.show();
            } else {
                dealsVoteService.doDealsVote(new DealsVoteRequest(data.getId(), "dislike"))
                        .subscribe(new Action1<SuccessBaseResponse>() {
                            @Override
                            public void call(SuccessBaseResponse successBaseResponse) {
                                if (successBaseResponse.isSuccess()) {
                                    // Same path as thumb-up but with "dislike"; only the small
                                    // dislike count is updated.
                                    int disLikeValue = Integer.valueOf(dislikes.getText().toString());
                                    disLikeValue++;
                                    dislikes.setText(String.valueOf(disLikeValue));
                                    clickedThumb = true;
                                    analyticsProvider.sendEvent("Deals Page", "Vote Deals", "Vote Deals Thumbs Down");
                                    BaseAlertActivity.start(context, successBaseResponse.getAlertDialogData());
                                }
                            }
                        }, errorHandler);
            }
        }

        /**
         * Returns the whole days left, rounded up, or −1 when the date does not parse or is at
         * least 259200000 ms (3 × 86400000) away. The pattern uses the default locale, so month
         * names must match it. Example: 1.2 days left gives ceil(1.2) = 2.
         */
        private double getDaysRemaining(String date) {
            DateFormat formatter;
            Date current_date;
            double daysRemaining = -1;

            formatter = new SimpleDateFormat("dd MMM, yy", Locale.getDefault());
            try {
                current_date = formatter.parse(date);
                long timeLeft = current_date.getTime() - System.currentTimeMillis();
                // Only counted when less than three days are left
                if (timeLeft < 259200000L) {
                    daysRemaining = Math.ceil(timeLeft / 8.64E07);
                }
            } catch (ParseException e) {
                // unparsable date: keep the default
            }
            return daysRemaining;
        }

        /**
         * True only once a full day has passed after the parsed midnight, so the expiry date
         * itself still counts as live. Parse failures count as not expired.
         */
        private boolean isExpired(String date) {
            DateFormat formatter;
            Date current_date;
            boolean isExpired = false;

            formatter = new SimpleDateFormat("dd MMM, yy", Locale.getDefault());
            try {
                current_date = formatter.parse(date);
                long expiredPlus = current_date.getTime() + 86400000L - System.currentTimeMillis();
                if (expiredPlus < 0) {
                    isExpired = true;
                }
            } catch (ParseException e) {
                // unparsable date: not expired
            }
            return isExpired;
        }

        /**
         * Each call flips the label between its measured full width and 25 dp. The first call
         * records the natural width and keeps the configured delay and duration. Later calls,
         * including taps on the expiry container, run 300 ms with no delay. Expired deals never
         * animate.
         */
        private void toggleExpiryAnimation() {
            if (!isExpired) {
                if (!firstTime) {
                    animationOffset = 0;
                    animationDuration = 300;
                } else {
                    expiresDate.measure(specWidth, specHeight);
                    expiryCurrentWidth = expiresDate.getMeasuredWidth();
                }
                expiresDate.clearAnimation();
                // The current text colour is read before each animation, so the fade keeps its RGB
                // and changes only alpha.
                final int initialTextColor = expiresDate.getCurrentTextColor();

                if (!hidden) {
                    // hide
                    final float initialWidth = expiryCurrentWidth;
                    final float finalWidth = Utils.convertDpToPixel(25, context);
                    animator = ValueAnimator.ofFloat(initialWidth, finalWidth);
                    // The animator gets the state from before the flip: false here makes the text
                    // fade out as the width shrinks. Flipping hidden only after this line is what
                    // keeps that value.
                    animator.addUpdateListener(new ToggleAnimator(initialWidth, finalWidth, initialTextColor, hidden));
                    hidden = true;
                } else {
                    // open
                    expiresDate.measure(specWidth, specHeight);
                    final float initialWidth = expiryCurrentWidth;
                    final float finalWidth = expiresDate.getMeasuredWidth();
                    animator = ValueAnimator.ofFloat(initialWidth, finalWidth);
                    animator.addUpdateListener(new ToggleAnimator(initialWidth, finalWidth, initialTextColor, hidden));
                    hidden = false;
                }
                animator.setDuration(animationDuration);
                animator.setStartDelay(animationOffset);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                firstTime = false;
            }
        }

        @OnClick(R.id.fragment_deal_expires_date_container)
        void onExpiryDateClick() {
            toggleExpiryAnimation();
        }

        /**
         * Per-frame listener that sets the label width to the animated value and fades the text
         * alpha as the animation progresses.
         */
        private class ToggleAnimator implements ValueAnimator.AnimatorUpdateListener {

            final float initialWidth;
            final float finalWidth;
            final int initialTextColor;
            final boolean hidden;

            public ToggleAnimator(float initialWidth, float finalWidth, int initialTextColor, boolean hidden) {
                this.initialWidth = initialWidth;
                this.finalWidth = finalWidth;
                this.initialTextColor = initialTextColor;
                this.hidden = hidden;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = expiresDate.getLayoutParams();
                layoutParams.width = (int) value;
                // Storing each frame's width lets the next toggle start from where this one
                // stopped.
                expiryCurrentWidth = (int) value;
                expiresDate.setLayoutParams(layoutParams);
                // Alpha is 255 at the starting width and 0 at the final width. For example, going
                // from 200 px to 50 px, a frame at 125 px gives 255 × (50 − 125) / (50 − 200) =
                // 127.5, cast to 127. When opening, hidden is true and the value is inverted, so
                // the text fades in.
                float percentageLeft = 255 * ((finalWidth - value) / (finalWidth - initialWidth));
                if (hidden) {
                    percentageLeft = 255 - percentageLeft;
                }
                int newColor = Color.argb((int) percentageLeft, Color.red(initialTextColor), Color.green(initialTextColor), Color.blue(initialTextColor));
                expiresDate.setTextColor(newColor);
            }
        }
    }

    ;
}
