/*
 * Stand-in for BottomBarLayout (com.chaychan.library, not served): BottomBarItem.
 * One tab of a BottomBarLayout: an icon above a text. Selected and unselected states switch the
 * icon and text colour. Layout attributes (read by name): iconNormal, iconSelected, itemText
 * (or android:text), textColorNormal, textColorSelected, itemTextSize.
 */
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;
    private int iconNormal;
    private int iconSelected;
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF46C01B;
    private boolean status;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refreshState();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) {
                continue;
            }
            name = name.substring(name.indexOf(':') + 1);
            switch (name) {
                case "iconNormal":
                    iconNormal = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "iconSelected":
                    iconSelected = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "itemText":
                case "text":
                    int textRes = attrs.getAttributeResourceValue(i, 0);
                    textView.setText(textRes != 0 ? context.getText(textRes) : attrs.getAttributeValue(i));
                    break;
                case "textColorNormal":
                    textColorNormal = readColor(context, attrs, i, textColorNormal);
                    break;
                case "textColorSelected":
                    textColorSelected = readColor(context, attrs, i, textColorSelected);
                    break;
                case "itemTextSize":
                    float size = TypedValue.complexToFloat(attrs.getAttributeIntValue(i, 0));
                    if (size > 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static int readColor(Context context, AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getColor(res, context.getTheme());
        }
        String value = attrs.getAttributeValue(index);
        try {
            return value == null ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return attrs.getAttributeIntValue(index, fallback);
        }
    }

    /** Marks this tab selected (true) or not, switching icon and text colour. */
    public void setStatus(boolean isSelected) {
        status = isSelected;
        refreshState();
    }

    public boolean isSelectedStatus() {
        return status;
    }

    public ImageView getImageView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }

    private void refreshState() {
        int icon = status && iconSelected != 0 ? iconSelected : iconNormal;
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        textView.setTextColor(status ? textColorSelected : textColorNormal);
        setSelected(status);
    }
}
