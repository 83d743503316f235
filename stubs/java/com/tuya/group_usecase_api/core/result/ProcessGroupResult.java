/*
 * Stand-in for Tuya's group bundle (not served): ProcessGroupResult: progress of a device-by-device group save (devices done of total).
 */
package com.tuya.group_usecase_api.core.result;

public class ProcessGroupResult implements IGroupResult {
    private final int total;
    private int process;

    public ProcessGroupResult(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
}
