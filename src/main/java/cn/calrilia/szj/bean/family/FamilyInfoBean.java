/*
 * Extends FamilyHomeBean with an invite code and two counts, roomNumber and rootFamilyNum, for a
 * detailed family view. All other data comes from the parent class.
 */
package cn.calrilia.szj.bean.family;

import cn.calrilia.szj.bean.home.FamilyHomeBean;

/**
 * 家庭详细信息
 */
public class FamilyInfoBean extends FamilyHomeBean {

    private String inviteCode;
    /**
     * The counts default to 0 when not set.
     */
    private int roomNumber;
    private int rootFamilyNum;

    public String getInviteCode() {
        return inviteCode;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public int getRootFamilyNum() {
        return rootFamilyNum;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRootFamilyNum(int rootFamilyNum) {
        this.rootFamilyNum = rootFamilyNum;
    }
}
