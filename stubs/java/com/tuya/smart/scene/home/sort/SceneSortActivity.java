/*
 * Stand-in for Tuya's scene bundle (not served): SceneSortActivity: orders the scenes of the home: a tap moves a scene up.
 */
package com.tuya.smart.scene.home.sort;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.model.NormalScene;
import java.util.ArrayList;
import java.util.List;

public class SceneSortActivity extends Hilt_SceneSortActivity {

    public static final String EXTRA_MANUAL = "extra_manual";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SceneSortViewModel viewModel = new ViewModelProvider(this).get(SceneSortViewModel.class);
        scenePage("场景排序");
        sceneText("点击场景上移一位");
        final LinearLayout list = sceneList(new ArrayList<NormalScene>(), null);
        viewModel.scenes.observe(this, new Observer<List<NormalScene>>() {
            @Override
            public void onChanged(List<NormalScene> scenes) {
                bindList(list, scenes, new OnItemClick<NormalScene>() {
                    @Override
                    public void onItemClick(int position, NormalScene item) {
                        viewModel.move(position, Math.max(0, position - 1));
                    }
                });
            }
        });
        sceneButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.save());
            }
        });
        viewModel.load(homeId(), getIntent().getBooleanExtra(EXTRA_MANUAL, true));
    }
}
