/*
 * Carries one user account record: identity and contact fields, status and role ints, invite and
 * binding details, tbk settings, a token and two timestamps. It is a plain holder whose only
 * behaviour is toString; every getter returns its field as stored and every setter overwrites it
 * with no checks. It implements Serializable, so instances can be written and read with standard
 * Java object streams.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

/**
 * Every field is a primitive, a boolean or a String, all of which serialize; adding a field of a
 * non-serializable type would make ObjectOutputStream throw NotSerializableException when this
 * object is written.
 */
public class ServerUserInfo implements Serializable {

    /**
     * A long with default 0, so a record whose id was never set reports 0.
     */
    private long id;
    //姓名
    private String name;
    //手机
    private String mobile;
    //邮箱
    private String email;
    //账号状态（正常、禁用）
    private int authStatus;
    private int nodeSize;
    //密码
    private String passwd;
    //头像
    private String avatar;
    //邀请码
    private String inviteCode;
    //授权码
    private String apikey;
    //创建时间
    private long createTime;
    //修改时间
    private long updateTime;
    //删除标识
    private int isDelete;
    //是否授权
    private String isAuthorize;
    //是否成为代理
    private int isAgent;
    //新用户标识
    private int isNewUser;
    //淘宝授权ID
    private String relationId;
    private String inviteUser;
    private String wxNickName;
    private String tbNick;
    /**
     * A boolean, unlike the int areaCodePopUps beside it, so it reads false by default and its
     * getter is isInvitePopUps rather than a get method.
     */
    private boolean invitePopUps;
    private int areaCodePopUps;
    private String tbkAppKey;
    private String tbkAppSecret;
    private String tbkCallbackUrl;
    private String token;
    /**
     * role and sex are plain ints with no range check, so whatever value a caller or deserializer
     * supplies is kept.
     */
    private int role;
    private int sex;
    /**
     * aliPayNum and area, together with tbNick and invitePopUps, are not part of the toString
     * output.
     */
    private String aliPayNum;
    private String area;


    public String getToken() {
        return token;
    }


    public String getAliPayNum() {
        return aliPayNum;
    }

    public void setAliPayNum(String aliPayNum) {
        this.aliPayNum = aliPayNum;
    }

    public boolean isInvitePopUps() {
        return invitePopUps;
    }

    public void setInvitePopUps(boolean invitePopUps) {
        this.invitePopUps = invitePopUps;
    }

    public String getInviteUser() {
        return inviteUser;
    }

    public void setInviteUser(String inviteUser) {
        this.inviteUser = inviteUser;
    }

    public String getTbNick() {
        return tbNick;
    }

    public void setTbNick(String tbNick) {
        this.tbNick = tbNick;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getAreaCodePopUps() {
        return areaCodePopUps;
    }

    public void setAreaCodePopUps(int areaCodePopUps) {
        this.areaCodePopUps = areaCodePopUps;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getTbkAppKey() {
        return tbkAppKey;
    }

    public void setTbkAppKey(String tbkAppKey) {
        this.tbkAppKey = tbkAppKey;
    }

    public String getTbkAppSecret() {
        return tbkAppSecret;
    }

    public void setTbkAppSecret(String tbkAppSecret) {
        this.tbkAppSecret = tbkAppSecret;
    }

    public String getTbkCallbackUrl() {
        return tbkCallbackUrl;
    }

    public void setTbkCallbackUrl(String tbkCallbackUrl) {
        this.tbkCallbackUrl = tbkCallbackUrl;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * isAuthorize is a String while the other is-prefixed values are ints, so it holds text rather
     * than a number and can be null.
     */
    public String getIsAuthorize() {
        return isAuthorize;
    }

    public void setIsAuthorize(String isAuthorize) {
        this.isAuthorize = isAuthorize;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getNodeSize() {
        return nodeSize;
    }

    public void setNodeSize(int nodeSize) {
        this.nodeSize = nodeSize;
    }


    public String getPasswd() {
        return passwd;
    }

    /**
     * Stores the value exactly as given; nothing here hashes or transforms it.
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    /**
     * createTime and updateTime are longs that default to 0; this class does not fix their unit.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }



    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in a fixed order; a null string prints as the letters
        // null inside the quotes, so name='null' can mean either a null field or the literal text
        // null. Every listed field, passwd and token included, is printed as stored.
        return "ServerUserInfo{" +
                "id=" + id +
                ", token='" + token + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", authStatus=" + authStatus +
                ", nodeSize=" + nodeSize +
                ", passwd='" + passwd + '\'' +
                ", avatar='" + avatar + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", inviteUser='" + inviteUser + '\'' +
                ", sex=" + sex +
                ", apikey='" + apikey + '\'' +
                ", role=" + role +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", isDelete=" + isDelete +
                ", isAuthorize='" + isAuthorize + '\'' +
                ", isAgent=" + isAgent +
                ", isNewUser=" + isNewUser +
                ", relationId='" + relationId + '\'' +
                ", wxNickName='" + wxNickName + '\'' +
                ", areaCodePopUps=" + areaCodePopUps +
                ", tbkAppKey='" + tbkAppKey + '\'' +
                ", tbkAppSecret='" + tbkAppSecret + '\'' +
                ", tbkCallbackUrl='" + tbkCallbackUrl + '\'' +
                '}';
    }

}
