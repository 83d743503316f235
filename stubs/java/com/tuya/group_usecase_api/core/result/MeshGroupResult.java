/*
 * Stand-in for Tuya's group bundle (not served): MeshGroupResult: a device-by-device group save finished; the devices that failed.
 */
package com.tuya.group_usecase_api.core.result;

import com.tuya.group_usecase_api.bean.MeshGroupFailBean;

import java.util.ArrayList;
import java.util.List;

public class MeshGroupResult implements IGroupResult {
    private final List<MeshGroupFailBean> failList;
    private final long groupId;
    private String localId;

    public MeshGroupResult(List<MeshGroupFailBean> failList, long groupId) {
        this.failList = failList == null ? new ArrayList<>() : failList;
        this.groupId = groupId;
    }

    public List<MeshGroupFailBean> getFailList() {
        return failList;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
