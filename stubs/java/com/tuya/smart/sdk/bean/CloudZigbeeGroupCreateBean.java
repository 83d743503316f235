/*
 * Stand-in for Tuya's SDK (not served): CloudZigbeeGroupCreateBean: a new Zigbee group's cloud id and its local id on the gateway.
 */
package com.tuya.smart.sdk.bean;

public class CloudZigbeeGroupCreateBean {
    private long groupId;
    private String localId;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
