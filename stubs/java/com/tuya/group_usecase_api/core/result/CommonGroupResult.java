/*
 * Stand-in for Tuya's group bundle (not served): CommonGroupResult: a group was created or saved as a whole.
 */
package com.tuya.group_usecase_api.core.result;

public class CommonGroupResult implements IGroupResult {
    private final long groupId;

    public CommonGroupResult(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }
}
