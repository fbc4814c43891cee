/*
 * A filter category row that shows a title, an optional selection count and a checked look. It
 * implements Checkable so a containing list can drive setChecked. toggle goes through setChecked,
 * so the dividers and background change together with the flag. setContent and updateCount write
 * to the bound fields and need view injection to have run first.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;

public class FilterCountView extends BaseView implements Checkable {

    @InjectView(R.id.filter_top_level_title)
    TextView title;
    @InjectView(R.id.filter_top_level_count)
    TextView count;
    @InjectView(R.id.right_divider)
    View rightDivider;
    @InjectView(R.id.filter_extra_divider_top)
    View extraTopDivider;
    @InjectView(R.id.filter_extra_divider_bottom)
    View extraBottomDivider;

    private boolean checked = false;
    /**
     * Mirrors the visible badge and is 0 whenever the badge is hidden by updateCount.
     */
    private int countNumber = 0;

    public FilterCountView(Context context) {
        super(context);
    }

    public FilterCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String title) {
        prepareView(title);
    }

    public void updateCount(int newCount) {
        // Only positive counts are shown. For example, updateCount(3) shows "3" and stores 3,
        // while updateCount(0) or updateCount(-2) hides the badge and stores 0.
        if (newCount > 0) {
            count.setVisibility(VISIBLE);
            count.setText(String.valueOf(newCount));
            countNumber = newCount;
        } else {
            count.setVisibility(GONE);
            count.setText("0");
            countNumber = 0;
        }
    }

    /**
     * Hides the count but leaves countNumber unchanged. getCountNumber keeps returning the last
     * updateCount value.
     */
    private void prepareView(String name) {
        title.setText(name);
        count.setVisibility(GONE);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // A checked row hides the right divider and shows the top and bottom dividers over the
        // filter_right_background color. An unchecked row restores the right divider on a
        // transparent background.
        if (checked) {
            rightDivider.setVisibility(GONE);
            setBackgroundDrawable(context.getResources().getDrawable(R.color.filter_right_background));
            extraTopDivider.setVisibility(VISIBLE);
            extraBottomDivider.setVisibility(VISIBLE);
        } else {
            rightDivider.setVisibility(VISIBLE);
            setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
            extraTopDivider.setVisibility(GONE);
            extraBottomDivider.setVisibility(GONE);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public int getCountNumber() {
        return countNumber;
    }

}
