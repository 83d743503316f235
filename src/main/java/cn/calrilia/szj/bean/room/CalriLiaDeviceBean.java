/*
 * Holds a DeviceBean together with two int flags, isRoomIn and otherDeviceTitle, as a plain
 * mutable holder. Every accessor reads or writes one field with no checks, so an unset bean yields
 * null and the flags read as zero.
 */
package cn.calrilia.szj.bean.room;

import com.tuya.smart.sdk.bean.DeviceBean;

public class CalriLiaDeviceBean {

    private DeviceBean deviceBean;
    private int isRoomIn;
    private int otherDeviceTitle; //其它房间设备显示标题

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public int getIsRoomIn() {
        return isRoomIn;
    }

    public int getOtherDeviceTitle() {
        return otherDeviceTitle;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public void setIsRoomIn(int isRoomIn) {
        this.isRoomIn = isRoomIn;
    }

    public void setOtherDeviceTitle(int otherDeviceTitle) {
        this.otherDeviceTitle = otherDeviceTitle;
    }
}
