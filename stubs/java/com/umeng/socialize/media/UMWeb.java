/*
 * Stand-in for UMeng share (not served): com.umeng.socialize.media.UMWeb, a web page to share.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMedia {
    private final String url;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
