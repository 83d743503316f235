/*
 * Stand-in for Tuya's scene bundle (not served): NormalAutomationListFragment: 自动化 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.automation;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.NormalScene;

public class NormalAutomationListFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "自动化";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AutomationListViewModel viewModel = activityViewModel(AutomationListViewModel.class);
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
