/*
 * Builds share requests for images, animated stickers and web links, sent to WeChat through the
 * Umeng share SDK. Local images get a smaller thumbnail made by compressImage, while remote URLs
 * reuse the same address for the thumbnail. Methods that end in share() send straight to WeChat;
 * the two that call open() show a share panel that lists WeChat instead. When no listener is
 * passed, defaultListener receives the callbacks. collectDeviceIds reads the Umeng device id and
 * the MAC address and logs them.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;

import com.blankj.utilcode.util.ToastUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.tuya.smart.utils.ToastUtil;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class UMShareUtils {

    /**
     * Shared fallback for calls made without a listener. Only onError reacts, and it shows the
     * WeChat-not-installed toast whenever a share fails.
     */
    private static UMShareListener defaultListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            ToastUtils.showShort("未安装微信");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    public static void shareEmoji(Activity context, String fullPath, String desc, String text) {

        // The sticker uses the original file; only the thumbnail uses the compressed copy.
        UMEmoji image = new UMEmoji(context, new File(fullPath));

        File file = compressImage(context, fullPath);
        UMImage thumb = new UMImage(context, file);
        image.setThumb(thumb);

        image.setTitle(desc);
        // desc becomes the sticker title, and text is sent alongside the media.
        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(defaultListener)
                .withMedia(image).withText(text).share();
    }


    public static void shareImage(Activity context, String desc, String img, String fullPath, UMShareListener listener) {
        // A null path returns silently, with no toast and no callback.
        if (fullPath == null) {
            return;
        }
        // GIF paths, matched only by an all-lowercase or all-uppercase extension, go through
        // shareEmoji, with img used as the share text as it is further down.
        if (fullPath.endsWith(".gif") || fullPath.endsWith(".GIF")) {
            shareEmoji(context, fullPath, desc, img);
            return;
        }
        // A path that contains "http" anywhere counts as remote and skips the local type check. A
        // local file whose type FileUtils cannot detect shows a toast, and the share stops.
        if (!fullPath.contains("http") && FileUtils.getImageType(new File(fullPath).getPath()) == null) {
            ToastUtil.showToast(context, "ho哦~图片不能用，请重新选择");
            return;
        }
        UMImage image;
        // For a local file, the full image is sent at quality compression with a compressed
        // thumbnail file; for a remote URL, the same URL serves as both the image and the
        // thumbnail.
        if (!fullPath.contains("http")) {
            image = new UMImage(context, new File(fullPath));
            image.compressStyle = UMImage.CompressStyle.QUALITY;

            File file = compressImage(context, fullPath);
            UMImage thumb = new UMImage(context, file);
            image.setThumb(thumb);
        } else {
            image = new UMImage(context, fullPath);
            image.compressStyle = UMImage.CompressStyle.QUALITY;

            UMImage thumb = new UMImage(context, fullPath);
            image.setThumb(thumb);
        }
        image.setTitle(desc);
        // Sends directly to WeChat with no panel; the listener is used when given, otherwise the
        // default.
        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener != null ? listener : defaultListener)
                .withMedia(image).withText(img).share();
    }


    public static void shareWebWithResImage(Activity context, String title, String desc, String url, @DrawableRes int imageId, UMShareListener listener) {
        // imageId is a drawable resource. open() shows the share panel with WeChat as the only
        // listed platform instead of sending directly.
        UMImage image = new UMImage(context, imageId);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述

        new ShareAction(context)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(listener != null ? listener : defaultListener)
                .withMedia(web)
                .open();
    }

    public static void shareWebWithOptionalImage(Activity context, String title, String desc, String url, String imageUrl, UMShareListener listener) {
        UMImage image;
        // An empty imageUrl falls back to the launcher icon.
        if (Check.isNotEmpty(imageUrl)) {
            image = new UMImage(context, imageUrl);
        } else {
            image = new UMImage(context, R.mipmap.ic_launcher_show);
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(context)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(listener != null ? listener : defaultListener)
                .withMedia(web)
                .open();

    }

    public static void shareWebToWeChat(Activity context, String title, String desc, String url, String imageUrl, UMShareListener listener) {
        UMImage image;
        // imageUrl must be non-null because startsWith is called on it. Anything that does not
        // start with "http" is treated as a local file path, unlike shareImage, which checks with
        // contains.
        if (imageUrl.startsWith("http")) {
            image = new UMImage(context, imageUrl);
        } else {
            image = new UMImage(context, new File(imageUrl));
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener != null ? listener : defaultListener)
                .withMedia(web)
                .share();

    }

    /**
     * Builds the same media as shareWebWithResImage but sends it directly instead of through the
     * panel.
     */
    public static void shareResImageWeb(Activity context, String title, String desc, String url, @DrawableRes int imageId, UMShareListener listener) {
        UMImage image = new UMImage(context, imageId);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener != null ? listener : defaultListener)
                .withMedia(web)
                .share();// 直接分享

    }

    public static File compressImage(Context context, String fullPath) {
        // Passes 360 and 480 as maximum width and height, sets quality 60 and the output location from
        // FileUtils.getCompressDirPath, and the final compressToFile call on the source file returns the
        // compressed File that the share methods use as the thumbnail.
        return new CompressHelper.Builder(context)
                .setMaxWidth(360.0f)
                .setMaxHeight(480.0f)
                .setQuality(60)
                .setDestinationDirectoryPath(FileUtils.getCompressDirPath())
                .build()
                .compressToFile(new File(fullPath));
    }

    public static String[] collectDeviceIds(Context context) {
        // Index 0 holds the device id and index 1 the MAC. Both stay null when the context is
        // null, and an exception is swallowed, so if getMac throws, index 0 keeps its value and
        // index 1 stays null.
        String[] tokens = new String[2];
        try {
            if (context != null) {
                String deviceToken = DeviceConfig.getDeviceIdForGeneral(context);
                tokens[0] = deviceToken;
                String mac = DeviceConfig.getMac(context);
                tokens[1] = mac;
                Tog.debug("注册成功：deviceToken：-------->  " + deviceToken);
                Tog.debug("注册成功：mac：-------->  " + mac);
            }
        } catch (Exception e) {
        }
        return tokens;
    }

    private static Bitmap compressBitmapToSize(Bitmap oldBitmap, long maxSize) {
        // 判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        //此处设计的质量压缩方法是：如果某次压缩后大小任然超出想要的大小，则进行一个质量压缩10%的动作；
        // 首先进行一次质量压缩
        oldBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        // Trace with maxSize 100 and a 250 KB first encoding: the first pass re-encodes at 100 and
        // then lowers options to 90, the next pass encodes at 90, and so on until the size fits.
        // Sizes are whole KB by integer division, so 100.9 KB counts as 100 and passes.
        while (baos.toByteArray().length / 1024 > maxSize) { // 循环判断如果压缩后图片是否大于maxSize(单位：KB),大于继续压缩
            baos.reset(); // 重置baos即清空baos
            oldBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 把压缩后的数据存放到baos中
            options -= 10;
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream newBis = new ByteArrayInputStream(baos.toByteArray());

        // 把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(newBis, null, null);
    }


    /**
     * 分享给朋友
     */
    public static void shareInviteLink(Activity activity) {
        UMWeb web;
        ShareAction action = new ShareAction(activity);
        // The invite link carries the current user's invite code and appType=3; the title and the
        // description are fixed strings.
        web = new UMWeb("https://api.shop.example/m/invite/wechatH5.html?invite=" + MyApplication.getInstance().getServerUserInfo().getInviteCode() + "&appType=3");
        web.setTitle("快，购物领现金啦！");//标题
        web.setThumb(new UMImage(activity.getApplicationContext(), R.mipmap.ic_launcher));  //缩略图
        web.setDescription("加入【乐享购】，大额优惠券等您来领，购物还能返现金！");//描述
        action.withMedia(web);
        // Shares directly to WeChat with no callback set.
        action.setPlatform(SHARE_MEDIA.WEIXIN);
        action.share();
    }

}
