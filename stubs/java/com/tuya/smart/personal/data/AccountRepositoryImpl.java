/*
 * Stand-in for Tuya's personal bundle (not served): AccountRepositoryImpl: the account page's
 * menu (avatar, nickname, phone, temperature unit), a new list on each call.
 */
package com.tuya.smart.personal.data;

import com.tuya.smart.personal.RouterConstants;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

public class AccountRepositoryImpl implements IAccountRepository {
    @Override
    public ArrayList<MenuBean> getMenuList() {
        ArrayList<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean("头像", "personal_avatar", "avatar", "", RouterConstants.getUri("personal_icon_choose")));
        list.add(new MenuBean("昵称", "personal_nickname", "nickname", "", ""));
        list.add(new MenuBean("手机号", "personal_me_verify", "mobile", "", ""));
        list.add(new MenuBean("温度单位", "personal_temp_unit", "tempUnit", "", ""));
        return list;
    }
}
