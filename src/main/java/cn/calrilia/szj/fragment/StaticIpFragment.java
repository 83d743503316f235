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
     * Returns the trimmed texts of the IP address, subnet mask, gateway and two DNS fields when
     * all are IPv4 addresses (the second DNS may stay empty); otherwise shows the first wrong
     * field's message and returns null. StaticIpOnlineActivity checks its fields here too.
     */
    public static String[] checkedStaticIp(EditText ip, EditText mask, EditText gateway, EditText dns1, EditText dns2) {
        EditText[] fields = {ip, mask, gateway, dns1, dns2};
        int[] messages = {R.string.check_ip_address, R.string.check_subnet_mask, R.string.check_gateway,
                R.string.check_dns1, R.string.check_dns2};
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getText().toString().trim();
            boolean optional = fields[i] == dns2 && values[i].isEmpty();
            if (!optional && !RegexUtils.isIP(values[i])) {
                ToastUtils.showShort(messages[i]);
                return null;
            }
        }
        return values;
    }

    public void onTvUpdateOptionClicked() {
        String[] values = checkedStaticIp(etIpAddress, etSubnet, etGateway, etDns1, etDns2);
        if (values == null) return;
        showLoading();
        presenter.saveStaticIp(values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public void showData(WifiDeviceInfo data) {
        super.showData(data);
        ToastUtils.showShort(R.string.set_option_success);
    }
}
