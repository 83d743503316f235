/*
 * Holds one response payload that pairs a ServerUserInfo with account-level values: a node count,
 * a version string, three tbk settings and four int values for phone binding, isBindWx,
 * activePrize and forced phone binding. It is a plain holder with paired getters and setters and
 * no logic beyond toString, so any meaning given to these ints is decided by the calling code.
 */
package cn.calrilia.szj.bean;

public class SUserCover {

    private int nodeSize;
    /**
     * Nested user record; nodeSize and the three tbk fields also exist on ServerUserInfo, and
     * nothing here keeps the two copies in step, so a change made to one is not seen through the
     * other.
     */
    private ServerUserInfo user;
    private String version ;
    private String tbkAppKey;
    private String tbkAppSecret;
    private String tbkCallbackUrl;
    /**
     * These ints default to 0 until a setter or deserializer writes them, so a missing value reads
     * the same as an explicit 0.
     */
    private int isBindPhone;
    private int isBindWx;
    private int activePrize;
    private int isBindPhoneForcibly;

    public int getActivePrize() {
        return activePrize;
    }

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public int getIsBindPhoneForcibly() {
        return isBindPhoneForcibly;
    }

    public int getIsBindWx() {
        return isBindWx;
    }

    public int getNodeSize() {
        return nodeSize;
    }

    public String getTbkAppKey() {
        return tbkAppKey;
    }

    public String getTbkAppSecret() {
        return tbkAppSecret;
    }

    public String getTbkCallbackUrl() {
        return tbkCallbackUrl;
    }

    public ServerUserInfo getUser() {
        return user;
    }

    public String getVersion() {
        return version;
    }

    public void setActivePrize(int activePrize) {
        this.activePrize = activePrize;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setIsBindPhoneForcibly(int isBindPhoneForcibly) {
        this.isBindPhoneForcibly = isBindPhoneForcibly;
    }

    public void setIsBindWx(int isBindWx) {
        this.isBindWx = isBindWx;
    }

    public void setNodeSize(int nodeSize) {
        this.nodeSize = nodeSize;
    }

    public void setTbkAppKey(String tbkAppKey) {
        this.tbkAppKey = tbkAppKey;
    }

    public void setTbkAppSecret(String tbkAppSecret) {
        this.tbkAppSecret = tbkAppSecret;
    }

    public void setTbkCallbackUrl(String tbkCallbackUrl) {
        this.tbkCallbackUrl = tbkCallbackUrl;
    }

    public void setUser(ServerUserInfo user) {
        this.user = user;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "SUserCover{" +
                "nodeSize=" + nodeSize +
                ", user=" + user +
                ", version='" + version + '\'' +
                ", tbkAppKey='" + tbkAppKey + '\'' +
                ", tbkAppSecret='" + tbkAppSecret + '\'' +
                ", tbkCallbackUrl='" + tbkCallbackUrl + '\'' +
                ", isBindPhone=" + isBindPhone +
                ", isBindWx=" + isBindWx +
                ", activePrize=" + activePrize +
                '}';
    }

}
