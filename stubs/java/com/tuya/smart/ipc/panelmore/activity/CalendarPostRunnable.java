/*
 * Stand-in for Tuya's camera bundle (not served): CalendarPostRunnable: once the calendar is laid
 * out (and its schedule loaded), redraws it and refreshes the bottom buttons.
 */
package com.tuya.smart.ipc.panelmore.activity;

import com.tuya.smart.ipc.camera.ui.R;

public class CalendarPostRunnable implements Runnable {
    private final CameraRecordModeTimingSettingActivity activity;

    public CalendarPostRunnable(CameraRecordModeTimingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.findViewById(R.id.view_calendar).invalidate();
        activity.updateBottomOption();
    }
}
