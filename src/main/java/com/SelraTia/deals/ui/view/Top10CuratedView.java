/*
 * Fills a curated top-ten entry with four fixed specification lines from the specifications array
 * and a 1-based index badge; the item passed to setContent is never read. Views are found with
 * findViewById on each call instead of through bound fields.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class Top10CuratedView extends BaseView {

    private String specifications[] = {
            "5 inch HD Display",
            "16GB expandable storage capacity",
            "8MP back camera with dual flash LED",
            "Arduino 810, Quad-core processor"
    };

    public Top10CuratedView(Context context) {
        super(context);
    }

    public Top10CuratedView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setContent(Object item, int index, int color) {
        prepareView(item, index, color);
    }

    private void prepareView(Object item, int index, int color) {
        ((LinearLayout)findViewById(R.id.top_ten_curated_specifications_container)).removeAllViews();
        // The bound is the literal 4, not the array length, so only the first four entries are
        // ever shown.
        for(int i=0; i<4; i++) {
            addSpecification(specifications[i]);
        }
        setIndex(index,color);
    }

    private void setIndex(int index, int color) {
        TextViewRoboto tv = (TextViewRoboto)findViewById(R.id.top_ten_curated_index);
        // Adds one to the index, so index 0 displays "1". The colour replaces the whole background
        // rather than tinting a shape.
        tv.setText(String.valueOf(index + 1));
        tv.setBackgroundColor(color);
    }

    private void addSpecification(String text) {
        LinearLayout layout = (LinearLayout)findViewById(R.id.top_ten_curated_specifications_container);
        TextViewRoboto tv = new TextViewRoboto(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Top margin in pixels, before each row.
        params.topMargin = 5;
        tv.setLayoutParams(params);
        tv.setText(text);
        tv.setTextSize(12.0f);
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_gray, 0, 0, 0);
        tv.setCompoundDrawablePadding(20);
        layout.addView(tv);
    }
}
