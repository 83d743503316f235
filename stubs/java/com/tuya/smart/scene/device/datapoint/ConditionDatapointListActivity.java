/*
 * Stand-in for Tuya's scene bundle (not served): ConditionDatapointListActivity: data points of a device; a tap opens the value to watch for.
 */
package com.tuya.smart.scene.device.datapoint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import java.util.ArrayList;
import java.util.List;

public class ConditionDatapointListActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConditionDatapointListViewModel viewModel = new ViewModelProvider(this).get(ConditionDatapointListViewModel.class);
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
                        startActivity(new Intent(ConditionDatapointListActivity.this, DeviceConditionDetailActivity.class)
                                .putExtras(getIntent()).putExtra(DeviceConditionDetailActivity.EXTRA_DP_ID, dpId));
                        finish();
                    }
                });
            }
        });
        viewModel.load(devId);
    }
}
