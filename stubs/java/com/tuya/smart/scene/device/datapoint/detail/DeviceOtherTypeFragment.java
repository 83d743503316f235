/*
 * Stand-in for Tuya's scene bundle (not served): DeviceOtherTypeFragment: 设备功能 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.device.datapoint.detail;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.business.SceneBaseActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel;

public class DeviceOtherTypeFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "设备功能";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConditionDatapointListViewModel viewModel = activityViewModel(ConditionDatapointListViewModel.class);
        viewModel.dps.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> value) {
                if (value == null) {
                    return;
                }
                showList(value);
            }
        });
        viewModel.load(getArguments() == null ? null : getArguments().getString(SceneBaseActivity.EXTRA_DEV_ID));
    }
}
