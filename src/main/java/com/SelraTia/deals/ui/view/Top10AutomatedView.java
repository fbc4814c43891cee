/*
 * Renders one entry of a top-ten product list from a Top10Item: image, title, price, a
 * colour-coded rating badge, stars, review count, a bulleted specification list and a coloured
 * index badge. setContent needs the bound view fields to be filled first, because prepareView
 * dereferences every one of them. It also stores the item that onKnowMoreClicked later reads for
 * the analytics label and the link. A click before any setContent therefore dereferences a null
 * item.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.top10.Top10Item;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class Top10AutomatedView extends BaseView {
    /**
     * Marker searched for inside the price text; a match switches the price to its unavailable
     * styling.
     */
    private static final String OUT_OF_STOCK = "Out of Stock";
    @Inject
    AnalyticsProvider analyticsProvider;
    @InjectView(R.id.top_ten_automated_index)
    TextViewRoboto indexView;
    @InjectView(R.id.top_ten_automated_image)
    ImageView imageView;
    @InjectView(R.id.top_ten_automated_title)
    TextViewRoboto titleView;
    @InjectView(R.id.top_ten_automated_currency)
    TextViewRoboto currencyView;
    @InjectView(R.id.top_ten_automated_price)
    TextViewRoboto priceView;
    @InjectView(R.id.top_ten_automated_rating)
    TextViewRoboto ratingView;
    @InjectView(R.id.top_ten_automated_star0)
    ImageView star0;
    @InjectView(R.id.top_ten_automated_star1)
    ImageView star1;
    @InjectView(R.id.top_ten_automated_star2)
    ImageView star2;
    @InjectView(R.id.top_ten_automated_star3)
    ImageView star3;
    @InjectView(R.id.top_ten_automated_star4)
    ImageView star4;
    @InjectView(R.id.top_ten_automated_rating_users)
    TextViewRoboto ratingCount;
    @InjectView(R.id.top_ten_automated_no_rating)
    TextViewRoboto noRatings;
    @InjectView(R.id.top_ten_automated_specifications_label)
    TextViewRoboto specsLabel;
    @InjectView(R.id.top_ten_automated_specifications_container)
    LinearLayout specsLayout;
    @InjectView(R.id.top_ten_automated_rating_container)
    LinearLayout ratingsContainer;
    @InjectView(R.id.top_ten_automated_know_more)
    TextViewRoboto knowMoreBtn;
    private Context mContext;
    /**
     * Written by prepareView and read by onKnowMoreClicked, so it always holds the item most
     * recently shown.
     */
    private Top10Item top10Item;

    public Top10AutomatedView(Context context) {
        super(context);
        mContext = context;
    }

    public Top10AutomatedView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
    }

    /**
     * item must be a Top10Item, or the cast in prepareView throws a ClassCastException.
     */
    public void setContent(Object item, int index, int color) {
        prepareView(item, index, color);
    }

    private void prepareView(Object item, int index, int color) {
        top10Item = (Top10Item) item;

        // Loads asynchronously; the placeholder shows while loading, and the same drawable stays
        // on error.
        Picasso.with(mContext).load(top10Item.getImage()).fit().centerInside()
                .error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(imageView);
        titleView.setText(top10Item.getTitle());

        String top10ItemPrice = top10Item.getPrice();
        // When out of stock, the price borrows ratingCount's current colour and the currency
        // symbol is removed from layout. Otherwise the price borrows the currency view's colour
        // and the symbol is shown. Both branches set the colour, so a reused view does not keep
        // the previous item's styling.
        if(top10ItemPrice.contains(OUT_OF_STOCK)){
            priceView.setTextColor(ratingCount.getCurrentTextColor());
            currencyView.setVisibility(View.GONE);
        }
        else{
            priceView.setTextColor(currencyView.getCurrentTextColor());
            currencyView.setVisibility(View.VISIBLE);
        }
        // Every "Rs." occurrence is removed and the ends are trimmed, e.g. "Rs. 12,999" becomes
        // "12,999", because the currency view shows the symbol separately.
        priceView.setText(top10ItemPrice.replace("Rs.","").trim());

        float top10ItemRating = top10Item.getRating();
        ratingView.setText(String.valueOf(top10ItemRating));
        // mutate gives this view its own drawable state, so recolouring does not change other
        // views that share the same background resource. The cast assumes the layout background is
        // a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) ratingView.getBackground().mutate();

        // Bands: [1, 3) gets the fixed RGB colour, below 1 (including 0.0) gets the primary
        // colour, and 3 and above gets the fixed hex colour. For example, 2.5 takes this branch,
        // 0.5 the next, and 3.0 the last.
        if(top10ItemRating < 3.0 && top10ItemRating >=1){
            drawable.setColor(Color.rgb(239, 139, 17));
        }
        else if(top10ItemRating < 1){
            drawable.setColor(mContext.getResources().getColor(R.color.primary_color));
        }
        else{
            drawable.setColor(Color.parseColor("#417505"));
        }
        ratingView.setBackgroundDrawable(drawable);

        StarsLoader.loadStars(context, top10ItemRating, Constants.bigStars,
                new ImageView[]{star0,star1,star2,star3,star4});

        int reviewCount = top10Item.getReviewCount();
        // Zero reviews hide the ratings container with INVISIBLE, which keeps its space, and show
        // the no-ratings label. ratingCount is not rewritten then. Otherwise a count of 42
        // displays "(42 users)".
        if( reviewCount == 0){
            ratingsContainer.setVisibility(View.INVISIBLE);
            noRatings.setVisibility(View.VISIBLE);
        }
        else{
            ratingsContainer.setVisibility(View.VISIBLE);
            noRatings.setVisibility(View.INVISIBLE);
            ratingCount.setText("(" + String.valueOf(reviewCount) + " users)");
        }

        // Cleared before refilling, so a reused view does not pile up the previous item's
        // specification rows.
        specsLayout.removeAllViews();
        String top10ItemSpecs[] = top10Item.getSpecs();
        // A null or empty array removes both the label and the container from layout.
        if(top10ItemSpecs==null || top10ItemSpecs.length==0){
            specsLabel.setVisibility(View.GONE);
            specsLayout.setVisibility(View.GONE);
        }
        else {
            specsLabel.setVisibility(View.VISIBLE);
            specsLayout.setVisibility(View.VISIBLE);
            for (String top10ItemSpec : top10ItemSpecs) {
                addSpecification(top10ItemSpec);
            }
        }
        // The index is shown exactly as passed; no offset is added here.
        setIndex(index,color);
    }

    private void setIndex(int index, int color) {
        indexView.setText(String.valueOf(index));
        // Same mutate-then-recolour step as the rating badge, so the index colour stays local to
        // this view.
        GradientDrawable drawable = (GradientDrawable) indexView.getBackground().mutate();
        drawable.setColor(color);
        indexView.setBackgroundDrawable(drawable);
    }

    /**
     * Builds one bullet row. The 8 top margin and the 20 drawable padding are pixel values, and
     * the 12 text size is in scaled pixels.
     */
    private void addSpecification(String text) {
        TextViewRoboto tv = new TextViewRoboto(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = 8;
        tv.setLayoutParams(params);

        tv.setText(text);
        tv.setTextSize(12.0f);
        tv.setLineSpacing(0, 1.3f);
        tv.setTextColor(Color.parseColor("#4A4A4A"));
        tv.setCompoundDrawablesWithIntrinsicBounds(com.SelraTia.deals.R.drawable.dot_gray, 0, 0, 0);
        tv.setCompoundDrawablePadding(20);
        specsLayout.addView(tv);
    }

    @OnClick({R.id.top_ten_automated_know_more})
    public void onKnowMoreClicked() {
        // The label joins title and id with a slash, e.g. title "A" and id "7" give "A/7".
        String label = top10Item.getTitle() + "/" + top10Item.getMspid();
        analyticsProvider.sendEvent("Top 10 Page", "Top 10", "Top 10 list item Click", label);

        LinkHandler.followLink(top10Item.getLink(), mContext);
    }

}
