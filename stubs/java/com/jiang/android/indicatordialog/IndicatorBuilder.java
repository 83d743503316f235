/*
 * Stand-in for IndicatorDialog (com.jiang.android.indicatordialog, not served): IndicatorBuilder.
 * Collects the settings of a popup list with an arrow (size, arrow side and place, background,
 * corner radius, dimming, gravity against the anchor, the list's layout manager and adapter)
 * and creates the IndicatorDialog.
 */
package com.jiang.android.indicatordialog;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

public class IndicatorBuilder {

    /** Arrow on top: the list opens below the anchor. */
    public static final int TOP = 12;
    /** Arrow at the bottom: the list opens above the anchor. */
    public static final int BOTTOM = 13;
    /** The list's left edge at the anchor. */
    public static final int GRAVITY_LEFT = 0x2af;
    /** The list centred on the anchor. */
    public static final int GRAVITY_CENTER = 0x2b0;
    /** The list's right edge at the anchor. */
    public static final int GRAVITY_RIGHT = 0x2b1;

    final Activity activity;
    int width = -1;
    int height = -1;
    int arrowDirection = TOP;
    int bgColor = Color.WHITE;
    int gravity = GRAVITY_LEFT;
    int radius = 8;
    boolean dimEnabled = true;
    float arrowPosition = 0.5f;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter<?> adapter;

    public IndicatorBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Width of the list in pixels; -1 wraps the content. */
    public IndicatorBuilder width(int width) {
        this.width = width;
        return this;
    }

    /** Height of the list in pixels; -1 wraps the content. */
    public IndicatorBuilder height(int height) {
        this.height = height;
        return this;
    }

    /** Side of the arrow: TOP or BOTTOM. */
    public IndicatorBuilder arrowDirection(int direction) {
        this.arrowDirection = direction;
        return this;
    }

    public IndicatorBuilder bgColor(int color) {
        this.bgColor = color;
        return this;
    }

    /** Place of the list against the anchor: GRAVITY_LEFT, GRAVITY_CENTER or GRAVITY_RIGHT. */
    public IndicatorBuilder gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Corner radius in pixels. */
    public IndicatorBuilder radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** Whether the screen behind the dialog is dimmed. */
    public IndicatorBuilder dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    /** Where the arrow sits along the list's width, from 0 (left) to 1 (right). */
    public IndicatorBuilder arrowPosition(float position) {
        this.arrowPosition = Math.max(0f, Math.min(1f, position));
        return this;
    }

    public IndicatorBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndicatorBuilder adapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public IndicatorDialog create() {
        return new IndicatorDialog(this);
    }
}
