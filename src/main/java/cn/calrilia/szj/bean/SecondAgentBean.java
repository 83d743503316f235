/*
 * Agent invited by the signed-in agent: user id, account and nickname.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class SecondAgentBean implements Serializable {
    private int userId;
    private String account;
    private String nickName;

    public int getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }
}
