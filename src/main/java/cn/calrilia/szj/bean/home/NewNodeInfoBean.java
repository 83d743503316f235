/*
 * Carries one node's details as an element of NewNodeInfoListBean: its id, nodeName, model,
 * manufactory, current and new firmware, disk, status, connection count, several int markers and
 * on/off flags. It holds no logic, with getters that return fields and setters that overwrite
 * them. Unlike the other beans in this package it implements Serializable, so an instance can pass
 * through Java serialization.
 */
package cn.calrilia.szj.bean.home;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization covers the whole object
 * without a custom writeObject. With no declared serialVersionUID the JVM derives one from the
 * class shape, so adding, removing or retyping a field changes that id, and copies serialized
 * earlier will not read back.
 */
public class NewNodeInfoBean implements Serializable {
    private boolean blackListFlag;
    /**
     * disk is a long, so sizes past the int limit of 2147483647 fit.
     */
    private long disk;
    private String firmware;
    private boolean firmwareAllowFlag;
    /**
     * hasNewVersion and isSetInternet are ints, and newFirmware holds a separate string. Nothing
     * here keeps hasNewVersion consistent with whether newFirmware is set.
     */
    private int hasNewVersion;
    private int isSelect;
    private int isSetInternet;
    private boolean ledFlag;
    private String manufactory;
    private String model;
    private String newFirmware;
    private String nodeId;
    private String nodeName;
    private String note;
    private boolean parentFlag;
    private boolean photoFlag;
    private int status;
    private int todayConnectNum;
    private boolean usbFlag;
    /**
     * Unlike FamilyHomeNodeInfoBean, wifiFlag has no initializer here, so it starts false like
     * every other boolean in this class.
     */
    private boolean wifiFlag;

    public long getDisk() {
        return disk;
    }

    public String getFirmware() {
        return firmware;
    }

    public int getHasNewVersion() {
        return hasNewVersion;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getIsSetInternet() {
        return isSetInternet;
    }

    public String getManufactory() {
        return manufactory;
    }

    public String getModel() {
        return model;
    }

    public String getNewFirmware() {
        return newFirmware;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }

    public int getTodayConnectNum() {
        return todayConnectNum;
    }

    /**
     * Boolean getters take the is prefix, while int markers such as isSelect keep get, as in
     * getIsSelect.
     */
    public boolean isBlackListFlag() {
        return blackListFlag;
    }

    public boolean isFirmwareAllowFlag() {
        return firmwareAllowFlag;
    }

    public boolean isLedFlag() {
        return ledFlag;
    }

    public boolean isParentFlag() {
        return parentFlag;
    }

    public boolean isPhotoFlag() {
        return photoFlag;
    }

    public boolean isUsbFlag() {
        return usbFlag;
    }

    public boolean isWifiFlag() {
        return wifiFlag;
    }

    public void setBlackListFlag(boolean blackListFlag) {
        this.blackListFlag = blackListFlag;
    }

    public void setDisk(long disk) {
        this.disk = disk;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setFirmwareAllowFlag(boolean firmwareAllowFlag) {
        this.firmwareAllowFlag = firmwareAllowFlag;
    }

    public void setHasNewVersion(int hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsSetInternet(int isSetInternet) {
        this.isSetInternet = isSetInternet;
    }

    public void setLedFlag(boolean ledFlag) {
        this.ledFlag = ledFlag;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNewFirmware(String newFirmware) {
        this.newFirmware = newFirmware;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParentFlag(boolean parentFlag) {
        this.parentFlag = parentFlag;
    }

    public void setPhotoFlag(boolean photoFlag) {
        this.photoFlag = photoFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTodayConnectNum(int todayConnectNum) {
        this.todayConnectNum = todayConnectNum;
    }

    public void setUsbFlag(boolean usbFlag) {
        this.usbFlag = usbFlag;
    }

    public void setWifiFlag(boolean wifiFlag) {
        this.wifiFlag = wifiFlag;
    }
}
