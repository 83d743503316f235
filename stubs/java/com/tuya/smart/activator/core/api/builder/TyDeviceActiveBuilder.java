/*
 * Stand-in for Tuya's SDK (not served): settings of a pairing of found (mesh or Bluetooth) devices.
 */
package com.tuya.smart.activator.core.api.builder;

import android.content.Context;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.core.api.listener.ITyMeshDeviceActiveListener;

import java.util.ArrayList;
import java.util.List;

public class TyDeviceActiveBuilder {
    private Context context;
    private String gwId;
    private String ssid;
    private String password;
    private long timeOut;
    private TyDeviceActiveModeEnum activeModel;
    private TyActivatorScanDeviceBean activatorScanDeviceBean;
    private List<TyActivatorScanDeviceBean> meshSearchBeans = new ArrayList<>();
    private ITyMeshDeviceActiveListener listener;

    public TyDeviceActiveBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public TyDeviceActiveBuilder setGwId(String gwId) {
        this.gwId = gwId;
        return this;
    }

    public TyDeviceActiveBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public TyDeviceActiveBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public TyDeviceActiveBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public TyDeviceActiveBuilder setActiveModel(TyDeviceActiveModeEnum activeModel) {
        this.activeModel = activeModel;
        return this;
    }

    public TyDeviceActiveBuilder setActivatorScanDeviceBean(TyActivatorScanDeviceBean bean) {
        this.activatorScanDeviceBean = bean;
        return this;
    }

    public TyDeviceActiveBuilder setMeshSearchBeans(List<TyActivatorScanDeviceBean> beans) {
        this.meshSearchBeans = beans;
        return this;
    }

    public TyDeviceActiveBuilder setListener(ITyMeshDeviceActiveListener listener) {
        this.listener = listener;
        return this;
    }

    public String getGwId() {
        return gwId;
    }

    public String getSsid() {
        return ssid;
    }

    public TyDeviceActiveModeEnum getActiveModel() {
        return activeModel;
    }

    public TyActivatorScanDeviceBean getActivatorScanDeviceBean() {
        return activatorScanDeviceBean;
    }

    public List<TyActivatorScanDeviceBean> getMeshSearchBeans() {
        return meshSearchBeans;
    }

    public ITyMeshDeviceActiveListener getListener() {
        return listener;
    }
}
