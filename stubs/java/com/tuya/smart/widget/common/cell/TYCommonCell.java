/*
 * Stand-in for Tuya's SDK (not served): a settings row with a caption on the left, an info text on
 * the right and a function button image at its end.
 */
package com.tuya.smart.widget.common.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TYCommonCell extends LinearLayout {
    private final TextView captionView;
    private final TextView infoView;
    private final ImageView functionButton;

    public TYCommonCell(Context context) {
        this(context, null);
    }

    public TYCommonCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        captionView = new TextView(context);
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        captionView.setTextColor(Color.DKGRAY);
        infoView = new TextView(context);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        infoView.setTextColor(Color.GRAY);
        functionButton = new ImageView(context);
        addView(captionView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(functionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCaption(CharSequence caption) {
        captionView.setText(caption);
    }

    public void setInfoText(CharSequence info) {
        infoView.setText(info);
    }

    public void setInfoFunctionButtonImage(Drawable drawable) {
        functionButton.setImageDrawable(drawable);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
