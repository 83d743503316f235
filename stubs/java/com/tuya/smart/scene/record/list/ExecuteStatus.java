/*
 * Stand-in for Tuya's scene bundle (not served): how a log row shows a run: success, failure or still running.
 */
package com.tuya.smart.scene.record.list;

public enum ExecuteStatus {
    EXECUTE_SUCCESS_TYPE(1),
    EXECUTE_FAILURE_TYPE(2),
    EXECUTE_RUNNING_TYPE(3);

    private final int value;

    ExecuteStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
