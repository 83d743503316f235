/*
 * Sample data for the app-ban screens: the list of common apps a ban plan can choose from, none
 * banned yet.
 */
package cn.calrilia.szj.test;

import java.util.ArrayList;

import cn.calrilia.szj.bean.AppBean;

public class BeanTest {

    private static final String[] APP_NAMES = {
            "微信", "QQ", "抖音", "快手", "哔哩哔哩", "王者荣耀", "和平精英", "淘宝", "爱奇艺", "腾讯视频"
    };

    private BeanTest() {
    }

    public static ArrayList<AppBean> createAppList() {
        ArrayList<AppBean> apps = new ArrayList<>();
        for (String name : APP_NAMES) {
            apps.add(new AppBean(name, android.R.drawable.sym_def_app_icon, false));
        }
        return apps;
    }
}
