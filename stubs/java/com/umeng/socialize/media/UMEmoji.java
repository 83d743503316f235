/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.media.UMEmoji, a sticker (GIF or
 * image file) to share.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMEmoji extends BaseMedia {
    private final File file;

    public UMEmoji(Context context, File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
