/*
 * Stand-in for Tuya's group bundle (not served): ZigbeeGroupResult: a Zigbee group save finished; the devices the gateway failed to add or remove, with their error codes, and the group (by id or by local id).
 */
package com.tuya.group_usecase_api.core.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZigbeeGroupResult implements IGroupResult {
    private final List<String> addFailList;
    private final List<String> removeFailList;
    private final Map<String, Integer> errorCodes;
    private long groupId;
    private String localId;

    public ZigbeeGroupResult(List<String> addFailList, List<String> removeFailList, Map<String, Integer> errorCodes, long groupId) {
        this.addFailList = addFailList == null ? new ArrayList<>() : addFailList;
        this.removeFailList = removeFailList == null ? new ArrayList<>() : removeFailList;
        this.errorCodes = errorCodes == null ? new HashMap<>() : errorCodes;
        this.groupId = groupId;
    }

    public ZigbeeGroupResult(List<String> addFailList, List<String> removeFailList, Map<String, Integer> errorCodes, String localId) {
        this(addFailList, removeFailList, errorCodes, 0L);
        this.localId = localId;
    }

    public List<String> getAddFailList() {
        return addFailList;
    }

    public List<String> getRemoveFailList() {
        return removeFailList;
    }

    public Map<String, Integer> getErrorCodes() {
        return errorCodes;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getLocalId() {
        return localId;
    }
}
