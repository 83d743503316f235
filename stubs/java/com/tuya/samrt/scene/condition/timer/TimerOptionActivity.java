/*
 * Stand-in for Tuya's scene bundle (not served): TimerOptionActivity: repeat days; the seven 0/1 digits (Sunday first) go back under "extra_loops_result".
 */
package com.tuya.samrt.scene.condition.timer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

public class TimerOptionActivity extends Hilt_TimerOptionActivity {

    public static final String EXTRA_LOOPS = "extra_loops";
    public static final String EXTRA_LOOPS_RESULT = "extra_loops_result";
    private static final String[] DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scenePage("重复");
        String loops = getIntent().getStringExtra(EXTRA_LOOPS);
        final CheckBox[] boxes = new CheckBox[DAYS.length];
        for (int i = 0; i < DAYS.length; i++) {
            boxes[i] = new CheckBox(this);
            boxes[i].setText(DAYS[i]);
            boxes[i].setChecked(loops != null && loops.length() == 7 && loops.charAt(i) == '1');
            sceneRoot.addView(boxes[i]);
        }
        sceneButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder result = new StringBuilder();
                for (CheckBox box : boxes) {
                    result.append(box.isChecked() ? '1' : '0');
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_LOOPS_RESULT, result.toString()));
                finish();
            }
        });
    }
}
