/*
 * Stand-in for Tuya's SDK (not served): LaserMapStateListener, told when the laser map's origin
 * point or its transform matrix changes.
 */
package com.tuya.reactnativesweeper.view.lasermap.callback;

import android.graphics.Matrix;
import android.graphics.PointF;

public interface LaserMapStateListener {
    void onOriginPointChanged(PointF currentOriginPointF);

    void onMatrixChanged(Matrix currentMatrix, Matrix currentScaleAndTransMatrix);
}
