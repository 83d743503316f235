/*
 * Stand-in for Tuya's scene bundle (not served): ShoppingServiceFragment: 增值服务 page of the scene screens, from the host activity's view model.
 */
package com.tuya.smart.scene.action.push;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;

public class ShoppingServiceFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "增值服务";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessagePushViewModel viewModel = activityViewModel(MessagePushViewModel.class);
        viewModel.channels.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> value) {
                if (value == null) {
                    return;
                }
                showList(value);
            }
        });
        viewModel.load();
    }
}
