/*
 * Shows the top-ten lists of a response as a two-column staggered grid with even gaps between
 * cells. The outer presenter takes its context from the passed view, runs dependency injection and
 * builds an inner presenter that binds the grid. presentContent passes the response on to the
 * inner presenter. Each present call sets a new adapter and layout manager. The spacing decoration
 * is kept on the outer presenter so it is added only once.
 */
package com.SelraTia.deals.ui.subcategories.top10.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.top10.Top10Response;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.subcategories.top10.adapter.Top10SubcategoriesAdapter;

public class Top10SubcategoriesPresenter {
    private final FragmentManager fragmentManager;
    /**
     * Shared across every present call; it stays null until the first call creates it.
     */
    private ItemOffsetDecoration itemDecoration;
    private int lastVisibleItem;
    private final Context context;
    private ViewPresenter top10viewPresenter;

    public Top10SubcategoriesPresenter(final View view, FragmentManager fragmentManager) {
        super();
        context = view.getContext();
        this.fragmentManager = fragmentManager;
        BaseActivity.get(context).inject(this);
        this.top10viewPresenter = new Top10ViewPresenter(view);
    }

    public void presentContent(Top10Response top10Response) {
        top10viewPresenter.present(top10Response);
    }

    class Top10ViewPresenter extends ViewPresenter<Top10Response> {

        @InjectView(R.id.top_ten_grid)
        RecyclerView grid;


        public Top10ViewPresenter(View view) {
            ButterKnife.inject(this,view);
        }

        @Override
        protected void doPresent(Top10Response top10Response) {
            // The adapter is built from the response's getTop10Lists().
            Top10SubcategoriesAdapter rcAdapter = new Top10SubcategoriesAdapter(context, top10Response.getTop10Lists());
            // Item decorations stack on a RecyclerView, so adding one per present call would widen
            // the gaps each time. The null check adds it only on the first call.
            if(itemDecoration == null) {
                itemDecoration = new ItemOffsetDecoration(context,R.dimen.top_ten_grid_gap);
                grid.addItemDecoration(itemDecoration);
            }
            grid.setAdapter(rcAdapter);
            grid.setHasFixedSize(true);

            // Two columns that scroll vertically; a new manager replaces the old one on each
            // present call.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            grid.setLayoutManager(staggeredGridLayoutManager);
        }
    }

    /**
     * Gives every item the same inset on all four sides. Two neighbouring items are therefore
     * separated by twice the offset: with an 8 pixel offset, the gap is 16 pixels between items
     * and 8 pixels at the grid edges.
     */
    class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        public ItemOffsetDecoration(
                @NonNull Context context,
                @DimenRes int itemOffsetId
        ) {
            // Converts the dimension resource to whole pixels for the current screen density.
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Overwrites whatever the superclass call put in outRect with the fixed offset on all
            // four sides.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }
}
