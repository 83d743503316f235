/*
 * Restricts a LinearLayoutManager so that vertical scrolling can be switched off at runtime
 * through setScrollEnabled.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LightingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the manager behaves like a plain LinearLayoutManager until it is told
     * otherwise.
     */
    private boolean isScrollEnabled = true;

    public LightingLinearLayoutManager(Context context) {
        super(context);
    }

    public LightingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LightingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Vertical scrolling is allowed only when the flag is set and the base class, which depends on
     * the orientation, would allow it; horizontal scrolling is not affected.
     */
    @Override public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();

    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }
}
