/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.ShareAction.
 * Collects the platform, media, text and callback of one share. No share service is present,
 * so share() reports onStart and then onError (nothing was sent), and open() - the share panel -
 * reports onCancel for the first listed platform (the panel closed with no choice).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMedia;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;
    private BaseMedia media;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(BaseMedia media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /** Shares to the set platform; without a share service nothing is sent. */
    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        callback.onError(platform, new Throwable("分享服务不可用，未发送"));
    }

    /** Opens the share panel; no panel exists here, so it closes with no platform chosen. */
    public void open() {
        if (callback == null) {
            return;
        }
        SHARE_MEDIA first = displayList != null && displayList.length > 0 ? displayList[0] : platform;
        callback.onCancel(first);
    }
}
