/*
 * Shows the overview block of a product page from a PriceTable: image pager with indicator, name,
 * reviews, star rating, prices, discount, saved state and variants. The outer presenter is filled
 * by injection, then builds the inner view presenter and registers itself on the Otto bus; clear
 * undoes both the saves subscription and the registration. A single tap on the pager posts an
 * ImageClickEvent, which returns through onImageClickEvent and opens the full-size image pager at
 * the current page. The inner presenter fills the views only on its first present after creation
 * or refresh.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.event.ImageClickEvent;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.price.table.element.ColorOption;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.price.table.element.SizeOption;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.misc.presenter.ImageClickedViewPresenter;
import com.SelraTia.deals.ui.pdp.pager.ImageFragmentAdapter;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.SelraTia.deals.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OverviewPresenter {

    /**
     * Registered in the constructor and unregistered in clear; while registered, every
     * ImageClickEvent posted on this bus reaches onImageClickEvent, whoever posted it.
     */
    @Inject
    Bus bus;

    @Inject
    Blur blur;

    @Inject
    AuthorizationService authorizationService;

    @Inject
    SavesProvider savesProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    private final Context context;

    private final PriceTableViewPresenter priceTableViewPresenter;

    private final FragmentManager fragmentManager;

    /**
     * Kept on the outer presenter and never reset, so once the first image has been rewritten, no
     * later image in this or any later present call of this instance is rewritten, even after
     * refresh.
     */
    private boolean modifiedImage = false;

    /**
     * Order matters: context must be set before injection and before the inner presenter reads the
     * screen size, injection must fill bus before register, and the inner presenter must exist
     * before registration so that a delivered event finds it non-null.
     */
    public OverviewPresenter(View rootView, FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
        this.context = rootView.getContext();
        BaseActivity.get(context).inject(this);

        priceTableViewPresenter = new PriceTableViewPresenter(rootView);
        bus.register(this);
    }

    /**
     * Call once when the view goes away; Otto's unregister throws when this object is not
     * registered, so a second clear fails.
     */
    public void clear(){
        priceTableViewPresenter.clear();
        bus.unregister(this);
    }

    /**
     * The inner presenter's doPresent does nothing while wasCreated is set, so call refresh first
     * to show a different table.
     */
    public void presentContent(PriceTable priceTable) {
        priceTableViewPresenter.present(priceTable);
    }

    @Subscribe
    public void onImageClickEvent(ImageClickEvent imageClickEvent)
    {
        priceTableViewPresenter.imageClicked();
    }

    /**
     * Resets the inner state so the next present rebuilds the views; it does not cancel the saves
     * subscription, which doPresent cancels itself before subscribing again.
     */
    public void refresh(){
        priceTableViewPresenter.refresh();
    }

    /**
     * Holds the bound views and the state for one product; it reads the outer presenter's injected
     * fields, context and fragmentManager directly, so it only works as an inner instance.
     */
    class PriceTableViewPresenter extends ImageClickedViewPresenter<PriceTable>{

        @InjectView(R.id.fragment_product_description_overview_image_pager)
        ViewPager viewPager;

        @InjectView(R.id.fragment_product_description_overview_image_indicator)
        CirclePageIndicator circlePageIndicator;

        @InjectView(R.id.fragment_product_description_overview_item_name)
        TextViewRoboto itemName;

        @InjectView(R.id.fragment_product_description_overview_reviews_count)
        TextViewRoboto reviewsCount;

        @InjectView(R.id.fragment_product_description_overview_star)
        LinearLayout rating;

        @InjectView(R.id.fragment_product_description_overview_star0)
        ImageView star0;

        @InjectView(R.id.fragment_product_description_overview_star1)
        ImageView star1;

        @InjectView(R.id.fragment_product_description_overview_star2)
        ImageView star2;

        @InjectView(R.id.fragment_product_description_overview_star3)
        ImageView star3;

        @InjectView(R.id.fragment_product_description_overview_star4)
        ImageView star4;

        @InjectView(R.id.fragment_product_description_overview_best_price_value)
        TextViewRoboto bestPrice;

        @InjectView(R.id.fragment_product_description_overview_crossed)
        TextViewRoboto mrpPrice;

        @InjectView(R.id.fragment_product_description_overview_off)
        TextViewRoboto off;

        @InjectView(R.id.fragment_product_description_overview_discount_view)
        LinearLayout discountView;

        @InjectView(R.id.fragment_product_description_overview_save_icon)
        ImageView saveIcon;

        @InjectView(R.id.fragment_product_description_overview_best_price_currency)
        TextViewRoboto priceCurrency;

        /**
         * Page last selected in the pager, starting at 0; imageClicked opens the full-size pager
         * on this same image.
         */
        private int imageViewPagerPosition = 0;
        private int currentPosition;
        /**
         * URLs of the pager images, one per Images entry, each taken from index 0 of getSingle.
         */
        private List<String> list;
        /**
         * Full-size URLs in the same order as list, so an index into one list matches the other.
         */
        private List<String> fullSizeImageList;
        private int maxSize;
        private int originalSize;
        private boolean isLarge;
        private int newSize;
        private boolean isPulling;
       private int screenHeight;
        @InjectView(R.id.fragment_product_description_overview_variants_container)
        View variantsContainer;
        @InjectView(R.id.fragment_product_description_overview_variants_color_container)
        View colorVariantsContainer;
        @InjectView(R.id.fragment_product_description_overview_variants_color)
        ImageView colorVariantValue;
        @InjectView(R.id.fragment_product_description_overview_variants_color_text)
        TextViewRoboto colorVariantText;
        @InjectView(R.id.fragment_product_description_overview_variants_size_container)
        View sizeVariantsContainer;
        @InjectView(R.id.fragment_product_description_overview_variants_size_text)
        TextViewRoboto sizeVariantText;

        private boolean wasCreated;

        /**
         * Subscription for the current product's saves; it is replaced on each full present and
         * cancelled by clear.
         */
        private Subscription savesSubscription;

        private ImageFragmentAdapter fragmentAdapter;

        public PriceTableViewPresenter(View rootView) {
            ButterKnife.inject(this, rootView);
            isLarge = false;
            Point screenSize= Utils.getScreenSize(context);
            this.screenHeight= screenSize.y;
            list = new ArrayList<>();
            fullSizeImageList = new ArrayList<>();
            originalSize = PixelsDpConverter.convertYDpToPixel(220.0f, context);
            // Height limit for the pager: 89 percent of the screen height, truncated to int, minus
            // 73dp in pixels. With a 1920 px screen and 73dp converting to 219 px, this gives 1708
            // - 219 = 1489.
            maxSize = (int) ((screenHeight) * 0.89) - (PixelsDpConverter.convertYDpToPixel(73.0f, context));
            newSize = 0;
            isPulling = false;
            this.wasCreated = false;
        }

        /**
         * Creates new list objects instead of clearing the old ones, and clears wasCreated so the
         * next present runs in full; the adapter and listeners already on the pager stay until
         * then.
         */
        public void refresh(){
            list = new ArrayList<>();
            fullSizeImageList = new ArrayList<>();
            newSize = 0;
            isPulling = false;
            this.wasCreated = false;
        }

        public void clear(){
            if(savesSubscription != null){
                savesSubscription.unsubscribe();
            }
        }

        @Override
        protected void doPresent(final PriceTable data) {
            if(!wasCreated){

                // Cancels any subscription left from an earlier present, so only the current
                // product updates the save icon.
                clear();

                savesSubscription = savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        // A null emission leaves the icon as it is; otherwise the icon shows liked
                        // only when this product's id is in the saved list.
                        if (saves != null) {
                            if (saves.getSaves().contains(data.getId()))
                                saveIcon.setImageResource(R.drawable.liked);
                            else
                                saveIcon.setImageResource(R.drawable.like);
                        }
                    }
                }, new Action1<Throwable>() {
                    // The error callback is empty, so after an error the icon keeps its last state
                    // and no further updates arrive on this subscription.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

                // Reset before the loop, so a repeat present does not append to the previous
                // product's images.
                currentPosition = 0;
                list.clear();
                fullSizeImageList.clear();
                for (Images image : data.getImages()) {
                    // Switch the image URLs to their xhdpi variants only once
                    if(!modifiedImage)
                        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false)) {
                            // Only index 0 of each URL list is changed, in place inside the
                            // PriceTable; replace changes every hdpi substring, so for example a
                            // path segment /hdpi/ becomes /xhdpi/.
                            image.getSingle().set(0, image.getSingle().get(0).replace("hdpi", "xhdpi"));
                            image.getFullSize().set(0, image.getFullSize().get(0).replace("hdpi", "xhdpi"));
                            image.getThumb().set(0, image.getThumb().get(0).replace("hdpi", "xhdpi"));
                            modifiedImage = true;
                        }

                    list.add(image.getSingle().get(0));
                    fullSizeImageList.add(image.getFullSize().get(0));
                }
                fragmentAdapter = new ImageFragmentAdapter(fragmentManager, list);
                viewPager.setAdapter(fragmentAdapter);

                // The indicator is shown and wired to the pager only for two or more images; with
                // zero or one image it is gone, and no swipe analytics listener is installed.
                if(list.size()>1) {
                    circlePageIndicator.setVisibility(View.VISIBLE);
                    circlePageIndicator.setViewPager(viewPager);
                    setIndicatorListener();
                } else
                    circlePageIndicator.setVisibility(View.GONE);

                // Show brand and model together when a brand is present.
                if (data.getBrand() != null && !data.getBrand().isEmpty()) {
                    // brand_title is formatted with the brand first and the model second; a null
                    // or empty brand shows the model alone.
                    itemName.setText(String.format(context.getResources().getString(R.string.brand_title), data.getBrand(), data.getModel()));
                } else
                    itemName.setText(data.getModel());

                // The review count arrives as a string and is parsed here, so a non-numeric value
                // throws NumberFormatException. For "1" the text is "1 " plus the singular string;
                // for "5" it is "5 " plus the plural one.
                if (Integer.valueOf(data.getReviewsInfo().getReviews()) == 0) {
                    reviewsCount.setVisibility(View.GONE);
                } else {
                    reviewsCount.setVisibility(View.VISIBLE);
                    reviewsCount.setText(data.getReviewsInfo().getReviews().equalsIgnoreCase("1") ? data.getReviewsInfo().getReviews()+" "+context.getString(R.string.review) : data.getReviewsInfo().getReviews()+" "+context.getString(R.string.reviews_capital));
                }

                // The average rating is handled the same way: it is parsed as a double, 0 hides
                // the star row, and any other value goes to StarsLoader together with the five
                // star views in order.
                if (Double.valueOf(data.getReviewsInfo().getAvgRating()) == 0)
                    rating.setVisibility(View.GONE);
                else {
                    rating.setVisibility(View.VISIBLE);
                    StarsLoader.loadStars(context, Double.valueOf(data.getReviewsInfo().getAvgRating()), Constants.bigStars, new ImageView[]{star0, star1, star2, star3, star4});
                }

                // The discount row is made visible only when both discount and MRP are present.
                // Otherwise the row is hidden.
                if (data.getDiscount() != null && data.getMrp() != null) {
                    discountView.setVisibility(View.VISIBLE);
                    off.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount), data.getDiscount()));
                    mrpPrice.setText(CurrencyFormatter.formatIndia((data.getMrp())));
                    // The strike-through flag is OR-ed into the existing paint flags, so the other
                    // flags on mrpPrice are kept.
                    mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    discountView.setVisibility(View.GONE);

                // A missing best price counts as 0, and so does a parsed "0" or "0.0"; in that
                // case the currency view is hidden and the not available text is shown.
                double bestPriceValue = 0;
                if (data.getBestPrice() != null) {
                    bestPriceValue = Double.valueOf(data.getBestPrice());
                }

                if (bestPriceValue != 0) {
                    priceCurrency.setVisibility(View.VISIBLE);
                    bestPrice.setText(CurrencyFormatter.formatIndia(bestPriceValue));
                } else {
                    priceCurrency.setVisibility(View.GONE);
                    bestPrice.setText(R.string.not_available);
                }

                final GestureDetector gestureDetector = new GestureDetector(context, new TapListener());

                // The detector's result is returned from onTouch, so when it reports a touch as
                // unhandled, the pager still processes it and swiping keeps working.
                viewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return gestureDetector.onTouchEvent(motionEvent);
                    }
                });

                // Keeps imageViewPagerPosition on the selected page, so a tap opens the full-size
                // pager on the image being shown.
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        imageViewPagerPosition = position;
                        super.onPageSelected(position);
                    }
                });

                // The variants block is hidden only when both the color list and the size list are
                // empty; a null list throws here.
                if(data.getColorOptions().isEmpty() && data.getColorOptions().size()  == 0 && data.getSizeOptions().isEmpty()){
                    variantsContainer.setVisibility(View.GONE);
                } else {
                    variantsContainer.setVisibility(View.VISIBLE);
                    if(!data.getColorOptions().isEmpty() || data.getColorOptions().size()  != 0) {
                        colorVariantsContainer.setVisibility(View.VISIBLE);
                        colorVariantValue.setVisibility(View.GONE);
                        boolean allColorsSelected = true;
                        // The first color option with no link fills the swatch and the name;
                        // options that have a link are skipped.
                        for (ColorOption option : data.getColorOptions()) {
                            if (option.getLink() != null) {
                                continue;
                            } else {
                                // mutate() gives this view its own drawable state before setColor,
                                // so the color does not reach other views that share that
                                // background; parseColor throws on a malformed hex string.
                                colorVariantValue.setVisibility(View.VISIBLE);
                                colorVariantText.setText(option.getColor());
                                ((GradientDrawable) colorVariantValue.getBackground().mutate()).setColor(Color.parseColor(option.getHex()));
                                allColorsSelected = false;
                                break;
                            }
                        }
                        // If every option has a link, the swatch stays gone and the text reads
                        // all_colors.
                        if (allColorsSelected) {
                            colorVariantText.setText(context.getResources().getString(R.string.all_colors));
                        }
                    } else {
                        colorVariantsContainer.setVisibility(View.GONE);
                    }

                    if(!data.getSizeOptions().isEmpty()){
                        sizeVariantsContainer.setVisibility(View.VISIBLE);
                        // The first size option with no link sets the text; if every option has a
                        // link, the text keeps its earlier value.
                        for(SizeOption option : data.getSizeOptions()){
                            if(option.getLink() != null){
                                continue;
                            } else {
                                sizeVariantText.setText(option.getTitle());
                                break;
                            }
                        }
                    } else {
                        sizeVariantsContainer.setVisibility(View.GONE);
                    }
                }

                // Set only after all views are filled, so an exception above leaves it false and
                // the next present tries again.
                this.wasCreated = true;

                BaseAlertActivity.start(context, data.getAlertDialogData());
            }
        }

        /**
         * The tap reaches imageClicked only through the outer presenter's bus subscriber, so
         * nothing opens after clear has unregistered it.
         */
        private void sendEvent() {
            ImageClickEvent busEvent = new ImageClickEvent();
            if (busEvent != null) bus.post(busEvent);
        }

        /**
         * Logs the click and opens the full-size pager at imageViewPagerPosition, handing over a
         * copy so the list passed on is a separate object from fullSizeImageList.
         */
        @Override
        public void imageClicked() {
            analyticsProvider.sendEvent("PDP", "PDP Image", "PDP Image Click");
            ImagePagerActivity.start(context, new ArrayList<String>(fullSizeImageList), imageViewPagerPosition);
        }

        /**
         * Installed only when there are two or more images; each selected page logs one swipe
         * event, and currentPosition follows the scroll.
         */
        private void setIndicatorListener()
        {
            circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    currentPosition = position;
                }

                @Override
                public void onPageSelected(int position) {
                    //Page selected
                    analyticsProvider.sendEvent("PDP", "PDP Image", "PDP Image Swipe");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        /**
         * onSingleTapConfirmed fires only after the detector rules out a double tap, so a double
         * tap does not open the pager; returning false reports the tap as unhandled.
         */
        private class TapListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                sendEvent();
                return false;
            }
        }
    }

}
