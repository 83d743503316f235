/*
 * Stand-in for Tuya's SDK (not served): ITuyaMyPageUseCase: the "my" page's menu and its taps.
 */
package com.tuya.smart.personalsdk.usecase;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface ITuyaMyPageUseCase {
    ArrayList<MenuBean> getMenuList();

    void executeMenuBean(MenuBean menuBean);
}
