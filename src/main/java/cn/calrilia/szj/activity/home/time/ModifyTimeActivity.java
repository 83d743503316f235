/*
 * Picks a start and an end time (HH:mm) with time pickers, for example for one healthy-Wi-Fi
 * timer. The times come in as the "startTime" and "endTime" extras; confirming checks that both
 * are set and differ, and returns them with the caller's "position" extra under RESULT_OK.
 */
package cn.calrilia.szj.activity.home.time;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Locale;

public class ModifyTimeActivity extends BaseActivity {
    TextView tvStartTime;
    TextView tvEndTime;

    private String startTime;
    private String endTime;
    private int position = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_time;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            startTime = extras.getString("startTime");
            endTime = extras.getString("endTime");
            position = extras.getInt("position", -1);
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.modify_time_title);
        if (startTime != null) tvStartTime.setText(startTime);
        if (endTime != null) tvEndTime.setText(endTime);
    }

    private void pickTime(boolean start) {
        String current = start ? startTime : endTime;
        int hour = current == null || current.length() < 5 ? (start ? 22 : 7) : Integer.parseInt(current.substring(0, 2));
        int minute = current == null || current.length() < 5 ? 0 : Integer.parseInt(current.substring(3, 5));
        new TimePickerDialog(this, (view, h, m) -> {
            String time = String.format(Locale.CHINA, "%02d:%02d", h, m);
            if (start) {
                startTime = time;
                tvStartTime.setText(time);
            } else {
                endTime = time;
                tvEndTime.setText(time);
            }
        }, hour, minute, true).show();
    }

    public void onStartTimeWrapperClicked() {
        pickTime(true);
    }

    public void onEndTimeWrapperClicked() {
        pickTime(false);
    }

    public void onBtnConfirmClicked() {
        if (startTime == null || endTime == null) {
            ToastUtils.showShort(R.string.time_control_choose_time);
            return;
        }
        if (startTime.equals(endTime)) {
            ToastUtils.showShort(R.string.time_same_error);
            return;
        }
        Intent data = new Intent();
        data.putExtra("startTime", startTime);
        data.putExtra("endTime", endTime);
        data.putExtra("position", position);
        setResult(RESULT_OK, data);
        closeActivity();
    }
}
