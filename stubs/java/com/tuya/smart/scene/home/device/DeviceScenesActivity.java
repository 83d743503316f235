/*
 * Stand-in for Tuya's scene bundle (not served): DeviceScenesActivity: scenes that use one device.
 */
package com.tuya.smart.scene.home.device;

import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.model.NormalScene;
import java.util.ArrayList;
import java.util.List;

public class DeviceScenesActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceScenesVieModel viewModel = new ViewModelProvider(this).get(DeviceScenesVieModel.class);
        scenePage("设备相关场景");
        final LinearLayout list = sceneList(new ArrayList<NormalScene>(), null);
        viewModel.scenes.observe(this, new Observer<List<NormalScene>>() {
            @Override
            public void onChanged(List<NormalScene> scenes) {
                bindList(list, scenes, new OnItemClick<NormalScene>() {
                    @Override
                    public void onItemClick(int position, NormalScene item) {
                        SceneDetailActivity.launchSceneDetail(DeviceScenesActivity.this, item.getId(), "device", getIntent().getStringExtra(EXTRA_DEV_ID), null);
                    }
                });
            }
        });
        viewModel.load(homeId(), getIntent().getStringExtra(EXTRA_DEV_ID));
    }
}
