/*
 * Static conversion helper; e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which the int cast
 * makes 28 px.
 */
package com.fensavo.edit.utils;

import android.content.Context;

/**
 * Dimension conversions.
 */
public class DimenUtil {

    /** dp to pixels for the context's display density, rounded to the nearest pixel. */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
