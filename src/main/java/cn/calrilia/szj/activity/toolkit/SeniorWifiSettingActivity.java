/*
 * Advanced Wi-Fi settings of the current router: spectrum bandwidth, work mode, SSID broadcast and
 * channel. Each value row opens SeniorSettingItemActivity with its choices and shows the picked
 * one. The channel is read from the router (channel/get, keyed by the phone's BSSID) and a newly
 * picked 2.4G channel is sent at once (channel/set); the router then restarts, so the toolkit
 * screens close.
 */
package cn.calrilia.szj.activity.toolkit;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiChannelBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.suke.widget.SwitchButton;
import com.tuya.smart.android.common.utils.WiFiUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SeniorWifiSettingActivity extends BaseActivity {
    private static final int REQUEST_BANDWIDTH = 1;
    private static final int REQUEST_WORK_MODEL = 2;
    private static final int REQUEST_CHANNEL = 3;

    TextView tvSpectrumBandwidth;
    TextView tvWorkModel;
    SwitchButton swbBroadcast;
    TextView tvNetChannel;

    private final WiFiSettingProxyModel settingProxyModel = new WiFiSettingProxyModel();
    private int bandwidthIndex = 0;
    private int workModelIndex = 0;
    /**
     * Index into the 2.4G channel list: 0 is automatic, 1 to 13 are the channels themselves.
     */
    private int channelIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_senior_wifi_setting;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.senior_wifi_title);
        ActivityStackUtils.addActivity("application.wifi_toolkit", this);
        swbBroadcast.setChecked(true);
        showValues();
    }

    @Override
    protected void initData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mac", WiFiUtil.getBssid(this));
        settingProxyModel.getChannel(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<WifiChannelBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiChannelBean> response) {
                if (tvNetChannel == null || response == null || response.getData() == null) return;
                if (response.getData().getBand() == 0) {
                    int channel = response.getData().getChannel();
                    channelIndex = channel >= 0 && channel < 14 ? channel : 0;
                    showValues();
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
            }
        });
    }

    private ArrayList<String> channelNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.senior_auto));
        for (int i = 1; i < 14; i++) {
            names.add(getString(R.string.senior_channel_n, i));
        }
        return names;
    }

    private ArrayList<String> arrayOf(int arrayRes) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayRes)));
    }

    private void showValues() {
        tvSpectrumBandwidth.setText(arrayOf(R.array.senior_bandwidths).get(bandwidthIndex));
        tvWorkModel.setText(arrayOf(R.array.senior_work_models).get(workModelIndex));
        tvNetChannel.setText(channelNames().get(channelIndex));
    }

    private void pick(int titleRes, ArrayList<String> items, int checked, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(titleRes));
        bundle.putStringArrayList("items", items);
        bundle.putInt("checked", checked);
        openActivityForResult(SeniorSettingItemActivity.class, bundle, requestCode);
    }

    public void onTvSpectrumBandwidthClicked() {
        pick(R.string.senior_bandwidth, arrayOf(R.array.senior_bandwidths), bandwidthIndex, REQUEST_BANDWIDTH);
    }

    public void onTvWorkModelClicked() {
        pick(R.string.senior_work_model, arrayOf(R.array.senior_work_models), workModelIndex, REQUEST_WORK_MODEL);
    }

    public void onTvNetChannelClicked() {
        pick(R.string.senior_net_channel, channelNames(), channelIndex, REQUEST_CHANNEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        int position = data.getIntExtra("position", -1);
        if (position < 0) return;
        if (requestCode == REQUEST_BANDWIDTH) {
            bandwidthIndex = position;
        } else if (requestCode == REQUEST_WORK_MODEL) {
            workModelIndex = position;
        } else if (requestCode == REQUEST_CHANNEL && position != channelIndex) {
            setChannel(position);
        }
        showValues();
    }

    private void setChannel(int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("channel_24g", position);
        showLoading();
        settingProxyModel.setChannel(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                channelIndex = position;
                ToastUtils.showLong(R.string.tips_device_restart);
                ActivityStackUtils.finishActivities("application.wifi_toolkit");
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                showError(response, msg, type);
            }
        });
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("application.wifi_toolkit", this);
        super.onDestroy();
    }
}
