/*
 * Stand-in for Tuya's personal bundle (not served): IMyPageRepository: where the "my" page's menu comes from.
 */
package com.tuya.smart.personal.data;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IMyPageRepository {
    ArrayList<MenuBean> getMenuList();
}
