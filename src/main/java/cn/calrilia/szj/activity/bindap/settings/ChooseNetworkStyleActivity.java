/*
 * Manual choice of how the new router goes online, in the first setup flow. "Next" opens the
 * dial-up or static IP screen, or for dynamic IP sets it on the router (dynamic/set) and goes on
 * to the Wi-Fi name and password screen. The screen joins the "wifi.first_bind" group.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;
import cn.calrilia.szj.util.ActivityStackUtils;

import com.blankj.utilcode.util.ToastUtils;

public class ChooseNetworkStyleActivity extends BaseActivity {
    RadioGroup rgOnlineType;
    RadioButton rbOnlineTypeDial;
    RadioButton rbOnlineTypeStatic;
    RadioButton rbOnlineTypeDynamic;

    private final WiFiSettingProxyModel settingProxyModel = new WiFiSettingProxyModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_network_style;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.choose_network_title);
        ActivityStackUtils.addActivity("wifi.first_bind", this);
        rbOnlineTypeDial.setChecked(true);
    }

    public void onViewClicked() {
        if (rbOnlineTypeDial.isChecked()) {
            openActivity(DialUpOnlineActivity.class);
        } else if (rbOnlineTypeStatic.isChecked()) {
            openActivity(StaticIpOnlineActivity.class);
        } else if (rbOnlineTypeDynamic.isChecked()) {
            showLoading();
            settingProxyModel.configNetwork(new IModel.AsyncCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    hideLoading();
                    openActivity(ModifyWifiInfoActivity.class);
                }

                @Override
                public void onError(BaseResponse response, String msg, int type) {
                    showError(response, msg, type);
                }
            });
        } else {
            ToastUtils.showShort(R.string.choose_network_please);
        }
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("wifi.first_bind", this);
        super.onDestroy();
    }
}
