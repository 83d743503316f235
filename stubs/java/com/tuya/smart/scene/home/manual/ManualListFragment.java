/*
 * Stand-in for Tuya's scene bundle (not served): ManualListFragment: 一键执行 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.manual;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.NormalScene;

public class ManualListFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "一键执行";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ManualListViewModel viewModel = activityViewModel(ManualListViewModel.class);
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
