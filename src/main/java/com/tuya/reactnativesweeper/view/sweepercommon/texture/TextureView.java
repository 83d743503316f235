/*
 * Draws one texture bitmap over the map and redraws whenever the map reports a new matrix or
 * origin. The bitmap is placed by a copy of the map's matrix that is first scaled down to a tenth.
 */
package com.tuya.reactnativesweeper.view.sweepercommon.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tuya.reactnativesweeper.view.lasermap.callback.LaserMapStateListener;
import com.tuya.reactnativesweeper.view.sweepercommon.MatrixView;

public class TextureView extends View implements MatrixView, LaserMapStateListener {
    /**
     * May be null or recycled; onDraw then draws nothing.
     */
    Bitmap textureBitmap;

    @Override
    public void onOriginPointChanged(PointF currentOriginPointF) {
        postInvalidate();
    }

    @Override
    public void onMatrixChanged(Matrix currentMatrix, Matrix currentScaleAndTransMatrix) {

        // Stored before invalidating so the queued draw uses the new transform.
        setCurrentMatrix(currentMatrix);
        postInvalidate();
    }

    @Override
    public void postScale(float scaleFactor, PointF focusPoint) {

    }

    @Override
    public void postTranslate(float dx, float dy) {

    }

    public TextureView(Context context) {
        super(context);
        init();
    }

    public TextureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        paint = new Paint();
        paint.setAntiAlias(true);
        // With filtering off, texture pixels keep hard edges when the map is zoomed.
        paint.setFilterBitmap(false);
    }

    Paint paint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap can't be drawn, so it is skipped the same way as null.
        if (null != textureBitmap && !textureBitmap.isRecycled()) {

            canvas.save();
            canvas.drawBitmap(textureBitmap, currentMatrix, paint);
            canvas.restore();
        }
    }


    private Matrix currentMatrix = new Matrix();

    public void setCurrentMatrix(Matrix currentMatrix) {
        // Copied so later edits to the caller's matrix don't move the texture. The 0.1 pre-scale
        // applies first, so bitmap pixel (100, 50) lands at (10, 5) before the map transform.
        this.currentMatrix = new Matrix(currentMatrix);
        Matrix temp = this.currentMatrix;
        temp.preScale(0.1f, 0.1f);
    }


    public void setTextureBitmap(Bitmap bitmap) {
        // No redraw is requested here; the bitmap shows on the next invalidate.
        textureBitmap = bitmap;
    }



}
