/*
 * Stand-in for Tuya's scene bundle (not served): RecommendListFragment: 推荐 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.recommend.list;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.NormalScene;

public class RecommendListFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "推荐";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecommendListViewModel viewModel = activityViewModel(RecommendListViewModel.class);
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
