/*
 * A Tuya room on the room screens, with list state: whether its check box shows and is ticked.
 */
package cn.calrilia.szj.bean.room;

import com.tuya.smart.home.sdk.bean.RoomBean;

public class CalriLiaRoomBean {
    private RoomBean roomBean;
    private boolean checked;
    private boolean checkBoxVisible;

    public RoomBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCheckBoxVisible() {
        return checkBoxVisible;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
    }
}
