package com.SelraTia.deals.ui;

import com.SelraTia.deals.R;

public class Constants {

    /**
     * Kinds of product list ManualProductActivity shows. The ordinal travels in intents and saved
     * state, so the order must stay as it is.
     */
    public enum OverFlowMenu {
        PRODUCT_IDS_LIST,
        RECOMM_FOR_YOU,
        RECENTLY_VIEWED
    }

    /**
     * Star images for StarsLoader: empty, half and full, in that order.
     */
    public static final int[] mediumStars = {
            R.drawable.star_medium_empty, R.drawable.star_medium_half, R.drawable.star_medium_full};

    public static final int[] bigStars = {
            R.drawable.star_big_empty, R.drawable.star_big_half, R.drawable.star_big_full};
}
