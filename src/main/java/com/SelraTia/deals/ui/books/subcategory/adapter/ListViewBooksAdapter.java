/*
 * Supplies book rows to a single-column list, reusing or inflating a ProductListBookView for each
 * row and filling it from the Book at that position. Each row gets a background by its place, so
 * together the rows read as one card with a rounded top and bottom, and plain white rows between.
 * Tapping a row hands the book's link to LinkHandler. updateValues replaces the backing list and
 * calls notifyDataSetChanged so the list binds again.
 */
package com.SelraTia.deals.ui.books.subcategory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.ProductListBookView;

import java.util.ArrayList;

public class ListViewBooksAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is kept by reference, and getCount and getView read it directly.
     */
    private ArrayList<Book> values;

    public ListViewBooksAdapter(Context context, ArrayList<Book> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Book item = values.get(position);
        ProductListBookView gridView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            gridView = (ProductListBookView) inflater.inflate(R.layout.product_list_book_view
                    , parent, false);
        } else {
            gridView = (ProductListBookView) convertView;
        }

        gridView.setContent(item);

        // The first match wins, so with 1 item the only row takes card_background and never
        // reaches the last-row branch.
        if (position == 0) {
            if (getCount() == 1) {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
            } else {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));

            }
        } else if (position == getCount() - 1) {
            gridView.hideAllDividers(true);
            gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));

        } else {
            gridView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        // The listener is set on every bind so a reused row follows the link of the book now at
        // this position.
        gridView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.followLink(item.getLink(), context);
            }
        });

        return gridView;
    }

    public void updateValues(ArrayList<Book> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }
}
