/*
 * Stand-in for Tuya's SDK (not served): MenuBean: one item of a personal-page menu (title, icon
 * name, tag, statistics event, route uri, red-dot flag).
 */
package com.tuyasmart.stencil.bean;

public class MenuBean {
    private String title;
    private String icon;
    private String tag;
    private String eventName;
    private String uri;
    private boolean needShowRedDot;

    public MenuBean() {
    }

    public MenuBean(String title, String icon, String tag, String eventName, String uri) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
        this.eventName = eventName;
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isNeedShowRedDot() {
        return needShowRedDot;
    }

    public void setNeedShowRedDot(boolean needShowRedDot) {
        this.needShowRedDot = needShowRedDot;
    }
}
