/*
 * View helpers: dp conversion, screen width in dp, running work on the main thread, gradient
 * text, an empty-list hint with a picture above its text, a gradient/size span and finding the
 * activity that hosts a view.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in dp, e.g. 1080 px at density 3 gives 360. */
    public static int getScreenWidthDp(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.widthPixels / dm.density);
    }

    /** Runs the task now when already on the main thread, otherwise posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Sets the text and paints it with a left-to-right gradient from startColor to endColor. */
    public static void setGradientText(TextView textView, String text, int startColor, int endColor) {
        textView.setText(text);
        Paint paint = textView.getPaint();
        float width = paint.measureText(text == null ? "" : text);
        paint.setShader(new LinearGradient(0, 0, Math.max(width, 1f), 0,
                startColor, endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    /** Empty-list hint: the picture above the text. */
    public static void setDrawableText(TextView textView, Drawable drawable, String text) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(text);
    }

    /**
     * The text with characters start..end painted in a gradient, sized textSizePx and bold when
     * asked.
     */
    public static SpannableString createSpan(String text, int startColor, int endColor, int start, int end,
                                             int textSizePx, boolean bold) {
        SpannableString span = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        span.setSpan(new GradientSpan(startColor, endColor), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(textSizePx), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            span.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** The activity behind the view's context, or null. */
    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Paints the spanned characters with a horizontal gradient. */
    private static class GradientSpan extends CharacterStyle implements UpdateAppearance {
        private final int startColor;
        private final int endColor;

        GradientSpan(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            float size = Math.max(tp.getTextSize() * 4, 1f);
            tp.setShader(new LinearGradient(0, 0, size, 0, startColor, endColor, Shader.TileMode.MIRROR));
        }
    }
}
