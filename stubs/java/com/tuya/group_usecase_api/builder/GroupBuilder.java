/*
 * Stand-in for Tuya's group bundle (not served): GroupBuilder: everything a group model works on: the device or group, the mesh and local id, the name, and the selected, added and removed devices.
 */
package com.tuya.group_usecase_api.builder;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class GroupBuilder {
    private String devId;
    private long groupId;
    private String groupName;
    private String productId;
    private String meshId;
    private String localId;
    private String vendorId;
    private String categoryCode;
    private String meshType;
    private List<String> codeList;
    private List<String> pccList;
    private List<DeviceBean> allSelectedBeans = new ArrayList<>();
    private List<DeviceBean> addBeans = new ArrayList<>();
    private List<DeviceBean> removeBeans = new ArrayList<>();

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMeshId() {
        return meshId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getMeshType() {
        return meshType;
    }

    public void setMeshType(String meshType) {
        this.meshType = meshType;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public List<String> getPccList() {
        return pccList;
    }

    public void setPccList(List<String> pccList) {
        this.pccList = pccList;
    }

    public List<DeviceBean> getAllSelectedBeans() {
        return allSelectedBeans;
    }

    public void setAllSelectedBeans(List<DeviceBean> allSelectedBeans) {
        this.allSelectedBeans = allSelectedBeans;
    }

    public List<DeviceBean> getAddBeans() {
        return addBeans;
    }

    public void setAddBeans(List<DeviceBean> addBeans) {
        this.addBeans = addBeans;
    }

    public List<DeviceBean> getRemoveBeans() {
        return removeBeans;
    }

    public void setRemoveBeans(List<DeviceBean> removeBeans) {
        this.removeBeans = removeBeans;
    }
}
