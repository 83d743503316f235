/*
 * App in a router app-ban plan: app id, name, category, icon, the plan limit it belongs to, its
 * limit type and whether the user selected it (1) or not (0).
 */
package cn.calrilia.szj.bean.control;

import java.io.Serializable;

public class AppBanBean implements Serializable {
    private int appId;
    private String appName;
    private String categoryName;
    private String icon;
    private int limitId;
    private int limitType;
    private int isSelect;

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public int getLimitId() {
        return limitId;
    }

    public int getLimitType() {
        return limitType;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
