/*
 * Shows the settings page for one node whose id arrives as the "nodeId" intent extra. initView
 * fetches the node record, showNodeInfo fills the name, id, firmware and today's connection count,
 * and the record is kept in nodeInfo for the click handlers. The parent, health and wifi rows run
 * shared gates: node id present, isSetInternet equal to 1 and, for some rows, selected tab not 1.
 * They then send a checkFirmwareUpgrading request and open their screen only when the response data parses to
 * 0; a value of 1 shows an upgrade-in-progress toast. Unbinding and renaming go through the
 * presenter, whose results return in showUnbindResult and showRenameResult, and the application's
 * selected tab decides which rows are visible and which actions are refused.
 */
package cn.calrilia.szj.activity.home.myk;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.bindap.ScanResultActivity;
import cn.calrilia.szj.activity.home.healthy.HealthyModelActivity;
import cn.calrilia.szj.activity.home.mobile.AllMobileListActivity;
import cn.calrilia.szj.activity.home.parent.ParentControlActivity;
import cn.calrilia.szj.activity.toolkit.WifiToolkitActivity;
import cn.calrilia.szj.activity.zxing.ScanQRCodeActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.XiaokProBean;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MyNodeContract;
import cn.calrilia.szj.mvp.server.wifi.model.BindNodeModel;
import cn.calrilia.szj.mvp.server.wifi.model.MyNodeModel;
import cn.calrilia.szj.mvp.server.wifi.presenter.MyNodePresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;
import cn.calrilia.szj.widget.dialog.UpdateTipDialog;

import com.blankj.utilcode.util.ToastUtils;

public class MyDeviceInfoActivity extends BaseActivity<MyNodeContract.Presenter, NewNodeInfoListBean> implements MyNodeContract.View {
    /**
     * Created once in initView and reused for every firmware tap, with its title, listener and
     * content reset each time.
     */
    UpdateTipDialog updateDialog;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.nodeIdTv)
    TextView nodeIdTv;
    @BindView(R.id.nodeNumTv)
    TextView nodeNumTv;
    @BindView(R.id.unbindRl)
    RelativeLayout unbindRl;
    @BindView(R.id.parentRl)
    RelativeLayout parentRl;
    @BindView(R.id.healthRl)
    RelativeLayout healthRl;
    @BindView(R.id.wifiRl)
    RelativeLayout wifiRl;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.versionIv)
    ImageView versionIv;
    TInputDialog modifyNameDialog;
    /**
     * Read once from the intent in initView; most handlers do nothing while it is null.
     */
    private String nodeId;
    /**
     * Name typed into the rename dialog, held until showRenameResult reports the outcome:
     * written to nameTv on state 0, reset to an empty string on any other state or in showError.
     */
    private String pendingName;
    private Context context;
    TMessageDialog unbindDialog;
    /**
     * Copied from the node record in showNodeInfo; it stays 0 until that request succeeds, so
     * before then every gated action takes the not-connected branch.
     */
    private int isSetInternet;
    /**
     * Null until getNodeInfo succeeds; parent and toNodeList skip their flag checks while it is
     * null.
     */
    NewNodeInfoBean nodeInfo;

    @Override
    public MyNodeContract.Presenter getPresenter() {
        return new MyNodePresenter();
    }

    @Override
    protected void closeActivity() {
        super.closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_device_info;
    }

    @Override
    protected void onTitleRightClick() {
        // Opens the QR scanner with type 0 when the title's right-hand text is tapped; initView
        // only sets that text up for tab 0.
        Intent it = new Intent(this, ScanQRCodeActivity.class);
        it.putExtra("type",0);
        startActivity(it);
    }

    @OnClick(R.id.parentRl)
    public void parent() {
        // With no node record loaded yet, the flag check is skipped and the call falls through to
        // the remaining gates.
        if (nodeInfo != null) {
            if (!nodeInfo.isParentFlag()) {
                ToastUtils.showLong("该模式下不支持家长控制功能");
                return;
            }
        }
        if (nodeId != null) {
            // Not-connected branch: tab 1 only gets a toast, any other tab is sent to
            // ScanResultActivity through showInAppMessage. The same branch repeats in health,
            // wifi, toNodeList and the firmware click.
            if (isSetInternet != 1) {
                if (MyApplication.getInstance().getSelectedTab() == 1) {
                    ToastUtils.showShort(R.string.xiaok_no_net);
                } else {
                    showInAppMessage();
                }
                return;
            }
            // Tab 1 is refused only after the connection check, so a tab-1 user with isSetInternet
            // not equal to 1 sees the no-network toast instead.
            if (MyApplication.getInstance().getSelectedTab() == 1) {
                ToastUtils.showShort(R.string.no_authority);
                return;
            }
            // The request body carries this screen's nodeId, but the gate checks the application's
            // current node id; when that is empty nothing happens and no message is shown.
            if (Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId())) {
                ArrayMap<String, Object> params = new ArrayMap<>(16);
                params.put("nodeId", nodeId);
                new BindHomeNewModel().checkFirmwareUpgrading(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        if (bean != null && bean.getData() != null) {
                            // The data is compared through its string form parsed as a Double, so
                            // both "1" and "1.0" equal 1. A value of 1 shows the upgrade toast, 0
                            // opens parental control, and any other value does nothing.
                            if (Double.valueOf(bean.getData().toString()) == 1) {
                                ToastUtils.showLong("正在升级不可操作wifi");
                            } else if (Double.valueOf(bean.getData().toString()) == 0) {
                                openActivity(ParentControlActivity.class);
                            }
                        }
                    }

                    // Errors are ignored, so a failed check leaves the user on this screen with no
                    // feedback.
                    @Override
                    public void onError(BaseResponse response, String error, int errorCode) {
                    }
                });
            }
        }
    }

    /**
     * Same gates and remote check as parent, but with no nodeInfo flag check; a 0 response opens
     * HealthyModelActivity.
     */
    @OnClick(R.id.healthRl)
    public void health() {
        if (nodeId != null) {
            if (isSetInternet != 1) {
                if (MyApplication.getInstance().getSelectedTab() == 1) {
                    ToastUtils.showShort(R.string.xiaok_no_net);
                } else {
                    showInAppMessage();
                }
                return;
            }
            if (MyApplication.getInstance().getSelectedTab() == 1) {
                ToastUtils.showShort(R.string.no_authority);
                return;
            }
            if (Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId())) {
                ArrayMap<String, Object> params = new ArrayMap<>(16);
                params.put("nodeId", nodeId);
                new BindHomeNewModel().checkFirmwareUpgrading(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        if (bean != null && bean.getData() != null) {
                            if (Double.valueOf(bean.getData().toString()) == 1) {
                                ToastUtils.showLong("正在升级不可操作wifi");
                            } else if (Double.valueOf(bean.getData().toString()) == 0) {
                                openActivity(HealthyModelActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse response, String error, int errorCode) {
                    }
                });
            }
        }
    }

    @OnClick(R.id.wifiRl)
    public void wifi() {
        // Unlike parent and health, the connection check runs before the nodeId check and tab 1 is
        // not refused, so a connected tab-1 user can reach the toolkit.
        if (isSetInternet != 1) {
            if (MyApplication.getInstance().getSelectedTab() == 1) {
                ToastUtils.showShort(R.string.xiaok_no_net);
            } else {
                showInAppMessage();
            }
            return;
        }
        if (nodeId != null) {
            if (Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId())) {
                ArrayMap<String, Object> params = new ArrayMap<>(16);
                params.put("nodeId", nodeId);
                new BindHomeNewModel().checkFirmwareUpgrading(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        if (bean != null && bean.getData() != null) {
                            if (Double.valueOf(bean.getData().toString()) == 1) {
                                ToastUtils.showLong("正在升级不可操作wifi");
                            } else if (Double.valueOf(bean.getData().toString()) == 0) {
                                // The toolkit opens only when the node record allows wifi and
                                // receives the usb, led and firmware-upgrade flags as boolean
                                // extras; with wifiFlag false the tap does nothing.
                                if (nodeInfo.isWifiFlag()) {
                                    Intent intent = new Intent(context, WifiToolkitActivity.class);
                                    intent.putExtra("usb_flag", nodeInfo.isUsbFlag());
                                    intent.putExtra("led_flag", nodeInfo.isLedFlag());
                                    intent.putExtra("firmwareAllow_flag", nodeInfo.isFirmwareAllowFlag());
                                    startActivity(intent);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse response, String error, int errorCode) {
                    }
                });
            }
        }
    }

    /**
     * Passes the application's current node id, not this screen's nodeId, as the "QRCode" extra.
     */
    private void showInAppMessage() {
        Intent bind = new Intent(this, ScanResultActivity.class);
        bind.putExtra("QRCode", MyApplication.getInstance().getCurrentNodeId());
        startActivity(bind);
    }

    @OnClick(R.id.nodeNumLL)
    public void toNodeList() {
        // A loaded record with blackListFlag false makes the tap silently do nothing; with no
        // record the check is skipped.
        if (nodeInfo != null) {
            if (!nodeInfo.isBlackListFlag()) {
                return;
            }
        }
        if (isSetInternet != 1) {
            if (MyApplication.getInstance().getSelectedTab() == 1) {
                ToastUtils.showShort(R.string.xiaok_no_net);
            } else {
                showInAppMessage();
            }
            return;
        }
        // No remote check here: once connected, the device list opens directly with this screen's
        // nodeId.
        if (nodeId != null) {
            Intent it = new Intent(this, AllMobileListActivity.class);
            it.putExtra("nodeId", nodeId);
            startActivity(it);
        }
    }

    @OnClick(R.id.unbindTv)
    public void unbind() {
        // The pro-info request only picks the warning text: isPro equal to 1 adds the sentence
        // about added smart devices being cleared, while any other value, a missing body or an
        // error uses the shorter text. The dialog path runs in every case, but with a null nodeId
        // showUnbindDialog shows nothing.
        new BindNodeModel().getProInfo(nodeId, new IModel.AsyncCallBack<BaseResponse<XiaokProBean>>() {
            @Override
            public void onSuccess(BaseResponse<XiaokProBean> bean) {
                if (bean != null && bean.getData() != null && bean.getData().getIsPro() == 1) {
                    showUnbindDialog("解绑数字家后，所有设备数据都会丢失，设备恢复出厂设置。且通过数字家添加的智能设备也会清除。是否继续解绑？");
                } else {
                    showUnbindDialog("解绑数字家后，所有设备数据都会丢失，设备恢复出厂设置。是否继续解绑？");
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int errorCode) {
                showUnbindDialog("解绑数字家后，所有设备数据都会丢失，设备恢复出厂设置。是否继续解绑？");
            }
        });

    }

    private void showUnbindDialog(String message) {

        if (nodeId != null) {
            // Built once and reused; only the content changes between calls, and the right-button
            // listener reads the nodeId field at click time.
            if (unbindDialog == null) {
                unbindDialog = new TMessageDialog(this)
                        .showLeftRightButtons()
                        .setTitleRes(R.string.unbind_k)
                        .setLeftTextRes(R.string.cancel)
                        .setRightText("确认解绑")
                        .setClickListener(new TMessageDialog.DoClickListener() {
                            @Override
                            public void onLeftClick(View view) {
                                dismissAll(unbindDialog);
                            }

                            @Override
                            public void onRightClick(View view) {
                                // The dialog stays open until showUnbindResult dismisses it.
                                presenter.unbindNode(nodeId);
                            }
                        });
            }
            unbindDialog.setContent(message);
            unbindDialog.showDialog();
        }
    }

    @OnClick(R.id.nameTv)
    public void modifName() {
        if (nodeId != null) {
            // The dialog is reused, so title, hint and listener are set on every open and
            // clearInput drops text left from the previous attempt.
            if (modifyNameDialog == null) {
                modifyNameDialog = new TInputDialog(this);
            }
            modifyNameDialog.setTitleRes(R.string.modify_name);
            modifyNameDialog.setHintRes(R.string.input_new_name_please);
            modifyNameDialog.clearInput();
            modifyNameDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String input) {
                    // In this listener onConfirm only closes the dialog; the validating submit
                    // path is wired to onCancel.
                    dismissAll(modifyNameDialog);
                }

                @Override
                public void onCancel(String input) {
                    // Empty input keeps the dialog open and shows a toast.
                    if (Check.isEmpty(input)) {
                        ToastUtils.showShort(R.string.device_name_cannot_empty);
                        return;
                    }

                    dismissAll(modifyNameDialog);
                    showLoading(R.string.upload_ing);
                    presenter.renameNode(nodeId, input);
                    // Stored so showRenameResult can put the new name into nameTv once the
                    // presenter reports state 0.
                    pendingName = input;
                }
            });
            if (!modifyNameDialog.isShowing()) {
                modifyNameDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses all three dialogs before the base teardown; the rename and unbind dialogs are
        // still null if they were never opened.
        dismissAll(modifyNameDialog, unbindDialog, updateDialog);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        // Tab 0 gets the title with the right-hand append action and shows the unbind,
        // parental-control and ll2 sections. Other tabs hide unbind, tab 1 also hides ll2, and
        // parentRl keeps its layout visibility outside tab 0.
        if (MyApplication.getInstance().getSelectedTab() == 0) {
            setTitleAndRightTextRes(R.string.my_xiaok_setting, R.string.append);
            unbindRl.setVisibility(View.VISIBLE);
            parentRl.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
        } else {
            setTitleRes(R.string.my_xiaok_setting);
            unbindRl.setVisibility(View.GONE);
            if (MyApplication.getInstance().getSelectedTab() == 1) {
                ll2.setVisibility(View.GONE);

            } else {
                ll2.setVisibility(View.VISIBLE);
            }

        }

        updateDialog = new UpdateTipDialog(this);

        // Without a nodeId no request is made, so nodeInfo stays null and isSetInternet stays 0.
        nodeId = getIntent().getStringExtra("nodeId");

        if (nodeId != null) {
            // 获取节点数据
            new MyNodeModel().getNodeInfo(nodeId, new IModel.AsyncCallBack<BaseResponse<NewNodeInfoBean>>() {
                @Override
                public void onSuccess(BaseResponse<NewNodeInfoBean> bean) {
                    if (bean != null && bean.getData() != null) {
                        showNodeInfo(bean.getData());
                        nodeInfo = bean.getData();
                    }
                }

                // Errors are ignored, leaving the views with their layout defaults and every gate
                // in the not-connected state.
                @Override
                public void onError(BaseResponse response, String error, int errorCode) {

                }
            });
        }
    }

    @Override
    public void showUnbindResult(int state, String nodeId) {
        dismissAll(unbindDialog);
        hideLoading();
        // State 0 is success: if the current device is connected, the application's status bar
        // height and push content are reset to 0 and null, then the screen closes. State 8 is the
        // normal-member refusal. Other codes go to super.showError directly, so this class's
        // override that clears pendingName is skipped.
        switch (state) {
            case 0:
                ToastUtils.showShort(R.string.unbind_success);
                if (NetWorkUtils.isCurrentDeviceConnected()) {
                    MyApplication.getInstance().setStatusBarHeight(0);
                    MyApplication.getInstance().setPushContent(null);
                }
                finish();
                break;
            case 8:
                ToastUtils.showShort(R.string.normal_member_cannot_unbind);
                break;

            default:
                super.showError(null, nodeId, state);
        }
    }

    @Override
    public void showUpgradeResult(int state, String errorMsg) {
        // Any state shows the cancelable update-tips loading; neither argument is read.
        showLoadingResCancelable(R.string.update_tips, true);
    }

    @Override
    public void showRenameResult(int state, String message) {
        dismissAll(modifyNameDialog);
        hideLoading();
        // Any non-zero state clears pendingName and leaves nameTv unchanged.
        if (state == 0) {
            ToastUtils.showShort(R.string.modify_success);
            nameTv.setText(pendingName);
        } else {
            pendingName = "";
        }
    }

    @Override
    public void showError(BaseResponse response, String error, int errorCode) {
        // Runs the base error handling first, then clears pendingName so a failed rename never
        // reaches nameTv.
        super.showError(response, error, errorCode);
        pendingName = "";
    }

    private void showNodeInfo(final NewNodeInfoBean bean) {
        nameTv.setText(bean.getNodeName());
        // Cached here and read again at click time by the listeners set below and by the row
        // handlers.
        isSetInternet = bean.getIsSetInternet();
        versionTv.setText(bean.getFirmware());
        // hasNewVersion equal to 1 adds a right arrow and a listener that can open the update
        // dialog; any other value hides the arrow and keeps only the not-connected redirect.
        if (bean.getHasNewVersion() == 1) {
            versionIv.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_right_gray);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // used; a 24x24 asset gets bounds 0, 0, 24, 24.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            versionTv.setCompoundDrawables(null, null, drawable, null);
            versionTv.setOnClickListener(v -> {
                if (isSetInternet != 1) {
                    if (MyApplication.getInstance().getSelectedTab() == 1) {
                        ToastUtils.showShort(R.string.xiaok_no_net);
                    } else {
                        showInAppMessage();
                    }
                    return;
                }
                // Tab 1 is refused with role_no_power; other tabs see the dialog titled with the
                // newer firmware and the note as content.
                if (MyApplication.getInstance().getSelectedTab() != 1) {

                    updateDialog.setTitleText("固件最新版本：" + bean.getNewFirmware());
                    updateDialog.setListener(new UpdateTipDialog.CommonDialogListener() {
                        @Override
                        public void onCheckClick() {
                            // Reads status from the bean captured when showNodeInfo ran: only
                            // status 1 asks the presenter to upgrade the firmware, any other
                            // value shows a centered offline toast.
                            if (bean.getStatus() == 1) {
                                presenter.upgradeFirmware(bean.getNodeId());
                            } else {
                                new CenterToast().show("您的数字家设备不在线，请确认后重试");
                            }
                        }

                        @Override
                        public void onCloseClick() {

                        }
                    });
                    updateDialog.setContentText(bean.getNote());
                    if (!updateDialog.isShowing())
                        updateDialog.show();
                } else {
                    ToastUtils.showLong(R.string.role_no_power);
                }
            });
        } else {
            versionIv.setVisibility(View.GONE);
            versionTv.setOnClickListener(v -> {
                if (isSetInternet != 1) {
                    if (MyApplication.getInstance().getSelectedTab() == 1) {
                        ToastUtils.showShort(R.string.xiaok_no_net);
                    } else {
                        showInAppMessage();
                    }
                }
            });
        }

        nodeIdTv.setText(bean.getNodeId());
        // Concatenation with an empty string turns the count into text, so 7 becomes "7", which
        // ViewUtils.setGradientText draws with the two colors.
        String numStr = "" + bean.getTodayConnectNum();
        ViewUtils.setGradientText(nodeNumTv, numStr, ContextCompat.getColor(this, R.color._35ECA2), ContextCompat.getColor(this,
                R.color._19D0CE));
    }

}
