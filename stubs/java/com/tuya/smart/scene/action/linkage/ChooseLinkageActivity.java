/*
 * Stand-in for Tuya's scene bundle (not served): ChooseLinkageActivity: scenes an action can run (tap-to-run) or switch (automations).
 */
package com.tuya.smart.scene.action.linkage;

import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.model.NormalScene;
import java.util.ArrayList;
import java.util.List;

public class ChooseLinkageActivity extends HiltSceneActivity {

    public static final String EXTRA_ENABLE = "extra_enable";
    public static final String EXTRA_MANUAL = "extra_manual";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ChooseLinkageViewModel viewModel = new ViewModelProvider(this).get(ChooseLinkageViewModel.class);
        final boolean manual = getIntent().getBooleanExtra(EXTRA_MANUAL, true);
        final boolean enable = getIntent().getBooleanExtra(EXTRA_ENABLE, true);
        scenePage(manual ? "选择场景" : "选择自动化");
        final LinearLayout list = sceneList(new ArrayList<NormalScene>(), null);
        viewModel.scenes.observe(this, new Observer<List<NormalScene>>() {
            @Override
            public void onChanged(List<NormalScene> scenes) {
                bindList(list, scenes, new OnItemClick<NormalScene>() {
                    @Override
                    public void onItemClick(int position, NormalScene item) {
                        finishOn(viewModel.choose(item, enable));
                    }
                });
            }
        });
        if (manual) {
            viewModel.load(homeId());
        } else {
            viewModel.loadAutomations(homeId());
        }
    }
}
