/*
 * Lets the user pick the device's Wi-Fi channel on the 2.4G or the 5G band. On start it requests
 * the current band and channel for the phone's BSSID and opens that band's tab. Each tab rebuilds
 * a shared displayed list from its own band list, with the current channel ticked. Tapping a row
 * sends that channel, moves the tick, remembers the channel for the band and shows a restart
 * dialog; its button closes every activity registered under the toolkit group.
 */
package cn.calrilia.szj.activity.toolkit.channel;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.wifiTookit.WifiChannelAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiChannelBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TipsDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.common.utils.WiFiUtil;

import java.util.ArrayList;

public class WifiChannelActivity extends BaseActivity {
    @BindView(R.id.ry_channel)
    RecyclerView ry_channel;

    @BindView(R.id.tv_24)
    TextView tv_24;
    @BindView(R.id.tv_5g)
    TextView tv_5g;

    WifiChannelAdapter channelAdapter;
    /**
     * The list the adapter shows. It holds the same bean objects as the current band list, so a
     * position maps straight into channelList24g or channelList5g.
     */
    ArrayList<WifiChannelBean> channelList = new ArrayList<>();
    ArrayList<WifiChannelBean> channelList24g = new ArrayList<>();
    ArrayList<WifiChannelBean> channelList5g = new ArrayList<>();
    private Context context;
    WiFiSettingProxyModel settingProxyModel = new WiFiSettingProxyModel();
    /**
     * Tells which band is shown; this picks the request key and which remembered channel is
     * updated.
     */
    boolean is5g;
    /**
     * Stays -1 until the channel is known, so no row is ticked; 0 is the automatic row.
     */
    int channel24g = -1;
    int channel5g = -1;
    private TipsDialog tipsDialog;

    @Override
    protected void initView() {
        super.initView();
        context = this;
        setTitleRes(R.string.wifi_channel_title);
        // Registered so that the restart dialog can finish this activity and the other toolkit
        // activities together.
        ActivityStackUtils.addActivity("application.wifi_toolkit", this);
        ry_channel.setLayoutManager(new LinearLayoutManager(this));
        channelAdapter = new WifiChannelAdapter(channelList);
        ry_channel.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the shown band's key is sent; tapping row 9 of the 5G list, for example, sends
            // channel_5g 149.
            ArrayMap<String, Object> params = new ArrayMap<>();
            final boolean tapped5g = is5g;
            final int channelNum = channelList.get(position).getChannelNum();
            if (is5g) {
                params.put("channel_5g", channelList.get(position).getChannelNum());
            } else {
                params.put("channel_24g", channelList.get(position).getChannelNum());
            }
            settingProxyModel.setChannel(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse data) {
                    // The tick moves only after the device accepts the change; on an error the old
                    // tick stays.
                    if (is5g == tapped5g) {
                        for (int i = 0; i < channelList.size(); i++) {
                            channelList.get(i).setTick(0);
                        }
                        channelList.get(position).setTick(1);
                    }
                    // Remembering the channel keeps the tick when a tab switch rebuilds the band
                    // lists.
                    if (tapped5g) {
                        channel5g = channelNum;
                    } else {
                        channel24g = channelNum;
                    }
                    adapter.notifyDataSetChanged();
                    showChannelRestartTips();
                }

                @Override
                public void onError(BaseResponse data, String msg, int code) {
                    ToastUtils.showLong("信道切换失败，请稍后尝试");
                }
            });

        });
        showInAppMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_channel;
    }

    /**
     * Asks for the current setting, keyed by the BSSID of the connected access point. Band 0
     * stores channel24g and opens the 2.4G tab; any other band stores channel5g and opens the 5G
     * tab. A null response or null data leaves the list empty, and an error falls back to the 2.4G
     * tab.
     */
    private void showInAppMessage() {
        ArrayMap<String, Object> params = new ArrayMap<>(16);
        params.put("mac", WiFiUtil.getBssid(this));
        showLoading();
        settingProxyModel.getChannel(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<WifiChannelBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiChannelBean> data) {
                hideLoading();
                if (data != null) {
                    if (data.getData() != null) {
                        if (data.getData().getBand() == 0) {
                            channel24g = data.getData().getChannel();
                            switchBand(0);
                        } else {
                            channel5g = data.getData().getChannel();
                            switchBand(1);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int code) {
                hideLoading();
                switchBand(0);
            }
        });
    }

    @OnClick(R.id.tv_24)
    public void set24g(View view) {
        switchBand(0);
    }

    @OnClick(R.id.tv_5g)
    public void set5g(View view) {
        switchBand(1);
    }

    /**
     * Rebuilds 14 rows: row 0 is automatic with number 0, and rows 1 to 13 use their index as the
     * channel number. With channel24g at 6, only row 6 is ticked.
     */
    private void fillChannel24g() {
        channelList24g.clear();
        for (int i = 0; i < 14; i++) {
            WifiChannelBean wifiChannelBean = new WifiChannelBean();
            if (i == 0) {
                wifiChannelBean.setChannelName("自动");
            } else {
                wifiChannelBean.setChannelName("信道" + i);
            }
            if (channel24g == i) {
                wifiChannelBean.setTick(1);
            } else {
                wifiChannelBean.setTick(0);
            }
            wifiChannelBean.setChannelNum(i);
            channelList24g.add(wifiChannelBean);
        }
    }

    /**
     * Rebuilds 13 rows from the array, with row 0 automatic and number 0. The tick follows the
     * channel number, not the index, so channel5g 149 ticks row 9.
     */
    private void fillChannel5g() {
        channelList5g.clear();
        int[] channel = {0, 36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161};
        for (int i = 0; i < 13; i++) {
            WifiChannelBean wifiChannelBean = new WifiChannelBean();
            if (i == 0) {
                wifiChannelBean.setChannelName("自动");
            } else {
                wifiChannelBean.setChannelName("信道" + channel[i]);
            }
            if (channel5g == channel[i]) {
                wifiChannelBean.setTick(1);
            } else {
                wifiChannelBean.setTick(0);
            }
            wifiChannelBean.setChannelNum(channel[i]);
            channelList5g.add(wifiChannelBean);
        }
    }

    /**
     * 重启前警告弹框
     */
    final void showChannelRestartTips() {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this)

                    .setIconResource(R.mipmap.ic_tips_warnning)
                    .setTitleText("信道已切换，设备将会自动重启")
                    .setContentRes(R.string.tips_device_restart).selectRightButton()
                    .setClickListener(new TipsDialog.DoClickListener() {
                        @Override
                        public void onRightClick(TextView btn) {
                            ActivityStackUtils.finishActivities("application.wifi_toolkit");
                            dismissAll(new Dismissable[]{tipsDialog});
                        }
                    });
        }
        tipsDialog.showDialog();
    }

    /**
     * 0 shows 2.4G and any other value shows 5G. The displayed list is cleared and the chosen tab
     * gets the filled background with white text. The band list is then rebuilt from the
     * remembered channel and copied in.
     */
    private void switchBand(int i) {
        channelList.clear();
        if (i == 0) {
            is5g = false;
            tv_24.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_left_r4_39c69c));
            tv_24.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_5g.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_right_r4_line_f0f0f0));
            tv_5g.setTextColor(ContextCompat.getColor(context, R.color.text_deep_black_33));
            fillChannel24g();
            channelList.addAll(channelList24g);
        } else {
            is5g = true;
            tv_24.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_left_r4_line_f0f0f0));
            tv_24.setTextColor(ContextCompat.getColor(context, R.color.text_deep_black_33));
            tv_5g.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_right_r4_39c69c));
            tv_5g.setTextColor(ContextCompat.getColor(context, R.color.white));
            fillChannel5g();
            channelList.addAll(channelList5g);
        }
        channelAdapter.notifyDataSetChanged();
    }
}
