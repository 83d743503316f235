/*
 * WAN (online) setting of the current router. The connection type chooser switches the fragment
 * in fragment_wrapper between dynamic IP (DynamicOnlineFragment), static IP (StaticIpFragment) and
 * broadband dial-up (PPPOEFragment); each fragment reads and sets its own type on the router. The
 * first type shown follows the router's WAN type from node/get.
 */
package cn.calrilia.szj.activity.toolkit;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.fragment.DynamicOnlineFragment;
import cn.calrilia.szj.fragment.PPPOEFragment;
import cn.calrilia.szj.fragment.StaticIpFragment;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;

public class OnlineSettingActivity extends BaseActivity {
    TextView tvChooseOnlineType;
    FrameLayout fragmentWrapper;

    /**
     * 0 dynamic IP, 1 static IP, 2 dial-up; -1 before the first fragment is shown.
     */
    private int onlineType = -1;
    private final WiFiSettingProxyModel settingProxyModel = new WiFiSettingProxyModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_setting;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.online_setting_title);
        showType(0);
    }

    @Override
    protected void initData() {
        settingProxyModel.getDeviceInfo(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                if (tvChooseOnlineType == null || response == null || response.getData() == null) return;
                showType(typeOfWan(response.getData().getWan()));
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
            }
        });
    }

    /**
     * Maps the router's WAN name to a chooser index: "static" and "pppoe" by name, anything else
     * (dhcp or unknown) to dynamic IP.
     */
    private static int typeOfWan(String wan) {
        if (wan == null) return 0;
        String lower = wan.toLowerCase();
        if (lower.contains("static")) return 1;
        if (lower.contains("pppoe")) return 2;
        return 0;
    }

    public void onViewClicked() {
        String[] types = getResources().getStringArray(R.array.online_types);
        new AlertDialog.Builder(this)
                .setTitle(R.string.online_choose_type)
                .setSingleChoiceItems(types, onlineType, (dialog, which) -> {
                    dialog.dismiss();
                    showType(which);
                })
                .show();
    }

    private void showType(int type) {
        if (type == onlineType) return;
        onlineType = type;
        String[] types = getResources().getStringArray(R.array.online_types);
        tvChooseOnlineType.setText(types[type]);
        Fragment fragment;
        if (type == 1) {
            fragment = new StaticIpFragment();
        } else if (type == 2) {
            fragment = new PPPOEFragment();
        } else {
            fragment = new DynamicOnlineFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_wrapper, fragment).commitAllowingStateLoss();
    }
}
