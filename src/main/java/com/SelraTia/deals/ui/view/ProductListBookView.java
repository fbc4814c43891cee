/*
 * Shows one book in a product list: cover image, title, author, and a price with a currency sign,
 * or "NA" when there is no price. The two setContent overloads take either a Book or a
 * ProductDataItem and pass it to the matching prepareView, which fills the injected views and
 * keeps the item's link. Tapping the image later hands that link to LinkHandler. The injected
 * fields must be bound before setContent or hideAllDividers is called, or those calls hit null
 * fields.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;

public class ProductListBookView extends BaseView {

    /**
     * Written by each prepareView and read only by the image click handler; it stays null until
     * content is set.
     */
    private BaseLink link;
    @InjectView(R.id.product_list_book_currency)
    TextViewRoboto itemCurrency;
    @InjectView(R.id.product_list_book_price)
    TextViewRoboto itemPrice;
    @InjectView(R.id.product_list_book_image)
    EfficientImageView itemIcon;
    @InjectView(R.id.product_list_book_title)
    TextViewRoboto itemTitle;
    @InjectView(R.id.product_list_book_author)
    TextViewRoboto itemAuthor;
    @InjectView(R.id.product_list_price_na_container)
    RelativeLayout priceNAContainer;
    @InjectView(R.id.product_list_book_price_container)
    RelativeLayout priceContainer;
    @InjectView(R.id.product_list_book_featured)
    ImageView featured;
    @InjectView(R.id.product_list_book_off)
    TextViewRoboto badge;
    @InjectView(R.id.product_list_book_bottom_divider)
    View bottomDivider;
    @InjectView(R.id.product_list_book_left_divider)
    View leftDivider;
    @InjectView(R.id.product_list_book_right_divider)
    View rightDivider;

    public ProductListBookView(Context context) {
        super(context);
    }

    public ProductListBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Book item) {
        prepareView(item);
    }

    public void setContent(ProductDataItem item) {
        prepareView(item);
    }

    /**
     * Turns the three dividers back on first, which undoes an earlier hideAllDividers(true) on
     * this view.
     */
    private void prepareView(Book item) {
        hideAllDividers(false);
        link = item.getLink();
        itemIcon.setImageUrl(item.getImage());
        itemTitle.setText(item.getTitle());
        // The price is a string here: null or exactly "0" shows "NA" and hides the currency sign,
        // while "0.00" is not equal to "0" and is still formatted as a price.
        if (item.getPrice() != null && !item.getPrice().equals("0")) {
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice())));
            itemCurrency.setVisibility(View.VISIBLE);
        } else {
            itemPrice.setText("NA");
            itemCurrency.setVisibility(View.GONE);
        }
        itemAuthor.setText(item.getAuthor());
    }

    /**
     * Unlike the Book overload, this path leaves divider visibility as it was and loads the image
     * through Picasso.
     */
    private void prepareView(ProductDataItem item) {
        link = item.getLink();
        String imageUrl = item.getImage();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The holder drawable is shown while loading and also if the load fails.
            Picasso.with(context).load(imageUrl).fit().centerInside().error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(itemIcon);
        } else {
            // With no URL, any pending Picasso load into itemIcon is cancelled so that a late
            // result cannot replace the placeholder set on the next line.
            Picasso.with(context).cancelRequest(itemIcon);
            itemIcon.setImageResource(R.drawable.msp_holder);
        }
        itemTitle.setText(item.getTitle());
        // The price here is numeric, and doubleValue is called on it, so getPrice must not return
        // null. Only exactly 0.0 shows "NA".
        if (item.getPrice().doubleValue() != 0.0) {
            itemPrice.setText(String.valueOf(CurrencyFormatter.formatIndia(item.getPrice().doubleValue())));
            itemCurrency.setVisibility(View.VISIBLE);
        } else {
            itemPrice.setText("NA");
            itemCurrency.setVisibility(View.GONE);
        }
        itemAuthor.setText(item.getAuthor());
    }

    @OnClick(R.id.product_list_book_image)
    void onProductTileImageClick() {
        LinkHandler.followLink(link, context);
    }

    /**
     * true sets GONE, so the dividers take no layout space; false makes all three VISIBLE.
     */
    public void hideAllDividers(boolean hide) {
        if (hide) {
            bottomDivider.setVisibility(View.GONE);
            leftDivider.setVisibility(View.GONE);
            rightDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
            leftDivider.setVisibility(View.VISIBLE);
            rightDivider.setVisibility(View.VISIBLE);
        }
    }
}
