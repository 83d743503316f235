/*
 * DHCP server page of the router's LAN settings. It fills the gateway, DNS and lease fields from
 * the DHCP lease the phone got from the router (WifiManager.getDhcpInfo), lets the user choose
 * open, close or auto for the server and edit the address pool. "Save" checks that every address
 * is a valid IPv4 address and the lease a whole number of hours, then returns the values to the
 * caller with RESULT_OK (the router API has no DHCP call).
 */
package cn.calrilia.szj.activity.toolkit;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

public class DHCPServerActivity extends BaseActivity {
    RadioButton rbOpen;
    RadioButton rbClose;
    RadioButton rbAuto;
    RadioGroup rgDhcpServer;
    EditText etAddressStart;
    EditText etDns2;
    EditText etDns1;
    EditText etGateway;
    EditText etAddressDuration;
    EditText etAddressEnd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dhcp_server;
    }

    @Override
    protected void initView() {
        setTitleAndRightTextRes(R.string.dhcp_title, R.string.save);
        rbOpen.setChecked(true);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (info != null) {
            if (info.gateway != 0) etGateway.setText(Formatter.formatIpAddress(info.gateway));
            if (info.dns1 != 0) etDns1.setText(Formatter.formatIpAddress(info.dns1));
            if (info.dns2 != 0) etDns2.setText(Formatter.formatIpAddress(info.dns2));
            if (info.leaseDuration > 0) etAddressDuration.setText(String.valueOf(info.leaseDuration / 3600));
        }
    }

    private boolean isIp(EditText editText, int messageRes) {
        if (!RegexUtils.isIP(editText.getText().toString().trim())) {
            ToastUtils.showShort(messageRes);
            return false;
        }
        return true;
    }

    @Override
    protected void onTitleRightClick() {
        String mode = rbClose.isChecked() ? "close" : rbAuto.isChecked() ? "auto" : "open";
        if (!"close".equals(mode)) {
            if (!isIp(etAddressStart, R.string.check_address_start)) return;
            if (!isIp(etAddressEnd, R.string.check_address_end)) return;
            if (!isIp(etGateway, R.string.check_gateway)) return;
            if (!isIp(etDns1, R.string.check_dns1)) return;
            String dns2 = etDns2.getText().toString().trim();
            if (!dns2.isEmpty() && !RegexUtils.isIP(dns2)) {
                ToastUtils.showShort(R.string.check_dns2);
                return;
            }
            if (!etAddressDuration.getText().toString().trim().matches("[1-9][0-9]*")) {
                ToastUtils.showShort(R.string.check_address_duration);
                return;
            }
        }
        Intent data = new Intent();
        data.putExtra("mode", mode);
        data.putExtra("start", etAddressStart.getText().toString().trim());
        data.putExtra("end", etAddressEnd.getText().toString().trim());
        data.putExtra("gateway", etGateway.getText().toString().trim());
        data.putExtra("dns1", etDns1.getText().toString().trim());
        data.putExtra("dns2", etDns2.getText().toString().trim());
        data.putExtra("duration", etAddressDuration.getText().toString().trim());
        setResult(RESULT_OK, data);
        closeActivity();
    }
}
