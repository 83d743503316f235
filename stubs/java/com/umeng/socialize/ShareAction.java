/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.ShareAction.
 * Collects the platform, media, text and callback of one share. share() hands them to the
 * platform's app when it is installed: to WeChat as the served WeChat SDK's SendMessageToWX
 * request (text, web page, image or sticker; no thumbnail), to another app (QQ) as an
 * ACTION_SEND intent to its package. It then reports onResult, or onError when nothing could be
 * handed on; without the app it reports onError at once. open() - the share panel - reports
 * onCancel for the first listed platform (no panel exists here, so none is chosen).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMedia;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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

    /** Shares to the set platform's app; an image given by URL is read first, off the main thread. */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            report(new Throwable("没有安装应用"));
            return;
        }
        new Thread(() -> {
            Throwable failure;
            try {
                boolean sent = SHARE_MEDIA.QQ == platform ? sendIntent() : sendToWeChat();
                failure = sent ? null : new Throwable("分享未发出");
            } catch (Exception e) {
                failure = e;
            }
            Throwable result = failure;
            activity.runOnUiThread(() -> report(result));
        }).start();
    }

    private boolean sendToWeChat() throws Exception {
        WXMediaMessage message = new WXMediaMessage();
        if (media instanceof UMWeb) {
            message.mediaObject = new WXWebpageObject(((UMWeb) media).getUrl());
            message.description = ((UMWeb) media).getDescription();
        } else if (media instanceof UMImage) {
            message.mediaObject = new WXImageObject(((UMImage) media).toBytes(activity));
        } else if (media instanceof UMEmoji) {
            message.mediaObject = new WXEmojiObject(((UMEmoji) media).getFile().getPath());
        } else {
            message.mediaObject = new WXTextObject(text);
            message.description = text;
        }
        message.title = media != null ? media.getTitle() : null;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = SHARE_MEDIA.WEIXIN_CIRCLE == platform ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID").sendReq(req);
    }

    private boolean sendIntent() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(platform.getAppPackage());
        if (media instanceof UMImage) {
            byte[] image = ((UMImage) media).toBytes(activity);
            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    BitmapFactory.decodeByteArray(image, 0, image.length), media.getTitle(), text);
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        } else {
            send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, media instanceof UMWeb ? ((UMWeb) media).getUrl() : text);
            send.putExtra(Intent.EXTRA_SUBJECT, media != null ? media.getTitle() : null);
        }
        activity.startActivity(send);
        return true;
    }

    private void report(Throwable failure) {
        if (callback == null) {
            return;
        }
        if (failure == null) {
            callback.onResult(platform);
        } else {
            callback.onError(platform, failure);
        }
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
