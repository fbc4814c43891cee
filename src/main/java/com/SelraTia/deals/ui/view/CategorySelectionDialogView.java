/*
 * Builds a grid of tiles from a list of Category objects, then turns the checked ones into a saved
 * and broadcast selection. setContent must run before done can work, because it stores the list
 * that onDone reads and installs the done listener. onDone reads each Category's own isChecked
 * flag rather than the tiles, so the selection is whatever the Category objects hold when done is
 * tapped. The injected preferences provider and bus are used only in onDone.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.event.TrendingCategoryChangeEvent;
import com.SelraTia.deals.data.model.trending.Category;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Lets the user pick the categories of the trending feed: a grid of category tiles that toggle
 * on tap, and a done button. Done needs at least MIN_SELECTED picked categories; it then stores
 * their ids in the "trending_categories_selection" preference, posts a
 * TrendingCategoryChangeEvent with them and asks the DialogDismisser to close the dialog.
 */
public class CategorySelectionDialogView extends BaseView {

    /**
     * Fewest categories that done accepts; it is also formatted into the toast text shown when
     * fewer are picked.
     */
    private static final int MIN_SELECTED = 3;
    /**
     * Tiles per row. Each row's weight sum is this number and each tile weighs 1, so a short last
     * row leaves empty space instead of stretching its tiles.
     */
    private static final int TILES_PER_ROW = 3;

    @InjectView(R.id.category_selection_dialog_view_title) TextView title;
    @InjectView(R.id.category_selection_dialog_view_container) LinearLayout container;
    @InjectView(R.id.category_selection_dialog_view_done) TextView done;

    @Inject SharedPreferencesProvider sharedPreferencesProvider;
    @Inject Bus bus;

    /**
     * Holds the same list object that setContent received, and onDone walks it in order.
     */
    private ArrayList<Category> categories;

    public CategorySelectionDialogView(Context context) {
        super(context);
    }

    public CategorySelectionDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null heading keeps the layout's own title. The tiles are rebuilt on every call, checked
     * as the categories say.
     */
    public void setContent(String heading, ArrayList<Category> categories, final DialogDismisser dialogDismisser) {
        this.categories = categories;
        if (heading != null) {
            title.setText(heading);
        }

        // Clearing first keeps repeated setContent calls from stacking old rows under the new
        // ones.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout row = null;
        for (int i = 0; i < categories.size(); i++) {
            // A new row starts at indices 0, 3, 6 and so on. With 7 categories the rows hold 3, 3
            // and 1 tiles, and the lone last tile still takes a third of the width because the
            // row's weight sum stays 3.
            if (i % TILES_PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(TILES_PER_ROW);
                container.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Inflated against the row so that the row's layout params apply, but not attached
            // yet; it is added below with width 0 and weight 1.
            final CategoryDialogItemView itemView = (CategoryDialogItemView) inflater.inflate(R.layout.category_dialog_item_view, row, false);
            itemView.setContent(categories.get(i));
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.toggle();
                }
            });
            row.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        // The listener is replaced on every call, so done always uses the dismisser from the
        // latest setContent.
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone(dialogDismisser);
            }
        });
    }

    private void onDone(DialogDismisser dialogDismisser) {
        // Insertion order follows the tiles.
        Set<String> selected = new LinkedHashSet<>();
        for (Category category : categories) {
            if (category.isChecked()) {
                selected.add(category.getId());
            }
        }
        // Example: two checked categories give size 2, which is below 3, so only the toast is
        // shown and nothing is saved, posted or dismissed.
        if (selected.size() < MIN_SELECTED) {
            Toast.makeText(context, context.getString(R.string.category_selection_minimum, MIN_SELECTED), Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved first, then posted, then dismissed. commit applies the change before returning, so
        // anything that reads the preference when it receives the event sees the new set.
        sharedPreferencesProvider.getSharedPreferences().edit()
                .putStringSet("trending_categories_selection", selected)
                .commit();
        bus.post(new TrendingCategoryChangeEvent(selected));
        dialogDismisser.dismissDialog();
    }

    /**
     * Closes the dialog that holds this view.
     */
    public interface DialogDismisser {
        void dismissDialog();
    }
}
