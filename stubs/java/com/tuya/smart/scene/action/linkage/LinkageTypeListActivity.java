/*
 * Stand-in for Tuya's scene bundle (not served): LinkageTypeListActivity: kind of linkage action: run a scene, or switch an automation on or off.
 */
package com.tuya.smart.scene.action.linkage;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.model.NormalScene;
import java.util.Arrays;

public class LinkageTypeListActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkageTypeViewModel viewModel = new ViewModelProvider(this).get(LinkageTypeViewModel.class);
        NormalScene scene = viewModel.getEditScene();
        scenePage("场景联动");
        if (scene != null && scene.getName() != null) {
            sceneText("编辑中：" + scene.getName());
        }
        sceneList(Arrays.asList("执行场景", "启用自动化", "停用自动化"), new OnItemClick<String>() {
            @Override
            public void onItemClick(int position, String item) {
                startActivity(new Intent(LinkageTypeListActivity.this, ChooseLinkageActivity.class)
                        .putExtra(ChooseLinkageActivity.EXTRA_MANUAL, position == 0)
                        .putExtra(ChooseLinkageActivity.EXTRA_ENABLE, position != 2));
                finish();
            }
        });
    }
}
