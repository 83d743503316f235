/*
 * Broadband dial-up (PPPoE) page of the online setting screen. tv_connect checks that account and
 * password are filled and sends them to the router (pppoe/set), then shows the WAN state read
 * back from network/status. tv_disconnect ends dial-up by switching the router's WAN back to
 * dynamic IP (dynamic/set).
 */
package cn.calrilia.szj.fragment;

import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.DialUpModel;
import cn.calrilia.szj.mvp.local.model.DynamicIpModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;

public class PPPOEFragment extends BaseFragment {
    EditText etBroadbandAccount;
    EditText etBroadbandPassword;
    TextView tvIpAddress;
    TextView tvDnsServer;
    TextView tvDisconnect;
    TextView tvConnect;

    private final DialUpModel dialUpModel = new DialUpModel();
    private final DynamicIpModel dynamicIpModel = new DynamicIpModel();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pppoe;
    }

    @Override
    protected void initView() {
        tvDnsServer.setText(R.string.online_value_none);
    }

    @Override
    protected void initData() {
        loadStatus();
    }

    private void loadStatus() {
        dialUpModel.fetchDeviceStatus(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                if (tvIpAddress == null) return;
                boolean connected = response != null && response.getData() != null && response.getData().isConnect();
                tvIpAddress.setText(connected ? R.string.online_connected : R.string.online_disconnected);
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (tvIpAddress != null) tvIpAddress.setText(R.string.online_disconnected);
            }
        });
    }

    private IModel.AsyncCallBack<BaseResponse> reloadCallback() {
        showLoading();
        return new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                ToastUtils.showShort(R.string.set_option_success);
                loadStatus();
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                showError(response, msg, type);
            }
        };
    }

    public void onTvConnectClicked() {
        String account = etBroadbandAccount.getText().toString().trim();
        String password = etBroadbandPassword.getText().toString().trim();
        if (Check.isEmpty(account)) {
            ToastUtils.showShort(R.string.input_broadband_account);
            return;
        }
        if (Check.isEmpty(password)) {
            ToastUtils.showShort(R.string.input_broadband_password);
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("name", account);
        params.put("passwd", password);
        dialUpModel.submitDialUp(RequestBodyUtils.toRequestBody(params), reloadCallback());
    }

    public void onTvDisconnectClicked() {
        dynamicIpModel.saveDynamicIp(reloadCallback());
    }

    @Override
    public void onDestroyView() {
        dialUpModel.release();
        dynamicIpModel.release();
        super.onDestroyView();
    }
}
