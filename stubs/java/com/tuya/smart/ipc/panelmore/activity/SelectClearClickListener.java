/*
 * Stand-in for Tuya's camera bundle (not served): SelectClearClickListener: empties every slot of
 * the schedule calendar and refreshes the bottom buttons.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.view.View;

import com.tuya.smart.ipc.camera.ui.R;
import com.tuya.smart.ipc.panelmore.view.RecordPlanCalendarView;

public class SelectClearClickListener implements View.OnClickListener {
    private final CameraRecordModeTimingSettingActivity activity;

    public SelectClearClickListener(CameraRecordModeTimingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecordPlanCalendarView calendar = activity.findViewById(R.id.view_calendar);
        calendar.clearAll();
        activity.updateBottomOption();
    }
}
