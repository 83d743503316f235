/*
 * Stand-in for Tuya's scene bundle (not served): DeviceChooseFragment: 选择设备 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.device.choose;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.business.SceneBaseFragment;

public class DeviceChooseFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "选择设备";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceChooseViewModel viewModel = activityViewModel(DeviceChooseViewModel.class);
        viewModel.devices.observe(getViewLifecycleOwner(), new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(List<DeviceBean> value) {
                if (value == null) {
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (DeviceBean item : value) {
                    rows.add(item.getName());
                }
                showList(rows);
            }
        });
        viewModel.load(homeId(), getArguments() == null || getArguments().getBoolean("extra_for_action", true));
    }
}
