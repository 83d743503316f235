/*
 * Stand-in for Tuya's scene bundle (not served): GuideDialogFragment: 场景引导 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.widget;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel;

public class GuideDialogFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "场景引导";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SceneHomeViewModel viewModel = activityViewModel(SceneHomeViewModel.class);
        viewModel.tabs.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> value) {
                if (value == null) {
                    return;
                }
                showList(value);
            }
        });
        viewModel.setGuideShown();
        viewModel.load(homeId());
    }
}
