/*
 * Fills a book product box from a Book and makes the whole box open the book's link when tapped.
 * setContent hands the item to prepareView, which loads the cover with Picasso when an image URL
 * is present, sets the title, author and price, and installs a click listener that passes the
 * book's link to LinkHandler. The price shows as formatted currency unless it is null or "0"; in
 * that case the box shows "NA" and hides the currency symbol.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;

/**
 * Product box displayed on lists.
 */
public class ProductBoxBookView extends BaseView {

    @InjectView(R.id.product_box_book_currency)
    TextViewRoboto itemCurrency;
    @InjectView(R.id.product_box_book_price)
    TextViewRoboto itemPrice;
    @InjectView(R.id.product_box_book_image)
    ImageView itemIcon;
    @InjectView(R.id.product_box_book_title)
    TextViewRoboto itemTitle;
    @InjectView(R.id.product_box_book_author)
    TextViewRoboto itemAuthor;
    @InjectView(R.id.product_box_book_featured)
    ImageView featured;
    @InjectView(R.id.product_box_price_na_container)
    RelativeLayout priceNAContainer;
    @InjectView(R.id.product_box_book_price_container)
    RelativeLayout priceContainer;
    @InjectView(R.id.product_box_book_off)
    TextViewRoboto badge;

    @InjectView(R.id.product_box_book_divider)
    View divider;

    public ProductBoxBookView(Context context) {
        super(context);
    }

    public ProductBoxBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(final Book item){
        prepareView(item);
    }

    /**
     * Returns the injected divider view so callers can change it.
     */
    public View getDivider()
    {
        return divider;
    }

    private void prepareView(final Book item){
        String itemImageUrl = item.getImage();
        // Picasso runs only for a non-null, non-empty URL; otherwise itemIcon is left as it was.
        if(itemImageUrl != null && !itemImageUrl.isEmpty()) {
            // fit and centerInside scale the cover to the ImageView bounds, and msp_holder shows
            // both while loading and when the load fails.
            Picasso.with(context)
                    .load(itemImageUrl)
                    .fit()
                    .centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(itemIcon);
        }

        itemTitle.setText(item.getTitle());

        // A price of "0" counts as missing, e.g. "0" shows NA while "1299" is formatted by
        // formatIndia.
        if(item.getPrice() != null && !item.getPrice().equals("0")){
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            itemCurrency.setVisibility(View.VISIBLE);
        }
        else{
            itemPrice.setText("NA");
            itemCurrency.setVisibility(View.GONE);
        }

        itemAuthor.setText(item.getAuthor());

        //TODO add featured and on sale badge

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is final, so the listener keeps the Book it was built with; each setContent
                // call replaces the listener with one for the new item.
                LinkHandler.followLink(item.getLink(), context);
            }
        });
    }
}
