/*
 * Stand-in for Tuya's panel bundle (not served): view of a device's accessory list.
 */
package com.tuya.smart.panel.base.accessory;

import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;

import java.util.List;

public interface IAccessoryUpdateView {
    void update(List<AccessoryBean> list);

    void showEmptyView(boolean show);

    void finishActivity();
}
