/*
 * Converts density-independent pixels to screen pixels using the display density of the given
 * context.
 */
package com.eb.kitchen.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
