/*
 * Stand-in for Tuya's camera bundle (not served): CameraRecordModeTimingSettingPresenter: keeps
 * each camera's recording schedule (one mode character per weekly hour slot, see
 * RecordPlanCalendarView) in memory, loads it into the screen's calendar when created and saves
 * what the calendar holds.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.app.Activity;
import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.ipc.camera.ui.R;
import com.tuya.smart.ipc.panelmore.contract.CameraRecordModeTimingSettingContract;
import com.tuya.smart.ipc.panelmore.view.RecordPlanCalendarView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CameraRecordModeTimingSettingPresenter extends BasePresenter {
    private static final Map<String, String> PLANS = new ConcurrentHashMap<>();

    private final String devId;
    private final CameraRecordModeTimingSettingContract.View view;

    public CameraRecordModeTimingSettingPresenter(Context context, String devId,
                                                  CameraRecordModeTimingSettingContract.View view) {
        super(context);
        this.devId = devId;
        this.view = view;
        RecordPlanCalendarView calendar = calendar();
        if (calendar != null) {
            calendar.setPlan(getPlan(devId));
        }
    }

    /** The saved schedule of a camera, or "" when none was saved. */
    public static String getPlan(String devId) {
        String plan = devId == null ? null : PLANS.get(devId);
        return plan == null ? "" : plan;
    }

    public static void savePlan(String devId, String plan) {
        if (devId != null && plan != null) {
            PLANS.put(devId, plan);
        }
    }

    /** Saves the calendar's schedule and takes it as the unchanged state. */
    public void savePlan() {
        RecordPlanCalendarView calendar = calendar();
        if (calendar != null) {
            String plan = calendar.getPlan();
            savePlan(devId, plan);
            calendar.setPlan(plan);
        }
    }

    private RecordPlanCalendarView calendar() {
        return mContext instanceof Activity
                ? ((Activity) mContext).findViewById(R.id.view_calendar) : null;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
