/*
 * Holds one family's id, name and two int markers as a mutable value with getters and setters, and
 * is the element type of FamilyHomeBean's familyList.
 */
package cn.calrilia.szj.bean.home;

public class FamilyBean {
    private int familyId;
    private String familyName;
    private int isSelect;
    private int role;
    private String tuyaHomeId;

    /**
     * Sets every field except tuyaHomeId, which stays null until setTuyaHomeId is called.
     */
    public FamilyBean(int familyId, String familyName, int isSelect, int role) {
        this.familyId = familyId;
        this.familyName = familyName;
        this.isSelect = isSelect;
        this.role = role;
    }

    /**
     * Leaves the ints at 0 and both strings null, so every value must come through the setters.
     */
    public FamilyBean() {
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getRole() {
        return role;
    }

    public String getTuyaHomeId() {
        return tuyaHomeId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTuyaHomeId(String tuyaHomeId) {
        this.tuyaHomeId = tuyaHomeId;
    }
}
