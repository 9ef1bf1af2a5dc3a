/*
 * Gives the current display's height and width in pixels and converts density-independent pixels
 * to pixels; each size call fills a fresh DisplayMetrics from the activity's default display.
 */
package com.selrenia.yourdiary.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Sizes of the activity's display, in pixels.
 */
public class ScreenHelper {

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    /**
     * The float result is cut off, not rounded: 10 dp at density 1.5 gives 15, and at density 1.33
     * it gives 13.3, returned as 13.
     */
    public static int dpToPixel(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }
}
