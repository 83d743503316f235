/*
 * Stand-in for Tuya's scene bundle (not served): SceneLogsActivity: execution logs of the home (or of one scene).
 */
package com.tuya.smart.scene.record.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.business.SceneBaseActivity;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.record.detail.SceneLogDetailActivity;

public class SceneLogsActivity extends Hilt_SceneLogsActivity {

    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SceneLogsViewModel viewModel = new ViewModelProvider(this).get(SceneLogsViewModel.class);
        setTitle("执行日志");
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        scroll.addView(list);
        setContentView(scroll);
        viewModel.logs.observe(this, new Observer<List<ExecuteLogItem>>() {
            @Override
            public void onChanged(List<ExecuteLogItem> logs) {
                show(logs);
            }
        });
        String sceneId = getIntent().getStringExtra(SceneBaseActivity.EXTRA_SCENE_ID);
        if (sceneId != null) {
            viewModel.loadScene(sceneId);
        } else {
            long homeId = getIntent().getLongExtra(SceneBaseActivity.EXTRA_HOME_ID, 0);
            viewModel.load(homeId != 0 ? homeId : MemorySceneService.getInstance().getCurrentHomeId());
        }
    }

    private void show(List<ExecuteLogItem> logs) {
        list.removeAllViews();
        if (logs.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("暂无日志");
            list.addView(empty);
        }
        for (final ExecuteLogItem item : logs) {
            LogStatus status = new LogStatus(item, 0);
            TextView row = new TextView(this);
            row.setTextSize(16);
            row.setPadding(0, 12, 0, 12);
            row.setText(status.getDate() + " " + status.getWeekend() + "  " + status.getExecuteMessage() + "  "
                    + (status.getExecuteResult() == ExecuteStatus.EXECUTE_SUCCESS_TYPE.getValue() ? "成功" : "失败"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SceneLogsActivity.this, SceneLogDetailActivity.class)
                            .putExtra(SceneLogDetailActivity.EXTRA_EVENT_ID, item.getEventId()));
                }
            });
            list.addView(row);
        }
    }
}
