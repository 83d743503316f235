/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): Taobao login.
 * No Taobao account service is here, so showLogin starts a stand-in session (a new open id and a
 * nick made from it) unless one is kept, and answers success with that user; isLogin and getSession
 * follow the kept session, and logout ends it and answers with the user it ended (null when none).
 */
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

import java.util.UUID;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private Session session;

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (session == null) {
            session = new Session();
            session.openId = UUID.randomUUID().toString().replace("-", "");
            session.openSid = UUID.randomUUID().toString().replace("-", "");
            session.nick = "tb_" + session.openId.substring(0, 8);
        }
        if (callback != null) {
            callback.onSuccess(0, session.openId, session.nick);
        }
    }

    public void logout(AlibcLoginCallback callback) {
        Session ended = session;
        session = null;
        if (callback != null) {
            callback.onSuccess(0, ended == null ? null : ended.openId, ended == null ? null : ended.nick);
        }
    }
}
