/*
 * Describes one device by mac, macIcon, name, nodeId and note. It also has a select flag that
 * callers toggle to record whether the device is chosen.
 */
package cn.calrilia.szj.bean.control;

public class AppBanMobileBean {

    private String mac;
    private String macIcon;
    private String name;
    private String nodeId;
    private String note;
    /**
     * The flag starts false for every new instance, and in this class it changes only through
     * setSelect.
     */
    private boolean select;

    public String getMac() {
        return mac;
    }

    public String getMacIcon() {
        return macIcon;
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

    public boolean isSelect() {
        return select;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMacIcon(String macIcon) {
        this.macIcon = macIcon;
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

    public void setSelect(boolean select) {
        this.select = select;
    }
}
