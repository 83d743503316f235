/*
 * Stand-in for Tuya's scene bundle (not served): DeviceCalTypeActivity: value of a device data point to watch for (numeric).
 */
package com.tuya.smart.scene.device.datapoint.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel;

public class DeviceCalTypeActivity extends HiltSceneActivity {

    public static final String EXTRA_DP_ID = "extra_dp_id";
    private static final String[] OPERATORS = {"==", "<", ">"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConditionDatapointListViewModel viewModel = new ViewModelProvider(this).get(ConditionDatapointListViewModel.class);
        final String devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        final String devName = getIntent().getStringExtra(DeviceChooseActivity.EXTRA_DEV_NAME);
        final String dpId = getIntent().getStringExtra(EXTRA_DP_ID);
        scenePage("数值条件");
        sceneText("功能：" + dpId);
        final EditText value = new EditText(this);
        value.setHint("值");
        sceneRoot.addView(value);
        sceneButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = value.getText().toString().trim();
                Object parsed = "true".equals(text) || "false".equals(text) ? Boolean.valueOf(text) : text;
                finishOn(viewModel.addCondition(devId, devName, dpId, parsed));
            }
        });
    }
}
