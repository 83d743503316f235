/*
 * Stand-in for Tuya's scene bundle (not served): SceneDetailConditionFragment: 触发条件 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.construct.detail;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;

public class SceneDetailConditionFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "触发条件";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SceneDetailViewModel viewModel = activityViewModel(SceneDetailViewModel.class);
        viewModel.scene.observe(getViewLifecycleOwner(), new Observer<NormalScene>() {
            @Override
            public void onChanged(NormalScene value) {
                if (value == null) {
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (SceneCondition item : value.getConditions()) {
                    rows.add(item.getExprDisplay());
                }
                showList(rows);
            }
        });
        viewModel.load(null);
    }
}
