/*
 * Stand-in for Tuya's personal bundle (not served): IAccountRepository: where the account page's menu comes from.
 */
package com.tuya.smart.personal.data;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IAccountRepository {
    ArrayList<MenuBean> getMenuList();
}
