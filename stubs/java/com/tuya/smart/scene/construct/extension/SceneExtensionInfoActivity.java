/*
 * Stand-in for Tuya's scene bundle (not served): SceneExtensionInfoActivity: effective period of the scene under edit.
 */
package com.tuya.smart.scene.construct.extension;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.edit.PreCondition;
import java.util.Collections;

public class SceneExtensionInfoActivity extends HiltSceneActivity {

    private static final int REQUEST_PERIOD = 1;
    /** Written in Kotlin, so named here rather than by class literal. */
    private static final String EFFECTIVE_PERIOD_ACTIVITY = "com.tuya.smart.scene.construct.extension.EffectivePeriodActivity";

    private SceneExtensionInfoViewModel viewModel;
    private TextView periodView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SceneExtensionInfoViewModel.class);
        scenePage("更多设置");
        periodView = sceneText("");
        showPeriod();
        sceneButton("生效时间段", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalScene scene = viewModel.getEditScene();
                String pre = scene == null || scene.getPreConditions().isEmpty() ? null : JSON.toJSONString(scene.getPreConditions().get(0));
                startActivityForResult(new Intent().setClassName(SceneExtensionInfoActivity.this, EFFECTIVE_PERIOD_ACTIVITY)
                        .putExtra("extra_precondition", pre), REQUEST_PERIOD);
            }
        });
    }

    private void showPeriod() {
        NormalScene scene = viewModel.getEditScene();
        if (scene == null || scene.getPreConditions().isEmpty()) {
            periodView.setText("生效时间段：全天");
        } else {
            PreCondition pre = scene.getPreConditions().get(0);
            periodView.setText("生效时间段：" + pre.getExpr().getStart() + " - " + pre.getExpr().getEnd());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERIOD && resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra("result_precondition");
            if (text != null) {
                viewModel.setPreConditions(Collections.singletonList(JSON.parseObject(text, PreCondition.class)));
                showPeriod();
            }
        }
    }
}
