/*
 * Stand-in for Tuya's SDK (not served): the container of a recommended-scene card.
 */
package com.tuya.smart.uicomponents.scenerecommendtab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TYSceneRecommendTabView extends FrameLayout {
    public TYSceneRecommendTabView(Context context) {
        super(context);
    }

    public TYSceneRecommendTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
