/*
 * Stand-in for Tuya's SDK (not served): settings of a pairing scan.
 */
package com.tuya.smart.activator.core.api.builder;

import android.content.Context;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanType;
import com.tuya.smart.android.ble.api.ScanType;

import java.util.ArrayList;
import java.util.List;

public class TyActivatorScanBuilder {
    private Context context;
    private long millisTimeOut;
    private String ssid;
    private String pwd;
    private String token;
    private String gwId;
    private List<TyActivatorScanType> scanTypeList = new ArrayList<>();
    private List<ScanType> blueScanDeviceTypeList = new ArrayList<>();
    private List<String> freePwdIdList = new ArrayList<>();
    private List<String> gwRouterIdList = new ArrayList<>();
    private List<String> lightningIdList = new ArrayList<>();

    public TyActivatorScanBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public TyActivatorScanBuilder setMillisTimeOut(long millisTimeOut) {
        this.millisTimeOut = millisTimeOut;
        return this;
    }

    public TyActivatorScanBuilder setSSid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public TyActivatorScanBuilder setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public TyActivatorScanBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public TyActivatorScanBuilder setGwId(String gwId) {
        this.gwId = gwId;
        return this;
    }

    public TyActivatorScanBuilder setScanTypeList(List<TyActivatorScanType> scanTypeList) {
        this.scanTypeList = scanTypeList;
        return this;
    }

    public TyActivatorScanBuilder setBlueScanDeviceTypeList(List<ScanType> list) {
        this.blueScanDeviceTypeList = list;
        return this;
    }

    public TyActivatorScanBuilder setFreePwdIdList(List<String> list) {
        this.freePwdIdList = list;
        return this;
    }

    public TyActivatorScanBuilder setGwRouterIdList(List<String> list) {
        this.gwRouterIdList = list;
        return this;
    }

    public TyActivatorScanBuilder setLightningIdList(List<String> list) {
        this.lightningIdList = list;
        return this;
    }

    public List<TyActivatorScanType> getScanTypeList() {
        return scanTypeList;
    }

    public long getMillisTimeOut() {
        return millisTimeOut;
    }
}
