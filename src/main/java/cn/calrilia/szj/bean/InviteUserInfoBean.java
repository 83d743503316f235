/*
 * The user who invited the signed-in user: name, phone number and avatar.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class InviteUserInfoBean implements Serializable {
    private String name;
    private String mobile;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
