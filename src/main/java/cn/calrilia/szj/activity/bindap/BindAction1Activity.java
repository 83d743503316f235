/*
 * Walks the user through joining the device's own Wi-Fi hotspot before network setup, driven
 * mainly from onResume. Each resume clears open dialogs and the channel name, checks that Wi-Fi is
 * connected, asks for location permission, stores the current SSID in pageTitle and calls
 * XiaoKSettingsManager.connectDevice. A successful reply sets bindState to 1 and deviceId.
 * updateWifiStatus then compares deviceId with the id parsed from the "QRCode" intent extra, and
 * shows either the connect button or the Wi-Fi settings button. Every activity in the flow joins
 * the "wifi.first_bind" group, so cancel paths and a successful bind close them all together
 * through ActivityStackUtils.finishGroup.
 */
package cn.calrilia.szj.activity.bindap;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.bindap.settings.AutoNetWorkStyleActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.BindNodeConstract;
import cn.calrilia.szj.mvp.server.wifi.presenter.BindNodePresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CountObserver;
import cn.calrilia.szj.util.CountUtil;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.ListDialog;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;
import cn.calrilia.szj.widget.dialog.SelectDialog;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.device.utils.WiFiUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BindNodeConstract.View, so the attached presenter delivers its replies through
 * onNodeResponse, setBindStatus and showError.
 */
public class BindAction1Activity extends BaseActivity<BindNodeConstract.Presenter, Object> implements BindNodeConstract.View {
    @BindView(R.id.tv_mid_info)
    TextView tvMidInfo;//提醒信息
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.btn_bottom)
    TextView btnConfirm;//立即连接按钮
    @BindView(R.id.btn_bottom_setting)
    TextView btnSetting;//去设置按钮
    @BindView(R.id.im_select)
    ImageView im_select;//是否同意

    private TMessageDialog messageDialog;//消息确认框

    private ListDialog listDialog;//展示发现的设备的对话框

    /**
     * Toggled between 0 and 1 by setIsSelect, which also enables or disables the confirm button to
     * match.
     */
    private int agreed = 0;//默认不同意条约
    private WifiManager wifiManager;//wifi连接管理
    private String deviceId;//获取到设备ID

    /**
     * Reset to -1 each time permission is granted and filled from the "isBind" field in
     * onNodeResponse; showDeviceList turns -1 into 0 before checking it.
     */
    private Integer bindStatus = -1;//绑定状态，-1 默认不知道是否被绑定,0 未被绑定，1，已被绑定

    private Disposable scanDisposable;//扫描wifi后的计时

    private String qrCode;//扫描结果的二维码信息

    private String qrDeviceId;//二维码扫描的设备ID

    @BindView(R.id.ll_tv2)
    LinearLayout ll_tv2;

    private SelectDialog selectDialog;

    private TInputDialog familyCodeDialog;

    /**
     * Set to 1 by a successful connectDevice reply and to 0 by showWifiError; showDeviceList and
     * onScanFinished use it to pick which dialog to show.
     */
    private int bindState;//0代表还没得到deviceId,1代表设备ID已经获取到


    @Override
    protected void initView() {
        setTitleRes(R.string.append_xiaok);
        context_ac = this;

        // A null extra leaves qrDeviceId null, so the id comparison in updateWifiStatus can never
        // match.
        qrCode = getIntent().getStringExtra("QRCode");

        // The part before the first '&' becomes the device id only if it is longer than 4
        // characters. For example, "ab12c&x" splits to ["ab12c","x"] and qrDeviceId becomes
        // "ab12c", while "ab1&x" leaves qrDeviceId null. A code with no '&' is used whole.
        if (qrCode!=null&&qrCode.contains("&")){
            String[] t = qrCode.split("&");
            if (t[0].length()>4)    qrDeviceId = t[0];
        }else{
            qrDeviceId = qrCode;
        }
        // getPresenter builds a new BindNodePresenter on every call, so it is called once here and
        // the result is kept in presenter.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Takes the WifiManager from the application context, so the service lookup does not
        // depend on this activity's context.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Lets the "wifi.first_bind" group close this screen along with the others in the flow;
        // onDestroy removes it again.
        ActivityStackUtils.addActivity("wifi.first_bind", this);
    }

    /**
     * 如果状态是下述1中情况，则提示用户点击立即连接后能和设备连接
     * 1：已经连接到数字家设备热点，并且已经获取到了设备信息
     * 如果未连接到wifi或者未连接到数字家设备热点，则提示用户需要连接
     */
    private void fetchDeviceInfo() {
        // Puts the UI into its waiting state before the asynchronous call: confirm is hidden and
        // the settings button is shown until a reply decides otherwise.
        tvMidInfo.setText("正在连接数字家WiFi，请稍等");
        btnConfirm.setVisibility(View.GONE);
        btnSetting.setVisibility(View.VISIBLE);
        ll_tv2.setVisibility(View.GONE);

        XiaoKSettingsManager.getInstance().connectDevice(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> data) {
                // Only a reply that passes Check.isSuccess changes state; any other successful
                // reply leaves the waiting text and the settings button as set above.
                if (Check.isSuccess(data)) {
                    LoadingProgressDialog.dismiss();
                    bindState = 1;
                    if (data.getData() != null) {
                        // If the reply carries no data, deviceId keeps whatever value it held
                        // before.
                        deviceId = data.getData().getId();
                    }
                    // Publishes the device id as the application's channel name; showInAppMessage
                    // clears it to "" on each resume.
                    MyApplication.getInstance().setChannelName(deviceId);
                    LogUtils.e("===bbb===",MyApplication.getInstance().getStatusBarHeight());
                    updateWifiStatus();
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String msg, int code) {
                // A failed connect attempt sets bindState back to 0 and shows the Wi-Fi error
                // text.
                showWifiError();
            }
        });
    }

    private void updateWifiStatus() {
        // Returns early when the bound views have already been cleared, because the unbinder sets
        // these fields to null.
        if (tvMidInfo == null) {
            return;
        }
        LogUtils.e("===bbb===",pageTitle);
        // A match means the phone is on the hotspot of the device in the QR code. The agreement is
        // then shown as already ticked (green icon, confirm enabled) and the SSID from pageTitle
        // appears in the message. For example, a device reply of "ab12c" with a QR id of "ab12c"
        // shows the connect button.
        if (deviceId != null && deviceId.equals(qrDeviceId)) {
            ll_tv2.setVisibility(View.VISIBLE);
            tv_qr.setVisibility(View.VISIBLE);
            agreed = 1;
            GlideApp.with(this).load(R.mipmap.ic_select_green).into(im_select);
            btnConfirm.setEnabled(true);
            tvMidInfo.setText("手机已经连接数字家WiFi\nWiFi名称:" + pageTitle + "(初始无密码)");
            btnConfirm.setVisibility(View.VISIBLE);
            btnSetting.setVisibility(View.GONE);
        } else {
            ll_tv2.setVisibility(View.INVISIBLE);
            tvMidInfo.setText(getResources().getText(R.string.error_wifi));
            btnConfirm.setVisibility(View.GONE);
            tv_qr.setVisibility(View.GONE);
            btnSetting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_step1;
    }

    /**
     * Starts a Wi-Fi scan, then waits for a countdown of 3 before onScanFinished reads the result.
     * The disposable is kept so onDestroy can cancel the wait.
     */
    private void scanWifi() {
        // Without Wi-Fi, no scan is started. The dialog's left button closes the whole bind flow
        // and its right button opens the system Wi-Fi settings.
        if (!NetWorkUtils.isWifiConnected(this)) {
            ensureMessageDialog();
            messageDialog.setContent("请先连接wifi")
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(Dialog d, View v) {
                            d.dismiss();
                            ActivityStackUtils.finishActivities("wifi.first_bind");
                        }

                        @Override
                        public void onRightClick(Dialog d, View v) {
                            d.dismiss();
                            NetWorkUtils.openWifiSettings(BindAction1Activity.this);
                        }
                    }).showDialog();
            return;
        } else {
            if (wifiManager != null) {
                wifiManager.startScan();
            }
        }
        CountUtil.countDown(3, new CountObserver() {

            @Override
            public void onComplete() {
                onScanFinished();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                scanDisposable = disposable;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialogs and cancels the scan countdown before the activity is torn down,
        // so no late callback touches this screen.
        dismissAll(new Dismissable[]{messageDialog, listDialog});
        disposeAll(new Disposable[]{scanDisposable});
        presenter = null;
        // Leaves the group before super.onDestroy, so a later finishGroup call does not reach this
        // finished activity.
        ActivityStackUtils.removeActivity("wifi.first_bind", this);
        super.onDestroy();
    }

    @Override
    public BindNodeConstract.Presenter getPresenter() {
        return new BindNodePresenter();
    }

    @Override
    public void onNodeResponse(BaseResponse data) {
        // The reply data is turned back into JSON with Gson so that its "isBind" integer can be
        // read. If the key is missing or not an integer, bindStatus stays unchanged and the stack
        // trace is printed.
        String json = GsonUtils.toJson(data.getData());
        try {
            JSONObject object = new JSONObject(json);
            bindStatus = object.getInt("isBind");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Tog.debug(data.getMsg());
    }

    @Override
    public void onBindNodeSuccess(BaseResponse result) {

    }

    @Override
    public void onBindNodeFailed(BaseResponse result) {
        // This screen starts no bind request (only queryBindStatus), so a bind failure has nothing to show.
    }

    /**
     * Builds the shared message dialog only once. Callers replace its content and click listener
     * each time, so the plain dismiss listeners set here only apply until the first replacement.
     */
    private void ensureMessageDialog() {
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(this)
                    .showLeftRightButtons()
                    .setTitleRes(R.string.online_tips)
                    .setContent("")
                    .setLeftTextRes(R.string.cancel)
                    .setRightTextRes(R.string.confirm)
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(Dialog d, View v) {
                            d.dismiss();
                        }

                        @Override
                        public void onRightClick(Dialog d, View v) {
                            d.dismiss();
                        }
                    });
        }
    }

    private Context context_ac;

    /**
     * Builds the device list dialog. When bindState is 1 the right button moves on to network
     * setup; otherwise it sends the user to the Wi-Fi settings.
     */
    private void showDeviceList() {
        if (listDialog == null) {
            listDialog = new ListDialog(this);
        }
        listDialog.setTitle("发现数字家设备");
        ArrayList<String> deviceList = new ArrayList<>();
        if (bindState == 1) {//设备的devieId信息已经拿到，检查是否被绑定
            if (!Check.isEmpty(pageTitle)) {
                listDialog.setTipText("点击立即配置，\n开始为‘" + pageTitle + "’配置网络");
            } else {
                listDialog.setTipText("点击立即配置，开始配置网络");
            }
            listDialog.setRightText("立即配置");
            listDialog.setLeftText("取消");
            listDialog.setButtonListener(new ListDialog.CommonDialogListener() {
                @Override
                public void onLeftClick() {
                    finish();
                }

                @Override
                public void onRightClick() {
                        // An unknown bind status is treated as not bound, so the user can go on
                        // when onNodeResponse has not reported yet.
                        if (bindStatus == -1) {
                            bindStatus = 0;
                        }
                        if (bindStatus == 1) {//已被绑定
                            ToastUtils.showShort("您连接的数字家设备已经被绑定");
                        } else {
                            // With a known device id the flow moves on to
                            // AutoNetWorkStyleActivity. Without one it shows the list again if the
                            // manager reports a connection, or asks the user to retry if it does
                            // not.
                            if (Check.isNotEmpty(XiaoKSettingsManager.getInstance().getDeviceInfo().getId())) {
                                openActivity(AutoNetWorkStyleActivity.class);
                                finish();
                                listDialog.dismiss();
                            } else {
                                if (XiaoKSettingsManager.getInstance().isDeviceConnected()) {
                                    showDeviceList();
                                } else {
                                    ToastUtils.showShort("正在尝试与设备连接，请稍后再试");
                                }
                            }
                        }
                }
            });

        } else {
            // Used when no device info has been received yet: confirm opens the Wi-Fi settings and
            // cancel ends this screen.
            listDialog.setTipText("请先连接WiFi名称为‘xiaok-xxxx’\n后配置网络，操作路径：设置>无线局域网");
            listDialog.setRightText("确认");
            listDialog.setLeftText("取消");
            listDialog.setButtonListener(new ListDialog.CommonDialogListener() {
                @Override
                public void onLeftClick() {
                    finish();
                }

                @Override
                public void onRightClick() {
                    NetWorkUtils.openWifiSettings(context_ac);
                }
            });
        }


        // Puts the current SSID first without repeating it. For example, with an SSID list [A, B]
        // and pageTitle "B" the result is [B, A]; with pageTitle "C" it is [C, A, B]. The boolean
        // passed to setItems records whether a current SSID heads the list.
        if (!Check.isEmpty(pageTitle)) {
            int index = NetWorkUtils.getXiaokSsidList(this).indexOf(pageTitle);
            if (index == -1) {
                deviceList.add(pageTitle);
                deviceList.addAll(NetWorkUtils.getXiaokSsidList(this));
            } else {
                deviceList.clear();
                List<String> temp = new ArrayList<>();
                temp.addAll(NetWorkUtils.getXiaokSsidList(this));
                temp.remove(pageTitle);
                deviceList.add(pageTitle);//连接到的wifi放在列表第一个
                deviceList.addAll(temp);
            }

            listDialog.setItems(deviceList,true);
        } else {
            deviceList.addAll(NetWorkUtils.getXiaokSsidList(this));
            listDialog.setItems(deviceList,false);
        }
        listDialog.show();
        // The loading indicator is hidden only after the list is on screen.
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the whole check again each time the user returns, for example after switching Wi-Fi
        // in the system settings.
        showInAppMessage();
    }

    /**
     * 展示页面
     */
    public void showInAppMessage() {
        // Clears any loading view and dialog left from an earlier pass, so each check starts from
        // a clean screen.
        hideLoading();
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
        //重置父频道
        MyApplication.getInstance().setChannelName("");
        if (listDialog != null && listDialog.isShowing()) {
            listDialog.dismiss();
        }
        //如果并未连接wifi,则提示先连接wifi
        if (!NetWorkUtils.isWifiConnected(this)) {
            ensureMessageDialog();
            messageDialog.setContent("请先连接wifi")
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(Dialog d, View v) {
                            d.dismiss();
                            ActivityStackUtils.finishActivities("wifi.first_bind");
                        }

                        @Override
                        public void onRightClick(Dialog d, View v) {
                            d.dismiss();
                            NetWorkUtils.openWifiSettings(BindAction1Activity.this);
                        }
                    }).showDialog();
            return;
        }
        // Location permission is needed before the current SSID can be read. If it is refused, a
        // message is shown and this screen is finished.
        KPermissionUtils.requestPermission(R.string.permission_location, context_ac, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // pageTitle is not declared here, so it comes from the parent class; it holds the
                // SSID used in the status text and the device list.
                pageTitle = WiFiUtil.getCurrentSSID(context_ac);
                bindStatus = -1;
                fetchDeviceInfo();
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong(R.string.refuse_loaction_permission);
                finish();
            }
        }, "LOCATION");
    }

    /**
     * Runs the same permission, SSID and device-info steps as showInAppMessage, but without its
     * Wi-Fi check and dialog reset.
     */
    public void requestLocationPermission() {
        KPermissionUtils.requestPermission(R.string.permission_location, context_ac, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                pageTitle = WiFiUtil.getCurrentSSID(context_ac);
                bindStatus = -1;
                fetchDeviceInfo();
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong(R.string.refuse_loaction_permission);
                finish();
            }
        }, "LOCATION");
    }


    /**
     * After the base class handles the close, this screen goes back to MainActivity instead of the
     * previous screen.
     */
    @Override
    protected void closeActivity() {
        super.closeActivity();
        openActivity(MainActivity.class);
        finish();
    }

    /**
     * The base error handling runs first. Code 8 shows the already-bound dialog, code 10 shows the
     * node-bound message, and any other code asks the user to retry.
     */
    @Override
    public void showError(BaseResponse baseResponse, String msg, int code) {
        super.showError(baseResponse, msg, code);
        switch (code) {
            case 8:
                showAlreadyBoundDialog();
                break;
            case 10:
                ToastUtils.showShort(R.string.this_node_has_bound);
                break;
            default:
                ToastUtils.showShort(R.string.bind_fail_please_retry);
        }
    }

    /**
     * A value of 1 closes the family code dialog, opens MainActivity and ends the bind flow; 0
     * shows a wrong-code message; any other value is ignored.
     */
    @Override
    public void setBindStatus(int value) {
        if (value == 1) {
            dismissAll(new Dismissable[]{familyCodeDialog});
            openActivity(MainActivity.class);
            ActivityStackUtils.finishActivities("wifi.first_bind");
        } else if (value == 0) {
            new CenterToast().show("家庭码错误，请重试");
        }
    }


    @OnClick(R.id.btn_bottom_setting)
    public void toSetting() {
        NetWorkUtils.openWifiSettings(context_ac);
    }

    /**
     * When MyApplication's getStatusBarHeight() returns 1, a select dialog is shown first; its
     * choice shows a restart message and calls fetchOpMode. Any other value opens
     * AutoNetWorkStyleActivity directly and finishes this screen.
     */
    @OnClick(R.id.btn_bottom)
    public void tobindXiaoK() {
        if (MyApplication.getInstance().getStatusBarHeight() == 1){
            if (selectDialog == null) {
                selectDialog = new SelectDialog(context_ac);
                // The dialog and its listener are created only once; the chosen mode is not passed
                // on to fetchOpMode.
                selectDialog.setListener(mode -> {
                    selectDialog.dismiss();
                    showLoadingMessage("重启中，请稍后");
                    XiaoKSettingsManager.getInstance().fetchOpMode(context_ac);
                });
            }
            selectDialog.show();
        }else{
            openActivity(AutoNetWorkStyleActivity.class);
            finish();
        }

    }

    @OnClick(R.id.im_select)
    public void setIsSelect(View v) {
        if (agreed == 0) {//同意小k条约
            agreed = 1;
            GlideApp.with(this).load(R.mipmap.ic_select_green).into(im_select);
            btnConfirm.setEnabled(true);
        } else {//不同意小k条约
            agreed = 0;
            GlideApp.with(this).load(R.mipmap.ic_select_white).into(im_select);
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * Wi-Fi is checked again because the connection may have dropped during the countdown. After
     * that, bindState decides between the device list and the device-not-found message.
     */
    private void onScanFinished() {
        if (!NetWorkUtils.isWifiConnected(this)) {
            ensureMessageDialog();
            messageDialog.setContent("请先连接wifi")
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(Dialog d, View v) {
                            d.dismiss();
                            ActivityStackUtils.finishActivities("wifi.first_bind");
                        }

                        @Override
                        public void onRightClick(Dialog d, View v) {
                            d.dismiss();
                            NetWorkUtils.openWifiSettings(BindAction1Activity.this);
                        }
                    }).showDialog();
            return;
        }
        if (bindState == 1) {//设备的devieId信息已经拿到，检查是否被绑定
            showDeviceList();
        } else {
            ensureMessageDialog();
            hideLoading();
            messageDialog.setContent("暂时没有发现wifi名称为“xiaok-XXXX”的设备,请先启动并连接设备。")
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(Dialog d, View v) {
                            d.dismiss();
                            ActivityStackUtils.finishActivities("wifi.first_bind");
                        }

                        @Override
                        public void onRightClick(Dialog d, View v) {
                            d.dismiss();
                            NetWorkUtils.openWifiSettings(BindAction1Activity.this);
                        }
                    }).showDialog();
        }
    }

    /**
     * Marks the device as not reached by setting bindState to 0, which sends later steps down the
     * connect-first paths.
     */
    private void showWifiError() {
        LoadingProgressDialog.dismiss();
        bindState = 0;
        if (tvMidInfo == null) {
            return;
        }
        tvMidInfo.setText(getResources().getText(R.string.error_wifi));
        btnConfirm.setVisibility(View.GONE);
        btnSetting.setVisibility(View.VISIBLE);
    }

    /**
     * The input dialog is built once and its text is cleared on each show. Confirm goes to
     * MainActivity and ends the flow. Cancel with non-blank text sends the trimmed code to
     * presenter.queryBindStatus, and the answer returns in setBindStatus; blank text only shows a
     * prompt.
     */
    private void showFamilyCodeDialog() {
        if (familyCodeDialog == null) {
            familyCodeDialog = new TInputDialog(this);
            familyCodeDialog.setTitle("请输入家庭码");
            familyCodeDialog.setHint("请输入家庭码");
            familyCodeDialog.setListener(new TInputDialog.InputDialogListener() {

                @Override
                public void onConfirm(String code) {
                    dismissAll(new Dismissable[]{familyCodeDialog});
                    openActivity(MainActivity.class);
                    ActivityStackUtils.finishActivities("wifi.first_bind");
                }

                @Override
                public void onCancel(String code) {
                    if (Check.isEmpty(code.trim())) {
                        new CenterToast().show(R.string.input_family_code);
                        return;
                    }
                    presenter.queryBindStatus(code.trim());
                }
            });
        }
        familyCodeDialog.clearInput();
        familyCodeDialog.show();
    }

    /**
     * Builds a new dialog on every call and keeps no reference to it; the right button opens the
     * Wi-Fi settings so the user can join another device.
     */
    private void showAlreadyBoundDialog() {
        new TMessageDialog(this)
                .showLeftRightButtons()
                .setTitleRes(R.string.tips)
                .setContentRes(R.string.you_has_bound_this_try_other)
                .setLeftTextRes(R.string.cancel)
                .setRightTextRes(R.string.goto_connect)
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View view) {
                        NetWorkUtils.openWifiSettings(BindAction1Activity.this);
                        dialog.dismiss();
                    }
                }).showDialog();
    }

}
