/*
 * Supplies rows for a single-column product list in which each row shows its item and its saved
 * mark from the held Saves. Only the ends are styled as card edges. Rows open their item's link
 * through LinkHandler when tapped. updateValues replaces the list, addValues appends to it, and
 * setSaves swaps the saved set; each calls notifyDataSetChanged so that the list binds its rows
 * again.
 */
package com.SelraTia.deals.ui.subcategories.non.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.NonSubcategoryListPageListItemView;

import java.util.ArrayList;

public class NonSubcategoryListAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<ProductDataItem> values;
	private Saves saves;

	public NonSubcategoryListAdapter(Context context, ArrayList<ProductDataItem> values) {
		this.context = context;
		this.values = values;
		this.saves = new Saves();
	}

	@Override
	public int getItemViewType(int position) {
		// Delegates to BaseAdapter, so every row shares one view type and any convertView is a row
		// of this layout.
		return super.getItemViewType(position);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		NonSubcategoryListPageListItemView item;
		if (convertView == null) {
			item = (NonSubcategoryListPageListItemView) LayoutInflater.from(context).inflate(R.layout.non_subcategory_list_item, null, false);
		} else {
			item = (NonSubcategoryListPageListItemView) convertView;
		}

		if (position < getCount()) {//range check
			item.setContent(values.get(position));
			item.setSaved(saves.contains(values.get(position).getId()));
			// A sole row gets the full card, the first of several rows is rounded at the top, and
			// the last is rounded at the bottom; with count 3, position 1 is the only white row.
			if (position == 0) {
				if (getCount() == 1) {
					item.hideAllDividers(true);
					item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_background));
				} else {
					item.hideAllDividers(true);
					item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_top));
				}
			} else if (position == getCount() - 1) {
				item.hideAllDividers(true);
				item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.card_radius_bottom));
			} else {
				item.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
			}
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The item is read at click time rather than bind time, so after updateValues
					// the click opens whichever item now sits at this position.
					if (context != null && position < getCount()) {//position may be out of range once values change
						LinkHandler.followLink(values.get(position).getLink(), context);
					}
				}
			});
		}
		return item;
	}

	public void setSaves(Saves saves) {
		this.saves = saves;
		notifyDataSetChanged();
	}

	public void updateValues(ArrayList<ProductDataItem> values) {
		this.values = values;
		notifyDataSetChanged();
	}

	public void addValues(ArrayList<ProductDataItem> values) {
		// Appends into the list object already held, so the list the caller passed to the
		// constructor or to updateValues grows as well.
		this.values.addAll(values);
		notifyDataSetChanged();
	}
}
