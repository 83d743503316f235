/*
 * Describes one Wi-Fi channel through band, channel, channelName, channelNum and tick. All of them
 * are stored and returned unchanged.
 */
package cn.calrilia.szj.bean;

/**
 * wifi 信道信息 bean
 */
public class WifiChannelBean {

    /**
     * These int fields default to 0 when absent, so 0 cannot be told apart from a missing value.
     */
    private int band;
    private int channel;
    private String channelName;
    private int channelNum;
    private int tick;

    public int getBand() {
        return band;
    }

    public int getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public int getTick() {
        return tick;
    }

    public void setBand(int band) {
        this.band = band;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setTick(int tick) {
        this.tick = tick;
    }
}
