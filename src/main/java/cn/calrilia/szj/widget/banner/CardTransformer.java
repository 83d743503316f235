/*
 * Scales ViewPager pages by their distance from the centre, so the current card is largest:
 * position 0 gives 1.25, ±0.5 gives 1.125 and ±1 gives 1.0, and pages more than one away stay
 * at 1.0.
 */
package cn.calrilia.szj.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    private static final float minScale = 1.0f;
    private static final float maxScale = 1.25f;
    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 && position <= 1) {
            float scaleFactor = minScale +(1-Math.abs(position))*(maxScale-minScale);
            page.setScaleX(scaleFactor);
            // Side pages shift 2×scale pixels toward the centre, e.g. 2.25 px at ±0.5.
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
