/*
 * Stand-in for banner 1.x (com.youth.banner, not served): OnBannerListener.
 * Told which image (0-based index in the image list) was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
