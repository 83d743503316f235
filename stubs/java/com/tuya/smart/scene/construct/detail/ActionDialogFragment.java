/*
 * Stand-in for Tuya's scene bundle (not served): ActionDialogFragment: 执行动作 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.construct.detail;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;

public class ActionDialogFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "执行动作";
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
                for (SceneAction item : value.getActions()) {
                    rows.add(item.getActionDisplay());
                }
                showList(rows);
            }
        });
        viewModel.load(null);
    }
}
