/*
 * Stand-in for Tuya's SDK (not served): RecordInfoBean, the recorded time slices of one day as the
 * camera answers them in JSON: the number of slices and the slices themselves.
 */
package com.tuya.smart.camera.panelimpl.playback.bean;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.List;

public class RecordInfoBean {
    private int count;
    private List<TimePieceBean> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TimePieceBean> getItems() {
        return items;
    }

    public void setItems(List<TimePieceBean> items) {
        this.items = items;
    }
}
