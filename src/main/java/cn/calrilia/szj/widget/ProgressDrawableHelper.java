/*
 * Colours a ProgressBar: the progress part of a horizontal bar, or the spinner of an
 * indeterminate one, from a colour int or a hex text such as "#3F82F8".
 */
package cn.calrilia.szj.widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ProgressBar;

public class ProgressDrawableHelper {

    private ProgressDrawableHelper() {
    }

    public static void setColor(ProgressBar progressBar, int color) {
        if (progressBar == null) {
            return;
        }
        ColorStateList tint = ColorStateList.valueOf(color);
        progressBar.setProgressTintList(tint);
        progressBar.setIndeterminateTintList(tint);
    }

    public static void setColor(ProgressBar progressBar, String hexColor) {
        setColor(progressBar, Color.parseColor(hexColor));
    }
}
