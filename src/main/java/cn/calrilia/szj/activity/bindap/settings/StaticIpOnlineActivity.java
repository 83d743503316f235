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
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;
import cn.calrilia.szj.mvp.local.presenter.StaticIpPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.JumpUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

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

    private String checkedIp(EditText editText, int messageRes) {
        String value = editText.getText().toString().trim();
        if (!RegexUtils.isIP(value)) {
            ToastUtils.showShort(messageRes);
            return null;
        }
        return value;
    }

    public void onViewClicked() {
        String ip = checkedIp(etIpAddress, R.string.check_ip_address);
        if (ip == null) return;
        String mask = checkedIp(etSubnetMask, R.string.check_subnet_mask);
        if (mask == null) return;
        String gateway = checkedIp(etGateway, R.string.check_gateway);
        if (gateway == null) return;
        String dns1 = checkedIp(etFirstDns, R.string.check_dns1);
        if (dns1 == null) return;
        String dns2 = etSecendDns.getText().toString().trim();
        if (!dns2.isEmpty() && !RegexUtils.isIP(dns2)) {
            ToastUtils.showShort(R.string.check_dns2);
            return;
        }
        showLoading();
        presenter.saveStaticIp(ip, mask, gateway, dns1, dns2);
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
