/*
 * One device on a router ("nodeId" and "mobile" extras): icon, name, online state and time, and
 * its switches. Renaming, the blacklist switch (isBlock), the children's-record switch (isRecord)
 * and the online alarm switch (isOnline) are sent together through
 * AllMobileListPresenter.queryMobileList; a failed change puts the switches back. The speed limit
 * switch enables the two speed bars, whose values show beside them. tv_device_info opens
 * MobileInfoActivity.
 */
package cn.calrilia.szj.activity.home.mobile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.AllMobileListContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.AllMobileListPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;

public class MobileDetailActivity extends BaseActivity<AllMobileListContract.Presenter, MobileListBean> implements AllMobileListContract.View {
    ImageView ivDeviceType;
    LinearLayout llUserNameWrapper;
    SwitchButton swbOnlineAlarm;
    SwitchButton swbBlacklisting;
    TextView tvDownloadSpeed;
    SwitchButton swbSpeedLimit;
    SeekBar sbUploadSpeed;
    TextView tvUploadSpeed;
    SeekBar sbDownloadSpeed;
    TextView tvDeviceName;
    TextView tvDeviceTime;
    TextView tvDeviceStatus;
    SwitchButton swbOnlineChildren;

    private String nodeId;
    private MobileListBean.MobileBean mobile;
    /**
     * The values last accepted by the server; a failed change restores them.
     */
    private String note;
    private int isBlock;
    private int isRecord;
    private int isOnline;
    private String pendingNote;
    private TInputDialog nameDialog;
    private final SwitchButton.OnCheckedChangeListener switchListener = (view, isChecked) -> submit(note);

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_detail;
    }

    @Override
    public AllMobileListContract.Presenter getPresenter() {
        return new AllMobileListPresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras == null) return;
        nodeId = extras.getString("nodeId");
        if (extras.getSerializable("mobile") instanceof MobileListBean.MobileBean) {
            mobile = (MobileListBean.MobileBean) extras.getSerializable("mobile");
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.mobile_detail_title);
        if (mobile == null) return;
        note = mobile.getNote();
        isBlock = mobile.getIsBlock();
        isRecord = mobile.getIsRecord();
        isOnline = mobile.getIsOnline();
        Glide.with(this).load(mobile.getMacIcon()).placeholder(R.mipmap.ic_device_pad).error(R.mipmap.ic_device_pad).into(ivDeviceType);
        tvDeviceName.setText(Check.isEmpty(note) ? mobile.getName() : note);
        boolean online = mobile.getStatus() == 1;
        tvDeviceStatus.setText(online ? R.string.online : R.string.offline);
        tvDeviceTime.setText(DateTimeUtils.formatDateTime(online ? mobile.getOnTime() : mobile.getOffTime()));
        showSwitches();
        swbSpeedLimit.setOnCheckedChangeListener((view, isChecked) -> {
            sbUploadSpeed.setEnabled(isChecked);
            sbDownloadSpeed.setEnabled(isChecked);
        });
        sbUploadSpeed.setEnabled(false);
        sbDownloadSpeed.setEnabled(false);
        sbUploadSpeed.setOnSeekBarChangeListener(speedListener(tvUploadSpeed));
        sbDownloadSpeed.setOnSeekBarChangeListener(speedListener(tvDownloadSpeed));
        tvUploadSpeed.setText(getString(R.string.mobile_speed_kb, sbUploadSpeed.getProgress()));
        tvDownloadSpeed.setText(getString(R.string.mobile_speed_kb, sbDownloadSpeed.getProgress()));
    }

    private SeekBar.OnSeekBarChangeListener speedListener(TextView label) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                label.setText(getString(R.string.mobile_speed_kb, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    private void showSwitches() {
        swbBlacklisting.setOnCheckedChangeListener(null);
        swbOnlineChildren.setOnCheckedChangeListener(null);
        swbOnlineAlarm.setOnCheckedChangeListener(null);
        swbBlacklisting.setChecked(isBlock == 1);
        swbOnlineChildren.setChecked(isRecord == 1);
        swbOnlineAlarm.setChecked(isOnline == 1);
        swbBlacklisting.setOnCheckedChangeListener(switchListener);
        swbOnlineChildren.setOnCheckedChangeListener(switchListener);
        swbOnlineAlarm.setOnCheckedChangeListener(switchListener);
    }

    private void submit(String newNote) {
        if (mobile == null) return;
        pendingNote = newNote;
        showLoading();
        presenter.queryMobileList(nodeId, mobile.getMac(), newNote,
                swbBlacklisting.isChecked() ? 1 : 0, swbOnlineChildren.isChecked() ? 1 : 0, swbOnlineAlarm.isChecked() ? 1 : 0);
    }

    /**
     * AllMobileListPresenter reports the result of a change here, for success and failure alike.
     */
    @Override
    public void onSetMobileInfo(BaseResponse response) {
        hideLoading();
        if (Check.isSuccess(response)) {
            note = pendingNote;
            isBlock = swbBlacklisting.isChecked() ? 1 : 0;
            isRecord = swbOnlineChildren.isChecked() ? 1 : 0;
            isOnline = swbOnlineAlarm.isChecked() ? 1 : 0;
            tvDeviceName.setText(Check.isEmpty(note) ? mobile.getName() : note);
            ToastUtils.showShort(R.string.set_option_success);
        } else {
            showSwitches();
            ToastUtils.showShort(response != null && Check.isNotEmpty(response.getMsg()) ? response.getMsg() : getString(R.string.option_failed));
        }
    }

    public void onmodifyDeviceNameClicked() {
        if (nameDialog == null) {
            nameDialog = new TInputDialog(this);
        }
        nameDialog.setTitleRes(R.string.modify_name);
        nameDialog.setHintRes(R.string.input_new_name_please);
        nameDialog.clearInput();
        nameDialog.setListener(new TInputDialog.InputDialogListener() {
            @Override
            public void onConfirm(String input) {
                dismissAll(nameDialog);
            }

            @Override
            public void onCancel(String input) {
                if (Check.isEmpty(input)) {
                    ToastUtils.showShort(R.string.device_name_cannot_empty);
                    return;
                }
                dismissAll(nameDialog);
                submit(input);
            }
        });
        nameDialog.show();
    }

    public void onTvDeviceInfoClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mobile", mobile);
        openActivityWithBundle(MobileInfoActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        dismissAll(nameDialog);
        super.onDestroy();
    }
}
