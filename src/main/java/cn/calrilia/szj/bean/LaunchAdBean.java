/*
 * Holds a launch ad: a url, a jump link, how many seconds to keep it shown, and a flag for whether
 * to jump.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

/**
 * Serializable lets the bean be written with Java serialization. Every field is a String, int or
 * boolean, so nothing extra is needed.
 */
public class LaunchAdBean implements Serializable {
    /**
     * jumpLink : string
     * keepSecond : 0
     * url : string
     * jumpFlag : true
     */

    private String jumpLink;
    /**
     * keepSecond defaults to 0 and jumpFlag to false when they are never set.
     */
    private int keepSecond;
    private String url;
    private boolean jumpFlag;

    public String getJumpLink() {
        return jumpLink;
    }

    public int getKeepSecond() {
        return keepSecond;
    }

    public String getUrl() {
        return url;
    }

    public boolean isJumpFlag() {
        return jumpFlag;
    }

    public void setJumpFlag(boolean jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setKeepSecond(int keepSecond) {
        this.keepSecond = keepSecond;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
