package com.SelraTia.deals.ui.books;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.ui.view.BookSellerDetailsDialogView;
import com.google.gson.Gson;

/**
 * Price breakdown (price, shipping, total) and delivery of one book seller.
 */
public class BookSellerDetailsDialogFragment extends DialogFragment implements BookSellerDetailsDialogView.DialogDismisser {
    private static final String BOOK_PRICE = "book_price";

    /**
     * BookPrice is neither Parcelable nor Serializable, so it travels as its JSON form.
     */
    public static BookSellerDetailsDialogFragment createBookSellerDetailsDialogFragment(BookPrice bookPrice) {
        Bundle args = new Bundle();
        args.putString(BOOK_PRICE, new Gson().toJson(bookPrice));
        BookSellerDetailsDialogFragment fragment = new BookSellerDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity's inflater: the row view casts its context to Activity.
        BookSellerDetailsDialogView view = (BookSellerDetailsDialogView) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_dialog_book_seller_details, container, false);
        BookPrice bookPrice = new Gson().fromJson(getArguments().getString(BOOK_PRICE), BookPrice.class);
        view.setContent(bookPrice, this);
        return view;
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
