/*
 * Holds a device entry of ip text, sn text and an int meshRole, with plain getters and setters and
 * no checks on any value.
 */
package cn.calrilia.szj.bean;

public class IpBean {
    /**
     * ip : string
     * meshRole : 0
     * sn : string
     */

    private String ip;
    private int meshRole;
    private String sn;

    public String getIp() {
        return ip;
    }

    public int getMeshRole() {
        return meshRole;
    }

    public String getSn() {
        return sn;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMeshRole(int meshRole) {
        this.meshRole = meshRole;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
