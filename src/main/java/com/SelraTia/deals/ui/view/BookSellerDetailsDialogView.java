/*
 * Dialog view that shows one seller's price for a book as a breakdown of original price, shipping
 * and total, plus a delivery line. setContent stores a dismiss callback and then fills the views:
 * the parent item view gets the price and its id, the original price is shown as given, and
 * shipping is taken from the shipping cost text. The total is the sum of the price and the
 * shipping amount.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.Scanner;

public class BookSellerDetailsDialogView extends BookSellerDetailsItemView {

    @InjectView(R.id.other_sellers_list_item_best_price_value)
    TextViewRoboto price;

    @InjectView(R.id.other_sellers_list_item_shipping)
    TextViewRoboto shipping;

    @InjectView(R.id.fragment_dialog_book_seller_details_prices_bar)
    LinearLayout pricesBar;

    @InjectView(R.id.fragment_dialog_book_seller_details_original_price_amount)
    TextViewRoboto originalPrice;

    @InjectView(R.id.fragment_dialog_book_seller_details_shipping_amount)
    TextViewRoboto shippingAmount;

    @InjectView(R.id.fragment_dialog_book_seller_details_total_amount)
    TextViewRoboto totalAmount;

    @InjectView(R.id.fragment_dialog_book_seller_details_delivery)
    TextViewRoboto delivery;

    @InjectView(R.id.other_sellers_list_item_store_icon)
    ImageView storeImage;
    private DialogDismisser dialogDismisser;


    public BookSellerDetailsDialogView(Context context) {
        super(context);
    }

    public BookSellerDetailsDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dismisser is stored before the views are filled; the private dismiss method reads it.
     */
    public void setContent(BookPrice bookSellerDetails, DialogDismisser dialogDismisser) {
        this.dialogDismisser = dialogDismisser;
        prepareView(bookSellerDetails);
    }

    private void prepareView(BookPrice bookPrice) {
        // Lets the parent item view fill its own fields from the same price object, using the
        // price's id.
        super.setContent(bookPrice,bookPrice.getId());
        originalPrice.setText(bookPrice.getPrice());

        String shippingAmountText;
        // The check ignores case, so "FREE shipping" sets shipping to "0" and hides the prices
        // bar.
        if(bookPrice.getShippingCost().toLowerCase().contains("free")) {
            shippingAmountText = "0";
            pricesBar.setVisibility(GONE);
        }
        else {
            // Splits the text on runs of non-digits and takes the first whole number. "$4.99"
            // gives tokens 4 and 99, so shipping becomes "4". Text with no digits gives "0".
            final Scanner in = new Scanner(bookPrice.getShippingCost()).useDelimiter("[^0-9]+");
            shippingAmountText = in.hasNextInt() ? Integer.toString(in.nextInt()) : "0";
        }

        shippingAmount.setText(shippingAmountText);
        // Both parts are parsed as integers. A price of "12" with shipping "4" shows "16"; a price
        // such as "12.50" makes Integer.valueOf throw.
        totalAmount.setText(Integer.toString(
                Integer.valueOf(bookPrice.getPrice())+Integer.valueOf(shippingAmountText)
        ));

        // Prefixes the delivery string resource to the upper-cased delivery text, separated by a
        // space.
        delivery.setText(context.getString(R.string.delivery_capital) + " " + bookPrice.getDelivery().toUpperCase());

    }


    private void dismiss() {
        dialogDismisser.dismissDialog();
    }

    /**
     * Callback that closes the dialog; it takes no argument because this dialog offers no choices.
     */
    public interface DialogDismisser {
        void dismissDialog();
    }
}
