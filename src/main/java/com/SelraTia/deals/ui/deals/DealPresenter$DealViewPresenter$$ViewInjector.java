/*
 * Wires DealViewPresenter to its layout. inject looks up each required view by resource id in
 * source, casts it to the field's declared type and assigns it. It then attaches click listeners
 * that forward to the presenter's buy, thumb-up, thumb-down and expiry-date handlers. reset nulls
 * every view field so the presenter stops referencing the views, while listeners already set stay
 * on their views. The ids, field types and handler names here must stay in step with the
 * @InjectView and @OnClick annotations in DealPresenter.
 */
package com.SelraTia.deals.ui.deals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.viewpagerindicator.CirclePageIndicator;

public class DealPresenter$DealViewPresenter$$ViewInjector {
    /**
     * The quoted description names the field or method being bound and is used only in the error
     * findRequiredView throws when the id is absent from source. Each cast fails with
     * ClassCastException if the layout declares a different view class.
     */
    public static void inject(ButterKnife.Finder finder, final DealPresenter.DealViewPresenter target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_deal_title, "field 'title'");
        target.title = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_expires_date, "field 'expiresDate'");
        target.expiresDate = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_thumbs_up, "field 'likes'");
        target.likes = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_thumbs_down, "field 'dislikes'");
        target.dislikes = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_best_price_value, "field 'price'");
        target.price = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_best_price_currency, "field 'currency'");
        target.currency = (TextViewRoboto) view;
        // The store icon, offer price, stars, shipping, rating, reward and buy-button ids all have
        // to exist inside source's hierarchy too, or the lookup throws before the later fields are
        // bound.
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_store_icon, "field 'storeIcon'");
        target.storeIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_container, "field 'specialOfferContainer'");
        target.specialOfferContainer = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_best_price_value, "field 'specialOfferPrice'");
        target.specialOfferPrice = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_best_price_currency, "field 'specialOfferCurrency'");
        target.specialOfferCurrency = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_stars, "field 'totalStars'");
        target.totalStars = (LinearLayout) view;
        // The five star views are bound one by one, and DealPresenter later passes them as one
        // array in star0-to-star4 order.
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_star0, "field 'star0'");
        target.star0 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_star1, "field 'star1'");
        target.star1 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_star2, "field 'star2'");
        target.star2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_star3, "field 'star3'");
        target.star3 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_star4, "field 'star4'");
        target.star4 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_shipping, "field 'shipping'");
        target.shipping = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_item_positive_rating, "field 'rating'");
        target.rating = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_coupon, "field 'dealCoupon'");
        target.dealCoupon = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_get_the_deal, "field 'getDealContainer'");
        target.getDealContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_get_deal_desc_description, "field 'getDealDescription'");
        target.getDealDescription = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_key_features, "field 'keyFeatures'");
        target.keyFeatures = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_key_features_container, "field 'keyFeaturesContainer'");
        target.keyFeaturesContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_off, "field 'off'");
        target.off = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_crossed, "field 'mrpPrice'");
        target.mrpPrice = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_currency, "field 'dealCurrency'");
        target.dealCurrency = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_offer_text, "field 'offerText'");
        target.offerText = (TextViewRoboto) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_blue_bar, "field 'blueBar'");
        target.blueBar = (LinearLayout) view;
        // The layout must declare ViewPager and CirclePageIndicator, or subclasses of them, at
        // these ids for the casts to hold.
        view = finder.findRequiredView(source, R.id.fragment_deal_image_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_image_indicator, "field 'circlePageIndicator'");
        target.circlePageIndicator = (CirclePageIndicator) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_image_container, "field 'galleryContainer'");
        target.galleryContainer = (FrameLayout) view;
        // priceContainerParent and mrpDiscountContainer are stored as plain View, which needs no
        // cast; the presenter only changes their visibility.
        view = finder.findRequiredView(source, R.id.fragment_non_comparable_price_container_parent, "field 'priceContainerParent'");
        target.priceContainerParent = view;
        view = finder.findRequiredView(source, R.id.fragment_non_comparable_best_price_header, "field 'priceHeader'");
        target.priceHeader = (TextView) view;
        view = finder.findRequiredView(source, R.id.fragment_deal_mrp_discount_container, "field 'mrpDiscountContainer'");
        target.mrpDiscountContainer = view;
        view = finder.findRequiredView(source, R.id.fragment_deal_thumbs_up_large, "field 'thumbsUpLarge'");
        target.thumbsUpLarge = (TextView) view;
        view = finder.findRequiredView(source, R.id.other_sellers_list_reward_coins, "field 'rewardCoins'");
        target.rewardCoins = (TextView) view;
        // Views bound only to a method are not kept in fields, so reset has nothing to clear for
        // them. Each anonymous listener captures target and keeps calling it for as long as the
        // view holds the listener.
        view = finder.findRequiredView(source, R.id.other_sellers_list_buy_button, "method 'onBuyClick'");
        // The clicked view p0 is ignored because every handler here takes no arguments.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onBuyClick();
                    }
                });
        // The thumb-up and thumb-down handlers share one already-voted flag in the presenter, so
        // after one successful vote neither button sends another.
        view = finder.findRequiredView(source, R.id.fragment_write_review_thumb_up, "method 'onThumbUp'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onThumbUp();
                    }
                });
        view = finder.findRequiredView(source, R.id.fragment_write_review_thumb_down, "method 'onThumbDown'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onThumbDown();
                    }
                });
        // The click target is the container around the expiry text, so a tap anywhere in it
        // toggles the expiry animation.
        view = finder.findRequiredView(source, R.id.fragment_deal_expires_date_container, "method 'onExpiryDateClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onExpiryDateClick();
                    }
                });
    }

    public static void reset(DealPresenter.DealViewPresenter target) {
        // reset must clear the same fields that inject fills; a field added to inject but not here
        // keeps its view reference after reset.
        target.title = null;
        target.expiresDate = null;
        target.likes = null;
        target.dislikes = null;
        target.price = null;
        target.currency = null;
        target.storeIcon = null;
        target.specialOfferContainer = null;
        target.specialOfferPrice = null;
        target.specialOfferCurrency = null;
        target.totalStars = null;
        target.star0 = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.shipping = null;
        target.rating = null;
        target.dealCoupon = null;
        target.getDealContainer = null;
        target.getDealDescription = null;
        target.keyFeatures = null;
        target.keyFeaturesContainer = null;
        target.off = null;
        target.mrpPrice = null;
        target.dealCurrency = null;
        target.offerText = null;
        target.blueBar = null;
        target.viewPager = null;
        target.circlePageIndicator = null;
        target.galleryContainer = null;
        target.priceContainerParent = null;
        target.priceHeader = null;
        target.mrpDiscountContainer = null;
        target.thumbsUpLarge = null;
        target.rewardCoins = null;
    }
}
