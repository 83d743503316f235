/*
 * Newest app version from the server: number, name, change notes, download address and whether
 * the update is forced.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private int versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;
    private boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
