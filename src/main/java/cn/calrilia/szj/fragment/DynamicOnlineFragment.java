/*
 * Dynamic IP page of the online setting screen. It shows whether the router's WAN is connected
 * (network/status) and, on tv_update_ip_address, switches the router to dynamic IP (dynamic/set)
 * and reads the status again. The router API reports no WAN addresses, so the address rows show
 * a dash.
 */
package cn.calrilia.szj.fragment;

import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.DynamicIpModel;

import com.blankj.utilcode.util.ToastUtils;

public class DynamicOnlineFragment extends BaseFragment {
    TextView tvConnectStatus;
    TextView tvIp;
    TextView tvSubnet;
    TextView tvGateway;
    TextView tvDns1;
    TextView tvDns2;

    private final DynamicIpModel model = new DynamicIpModel();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_online;
    }

    @Override
    protected void initView() {
        String none = getString(R.string.online_value_none);
        tvIp.setText(none);
        tvSubnet.setText(none);
        tvGateway.setText(none);
        tvDns1.setText(none);
        tvDns2.setText(none);
    }

    @Override
    protected void initData() {
        loadStatus();
    }

    private void loadStatus() {
        model.fetchDeviceStatus(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                if (tvConnectStatus == null) return;
                boolean connected = response != null && response.getData() != null && response.getData().isConnect();
                tvConnectStatus.setText(connected ? R.string.online_connected : R.string.online_disconnected);
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (tvConnectStatus != null) tvConnectStatus.setText(R.string.online_disconnected);
            }
        });
    }

    public void onViewClicked() {
        showLoading();
        model.saveDynamicIp(new IModel.AsyncCallBack<BaseResponse>() {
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
        });
    }

    @Override
    public void onDestroyView() {
        model.release();
        super.onDestroyView();
    }
}
