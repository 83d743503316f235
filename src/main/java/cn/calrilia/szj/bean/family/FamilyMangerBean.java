/*
 * Splits family members into two lists of FamilyMemberBean, adminList and memberList. A member's
 * role here is known only from the list that holds it. Both lists are stored by reference and are
 * null until set.
 */
package cn.calrilia.szj.bean.family;

import cn.calrilia.szj.bean.home.FamilyMemberBean;

import java.util.ArrayList;

public class FamilyMangerBean{

    private ArrayList<FamilyMemberBean> adminList;
    private ArrayList<FamilyMemberBean> memberList;

    public ArrayList<FamilyMemberBean> getAdminList() {
        return adminList;
    }

    public ArrayList<FamilyMemberBean> getMemberList() {
        return memberList;
    }

    public void setAdminList(ArrayList<FamilyMemberBean> adminList) {
        this.adminList = adminList;
    }

    public void setMemberList(ArrayList<FamilyMemberBean> memberList) {
        this.memberList = memberList;
    }
}
