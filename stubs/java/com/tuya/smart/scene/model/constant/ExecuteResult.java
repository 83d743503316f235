/*
 * Stand-in for Tuya's scene bundle (not served): results a scene run can have.
 */
package com.tuya.smart.scene.model.constant;

public enum ExecuteResult {
    EXECUTE_RESULT_FAILURE(0),
    EXECUTE_RESULT_SUCCESS(1),
    EXECUTE_RESULT_PART_SUCCESS(2),
    EXECUTE_RESULT_RUNNING(3);

    private final int value;

    ExecuteResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
