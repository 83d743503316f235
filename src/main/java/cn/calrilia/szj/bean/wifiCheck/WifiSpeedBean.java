/*
 * Holds one snapshot of a router's speed and health readings, stored flat with one getter and one
 * setter per field and no logic. Field names mix camelCase and snake_case (wifi_mode_5g,
 * dns_delay, firmware_ver); if these objects are filled by matching field names, the spellings
 * must stay exactly as they are, or the value would stay at its default. Numeric readings default
 * to 0 and strings to null when never set, so a 0 cannot be told apart from a missing value.
 */
package cn.calrilia.szj.bean.wifiCheck;

public class WifiSpeedBean {

    /**
     * dnsHijack and arpAttack are ints, not booleans, so they can hold more than two states; this
     * class gives no meaning to specific values.
     */
    private int dnsHijack;
    /**
     * download and upload are long, unlike the int readings, so values beyond the int range fit;
     * the unit is not stated here.
     */
    private long download;
    private long upload;
    private int type;
    private int usb;
    private int memUsage;
    private int wifi_mode_5g;
    private int wifi_mode_24g;
    private int work_mode;
    private int on;
    /**
     * auto_wantype_support is a String while most flags here are ints, so callers must treat it as
     * text, not as a numeric flag.
     */
    private String auto_wantype_support;
    private int authMode;
    private int radioHealth;
    private int cpuUsage;
    private int arpAttack;
    /**
     * dns_delay is the only float field, so fractional delays are kept.
     */
    private float dns_delay;
    private String model;
    /**
     * score is a plain int with no range enforced here.
     */
    private int score;
    private String firmware_ver;
    private int wifi_mesh_role;
    private int status;

    public int getArpAttack() {
        return arpAttack;
    }

    public int getAuthMode() {
        return authMode;
    }

    public String getAuto_wantype_support() {
        return auto_wantype_support;
    }

    public int getCpuUsage() {
        return cpuUsage;
    }

    public int getDnsHijack() {
        return dnsHijack;
    }

    public float getDns_delay() {
        return dns_delay;
    }

    public long getDownload() {
        return download;
    }

    public String getFirmware_ver() {
        return firmware_ver;
    }

    public int getMemUsage() {
        return memUsage;
    }

    public String getModel() {
        return model;
    }

    public int getOn() {
        return on;
    }

    public int getRadioHealth() {
        return radioHealth;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpload() {
        return upload;
    }

    public int getUsb() {
        return usb;
    }

    public int getWifi_mesh_role() {
        return wifi_mesh_role;
    }

    public int getWifi_mode_24g() {
        return wifi_mode_24g;
    }

    public int getWifi_mode_5g() {
        return wifi_mode_5g;
    }

    public int getWork_mode() {
        return work_mode;
    }

    public void setArpAttack(int arpAttack) {
        this.arpAttack = arpAttack;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public void setAuto_wantype_support(String auto_wantype_support) {
        this.auto_wantype_support = auto_wantype_support;
    }

    public void setCpuUsage(int cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    public void setDnsHijack(int dnsHijack) {
        this.dnsHijack = dnsHijack;
    }

    public void setDns_delay(float dns_delay) {
        this.dns_delay = dns_delay;
    }

    public void setDownload(long download) {
        this.download = download;
    }

    public void setFirmware_ver(String firmware_ver) {
        this.firmware_ver = firmware_ver;
    }

    public void setMemUsage(int memUsage) {
        this.memUsage = memUsage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOn(int on) {
        this.on = on;
    }

    public void setRadioHealth(int radioHealth) {
        this.radioHealth = radioHealth;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpload(long upload) {
        this.upload = upload;
    }

    public void setUsb(int usb) {
        this.usb = usb;
    }

    public void setWifi_mesh_role(int wifi_mesh_role) {
        this.wifi_mesh_role = wifi_mesh_role;
    }

    public void setWifi_mode_24g(int wifi_mode_24g) {
        this.wifi_mode_24g = wifi_mode_24g;
    }

    public void setWifi_mode_5g(int wifi_mode_5g) {
        this.wifi_mode_5g = wifi_mode_5g;
    }

    public void setWork_mode(int work_mode) {
        this.work_mode = work_mode;
    }
}
