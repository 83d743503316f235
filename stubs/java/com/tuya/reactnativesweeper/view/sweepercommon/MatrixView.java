/*
 * Stand-in for Tuya's SDK (not served): MatrixView, a layer of the robot-vacuum map that the map
 * scales and moves together with itself.
 */
package com.tuya.reactnativesweeper.view.sweepercommon;

import android.graphics.PointF;

public interface MatrixView {
    void postScale(float scaleFactor, PointF focusPoint);

    void postTranslate(float dx, float dy);
}
