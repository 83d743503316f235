/*
 * Stand-in for Tuya's scene bundle (not served): SunTimerDialogFragment: 日出日落 page of the scene screens, from the host activity's view model.
 */
package com.tuya.samrt.scene.condition.weather.detail;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;
import com.tuya.smart.scene.business.SceneBaseFragment;

public class SunTimerDialogFragment extends SceneBaseFragment {

    @Override
    protected String getTitle() {
        return "日出日落";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WeatherDetailViewModel viewModel = activityViewModel(WeatherDetailViewModel.class);
        viewModel.options.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> value) {
                if (value == null) {
                    return;
                }
                showList(value);
            }
        });
        viewModel.load("sunsetrise");
    }
}
