/*
 * Holds the parameters of a share request: content and paste text, one image link, a field named
 * imageURLs, a thumbnail link, the page link, a title, the target platform and the share type. All
 * nine fields are Strings, so imageURLs is a single piece of text rather than a list, and the bean
 * does not split it.
 */
package cn.calrilia.szj.bean;

import androidx.annotation.Keep;

@Keep
public class JsShareBean {
    /**
     * content : string
     * imageURL : string
     * imageURLs : string
     * link : string
     * pasteContent : string
     * platform : string
     * thumURL : string
     * title : string
     * type : string
     */

    private String content;
    private String imageURL;
    private String imageURLs;
    private String link;
    private String pasteContent;
    private String platform;
    private String thumURL;
    private String title;
    private String type;

    public String getContent() {
        return content;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getImageURLs() {
        return imageURLs;
    }

    public String getLink() {
        return link;
    }

    public String getPasteContent() {
        return pasteContent;
    }

    public String getPlatform() {
        return platform;
    }

    public String getThumURL() {
        return thumURL;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setImageURLs(String imageURLs) {
        this.imageURLs = imageURLs;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPasteContent(String pasteContent) {
        this.pasteContent = pasteContent;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setThumURL(String thumURL) {
        this.thumURL = thumURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
