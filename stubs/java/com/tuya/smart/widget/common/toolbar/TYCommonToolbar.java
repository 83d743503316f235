/*
 * Stand-in for Tuya's SDK (not served): a title bar with a centred title, text actions added on
 * the left and right, and a thin line under it that can be hidden. The setters return the toolbar
 * so calls can be chained.
 */
package com.tuya.smart.widget.common.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.widget.common.toolbar.bean.TextType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;

public class TYCommonToolbar extends LinearLayout {
    private final LinearLayout leftActions;
    private final TextView titleView;
    private final LinearLayout rightActions;
    private final View titleBarLine;

    public TYCommonToolbar(Context context) {
        this(context, null);
    }

    public TYCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight(dp(48));
        leftActions = new LinearLayout(context);
        leftActions.setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        rightActions = new LinearLayout(context);
        rightActions.setOrientation(HORIZONTAL);
        bar.addView(leftActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(rightActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleBarLine = new View(context);
        titleBarLine.setBackgroundColor(0xFFE5E5E5);
        addView(titleBarLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public TYCommonToolbar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TYCommonToolbar addLeftAction(ToolbarBean bean) {
        leftActions.addView(actionView(bean));
        return this;
    }

    public TYCommonToolbar addRightAction(ToolbarBean bean) {
        rightActions.addView(actionView(bean));
        return this;
    }

    public TYCommonToolbar setToolbarBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public TYCommonToolbar hideTitleBarLine() {
        titleBarLine.setVisibility(GONE);
        return this;
    }

    /** A text action: the bean's string, bold when asked, running the bean's listener on a tap. */
    private TextView actionView(ToolbarBean bean) {
        TextView action = new TextView(getContext());
        action.setText(bean.getTextRes());
        action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        action.setTextColor(Color.BLACK);
        action.setPadding(dp(16), dp(12), dp(16), dp(12));
        if (bean.getTextType() == TextType.Bold) {
            action.setTypeface(Typeface.DEFAULT_BOLD);
        }
        action.setOnClickListener(bean.getListener());
        return action;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
