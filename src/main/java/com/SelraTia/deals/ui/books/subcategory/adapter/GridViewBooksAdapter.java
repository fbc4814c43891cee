/*
 * Supplies book tiles to a grid laid out as two columns, where even positions act as the left
 * column and odd positions as the right. getView reuses or inflates a ProductTileBookView, fills
 * it from the Book at that position, then picks dividers and a background shape from the tile's
 * place, so the set reads as one card with rounded outer corners. Tapping a tile passes the book's
 * link to LinkHandler. updateValues swaps the list and calls notifyDataSetChanged so the grid
 * binds again.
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
import com.SelraTia.deals.ui.view.ProductTileBookView;

import java.util.ArrayList;

public class GridViewBooksAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is kept by reference, so getCount and getView always read whatever list
     * was passed in last.
     */
    private ArrayList<Book> values;

    public GridViewBooksAdapter(Context context, ArrayList<Book> values) {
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
        // The id is just the position, so it is not tied to a particular book once updateValues
        // changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Book item = values.get(position);

        ProductTileBookView gridView;
        // A non-null convertView is a tile this adapter returned for another position, so it can
        // still carry that position's dividers and background until the calls below overwrite
        // them.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            gridView = (ProductTileBookView) inflater.inflate(R.layout.product_tile_book_view, parent, false);
        } else {
            gridView = (ProductTileBookView) convertView;
        }

        gridView.setContent(item);

        // Even positions hide only the top divider, while odd positions hide the left and the top.
        if (position % 2 == 0) {
            gridView.hideTopDivider(true);

        } else {
            gridView.hideLeftDivider(true);
            gridView.hideTopDivider(true);

        }

        // The position 0 and 1 branches are tested first, so they win when a short list also makes
        // them the last or second-to-last item. With 2 items, position 0 ends with
        // card_radius_left and position 1 with card_radius_right. With 1 item, position 0 takes
        // card_background.
        if (position == 0) {
            gridView.hideAllDividers(true);
            gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_left));


            if (getCount() == 1) {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));

            } else if (getCount() == 2) {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_left));
            }

        } else if (position == 1) {
            gridView.hideAllDividers(true);
            gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top_right));

            // With 3 items, position 1 calls hideBottomDivider(false), and position 2 falls to the
            // last-item branch as an even index, so it gets card_radius_bottom.
            if (getCount() == 3) {
                gridView.hideBottomDivider(false);

            } else if (getCount() == 2) {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_right));
            }

        } else if (position == getCount() - 2) {
            if (position % 2 == 0) {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_left));

            } else {
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }

        } else if (position == getCount() - 1) {
            // Last item: an even index such as 4 of 5 sits alone in its row and takes
            // card_radius_bottom. An odd index such as 5 of 6 takes card_radius_bottom_right.
            if (position % 2 == 0) {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));

            } else {
                gridView.hideAllDividers(true);
                gridView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom_right));
            }

        } else {
            gridView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        // A new listener replaces the old one on every bind, so a reused tile opens the link of
        // the book it now shows.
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
