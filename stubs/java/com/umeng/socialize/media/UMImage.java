/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.media.UMImage, an image to share,
 * given as a file, a URL, a drawable resource or a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMedia {
    /** How the image is compressed before sending. */
    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;

    private final Object source;

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }
}
