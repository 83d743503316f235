/*
 * Stand-in for Tuya's group bundle (not served): IMeshOperateGroupListener: progress of adding and removing devices one by one (index counts from 1), then the failures.
 */
package com.tuya.smart.group.usecase.callback;

import com.tuya.group_usecase_api.bean.MeshGroupFailBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public interface IMeshOperateGroupListener {
    void operateSuccess(DeviceBean bean, int index);

    void operateFail(DeviceBean bean, int index);

    void operateFinish(ArrayList<MeshGroupFailBean> failList);
}
