/*
 * Upload token for the photo storage.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class QiNiuUserBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
