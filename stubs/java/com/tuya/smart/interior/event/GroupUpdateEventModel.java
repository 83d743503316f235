/*
 * Stand-in for Tuya's SDK (not served): GroupUpdateEventModel: event telling that a group's devices changed.
 */
package com.tuya.smart.interior.event;

import java.util.ArrayList;
import java.util.List;

public class GroupUpdateEventModel {
    private final long homeId;
    private final long groupId;
    private final int mode;
    private List<String> devIds = new ArrayList<>();

    public GroupUpdateEventModel(long homeId, long groupId, int mode) {
        this.homeId = homeId;
        this.groupId = groupId;
        this.mode = mode;
    }

    public long getHomeId() {
        return homeId;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMode() {
        return mode;
    }

    public List<String> getDevIds() {
        return devIds;
    }

    public void setDevIds(List<String> devIds) {
        this.devIds = devIds;
    }
}
