/*
 * Stand-in for Tuya's group bundle (not served): IGroupListView: the group device screen (the
 * added and addable lists, loading state and title).
 */
package com.tuya.smart.group.mvp.contract.view;

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean;

import java.util.List;

public interface IGroupListView {
    List<GroupDeviceDetailBean> getAddedDeviceList();

    List<GroupDeviceDetailBean> getBeAddedDeviceList();

    void updateAddDeviceList(List<GroupDeviceDetailBean> addBeanList, List<GroupDeviceDetailBean> foundBeanList);

    void setGroupTitle(String title);

    void loadStart();

    void loadFinish();
}
