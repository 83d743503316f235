/*
 * Stand-in for Tuya's scene bundle (not served): SceneViewPagerFragment: 智能 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.tab;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;

public class SceneViewPagerFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "智能";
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
        viewModel.load(homeId());
    }
}
