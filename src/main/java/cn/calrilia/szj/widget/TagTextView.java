/*
 * Goods title with small rounded labels (e.g. "包邮", "新品") drawn in front of the text.
 */
package cn.calrilia.szj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class TagTextView extends AppCompatTextView {
    private static final int TAG_COLOR = 0xFFFF3D3F;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each tag as a label, then the text. */
    public void setTextWithTags(String text, List<String> tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                if (tag == null || tag.isEmpty()) {
                    continue;
                }
                int start = sb.length();
                sb.append(tag);
                sb.setSpan(new TagSpan(getResources().getDisplayMetrics().density), start, sb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(' ');
            }
        }
        sb.append(text == null ? "" : text);
        setText(sb);
    }

    /** Draws its characters small, in a rounded outline. */
    private static class TagSpan extends ReplacementSpan {
        private final float density;

        TagSpan(float density) {
            this.density = density;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            p.setColor(TAG_COLOR);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (tagPaint(paint).measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 6 * density;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textTop = y + fm.ascent;
            float textBottom = y + fm.descent;
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(density);
            frame.setColor(TAG_COLOR);
            canvas.drawRoundRect(new RectF(x, textTop - density, x + width, textBottom + density),
                    2 * density, 2 * density, frame);
            canvas.drawText(text, start, end, x + 3 * density, y, p);
        }
    }
}
