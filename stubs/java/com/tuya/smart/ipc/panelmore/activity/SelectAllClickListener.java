/*
 * Stand-in for Tuya's camera bundle (not served): SelectAllClickListener: marks every slot of the
 * schedule calendar with the current mode and refreshes the bottom buttons.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.view.View;

import com.tuya.smart.ipc.camera.ui.R;
import com.tuya.smart.ipc.panelmore.view.RecordPlanCalendarView;

public class SelectAllClickListener implements View.OnClickListener {
    private final CameraRecordModeTimingSettingActivity activity;

    public SelectAllClickListener(CameraRecordModeTimingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecordPlanCalendarView calendar = activity.findViewById(R.id.view_calendar);
        calendar.selectAll();
        activity.updateBottomOption();
    }
}
