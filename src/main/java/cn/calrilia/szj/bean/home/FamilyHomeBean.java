/*
 * Gathers one family's home page data in a single mutable object: the current family's id, name
 * and role, the list of families as FamilyBean, the members as FamilyMemberBean and one node as
 * FamilyHomeNodeInfoBean. It has no logic, since each getter returns the field as stored and each
 * setter overwrites it. The nested lists and the node object stay null until they are set, so
 * readers must check for null.
 */
package cn.calrilia.szj.bean.home;

import java.util.ArrayList;

/**
 * 家庭主页信息
 */
public class FamilyHomeBean {
    private int familyId;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands back that same
     * list, so a change made through either side shows in both.
     */
    private ArrayList<FamilyBean> familyList;
    private String familyName;
    /**
     * The has and isSet values are ints rather than booleans, and this class gives no meaning to
     * any particular number.
     */
    private int hasNode;
    private int hasPro;
    private int hasRelation;
    private int isSetInternet;
    private ArrayList<FamilyMemberBean> memberList;
    /**
     * Kept apart from memberList, and nothing here ties memberNum to memberList.size(), so the two
     * can differ if only one of them is set.
     */
    private int memberNum;
    private FamilyHomeNodeInfoBean nodeInfo;
    /**
     * nodeNum is likewise independent of nodeInfo, which holds only a single node.
     */
    private int nodeNum;
    private int role;
    private String tuyaHomeId;
    private String tuyaPasswd;
    private String tuyaUsername;

    public int getFamilyId() {
        return familyId;
    }

    public ArrayList<FamilyBean> getFamilyList() {
        return familyList;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getHasNode() {
        return hasNode;
    }

    public int getHasPro() {
        return hasPro;
    }

    public int getHasRelation() {
        return hasRelation;
    }

    public int getIsSetInternet() {
        return isSetInternet;
    }

    public ArrayList<FamilyMemberBean> getMemberList() {
        return memberList;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public FamilyHomeNodeInfoBean getNodeInfo() {
        return nodeInfo;
    }

    public int getNodeNum() {
        return nodeNum;
    }

    public int getRole() {
        return role;
    }

    public String getTuyaHomeId() {
        return tuyaHomeId;
    }

    public String getTuyaPasswd() {
        return tuyaPasswd;
    }

    public String getTuyaUsername() {
        return tuyaUsername;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyList(ArrayList<FamilyBean> familyList) {
        this.familyList = familyList;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setHasNode(int hasNode) {
        this.hasNode = hasNode;
    }

    public void setHasPro(int hasPro) {
        this.hasPro = hasPro;
    }

    public void setHasRelation(int hasRelation) {
        this.hasRelation = hasRelation;
    }

    public void setIsSetInternet(int isSetInternet) {
        this.isSetInternet = isSetInternet;
    }

    public void setMemberList(ArrayList<FamilyMemberBean> memberList) {
        this.memberList = memberList;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setNodeInfo(FamilyHomeNodeInfoBean nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setNodeNum(int nodeNum) {
        this.nodeNum = nodeNum;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTuyaHomeId(String tuyaHomeId) {
        this.tuyaHomeId = tuyaHomeId;
    }

    public void setTuyaPasswd(String tuyaPasswd) {
        this.tuyaPasswd = tuyaPasswd;
    }

    public void setTuyaUsername(String tuyaUsername) {
        this.tuyaUsername = tuyaUsername;
    }
}
