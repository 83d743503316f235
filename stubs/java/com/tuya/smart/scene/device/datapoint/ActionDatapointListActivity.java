/*
 * Stand-in for Tuya's scene bundle (not served): ActionDatapointListActivity: data points of a device; a tap adds an action that turns it on.
 */
package com.tuya.smart.scene.device.datapoint;

import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import java.util.ArrayList;
import java.util.List;

public class ActionDatapointListActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionDatapointListViewModel viewModel = new ViewModelProvider(this).get(ActionDatapointListViewModel.class);
        final String devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        final String devName = getIntent().getStringExtra(DeviceChooseActivity.EXTRA_DEV_NAME);
        scenePage(devName == null ? "选择功能" : devName);
        final LinearLayout list = sceneList(new ArrayList<String>(), null);
        viewModel.dps.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> dps) {
                bindList(list, dps, new OnItemClick<String>() {
                    @Override
                    public void onItemClick(int position, String dpId) {
                        finishOn(viewModel.addAction(devId, devName, dpId, Boolean.TRUE));
                    }
                });
            }
        });
        viewModel.error.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                sceneToast(message);
            }
        });
        viewModel.load(devId);
    }
}
