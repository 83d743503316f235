/*
 * Stand-in for Tuya's scene bundle (not served): ExceptionDetailActivity: why one scene run failed.
 */
package com.tuya.smart.scene.record.exception;

import android.os.Bundle;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.model.constant.ExecuteResult;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import java.util.Date;

public class ExceptionDetailActivity extends Hilt_ExceptionDetailActivity {

    public static final String EXTRA_EVENT_ID = "extra_event_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExceptionDetailViewModel viewModel = new ViewModelProvider(this).get(ExceptionDetailViewModel.class);
        scenePage("异常详情");
        final TextView text = sceneText("");
        viewModel.log.observe(this, new Observer<ExecuteLogItem>() {
            @Override
            public void onChanged(ExecuteLogItem item) {
                if (item == null) {
                    text.setText("没有这条日志");
                    return;
                }
                text.setText(item.getRuleName() + "\n" + new Date(item.getExecTime()) + "\n"
                        + (item.getExecResult() == ExecuteResult.EXECUTE_RESULT_SUCCESS.getValue() ? "执行成功"
                        : "执行失败" + (item.getExecResultMsg() == null ? "" : "：" + item.getExecResultMsg())));
            }
        });
        viewModel.load(getIntent().getStringExtra(EXTRA_EVENT_ID));
    }
}
