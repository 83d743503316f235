/*
 * Rules page of an activity: its link and its text.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class RuleBean implements Serializable {
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
