/*
 * Stand-in for Tuya's scene bundle (not served): SceneDashboardFragment: 常用场景 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.dashboard;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.NormalScene;

public class SceneDashboardFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "常用场景";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SceneDashboardViewModel viewModel = activityViewModel(SceneDashboardViewModel.class);
        viewModel.scenes.observe(getViewLifecycleOwner(), new Observer<List<NormalScene>>() {
            @Override
            public void onChanged(List<NormalScene> value) {
                if (value == null) {
                    return;
                }
                showList(value);
            }
        });
        viewModel.load(homeId());
    }
}
