/*
 * Stand-in for Tuya's scene bundle (not served): RecommendDetailActivity: one recommended scene; "使用" saves it into the home.
 */
package com.tuya.smart.scene.recommend.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.model.NormalScene;

public class RecommendDetailActivity extends HiltSceneActivity {

    public static final String EXTRA_RECOMMEND_ID = "extra_recommend_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecommendDetailViewModel viewModel = new ViewModelProvider(this).get(RecommendDetailViewModel.class);
        final String recommendId = getIntent().getStringExtra(EXTRA_RECOMMEND_ID);
        scenePage("推荐场景");
        final TextView text = sceneText("");
        viewModel.recommend.observe(this, new Observer<NormalScene>() {
            @Override
            public void onChanged(NormalScene scene) {
                text.setText(scene == null ? "没有这个推荐" : scene.getName());
            }
        });
        sceneButton("使用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.save());
            }
        });
        sceneButton("不感兴趣", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.unlike(recommendId));
            }
        });
        viewModel.load(recommendId);
    }
}
