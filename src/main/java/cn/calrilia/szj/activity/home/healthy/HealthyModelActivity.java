/*
 * Healthy Wi-Fi schedule of the current router: a master switch and the timers during which the
 * Wi-Fi is off, loaded through HealthyModelPresenter (wifi/timer/get). Adding or editing a timer
 * picks its times in ModifyTimeActivity; adding, editing, deleting and switching all send the
 * whole schedule back (wifi/timer/set), and the list is reloaded when that fails.
 */
package cn.calrilia.szj.activity.home.healthy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.home.time.ModifyTimeActivity;
import cn.calrilia.szj.adapter.HealthyModelAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.HealthyModelBean;
import cn.calrilia.szj.mvp.server.wifi.contract.HealthyModelContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.HealthyModelPresenter;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class HealthyModelActivity extends BaseActivity<HealthyModelContract.Presenter, HealthyModelBean> implements HealthyModelContract.View {
    private static final int REQUEST_TIME = 21;

    SwitchButton sbHealthy;
    RecyclerView recyclerView;
    TextView tvAddTimer;

    /**
     * The schedule per band as loaded; the timers shown are those of the first band, and every
     * band gets the same timers when saving.
     */
    private ArrayList<HealthyModelBean.WifiBean> wifiBeans = new ArrayList<>();
    private final ArrayList<HealthyModelBean.WifiBean.TimerBean> timers = new ArrayList<>();
    private HealthyModelAdapter adapter;
    private final SwitchButton.OnCheckedChangeListener switchListener = (view, isChecked) -> save();

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy_model;
    }

    @Override
    public HealthyModelContract.Presenter getPresenter() {
        return new HealthyModelPresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.healthy_title);
        adapter = new HealthyModelAdapter(timers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.iv_healthy_edit) {
                HealthyModelBean.WifiBean.TimerBean timer = timers.get(position);
                pickTime(timer.getStartTime(), timer.getEndTime(), position);
            } else if (view.getId() == R.id.iv_delete) {
                timers.remove(position);
                adapter.notifyDataSetChanged();
                save();
            }
        });
        sbHealthy.setOnCheckedChangeListener(switchListener);
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        showLoading();
        presenter.getHealthyModel(MyApplication.getInstance().getCurrentNodeId());
    }

    private void pickTime(String start, String end, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("startTime", start);
        bundle.putString("endTime", end);
        bundle.putInt("position", position);
        openActivityForResult(ModifyTimeActivity.class, bundle, REQUEST_TIME);
    }

    public void onTvAddTimerClicked() {
        pickTime(null, null, -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TIME || resultCode != RESULT_OK || data == null) return;
        int position = data.getIntExtra("position", -1);
        HealthyModelBean.WifiBean.TimerBean timer = position >= 0 && position < timers.size()
                ? timers.get(position) : new HealthyModelBean.WifiBean.TimerBean();
        timer.setStartTime(data.getStringExtra("startTime"));
        timer.setEndTime(data.getStringExtra("endTime"));
        if (position < 0 || position >= timers.size()) {
            timers.add(timer);
        }
        adapter.notifyDataSetChanged();
        save();
    }

    private void save() {
        if (wifiBeans.isEmpty()) {
            wifiBeans.add(new HealthyModelBean.WifiBean());
        }
        for (HealthyModelBean.WifiBean wifiBean : wifiBeans) {
            wifiBean.setTimer(new ArrayList<>(timers));
        }
        showLoading();
        presenter.setHealthyWifi(MyApplication.getInstance().getCurrentNodeId(), sbHealthy.isChecked() ? 1 : 0, wifiBeans);
    }

    @Override
    public void showData(HealthyModelBean data) {
        super.showData(data);
        wifiBeans = new ArrayList<>();
        if (data != null) {
            if (data.getWifiBeans() != null) {
                wifiBeans.addAll(data.getWifiBeans());
            } else if (Check.isNotEmpty(data.getWifi())) {
                // The schedule is sent as a JSON text, so it may come back the same way.
                List<HealthyModelBean.WifiBean> parsed = new Gson().fromJson(data.getWifi(),
                        new TypeToken<List<HealthyModelBean.WifiBean>>() { }.getType());
                if (parsed != null) wifiBeans.addAll(parsed);
            }
        }
        timers.clear();
        if (!wifiBeans.isEmpty() && wifiBeans.get(0).getTimer() != null) {
            timers.addAll(wifiBeans.get(0).getTimer());
        }
        adapter.notifyDataSetChanged();
        sbHealthy.setOnCheckedChangeListener(null);
        sbHealthy.setChecked(data != null && data.getOp() == 1);
        sbHealthy.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void onHealthyWifiSet() {
        hideLoading();
        ToastUtils.showShort(R.string.set_option_success);
    }

    /**
     * A failed save shows the stored schedule again.
     */
    @Override
    public void onHealthyWifiSetFailed(BaseResponse response) {
        hideLoading();
        ToastUtils.showShort(response != null && Check.isNotEmpty(response.getMsg()) ? response.getMsg() : getString(R.string.option_failed));
        load();
    }
}
