/*
 * Stand-in for Tuya's scene bundle (not served): SceneOfflineDeviceListDialogFragment: 离线设备 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.offline;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.business.SceneBaseActivity;

public class SceneOfflineDeviceListDialogFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "离线设备";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OfflineDeviceListModel viewModel = activityViewModel(OfflineDeviceListModel.class);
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
        viewModel.load(getArguments() == null ? null : getArguments().getString(SceneBaseActivity.EXTRA_SCENE_ID));
    }
}
