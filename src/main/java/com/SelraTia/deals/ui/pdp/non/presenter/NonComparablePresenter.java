/*
 * Fills a screen that shows one item's details, sellers, images, suggestions and specs. One outer
 * object owns three inner presenters, all bound to the same root view, and the presentContent
 * overloads route a NonComparable, a ProductData or a ProductDescription to the matching one. The
 * constructor injects the shared services, builds the inner presenters and registers on the Otto
 * bus; clear() must be called later to drop the saves subscription and unregister. A single tap on
 * the image pager posts an ImageClickEvent on the bus, which returns through onImageClickEvent and
 * opens the full-size image pager at the page last selected.
 */
package com.SelraTia.deals.ui.pdp.non.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.event.ImageClickEvent;
import com.SelraTia.deals.data.model.non.NonComparable;
import com.SelraTia.deals.data.model.price.table.element.Coupon;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.ListingSummary;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.data.model.product.element.SpecItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.misc.presenter.ImageClickedViewPresenter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.adapter.OtherSellersListViewAdapter;
import com.SelraTia.deals.ui.pdp.adapter.TechnicalSpecListAdapter;
import com.SelraTia.deals.ui.pdp.pager.ImageFragmentAdapter;
import com.SelraTia.deals.ui.view.homepage.ManualProductView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.SelraTia.deals.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class NonComparablePresenter {

    /**
     * Filled from BaseActivity's object graph in the constructor; all six are null until that
     * inject call returns.
     */
    @Inject
    AuthorizationService authorizationService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    Blur blur;
    @Inject
    Bus bus;

    /**
     * Handed to the image and seller adapters, so their fragments attach to the host's manager.
     */
    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Created on the first present of a NonComparable and filled with rows for every line's
     * sellers.
     */
    private OtherSellersListViewAdapter nonComparableSellersListViewAdapter;
    /**
     * Typed as the base class but always built as NonComparableViewPresenter in the constructor,
     * so the cast in clear() holds.
     */
    private final ImageClickedViewPresenter<NonComparable> nonComparableViewPresenter;
    private final ViewPresenter<ProductData> alternativesListViewPresenter;
    private final NonComparableSpecsViewPresenter specsViewPresenter;
    /**
     * Outer-level flag for the hdpi-to-xhdpi URL rewrite; once set, it stays set for this
     * presenter's lifetime.
     */
    private boolean modifiedImage = false;

    /**
     * Needs a view whose context belongs to a BaseActivity, because BaseActivity.get(context)
     * supplies the injector.
     */
    public NonComparablePresenter(View view, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = view.getContext();
        // Injection has to come first, because bus.register below uses the injected bus.
        BaseActivity.get(context)
                .inject(this);

        // All three inner presenters bind their views from the same root view.
        nonComparableViewPresenter = new NonComparableViewPresenter(view);
        alternativesListViewPresenter = new AlternativesViewPresenter(view);
        specsViewPresenter = new NonComparableSpecsViewPresenter(view);

        // Registering makes onImageClickEvent receive ImageClickEvents; clear() balances this
        // call.
        bus.register(this);
    }

    /**
     * Each overload hands its object to the inner presenter for that type through the base class's
     * present().
     */
    public void presentContent(NonComparable s) {
        nonComparableViewPresenter.present(s);
    }

    public void presentContent(ProductData alternatives) {
        alternativesListViewPresenter.present(alternatives);
    }

    /**
     * Stops the saves subscription, then unregisters from the bus. Otto throws if unregister is
     * called for an object that is not registered, so clear should run once per constructed
     * presenter.
     */
    public void clear() {
        if (nonComparableViewPresenter instanceof NonComparableViewPresenter) {
            ((NonComparableViewPresenter) nonComparableViewPresenter).clear();
        }
        bus.unregister(this);
    }

    /**
     * Receives every ImageClickEvent posted on this bus, including those from the tap listener
     * below, and opens the full-size pager.
     */
    @Subscribe
    public void onImageClickEvent(ImageClickEvent event) {
        nonComparableViewPresenter.imageClicked();
    }

    public void presentContent(ProductDescription p) {
        specsViewPresenter.present(p);
    }

    /**
     * Fills the name, prices, offer, sizes, EMI/COD, policy, delivery, image pager and seller rows
     * from a NonComparable, once per instance.
     */
    class NonComparableViewPresenter extends ImageClickedViewPresenter<NonComparable> {
        /**
         * Guards doPresent so the views are filled only on the first call; later calls with other
         * data are ignored.
         */
        private boolean wasCreated;
        private boolean isLarge;

        private int screenHeight;
        /**
         * Single-size image URLs shown in the pager; fullSizeImageList holds the matching
         * full-size URLs at the same positions.
         */
        private List<String> list;
        private ArrayList<String> fullSizeImageList;
        private int originalSize;
        private int maxSize;
        private int newSize;
        private boolean isPulling;
        private HashMap<String, Coupon> couponMap;
        private Listings listing;
        private ListingSummary listingSummary;
        private ArrayList<Coupon> nonComparableCoupons;
        private Subscription savesSubscription;
        private ImageFragmentAdapter fragmentAdapter;
        /**
         * Page last selected in the pager, used as the start page when the full-size pager opens.
         */
        private int imageViewPagerPosition = 0;
        private int currentPosition;
        ImageView arrowIcon;

        @InjectView(R.id.fragment_non_comparable_name) TextViewRoboto name;
        @InjectView(R.id.fragment_non_comparable_save_icon) ImageView saveButton;
        @InjectView(R.id.fragment_non_comparable_off) TextViewRoboto off;
        @InjectView(R.id.fragment_non_comparable_crossed) TextViewRoboto mrpPrice;
        @InjectView(R.id.fragment_non_comparable_best_price_value) TextViewRoboto bestPrice;
        @InjectView(R.id.fragment_non_comparable_blue_box) RelativeLayout blueBox;
        @InjectView(R.id.fragment_non_comparable_blue_box_divider) View divider;
        @InjectView(R.id.fragment_non_comparable_shop_for) TextViewRoboto shopFor;
        @InjectView(R.id.fragment_non_comparable_sizes_container) LinearLayout sizesContainer;
        @InjectView(R.id.fragment_non_comparable_cod) TextViewRoboto cod;
        @InjectView(R.id.fragment_non_comparable_emi) TextViewRoboto emi;
        @InjectView(R.id.fragment_non_comparable_delivery) TextViewRoboto delivery;
        @InjectView(R.id.fragment_non_comparable_policy) TextViewRoboto policy;
        @InjectView(R.id.fragment_non_comparable_image_pager) ViewPager viewPager;
        @InjectView(R.id.fragment_non_comparable_image_indicator) CirclePageIndicator circlePageIndicator;
        @InjectView(R.id.fragment_non_comparable_best_price_currency) TextViewRoboto priceCurrency;
        @InjectView(R.id.fragment_non_comparable_sizes_container_section) RelativeLayout sizesContainerSection;
        @InjectView(R.id.fragment_non_comparable_mrp_discount_container) View mrpDiscountContainer;
        @InjectView(R.id.fragment_nonComparable_description_sellers) LinearLayout nonComparableContainer;

        /**
         * Views are bound first so later steps can use them; the screen height is read from the
         * activity context.
         */
        public NonComparableViewPresenter(View view) {
            ButterKnife.inject(this, view);

            this.wasCreated = false;
            this.isLarge = false;

            Point size = Utils.getScreenSize(context);
            this.screenHeight = size.y;
            this.list = new ArrayList<>();
            this.fullSizeImageList = new ArrayList<>();
            this.originalSize = PixelsDpConverter.convertYDpToPixel(220, context);
            this.maxSize = (int) (screenHeight * 0.89) - PixelsDpConverter.convertYDpToPixel(73, context);
            this.newSize = 0;
            this.isPulling = false;

        }

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        protected void doPresent(NonComparable object) {


            // Everything below runs only once, because wasCreated is set at the end of this block.
            if (!wasCreated) {


                String sellerName = null;
                String newLineKey = null;

                // the last line key and the last listing key are used
                for (String lineKey : object.getLines().keySet()) {
                    newLineKey = lineKey;
                }

                // Needs at least one line, and that line needs at least one listing; otherwise
                // newLineKey or sellerName stays null and the chained lookups below fail. For
                // lines a then b, the last listing key of line b is taken.
                for (String otherSellerKey : object.getLines().get(newLineKey).getListings().keySet()) {
                    sellerName = otherSellerKey;
                }

                // Receives the whole lines map, not only the chosen line, and builds its rows into
                // nonComparableContainer.
                nonComparableSellersListViewAdapter = new OtherSellersListViewAdapter(context, object.getLines(), object.getId(), nonComparableContainer,fragmentManager);
                nonComparableSellersListViewAdapter.initItems();

                String[] mapTypeArray = new String[]{"lth", "htl", "phtl", "relevance"};


                // listing drives the coupon, save icon, EMI/COD, delivery and store URL;
                // listingSummary supplies the return policy.
                listing = object.getLines().get(newLineKey).getListings().get(sellerName);
                listingSummary = object.getLines().get(newLineKey).getListingSummary();
                couponMap = object.getLines().get(newLineKey).getCoupons();

                if (couponMap != null) {
                    for (Map.Entry<String, Coupon> entry : couponMap.entrySet()) {
                        String key = entry.getKey();
                        Coupon coupon = entry.getValue();


                    }
                }

                if (couponMap == null) {


                }


                // Each emission checks for the key "f:" plus the listing id. A match switches the
                // save icon to the liked drawable, and no branch switches it back. The
                // subscription is kept so clear() can end it.
                savesSubscription = savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        if (saves != null && saves.getSaves().contains("f:" + listing.getId()))
                            saveButton.setImageResource(R.drawable.liked);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });


                // With a brand, the brand_title format receives the brand and then the title, so
                // brand B and title T fill its two slots in that order.
                if (object.getBrand() == null || object.getBrand().isEmpty()) {

                    name.setText(object.getTitle());
                } else {
                    name.setText(String.format(context.getResources().getString(R.string.brand_title), object.getBrand(), object.getTitle()));
                }

                // Hides MRP and discount when either is missing or the discount parses to 0; a
                // discount that is not an integer string throws NumberFormatException here. For
                // MRP "1999" and discount "20", off shows the bracketed 20 and the MRP is struck
                // through.
                if (object.getMrp() == null || object.getDiscount() == null || Integer.valueOf(object.getDiscount()) == 0) {

                    mrpDiscountContainer.setVisibility(View.GONE);
                } else {

                    off.setText(String.format(context.getResources().getString(R.string.bracket_enclosure_discount), object.getDiscount()));
                    mrpPrice.setText(CurrencyFormatter.formatIndia(object.getMrp()));
                    mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // A price of "0" counts as missing: the currency sign is hidden and the
                // not-available text is shown.
                if (object.getPrice() == null || object.getPrice().equals("0")) {
                    priceCurrency.setVisibility(View.GONE);
                    bestPrice.setText(R.string.not_available);
                } else {
                    bestPrice.setText(object.getPrice());
                }


                //offers
                if (object.getOfferText() == null) {


                    // Offer text wins. Without it, a listing coupon code shows as the use_coupon
                    // text plus the code, and with neither the whole offer box and its divider are
                    // hidden.
                    if (listing.getCouponCode() == null) {

                        blueBox.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    } else {

                        shopFor.setText(context.getString(R.string.use_coupon) + " " + listing.getCouponCode());
                    }
                } else {
                    shopFor.setText(object.getOfferText());
                }
                //sizes
                if (object.getSizes().size() == 0) {
                    sizesContainerSection.setVisibility(View.GONE);

                } else {
                    // Adds one circular label per size, in list order; an empty size list hides
                    // the whole section instead.
                    for (int i = 0; i < object.getSizes().size(); i++) {

                        TextViewRoboto size = new TextViewRoboto(context);
                        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        size.setText(object.getSizes().get(i));
                        size.setAllCaps(true);
                        // setBackground needs API 16, so older devices use the older setter; the
                        // TargetApi annotation covers the newer call.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            size.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_circle));
                        } else {

                            size.setBackground(context.getResources().getDrawable(R.drawable.grey_circle));
                        }
                        size.setTextSize(10);

                        // Left and right margins of 3 dp, converted to pixels, space the labels
                        // apart.
                        params.setMargins(PixelsDpConverter.convertYDpToPixel(3, context), 0, PixelsDpConverter.convertYDpToPixel(3, context), 0);
                        size.setLayoutParams(params);

                        size.setGravity(Gravity.CENTER);

                        sizesContainer.addView(size, i, params);
                    }
                }

                //EMI,COD
                if (listing.getEmi() != null && listing.getEmi().equals("1")) {

                    emi.setTextColor(context.getResources().getColor(R.color.green_currency));
                } else {
                    emi.setTextColor(context.getResources().getColor(R.color.grey_emi));
                }
                // A value of exactly "1" marks EMI or COD as available and colors its label green;
                // null or any other value shows grey.
                if (listing.getCod() != null && listing.getCod().equals("1")) {
                    cod.setTextColor(context.getResources().getColor(R.color.green_currency));
                } else {
                    cod.setTextColor(context.getResources().getColor(R.color.grey_emi));
                }

                // A missing policy reads as the policy label followed by NA.
                if (listingSummary.getReturnPolicy() != null) {

                    policy.setText(context.getString(R.string.policy_capital) + " " + listingSummary.getReturnPolicy().toUpperCase());
                } else {
                    policy.setText(context.getString(R.string.policy_capital) + " NA");
                }

                // Delivery text that contains "hours" is shown as given. Any other text is read as
                // a count of days, so "3-5" gets the days label appended. A null delivery throws
                // here.
                if (listing.getDelivery().contains("hours")) {

                    delivery.setText(context.getString(R.string.delivery_capital) + " " + listing.getDelivery().toUpperCase());
                } else {
                    delivery.setText(context.getString(R.string.delivery_capital) + " " + listing.getDelivery().toUpperCase() + " " + context.getString(R.string.days_capital));
                }

                for (Images image : object.getImages()) {

                    // When the stored is_xhdpi flag is true, "hdpi" in the first single, full-size
                    // and thumb URL is replaced by "xhdpi". modifiedImage then blocks the rewrite
                    // for every later image and every later present.
                    if (!modifiedImage) {
                        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi", false)) {
                            image.getSingle().set(0, image.getSingle().get(0).replace("hdpi", "xhdpi"));
                            image.getFullSize().set(0, image.getFullSize().get(0).replace("hdpi", "xhdpi"));

                            image.getThumb().set(0, image.getThumb().get(0).replace("hdpi", "xhdpi"));

                            modifiedImage = true;
                        }
                    }


                    // Only the first URL of each image's lists is used, so each Images entry adds
                    // exactly one page.
                    list.add(image.getSingle().get(0));
                    fullSizeImageList.add(image.getFullSize().get(0));
                }

                // An existing adapter is reused by handing it the new list, rather than setting a
                // second adapter.
                if (fragmentAdapter == null) {

                    fragmentAdapter = new ImageFragmentAdapter(fragmentManager, list);
                    viewPager.setAdapter(fragmentAdapter);
                } else {

                    fragmentAdapter.setImagesList(list);

                }

                // Dots appear only with two or more images; with one image or none, the indicator
                // is hidden.
                if (list.size() > 1) {
                    circlePageIndicator.setViewPager(viewPager);
                    setIndicatorListener();
                } else {
                    circlePageIndicator.setVisibility(View.GONE);

                }
                // The listener returns the detector's result, and whenever that is false the pager
                // still handles the touch itself, so swiping keeps working while single taps are
                // caught.
                final GestureDetector gestureDetector = new GestureDetector(context, new TapListener());
                viewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });
                // Tracks the selected page so imageClicked can open the full-size pager on the
                // same image.
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        imageViewPagerPosition = position;

                        super.onPageSelected(position);
                    }
                });


                wasCreated = true;

                // Starts BaseAlertActivity with the item's alert dialog data, on the first present
                // only and after the views are filled.
                BaseAlertActivity.start(context, object.getAlertDialogData());

            }
        }

        /**
         * Posts on the bus instead of calling imageClicked directly, so the outer presenter's
         * subscriber handles the tap.
         */
        private void sendEvent() {
            ImageClickEvent event = new ImageClickEvent();

            if (null != event) {
                bus.post(event);
            }
        }

        /**
         * The subscription exists only after the first present, hence the null check.
         */
        public void clear() {
            if (null != savesSubscription) {
                savesSubscription.unsubscribe();
            }
        }


        /**
         * Passes a copy of the full-size URL list and the last selected page.
         */
        @Override
        public void imageClicked() {
            ImagePagerActivity.start(context, new ArrayList<String>(fullSizeImageList), imageViewPagerPosition);
        }

        private class TapListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                sendEvent();
                return false;
            }

        }

        /**
         * Listens through the indicator, which is attached to the pager just before this call;
         * currentPosition keeps the leftmost page during a scroll.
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
         * Opens the listing's store URL in whichever app handles ACTION_VIEW; it relies on listing
         * being set by the first present.
         */
        @OnClick(R.id.fragment_non_comparable_get_offer)
        void onGetOfferClick() {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(listing.getStoreUrl())));
        }

    }


    /**
     * Adds a single suggestions block to the alternatives container.
     */
    class AlternativesViewPresenter extends ViewPresenter<ProductData> {
        @InjectView(R.id.fragment_non_comparable_alternatives) LinearLayout similarProducts;


        public AlternativesViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(ProductData object) {

            // A non-empty container means a block is already there, so repeat presents add
            // nothing.
            if (similarProducts.getChildCount() <= 0) {
                // Changes the passed ProductData itself: the title becomes the suggested-products
                // text and the subcategory link is replaced with an empty one before the view
                // shows it.
                object.setTitle(context.getString(R.string.suggested_products));
                object.setSubcategoryLink(new SubcategoryLink());
                // Inflated with the container as parent, so it gets the right layout params, but
                // not attached; it is added explicitly below.
                ManualProductView manualProduct = (ManualProductView) LayoutInflater.from(context).inflate(R.layout.manual_product_view, similarProducts, false);
                manualProduct.setContent(object);
                similarProducts.addView(manualProduct);

            }
        }
    }

    /**
     * Shows a preview of the technical specs built from the first sections, once per instance.
     */
    class NonComparableSpecsViewPresenter extends ViewPresenter<ProductDescription> {
        /**
         * Item budget for the preview.
         */
        private final int totalDisplay = 4;
        private boolean wasCreated;

        private TechnicalSpecListAdapter technicalSpecListAdapter;
        @InjectView(R.id.fragment_non_comparable_specs_data_container) LinearLayout specsDataContainer;
        @InjectView(R.id.fragment_non_comparable_specs_container) LinearLayout mainContainer;

        public NonComparableSpecsViewPresenter(View view) {
            ButterKnife.inject(this, view);

            this.wasCreated = false;
        }

        @Override
        protected void doPresent(ProductDescription object) {
            // Only the first call with non-empty specs builds the preview; null or empty specs
            // leave wasCreated false, so a later call can still fill it.
            if (!wasCreated) {
                if (object != null && object.getSpecs() != null && !object.getSpecs().isEmpty()) {
                    // Keys are "##" plus the section's position in iteration order, so section
                    // names are dropped; the order seen depends on the map type that getSpecs
                    // returns.
                    HashMap<String, ArrayList<SpecItem>> stringHashMap = new HashMap<String, ArrayList<SpecItem>>();

                    int count = 0;
                    int headerCount = 0;
                    // collect at most totalDisplay spec items across the sections
                    for (Map.Entry<String, ArrayList<SpecItem>> entry : object.getSpecs().entrySet()) {

                        // Example: sections of 2 and 5 items give "##0" with 2 items, then
                        // required = 4 - 2 = 2 items of the second section as "##1", count reaches
                        // 4, and the loop stops. A section of at most 4 items is taken whole.
                        if (entry.getValue().size() > totalDisplay) {
                            int required = totalDisplay - count;
                            // The sublist is copied into a new list, so the preview does not keep
                            // a view onto the source list.
                            stringHashMap.put("##" + headerCount, new ArrayList<SpecItem>(entry.getValue().subList(0, required)));
                            count += required;
                        } else {
                            stringHashMap.put("##" + headerCount, entry.getValue());
                            count += entry.getValue().size();
                        }
                        if (count >= totalDisplay) {
                            break;
                        }
                        headerCount++;
                    }
                    // The adapter builds its rows into specsDataContainer, and the outer container
                    // is then shown.
                    technicalSpecListAdapter = new TechnicalSpecListAdapter(context, specsDataContainer);
                    technicalSpecListAdapter.initHashItems(stringHashMap);

                    mainContainer.setVisibility(View.VISIBLE);
                    wasCreated = true;
                } else {
                    return;
                }
            }
        }
    }

    private String renamedImageResolution(String object) {
        if (!object.contains("xhdpi")) {
            object = object.replace("hdpi", "xhdpi");
        }
        return object;
    }
}
