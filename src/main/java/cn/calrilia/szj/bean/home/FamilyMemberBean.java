/*
 * Holds one family member's avatar, mobile, name and role, three separate ids (id, userId,
 * familyId) and two display values, plus an isEmpty marker that is set from outside. It is the
 * element type of FamilyHomeBean's memberList and carries no logic.
 */
package cn.calrilia.szj.bean.home;

public class FamilyMemberBean {
    private String avatar;
    /**
     * The field name starts with a capital, so its setter assigns it without this, because the
     * parameter diyFirstTv differs from it only in case.
     */
    private String DiyFirstTv;
    private int familyId;
    private int id;
    /**
     * Because the field is named isEmpty, its accessors are isEmpty() and setEmpty(). The value is
     * stored rather than computed from other fields, so an empty name or a zero id does not make
     * it true.
     */
    private boolean isEmpty;
    private int isDiyFirst;
    private String mobile;
    private String name;
    private int role;
    private int userId;

    public String getAvatar() {
        return avatar;
    }

    public String getDiyFirstTv() {
        return DiyFirstTv;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getId() {
        return id;
    }

    public int getIsDiyFirst() {
        return isDiyFirst;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDiyFirstTv(String diyFirstTv) {
        DiyFirstTv = diyFirstTv;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDiyFirst(int isDiyFirst) {
        this.isDiyFirst = isDiyFirst;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
