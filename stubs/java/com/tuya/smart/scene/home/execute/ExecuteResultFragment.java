/*
 * Stand-in for Tuya's scene bundle (not served): ExecuteResultFragment: 执行结果 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.home.execute;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.Collections;
import com.tuya.smart.scene.business.SceneBaseFragment;
import com.tuya.smart.scene.business.SceneBaseActivity;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.constant.ExecuteResult;

public class ExecuteResultFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "执行结果";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExecuteResultViewModel viewModel = activityViewModel(ExecuteResultViewModel.class);
        viewModel.result.observe(getViewLifecycleOwner(), new Observer<ExecuteLogItem>() {
            @Override
            public void onChanged(ExecuteLogItem value) {
                showList(Collections.singletonList(value == null ? "尚未执行" : (value.getExecResult() == ExecuteResult.EXECUTE_RESULT_SUCCESS.getValue() ? "执行成功" : "执行失败")));
            }
        });
        viewModel.load(getArguments() == null ? null : getArguments().getString(SceneBaseActivity.EXTRA_SCENE_ID));
    }
}
