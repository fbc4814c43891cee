/*
 * Holds the views of one grid card for Top10SubcategoriesAdapter, with fields filled by
 * annotation-driven view binding at construction.
 */
package com.SelraTia.deals.ui.subcategories.top10.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CircleImageView;
import com.SelraTia.deals.ui.view.EfficientImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

class SolventViewHolders extends RecyclerView.ViewHolder {
    @InjectView(R.id.top_ten_grid_item_image)
    public EfficientImageView banner;

    @InjectView(R.id.top_ten_grid_item_text)
    public TextViewRoboto title;

    @InjectView(R.id.top_ten_grid_card)
    public CardView cardView;

    @InjectView(R.id.top_ten_grid_item_user_image)
    public CircleImageView userImage;

    public SolventViewHolders(final View itemView) {
        super(itemView);
        // Dispatches to SolventViewHolders$$ViewInjector, which assigns all four fields; they are
        // public so that class can write them.
        ButterKnife.inject(this, itemView);
    }
}
