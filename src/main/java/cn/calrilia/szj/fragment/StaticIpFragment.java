/*
 * Static IP page of the online setting screen. tv_update_option checks that the IP address,
 * subnet mask, gateway and first DNS are valid IPv4 addresses (the second DNS may stay empty) and
 * sends them through StaticIpPresenter (static/set); the presenter reads the router back and
 * showData confirms the change.
 */
package cn.calrilia.szj.fragment;

import android.widget.EditText;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;
import cn.calrilia.szj.mvp.local.presenter.StaticIpPresenter;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StaticIpFragment extends BaseFragment<StaticIpContract.Presenter, WifiDeviceInfo> implements StaticIpContract.View {
    EditText etIpAddress;
    EditText etSubnet;
    EditText etGateway;
    EditText etDns1;
    EditText etDns2;
    TextView tvUpdateOption;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_static_ip;
    }

    @Override
    public StaticIpContract.Presenter createPresenter() {
        return new StaticIpPresenter();
    }

    /**
     * Returns the trimmed text when it is an IPv4 address, otherwise shows messageRes and returns
     * null.
     */
    static String checkedIp(EditText editText, int messageRes) {
        String value = editText.getText().toString().trim();
        if (!RegexUtils.isIP(value)) {
            ToastUtils.showShort(messageRes);
            return null;
        }
        return value;
    }

    public void onTvUpdateOptionClicked() {
        String ip = checkedIp(etIpAddress, R.string.check_ip_address);
        if (ip == null) return;
        String mask = checkedIp(etSubnet, R.string.check_subnet_mask);
        if (mask == null) return;
        String gateway = checkedIp(etGateway, R.string.check_gateway);
        if (gateway == null) return;
        String dns1 = checkedIp(etDns1, R.string.check_dns1);
        if (dns1 == null) return;
        String dns2 = etDns2.getText().toString().trim();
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
        ToastUtils.showShort(R.string.set_option_success);
    }
}
