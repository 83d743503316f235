/*
 * Stand-in for Tuya's camera bundle (not served): SaveAndExitAction: saves the schedule the
 * calendar holds for the screen's camera, then closes the screen.
 */
package com.tuya.smart.ipc.panelmore.activity;

import com.tuya.smart.ipc.camera.ui.R;
import com.tuya.smart.ipc.panelmore.presenter.CameraRecordModeTimingSettingPresenter;
import com.tuya.smart.ipc.panelmore.view.RecordPlanCalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SaveAndExitAction implements Function0<Unit> {
    private final CameraRecordModeTimingSettingActivity activity;

    public SaveAndExitAction(CameraRecordModeTimingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        RecordPlanCalendarView calendar = activity.findViewById(R.id.view_calendar);
        CameraRecordModeTimingSettingPresenter.savePlan(activity.getDevId(), calendar.getPlan());
        calendar.setPlan(calendar.getPlan());
        activity.finish();
        return Unit.INSTANCE;
    }
}
