/*
 * Stand-in for the zcx scale helper (com.zcx.helper.scale, not served): ScaleScreenHelperFactory.
 * Creates the ScaleScreenHelper for a design width.
 */
package com.zcx.helper.scale;

import android.content.Context;

public class ScaleScreenHelperFactory {

    /** A helper that scales views by the screen width over designWidth. */
    public static ScaleScreenHelper create(Context context, int designWidth) {
        return new ScaleScreenHelper(context, designWidth);
    }
}
