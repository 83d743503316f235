/*
 * Token that makes a shared-photos link valid.
 */
package cn.calrilia.szj.bean.file;

import java.io.Serializable;

public class ShareToken implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
