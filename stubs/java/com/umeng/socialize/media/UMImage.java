/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.media.UMImage, an image to share,
 * given as a file, a URL, a drawable resource or a bitmap; ShareAction hands on its bytes.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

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

    /** The image's bytes: the file's or the URL's as they are, a resource or bitmap as JPEG. */
    public byte[] toBytes(Context context) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (source instanceof File || source instanceof String) {
            try (InputStream in = source instanceof File ? new FileInputStream((File) source) : new URL((String) source).openStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } else {
            Bitmap bitmap = source instanceof Bitmap ? (Bitmap) source : BitmapFactory.decodeResource(context.getResources(), (Integer) source);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return out.toByteArray();
    }
}
