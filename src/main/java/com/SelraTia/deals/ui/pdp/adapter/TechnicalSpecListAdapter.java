/*
 * Fills a LinearLayout with technical-specification rows separated by dividers whose height is
 * 1dp, converted to pixels in the constructor. initHashItems renders grouped specs with an
 * upper-cased section header per map key, and initKeyItems renders a flat key-value map. Both
 * insert from child 0, so clearList should come first when the layout already holds rows, or the
 * new views land before the old ones. Keys beginning with "##" hide their header or label, and a
 * row whose key mentions "how to get this deal" is hidden.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.product.element.SpecItem;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TechnicalSpecListAdapter {
    private Context context;
    private LinearLayout listView;
    private int horizontalDividerHeight;

    public TechnicalSpecListAdapter(Context setContext, LinearLayout setListView) {
        context = setContext;
        listView = setListView;
        horizontalDividerHeight = (int) Utils.convertDpToPixel(1, context);
    }

    /**
     * Sections appear in the HashMap's key iteration order, which is unspecified. One divider goes
     * at the very top, before the first section, and after that each header and each spec row is
     * followed by its own divider. i tracks the next child position.
     */
    public void initHashItems(HashMap<String, ArrayList<SpecItem>> items) {
        int i = 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // Replaces the 1-pixel height given above with the density-scaled value.
        dividerParams.height = horizontalDividerHeight;
        Set<String> setItems = items.keySet();
        for (String item : setItems) {
            View itemView = getHeaderView(item);
            View v = LayoutInflater.from(context).inflate(R.layout.divider, null);
            if (i == 0) {
                View topDivider = LayoutInflater.from(context).inflate(R.layout.divider, null);
                listView.addView(topDivider, i++, dividerParams);
            }
            // A "##" key gets no header, so its rows follow the previous section's rows directly.
            if (!item.startsWith("##")) {
                listView.addView(itemView, i++, params);
                listView.addView(v, i++, dividerParams);
            }
            ArrayList<SpecItem> listItems = items.get(item);
            for (SpecItem listItem : listItems) {
                View child = getItemView(listItem.getSpecKey(), listItem.getSpecValue());
                v = LayoutInflater.from(context).inflate(R.layout.divider, null);
                listView.addView(child, i++, params);
                listView.addView(v, i++, dividerParams);
            }
        }
    }

    public void clearList() {
        listView.removeAllViews();
    }

    public void initKeyItems(HashMap<String, String> items) {
        int i = 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        dividerParams.height = horizontalDividerHeight;
        Set<String> setItems = items.keySet();
        for (String item : setItems) {
            View itemView = getItemView(item, items.get(item));
            View v = LayoutInflater.from(context).inflate(R.layout.divider, null);
            listView.addView(itemView, i++, params);
            if (i < 2 * setItems.size()) {
                listView.addView(v, i++, dividerParams);
            }
        }
    }

    private View getHeaderView(String item) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.tech_spec_section_header, null);
        TextViewRoboto textView = (TextViewRoboto) headerView.findViewById(R.id.tech_spec_section_header);
        textView.setText(item.toUpperCase());
        return headerView;
    }

    /**
     * item1 is the left label, shown upper-cased, and item2 the right value as given. The "how to
     * get this deal" match is case-insensitive, and the hidden row's divider is still added by the
     * caller.
     */
    private View getItemView(String item1, String item2) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.tech_spec_section_item, null);
        TextViewRoboto tv = (TextViewRoboto) itemView.findViewById(R.id.tech_spec_section_item_left);
        tv.setText(item1.toUpperCase());
        if (item1.startsWith("##")) {
            tv.setVisibility(View.GONE);
        }
        tv = (TextViewRoboto) itemView.findViewById(R.id.tech_spec_section_item_right);
        tv.setText(item2);
        if (item1.toLowerCase().contains("how to get this deal")) {
            itemView.setVisibility(View.GONE);
        }
        return itemView;
    }
}
