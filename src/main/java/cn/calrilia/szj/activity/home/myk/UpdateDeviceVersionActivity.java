/*
 * Firmware upgrade of a router, given by the "nodeId" extra (the current router when absent). It
 * shows the router's name, serial, online state, current and newest firmware from the node record,
 * and tv_update_now asks the server to upgrade it through FirmwareUpgradePresenter; a success
 * code (0 or 200) means the upgrade has started.
 */
package cn.calrilia.szj.activity.home.myk;

import android.os.Bundle;
import android.widget.TextView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.FirmwareUpgradeContract;
import cn.calrilia.szj.mvp.server.wifi.model.MyNodeModel;
import cn.calrilia.szj.mvp.server.wifi.presenter.FirmwareUpgradePresenter;
import cn.calrilia.szj.http.ApiCode;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

public class UpdateDeviceVersionActivity extends BaseActivity<FirmwareUpgradeContract.Presenter, Object> implements FirmwareUpgradeContract.View {
    TextView tvDeviceName;
    TextView tvDeviceSerial;
    TextView tvOnline;
    TextView tvDeviceCurrentVersion;
    TextView tvNewerVersion;

    private String nodeId;
    private NewNodeInfoBean nodeInfo;
    private final MyNodeModel nodeModel = new MyNodeModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_device_version;
    }

    @Override
    public FirmwareUpgradeContract.Presenter getPresenter() {
        return new FirmwareUpgradePresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        nodeId = extras == null ? null : extras.getString("nodeId");
        if (Check.isEmpty(nodeId)) {
            nodeId = MyApplication.getInstance().getCurrentNodeId();
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.update_device_title);
    }

    @Override
    protected void initData() {
        if (Check.isEmpty(nodeId)) return;
        nodeModel.getNodeInfo(nodeId, new IModel.AsyncCallBack<BaseResponse<NewNodeInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<NewNodeInfoBean> response) {
                if (tvDeviceName == null || response == null || response.getData() == null) return;
                nodeInfo = response.getData();
                tvDeviceName.setText(Check.isNotEmpty(nodeInfo.getNote()) ? nodeInfo.getNote() : nodeInfo.getNodeName());
                tvDeviceSerial.setText(nodeInfo.getNodeId());
                tvOnline.setText(nodeInfo.getStatus() == 1 ? R.string.online : R.string.offline);
                tvDeviceCurrentVersion.setText(nodeInfo.getFirmware());
                tvNewerVersion.setText(nodeInfo.getHasNewVersion() == 1 ? nodeInfo.getNewFirmware() : getString(R.string.version_new_est));
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
            }
        });
    }

    public void onViewClicked() {
        if (nodeInfo != null && nodeInfo.getHasNewVersion() != 1) {
            ToastUtils.showShort(R.string.version_new_est);
            return;
        }
        showLoading();
        presenter.upgradeFirmware(nodeId);
    }

    /**
     * FirmwareUpgradePresenter reports the server's code and message here.
     */
    @Override
    public void onUpgradeResult(int code, String msg) {
        hideLoading();
        if (code == ApiCode.CODE_ZERO || code == ApiCode.CODE_HTTP_OK) {
            ToastUtils.showLong(R.string.update_device_started);
        } else {
            ToastUtils.showShort(Check.isNotEmpty(msg) ? msg : getString(R.string.option_failed));
        }
    }

    @Override
    protected void onDestroy() {
        nodeModel.release();
        super.onDestroy();
    }
}
