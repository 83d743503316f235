/*
 * Describes a scanned Wi-Fi network by name, signal level, encryption state and capability string,
 * and orders such beans by level. The level is stored as text and is parsed only during
 * comparison.
 */
package cn.calrilia.szj.bean;

/**
 * 支持排序
 * */
public class WifiSupportBean implements Comparable<WifiSupportBean> {
    /**
     * wifi名称
     */
    private String wifiName;
    /**
     * wifi信号等级
     */
    private String level;
    /**
     * wifi加密情况
     */
    private String state;
    /**
     * CAPABILITY 返回的 Security information
     */
    private String capabilities;

    public String getCapabilities() {
        return capabilities;
    }

    public String getLevel() {
        return level;
    }

    public String getState() {
        return state;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    @Override
    public String toString() {
        return "WifiBean{" +
                "wifiName='" + wifiName + '\'' +
                ", level='" + level + '\'' +
                ", state='" + state + '\'' +
                ", capabilities='" + capabilities + '\'' +
                '}';
    }

    @Override
    public int compareTo(WifiSupportBean o) {
        int level1 = Integer.parseInt(this.getLevel());
        int level2 = Integer.parseInt(o.getLevel());
        return level1 - level2;
    }
}
