/*
 * Stand-in for Alibaba's auth SDK (not served): com.ali.auth.third.core.model.Session, the
 * logged-in Taobao user that AlibcLogin keeps (the app hands it to its pages as JSON).
 */
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String openId;
    public String openSid;
}
