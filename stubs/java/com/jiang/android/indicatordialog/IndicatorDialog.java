/*
 * Stand-in for IndicatorDialog (com.jiang.android.indicatordialog, not served): IndicatorDialog.
 * A dialog holding a RecyclerView list on a rounded background with a small triangular arrow;
 * show(anchor, x, y) places it under (arrow TOP) or above (arrow BOTTOM) the anchor view, aligned
 * by the builder's gravity, with the arrow pointing at the anchor.
 */
package com.jiang.android.indicatordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndicatorDialog {

    private final IndicatorBuilder builder;
    private final Dialog dialog;
    private final LinearLayout root;
    private final ArrowView arrowView;
    private final int arrowSize;

    IndicatorDialog(IndicatorBuilder builder) {
        this.builder = builder;
        Context context = builder.activity;
        arrowSize = Utils.dp2px(context, 8);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        arrowView = new ArrowView(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(builder.layoutManager != null ? builder.layoutManager
                : new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(builder.adapter);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.bgColor);
        background.setCornerRadius(builder.radius);
        list.setBackground(background);

        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, arrowSize);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                builder.height > 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.arrowDirection == IndicatorBuilder.BOTTOM) {
            root.addView(list, listParams);
            root.addView(arrowView, arrowParams);
        } else {
            root.addView(arrowView, arrowParams);
            root.addView(list, listParams);
        }
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                builder.width > 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!builder.dimEnabled) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Shows the list next to the anchor, moved by xOffset and yOffset pixels; e.g. with
     * GRAVITY_RIGHT the list's right edge lines up with the anchor's right edge.
     */
    public void show(View anchor, int xOffset, int yOffset) {
        Window window = dialog.getWindow();
        if (window != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int width = builder.width > 0 ? builder.width : anchor.getWidth();
            int x;
            if (builder.gravity == IndicatorBuilder.GRAVITY_RIGHT) {
                x = location[0] + anchor.getWidth() - width;
            } else if (builder.gravity == IndicatorBuilder.GRAVITY_CENTER) {
                x = location[0] + (anchor.getWidth() - width) / 2;
            } else {
                x = location[0];
            }
            int y = builder.arrowDirection == IndicatorBuilder.BOTTOM
                    ? location[1] - root.getMeasuredHeight()
                    : location[1] + anchor.getHeight();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x + xOffset;
            params.y = y + yOffset;
            params.width = builder.width > 0 ? builder.width : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public void show(View anchor) {
        show(anchor, 0, 0);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The triangle pointing at the anchor, placed along the width by the arrow position. */
    private class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float tipX = getWidth() * builder.arrowPosition;
            tipX = Math.max(arrowSize, Math.min(getWidth() - arrowSize, tipX));
            path.reset();
            if (builder.arrowDirection == IndicatorBuilder.BOTTOM) {
                path.moveTo(tipX - arrowSize, 0);
                path.lineTo(tipX + arrowSize, 0);
                path.lineTo(tipX, getHeight());
            } else {
                path.moveTo(tipX - arrowSize, getHeight());
                path.lineTo(tipX + arrowSize, getHeight());
                path.lineTo(tipX, 0);
            }
            path.close();
            paint.setColor(builder.bgColor);
            canvas.drawPath(path, paint);
        }
    }
}
