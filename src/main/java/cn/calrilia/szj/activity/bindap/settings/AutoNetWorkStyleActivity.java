/*
 * Detects how the device's WAN link should be set up and drives the first connection, using a
 * presenter for every request. It starts with presenter.isSupport(), whose answer either starts
 * the connection at once or asks for a speed test. The speed test result picks dynamic IP, dial-up
 * or an error dialog. Connecting calls saveSettings(), and its progress codes lead to the next
 * screen, to up to three delayed device-info checks, or to a failure view. connectType and
 * retryCount are shared between these callbacks, and device info is written back to the shared
 * XiaoKSettingsManager instance.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.local.contract.AutoNetWorkStyleContract;
import cn.calrilia.szj.mvp.local.presenter.AutoNetWorkStylePresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.widget.dialog.ImageDialog;

import com.bumptech.glide.Glide;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AutoNetWorkStyleActivity extends BaseActivity<AutoNetWorkStylePresenter, WifiSpeedBean>
    implements AutoNetWorkStyleContract.View {

  @BindView(R.id.iv_auto) ImageView autoIv;
  @BindView(R.id.btn_bottom) TextView bottomBtn;
  @BindView(R.id.tv_auto) TextView tv_auto;
  @BindView(R.id.tv_auto2) TextView tv_auto2;
  @BindView(R.id.tv_pppoe) TextView tv_pppoe;
  @BindView(R.id.line) View line;
  /**
   * This is taken from the iv_auto image in initView(), so it is set before any presenter callback
   * can stop it.
   */
  AnimationDrawable animation;
  Disposable disposable;

  private ImageDialog dialog;

  /**
   * Stays -1 until a WAN type is known, and while it is -1 the dial-up and manual links ignore
   * taps. It becomes 1 for dynamic IP and 2 for dial-up, or 2 when dynamic IP fails.
   */
  private int connectType = -1;

  /**
   * Counts the progress-1 answers within one connection attempt.
   */
  int retryCount = 0;

  @Override public int getLayoutId() {
    return R.layout.activity_auto_net_work_style;
  }

  private void startWifiConnect() {
    showLoadingResCancelable(R.string.try_to_connect_wifi, false);
    // The counter is reset for each new attempt, so a retried connection gets three fresh delayed
    // checks.
    retryCount = 0;
    presenter.saveSettings();
  }

  private void showDynamicIpFail() {
    tv_auto.setText("动态IP上网失败，建议尝试宽带拨号方式上网\n需输入宽带账号和密码");
    tv_auto2.setVisibility(View.GONE);
    Glide.with(autoIv.getContext()).load(R.mipmap.ic_auto_bind_hdcp_fail).into(autoIv);
    connectType = 2;
  }

  private void showDialog() {
    if (dialog == null) {
      dialog = new ImageDialog(this);
    }
    dialog.setImage(ContextCompat.getDrawable(this, R.mipmap.ic_wan_error));
    dialog.setTitle("提示");
    dialog.setRightText("重新检测");
    dialog.setLeftText("手动选择");
    dialog.setTipText("无法识别，请检查网线是否正确连接");
    dialog.setListenerAndDismiss(new ImageDialog.CommonDialogListener() {
      @Override public void onLeftClick() {
        openActivity(ChooseNetworkStyleActivity.class);
        finish();
      }

      @Override public void onRightClick() {
        // showSpeed() stopped the animation, so it is restarted before detection runs again.
        animation.start();
        presenter.isSupport();
      }
    });
    dialog.show();
  }

  @Override public void showProgress(int progress) {
    switch (progress) {
      case 0:
        openActivity(ModifyWifiInfoActivity.class);
        finish();
        break;
      case 1:
        // For example, the fourth progress-1 answer makes retryCount 4, which is over 3, so the
        // device status is loaded instead of waiting again.
        retryCount++;
        if (retryCount > 3) {
          presenter.loadDeviceStatus();
          return;
        }
        // This emits 0, 1 and 2 at 0 s, 1 s and 2 s and then completes, so loadDeviceInfo() runs
        // on the main thread about two seconds later.
        disposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> presenter.loadDeviceInfo())
            .subscribe();
        break;
      case 2:
        hideLoading();
        // The code 2 itself is handed to the settings manager, and no data is passed with it.
        XiaoKSettingsManager.getInstance().handleResultCode(progress, null);
        break;
      default:
        // Every progress code other than 0, 1 or 2 is treated as a dynamic IP failure.
        hideLoading();
        showDynamicIpFail();
        break;
    }
  }

  @Override public void showStatus(int status) {
    // Only -1 counts as failure, and every other status ends the speed test through the presenter.
    if (status == -1) {
      hideLoading();
      showDynamicIpFail();
    } else {
      presenter.onSpeedTestFinished();
    }
  }

  @Override protected void initView() {
    super.initView();
    setTitleWithDefaultIcon("设置");
    ActivityStackUtils.addActivity("wifi.first_bind", this);
    // This cast assumes that iv_auto's drawable in the layout is an AnimationDrawable, and any
    // other drawable throws ClassCastException here.
    animation = (AnimationDrawable) autoIv.getDrawable();
    animation.start();
    presenter.isSupport();
  }

  @Override protected void onDestroy() {
    // The animation may already have been stopped by showSpeed(), so it is stopped only while it
    // is still running.
    if (animation != null && animation.isRunning()) {
      animation.stop();
    }
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.onDestroy();
  }

  @OnClick(R.id.tv_dhcp) public void toDhcp() {
    // A tap before any WAN type is known is ignored.
    if (connectType == -1) return;
    openActivity(ChooseNetworkStyleActivity.class);
  }

  @OnClick(R.id.tv_pppoe) public void toPppoe() {
    if (connectType == -1) return;
    openActivity(DialUpOnlineActivity.class);
  }

  @Override public void hideLoading2() {
    // When the presenter calls this, the whole connection attempt starts again, including a fresh
    // retry count.
    startWifiConnect();
  }

  @Override public AutoNetWorkStylePresenter getPresenter() {
    // Each call builds a new presenter instance.
    return new AutoNetWorkStylePresenter();
  }

  @Override public void onSupportResult(WifiSpeedBean wifiSpeedBean) {
    // When there is no answer, or no auto WAN type support, the speed test is skipped and the
    // connection starts at once.
    if (wifiSpeedBean == null) {
      startWifiConnect();
    } else if (wifiSpeedBean.getAuto_wantype_support() == null) {
      startWifiConnect();
    } else {
      presenter.requestSpeedTest();
    }
  }

  @Override public void showSpeed(WifiSpeedBean wifiSpeedBean, int errCode) {
    // Any result ends the detection animation, including an error.
    animation.stop();
    // A nonzero errCode does not count as a failure: the code falls back to connecting straight
    // away.
    if (errCode != 0) {
      startWifiConnect();
      return;
    }
    // A null result with errCode 0 leaves the screen as it is, with the animation stopped.
    if (wifiSpeedBean == null) return;
    if (wifiSpeedBean.getType() == 0) {         //wAN检测错误
      showDialog();
    } else if (wifiSpeedBean.getType() == 1) { //动态IP
      connectType = 1;
      startWifiConnect();
    } else if (wifiSpeedBean.getType() == 2) { //宽带拨号
      connectType = 2;
      // This activity is not finished here, so the dial-up text and image set below are shown when
      // the user comes back to it.
      openActivity(DialUpOnlineActivity.class);
      tv_pppoe.setText("需要拨号");
      tv_auto.setText("检测到当前上网模式为宽带拨号上网\n需输入宽带账号和密码");
      tv_auto2.setVisibility(View.GONE);
      Glide.with(this).load(R.mipmap.ic_auto_bind_pppop).into(autoIv);
    }
  }

  @Override public void showDeviceInfo(WifiDeviceInfo info) {
    // The shared device info is changed in place and then stored again, so it must not be null at
    // this point.
    WifiDeviceInfo deviceInfo = XiaoKSettingsManager.getInstance().getDeviceInfo();
    deviceInfo.setConnect(true);
    deviceInfo.setWan(info.getWan());
    XiaoKSettingsManager.getInstance().setDeviceInfo(deviceInfo);
    openActivity(ModifyWifiInfoActivity.class);
    finish();
  }
}
