/*
 * Stand-in for Tuya's scene bundle (not served): TimerActivity: timer condition: a time of day and repeat days.
 */
package com.tuya.samrt.scene.condition.timer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.lifecycle.ViewModelProvider;
import java.util.Locale;

public class TimerActivity extends Hilt_TimerActivity {

    private static final int REQUEST_LOOPS = 1;

    private String loops = "1111111";
    private TextView loopsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TimerViewModel viewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        scenePage("定时");
        final TimePicker picker = new TimePicker(this);
        picker.setIs24HourView(true);
        sceneRoot.addView(picker);
        loopsView = sceneText("重复：" + loops);
        sceneButton("重复", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TimerActivity.this, TimerOptionActivity.class)
                        .putExtra(TimerOptionActivity.EXTRA_LOOPS, loops), REQUEST_LOOPS);
            }
        });
        sceneButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = String.format(Locale.US, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
                finishOn(viewModel.addTimer(time, loops));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOOPS && resultCode == RESULT_OK && data != null) {
            loops = data.getStringExtra(TimerOptionActivity.EXTRA_LOOPS_RESULT);
            loopsView.setText("重复：" + loops);
        }
    }
}
