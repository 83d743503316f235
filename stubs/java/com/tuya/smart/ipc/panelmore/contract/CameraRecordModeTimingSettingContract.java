/*
 * Stand-in for Tuya's camera bundle (not served): CameraRecordModeTimingSettingContract: the
 * recording-schedule screen's view (its calendar is found by id).
 */
package com.tuya.smart.ipc.panelmore.contract;

public interface CameraRecordModeTimingSettingContract {
    /** The screen that shows the schedule. */
    interface View {
    }
}
