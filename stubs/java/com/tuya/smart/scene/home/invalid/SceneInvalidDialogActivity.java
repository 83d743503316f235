/*
 * Stand-in for Tuya's scene bundle (not served): SceneInvalidDialogActivity: scenes that no longer work, with "全部删除".
 */
package com.tuya.smart.scene.home.invalid;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.model.NormalScene;
import java.util.ArrayList;
import java.util.List;

public class SceneInvalidDialogActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final InvalidSceneViewModel viewModel = new ViewModelProvider(this).get(InvalidSceneViewModel.class);
        scenePage("失效场景");
        final LinearLayout list = sceneList(new ArrayList<NormalScene>(), null);
        viewModel.scenes.observe(this, new Observer<List<NormalScene>>() {
            @Override
            public void onChanged(List<NormalScene> scenes) {
                bindList(list, scenes, null);
            }
        });
        sceneButton("全部删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.deleteAll(homeId()));
            }
        });
        viewModel.load(homeId());
    }
}
