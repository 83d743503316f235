/*
 * Creates or edits an internet time control rule. The start and end times are picked with time
 * pickers and the weekdays with check boxes (SelectDaysAdapter). "Save" checks that both times and
 * at least one day are set; when no device was chosen yet it first opens
 * ChooseControlMobileActivity, whose "parent_control_device" result gives the MACs. The rule is
 * then sent through TimeControlPresenter with the days as a bit mask (Monday 1 ... Sunday 64) and
 * the screen closes on success. An existing rule comes in as the "timeControl" extra, and the screen
 * starts from its times, days and devices.
 */
package cn.calrilia.szj.activity.home.parent;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.SelectDaysAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.Daybean;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.mvp.server.wifi.contract.TimeControlContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.TimeControlPresenter;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

public class NewEditTimeActivity extends BaseActivity<TimeControlContract.Presenter, TimeControlbean> implements TimeControlContract.View {
    private static final int REQUEST_DEVICES = 11;

    TextView tvStartTime;
    TextView tvEndTime;
    RecyclerView recyclerView;

    private final ArrayList<Daybean> days = new ArrayList<>();
    private ArrayList<String> macs = new ArrayList<>();
    private TimeControlbean.TimeControl timeControl;
    private String startTime;
    private String endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_edit_time;
    }

    @Override
    public TimeControlContract.Presenter getPresenter() {
        return new TimeControlPresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null && extras.getSerializable("timeControl") instanceof TimeControlbean.TimeControl) {
            timeControl = (TimeControlbean.TimeControl) extras.getSerializable("timeControl");
        }
    }

    @Override
    protected void initView() {
        setTitleAndRightTextRes(timeControl == null ? R.string.time_control_new : R.string.time_control_edit, R.string.save);
        String[] names = getResources().getStringArray(R.array.week_days);
        for (int i = 0; i < names.length; i++) {
            days.add(new Daybean(names[i], 1 << i));
        }
        if (timeControl != null) {
            startTime = timeControl.getSt();
            endTime = timeControl.getEt();
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
            for (Daybean day : days) {
                day.setChecked((timeControl.getWt() & day.getValue()) != 0);
            }
            if (timeControl.getMac() != null) {
                macs = new ArrayList<>(timeControl.getMac());
            }
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new SelectDaysAdapter(days));
    }

    private void pickTime(boolean start) {
        String current = start ? startTime : endTime;
        int hour = current == null ? (start ? 8 : 22) : Integer.parseInt(current.substring(0, 2));
        int minute = current == null ? 0 : Integer.parseInt(current.substring(3, 5));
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

    @Override
    protected void onTitleRightClick() {
        if (startTime == null || endTime == null) {
            ToastUtils.showShort(R.string.time_control_choose_time);
            return;
        }
        int week = 0;
        for (Daybean day : days) {
            if (day.isChecked()) week |= day.getValue();
        }
        if (week == 0) {
            ToastUtils.showShort(R.string.time_control_choose_day);
            return;
        }
        if (Check.isEmpty(macs)) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("parent_control_device", macs);
            openActivityForResult(ChooseControlMobileActivity.class, bundle, REQUEST_DEVICES);
            return;
        }
        long id = timeControl == null ? 0 : timeControl.getId();
        String name = timeControl == null ? startTime + "-" + endTime : timeControl.getName();
        showLoading();
        presenter.addTimeControl(MyApplication.getInstance().getCurrentNodeId(), id, name, startTime, endTime, week, macs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEVICES && resultCode == RESULT_OK && data != null) {
            ArrayList<String> chosen = data.getStringArrayListExtra("parent_control_device");
            if (Check.isNotEmpty(chosen)) {
                macs = chosen;
                onTitleRightClick();
            }
        }
    }

    @Override
    public void showUpdateResult(BaseResponse baseResponse) {
        hideLoading();
        if (Check.isSuccess(baseResponse)) {
            ToastUtils.showShort(R.string.set_option_success);
            closeActivity();
        } else {
            ToastUtils.showShort(baseResponse != null && Check.isNotEmpty(baseResponse.getMsg()) ? baseResponse.getMsg() : getString(R.string.option_failed));
        }
    }

    @Override
    public void showDeleteResult(BaseResponse baseResponse) {
        hideLoading();
    }

    /**
     * The name TimeControlPresenter delivers the loaded rules under; this screen loads none.
     */
    @Override
    public void showTimeControl(TimeControlbean data) {
        showData(data);
    }
}
