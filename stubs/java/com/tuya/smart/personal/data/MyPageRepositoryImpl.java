/*
 * Stand-in for Tuya's personal bundle (not served): MyPageRepositoryImpl: the "my" page's menu
 * (home management, messages, help, more services, settings), a new list on each call.
 */
package com.tuya.smart.personal.data;

import com.tuya.smart.personal.RouterConstants;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

public class MyPageRepositoryImpl implements IMyPageRepository {
    @Override
    public ArrayList<MenuBean> getMenuList() {
        ArrayList<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean("家庭管理", "personal_family", "family", "me_family", RouterConstants.getUri("family_manage")));
        list.add(new MenuBean("消息中心", "personal_message", "message", "me_message", RouterConstants.getUri("message_center")));
        list.add(new MenuBean("常见问题与反馈", "personal_help", "help", "me_help", RouterConstants.getUri("helpCenter")));
        list.add(new MenuBean("更多服务", "personal_more", "moreService", "me_more_service", RouterConstants.getUri("more_service")));
        list.add(new MenuBean("设置", "personal_setting", "setting", "me_setting", RouterConstants.getUri("personal_setting")));
        return list;
    }
}
