/*
 * Stand-in for Tuya's scene bundle (not served): DeviceChooseActivity: devices of the home for a condition or an action.
 */
package com.tuya.smart.scene.device.choose;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.List;

public class DeviceChooseActivity extends HiltSceneActivity {

    public static final String EXTRA_FOR_ACTION = "extra_for_action";
    public static final String EXTRA_DEV_NAME = "extra_dev_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceChooseViewModel viewModel = new ViewModelProvider(this).get(DeviceChooseViewModel.class);
        final boolean forAction = getIntent().getBooleanExtra(EXTRA_FOR_ACTION, true);
        scenePage("选择设备");
        final LinearLayout list = sceneList(new ArrayList<String>(), null);
        viewModel.devices.observe(this, new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(final List<DeviceBean> devices) {
                List<String> names = new ArrayList<>();
                for (DeviceBean device : devices) {
                    names.add(device.getName());
                }
                bindList(list, names, new OnItemClick<String>() {
                    @Override
                    public void onItemClick(int position, String name) {
                        Class<?> next = forAction ? ActionDatapointListActivity.class : ConditionDatapointListActivity.class;
                        startActivity(new Intent(DeviceChooseActivity.this, next)
                                .putExtra(EXTRA_DEV_ID, devices.get(position).getDevId())
                                .putExtra(EXTRA_DEV_NAME, name));
                        finish();
                    }
                });
            }
        });
        viewModel.load(homeId(), forAction);
    }
}
