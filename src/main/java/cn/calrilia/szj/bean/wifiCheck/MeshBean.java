/*
 * Models one node of a device tree. Each MeshBean has a device_name, an ip_addr string and a
 * main_device int, and child_devices holds nested MeshBean nodes of the same type, so a tree of
 * any depth can be built. isFrist and isLast are extra int markers that nothing here derives from
 * a node's position; callers must set them.
 */
package cn.calrilia.szj.bean.wifiCheck;

import java.util.ArrayList;

public class MeshBean {

    private String device_name;
    private String ip_addr;
    private int main_device;
    /**
     * Null until set, so code that walks the tree should check before iterating or recursing into
     * children.
     */
    private ArrayList<MeshBean> child_devices;
    private int isLast;
    private int isFrist;

    public ArrayList<MeshBean> getChild_devices() {
        return child_devices;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public int getIsFrist() {
        return isFrist;
    }

    public int getIsLast() {
        return isLast;
    }

    public int getMain_device() {
        return main_device;
    }

    public void setChild_devices(ArrayList<MeshBean> child_devices) {
        this.child_devices = child_devices;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public void setIsFrist(int isFrist) {
        this.isFrist = isFrist;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public void setMain_device(int main_device) {
        this.main_device = main_device;
    }
}
