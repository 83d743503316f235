/*
 * Stand-in for the zcx scale helper (com.zcx.helper.scale, not served): ScaleScreenHelper.
 * Scales a view tree laid out for a design width to the real screen: fixed widths and heights,
 * margins, paddings and text sizes are multiplied by screen width / design width (e.g. 1080 px
 * over 375 gives 2.88). Each view is scaled only once, so rebinding a recycled row is safe.
 */
package com.zcx.helper.scale;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ScaleScreenHelper {

    private final float ratio;
    private final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    ScaleScreenHelper(Context context, int designWidth) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.ratio = designWidth > 0 ? (float) screenWidth / designWidth : 1f;
    }

    /** Scales the view and every view inside it. */
    public void scale(View view) {
        if (view == null) {
            return;
        }
        if (scaled.add(view)) {
            scaleOne(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i));
            }
        }
    }

    private void scaleOne(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = px(params.width);
            }
            if (params.height > 0) {
                params.height = px(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(px(margins.leftMargin), px(margins.topMargin),
                        px(margins.rightMargin), px(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(px(view.getPaddingLeft()), px(view.getPaddingTop()),
                px(view.getPaddingRight()), px(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * ratio);
        }
    }

    private int px(int value) {
        return Math.round(value * ratio);
    }
}
