/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): Taobao login.
 * No Taobao account service is here, so the user is never logged in: isLogin is false,
 * getSession is null, showLogin fails, and logout (nothing to end) reports success.
 */
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public Session getSession() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "淘宝登录不可用");
        }
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess(0, "", "已退出");
        }
    }
}
