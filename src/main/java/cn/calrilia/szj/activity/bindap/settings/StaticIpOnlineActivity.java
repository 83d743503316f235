/*
 * Static IP step of the first setup flow. "Next" checks that the IP address, subnet mask, gateway
 * and first DNS are valid IPv4 addresses (the second DNS may stay empty) and sends them through
 * StaticIpPresenter (static/set); once the router answers, the Wi-Fi name and password screen
 * opens. The bottom button dials customer service. The screen joins the "wifi.first_bind" group.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.fragment.StaticIpFragment;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;
import cn.calrilia.szj.mvp.local.presenter.StaticIpPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.JumpUtils;

public class StaticIpOnlineActivity extends BaseActivity<StaticIpContract.Presenter, WifiDeviceInfo> implements StaticIpContract.View {
    EditText etIpAddress;
    EditText etSubnetMask;
    EditText etGateway;
    EditText etFirstDns;
    EditText etSecendDns;
    TextView btnNext;
    LinearLayout mRootView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_static_ip_online;
    }

    @Override
    public StaticIpContract.Presenter getPresenter() {
        return new StaticIpPresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.static_ip_address);
        ActivityStackUtils.addActivity("wifi.first_bind", this);
    }

    public void onViewClicked() {
        String[] values = StaticIpFragment.checkedStaticIp(etIpAddress, etSubnetMask, etGateway, etFirstDns, etSecendDns);
        if (values == null) return;
        showLoading();
        presenter.saveStaticIp(values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public void showData(WifiDeviceInfo data) {
        super.showData(data);
        openActivity(ModifyWifiInfoActivity.class);
    }

    public void selectTel() {
        JumpUtils.callPhone(this, "4000000000");
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("wifi.first_bind", this);
        super.onDestroy();
    }
}
