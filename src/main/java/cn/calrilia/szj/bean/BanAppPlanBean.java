/*
 * Named app-ban plan of the router with the apps it blocks.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class BanAppPlanBean implements Serializable {
    private String name;
    private List<AppBean> banApps;

    public String getName() {
        return name;
    }

    public List<AppBean> getBanApps() {
        return banApps;
    }
}
