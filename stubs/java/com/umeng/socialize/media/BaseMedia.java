/*
 * Stand-in for UMeng share (not served): common base of the share media (web page, image,
 * sticker), holding the title and the thumbnail that the callers set (ShareAction reads the title).
 */
package com.umeng.socialize.media;

public abstract class BaseMedia {
    protected String title;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }
}
