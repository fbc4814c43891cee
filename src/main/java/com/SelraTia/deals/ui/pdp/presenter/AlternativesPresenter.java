/*
 * Shows a product's similar items in a horizontal TwoWayView. The outer presenter forwards
 * content, saves and refresh calls to an inner ViewPresenter. That inner presenter builds a
 * ProductListAdapter once and ignores later content until refresh clears its created flag. Saves
 * that arrive before the list exists are held and handed to the adapter when it is built.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.alternatives.AlternativesList;
import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.profile.SavesAware;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.product.ProductListAdapter;

import java.util.ArrayList;

import org.lucasr.twowayview.TwoWayView;

public class AlternativesPresenter implements SavesAware {
    private final Context context;
    private final AlternativesViewPresenter viewPresenter;

    public AlternativesPresenter(View view) {
        viewPresenter = new AlternativesViewPresenter(view);
        context = view.getContext();
    }

    public void presentContent(AlternativesList alternativesList) {
        viewPresenter.present(alternativesList);
    }

    @Override
    public void setSaves(Saves saves) {
        viewPresenter.setSaves(saves);
    }

    public void refresh() {
        viewPresenter.refresh();
    }

    class AlternativesViewPresenter extends ViewPresenter<AlternativesList> {
        @InjectView(R.id.fragment_product_description_alternatives_container)
        TwoWayView listView;

        private boolean wasCreated;
        private ProductListAdapter adapter;
        private Saves saves;

        public AlternativesViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(AlternativesList data) {

            // Content is built only on the first call after construction or refresh. Null data or
            // a null item list returns without setting wasCreated, so a later call can still build
            // the list.
            if (wasCreated || data == null || data.getItems() == null) {
                return;
            }

            // Copies the items into an ArrayList<BaseItem>, the list type the ProductListAdapter
            // constructor is given.
            ArrayList<BaseItem> alternatives = new ArrayList<>();
            for (Item item : data.getItems()) {
                alternatives.add(item);
            }

            adapter = new ProductListAdapter(context, alternatives);
            adapter.setGaScreenName("PDP");
            adapter.setGaCategory("PDP Similar Products");
            adapter.setGaEvent("Click Similar Products");
            adapter.setSaves(saves);

            // OVER_SCROLL_NEVER turns off the overscroll effect at the list edges.
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            listView.setAdapter(adapter);
            wasCreated = true;
        }

        public void setSaves(Saves saves) {
            this.saves = saves;

            // Before the first build, adapter is still null, so saves are only stored here.
            // doPresent passes the stored value to the adapter when it creates it.
            if (wasCreated)
                adapter.setSaves(saves);
        }

        public void refresh() {
            // Only clears the flag; the current adapter stays on listView until the next present
            // builds a replacement.
            wasCreated = false;
        }
    }
}
