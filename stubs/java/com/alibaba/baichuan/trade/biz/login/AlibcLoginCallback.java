/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): callback of AlibcLogin's login and logout.
 */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
