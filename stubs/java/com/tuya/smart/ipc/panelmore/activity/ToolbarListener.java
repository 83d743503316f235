/*
 * Stand-in for Tuya's camera bundle (not served): ToolbarListener: the schedule screen's toolbar
 * menu; its finish item saves the schedule and closes the screen.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tuya.smart.ipc.camera.ui.R;

public class ToolbarListener implements Toolbar.OnMenuItemClickListener {
    private final CameraRecordModeTimingSettingActivity activity;

    public ToolbarListener(CameraRecordModeTimingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_choice) {
            new SaveAndExitAction(activity).invoke();
            return true;
        }
        return false;
    }
}
