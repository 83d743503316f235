/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.bean.SHARE_MEDIA.
 * The share targets the app names; each carries the package of the app that serves it, so
 * UMShareAPI.isInstall can ask the package manager.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package name of the app that this platform shares through. */
    public String getAppPackage() {
        return appPackage;
    }
}
