/*
 * Stand-in for Tuya's scene bundle (not served): ConstructConditionFragment: 触发条件 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.construct.guide;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.condition.ConditionItem;

public class ConstructConditionFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "触发条件";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstructGuideViewModel viewModel = activityViewModel(ConstructGuideViewModel.class);
        viewModel.conditions.observe(getViewLifecycleOwner(), new Observer<List<ConditionItem>>() {
            @Override
            public void onChanged(List<ConditionItem> value) {
                if (value == null) {
                    return;
                }
                showList(value);
            }
        });
        viewModel.list();
    }
}
