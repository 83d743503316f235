/*
 * Describes one node as part of FamilyHomeBean: its id, name, model, manufactory, firmware
 * strings, disk size, status, connection count and a set of on/off flags. Like the other beans
 * here it only stores values, with getters that return fields and setters that overwrite them
 * without checks. Its fields overlap NewNodeInfoBean, but some names differ, such as name against
 * nodeName and firmwareUpgrade against newFirmware, and the two classes give wifiFlag different
 * defaults. A copy between them therefore cannot rely on matching names.
 */
package cn.calrilia.szj.bean.home;

public class FamilyHomeNodeInfoBean {
    private boolean blackListFlag;
    /**
     * disk is a long, so values past the int range fit, and this class sets no unit for it.
     */
    private long disk;
    private String firmware;
    private boolean firmwareAllowFlag;
    private String firmwareUpgrade;
    /**
     * isForce, isSelect and isShowUpgrade are ints, not booleans, and any meaning for their values
     * lies outside this class.
     */
    private int isForce;
    private int isSelect;
    private int isShowUpgrade;
    private boolean ledFlag;
    private String manufactory;
    private String model;
    private String name;
    private String nodeId;
    private String note;
    private boolean parentFlag;
    private boolean photoFlag;
    private int status;
    private int todayConnectNum;
    private boolean usbFlag;
    /**
     * wifiFlag alone starts true, while every other boolean starts false, so isWifiFlag() returns
     * true for an instance whose wifiFlag was never set.
     */
    private boolean wifiFlag = true;

    public long getDisk() {
        return disk;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getFirmwareUpgrade() {
        return firmwareUpgrade;
    }

    public int getIsForce() {
        return isForce;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getIsShowUpgrade() {
        return isShowUpgrade;
    }

    public String getManufactory() {
        return manufactory;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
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
     * Boolean getters use the is prefix, as in isBlackListFlag, while int fields whose names begin
     * with is keep get, as in getIsForce.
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

    public void setFirmwareUpgrade(String firmwareUpgrade) {
        this.firmwareUpgrade = firmwareUpgrade;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsShowUpgrade(int isShowUpgrade) {
        this.isShowUpgrade = isShowUpgrade;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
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

    /**
     * Within this class, this setter is the only way wifiFlag moves off its true default.
     */
    public void setWifiFlag(boolean wifiFlag) {
        this.wifiFlag = wifiFlag;
    }
}
