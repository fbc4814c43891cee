/*
 * Turns a rating into five star images, one per ImageView, picking an empty, partial or full image
 * for each star by comparing the rating on a 0 to 5 scale against that star's thresholds.
 */
package com.SelraTia.deals.ui.utils;

import android.content.Context;
import android.widget.ImageView;

public class StarsLoader {
    /**
     * Halves a rating on a 10 point scale, so "7" becomes 3.5; a string that is not a number makes
     * Double.valueOf throw.
     */
    public static void loadStarsFromRating(Context context, String rating, int[] starType, ImageView[] starList) {
        double avgRating = Double.valueOf(rating)/2;
        loadStars(context, avgRating, starType, starList);
    }

    /**
     * Maps a 0 to 100 score to 0 to 5, so 70 becomes 3.5.
     */
    public static void loadStars(Context context, int relativeScore, int[] starType, ImageView[] starList) {
        double avgRating = (relativeScore / 20.0);
        loadStars(context,avgRating, starType, starList);
    }

    /**
     * starType needs three entries and starList five. For a rating of 3.5, stars 0 to 2 get
     * starType[2], star 3 gets starType[1] since 3.5 < 3.75, and star 4 gets starType[0].
     */
    public static void loadStars(Context context, double avgRating, int[] starType, ImageView[] starList) {
        for(int i=0;i<5;i++){
            if(avgRating<i+0.25)
                starList[i].setImageResource(starType[0]);
            else if(avgRating< i + 0.75)
                starList[i].setImageResource(starType[1]);
            else
                starList[i].setImageResource(starType[2]);
        }
    }
}
