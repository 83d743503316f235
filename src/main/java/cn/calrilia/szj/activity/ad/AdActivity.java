/*
 * Shows a launch advertisement passed in through the intent, then moves on to MainActivity.
 * initView loads the ad image, shows or hides the skip label, and starts a Timer that posts the
 * remaining seconds to a main-thread Handler once a second. The handler updates the skip label
 * and, at zero, cancels the timer and opens MainActivity. Tapping the image runs a version check
 * before opening the ad's jump link. Tapping skip cancels the timer and launches MainActivity
 * through a PendingIntent. Without an image URL the countdown is skipped and MainActivity opens
 * straight away.
 */
package cn.calrilia.szj.activity.ad;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.LaunchAdBean;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.MainModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.UserInfoUtil;

import java.util.Timer;
import java.util.TimerTask;

public class AdActivity extends BaseActivity {

  @BindView(R.id.img_detail)
  ImageView img_detail;
  @BindView(R.id.umtoken)
  TextView umtoken;
  /**
   * Replaced in initView by the bean taken from the intent.
   */
  private LaunchAdBean adBean = new LaunchAdBean();
  @BindView(R.id.tv_pass)
  TextView tv_pass;

  /**
   * A cancelled Timer cannot be scheduled again, so the countdown runs at most once per activity.
   */
  Timer timer = new Timer();
  /**
   * Holds this activity for the version-check callbacks, where it is cast back to Activity to open
   * the link.
   */
  Context context;

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ad;
  }

  @Override
  protected void initView() {
    super.initView();
    context = this;
    overridePendingTransition(R.anim.layout_enter, R.anim.alpha_out);
    setupImmersionBar();
    setWhiteStatusBarLight();
    ActivityStackUtils.addActivity("account.launch_root", this);

    // initView calls getUrl on this bean directly, so callers must always pass it under the ad_url
    // extra.
    LaunchAdBean ad_url = (LaunchAdBean) getIntent().getSerializableExtra("ad_url");
    adBean = ad_url;

    if (!Check.isEmpty(ad_url.getUrl())) {
      GlideApp.with(this).load(ad_url.getUrl()).dontAnimate().into(img_detail);
    }
    // A stored user with a non-empty token is copied into the application object.
    if (Check.isNotEmpty(UserInfoUtil.getUserInfo().getToken())) {
      MyApplication.getInstance().setServerUserInfo(UserInfoUtil.getUserInfo());
    }

    umtoken.setVisibility(View.GONE);
    // Whether the skip label shows depends only on jumpFlag; the countdown runs either way.
    if (adBean.isJumpFlag()) {
      tv_pass.setVisibility(View.VISIBLE);
    } else {
      tv_pass.setVisibility(View.GONE);
    }

    if (!Check.isEmpty(ad_url.getUrl())) {
      // The display time comes from keepSecond, falling back to 3 seconds when it is zero or
      // negative.
      if (adBean.getKeepSecond() > 0) {
        countdown = adBean.getKeepSecond();
      } else {
        countdown = 3;
      }
      // Ticks once per second, posting the remaining seconds to the handler
      timer.schedule(
          new TimerTask() {
            @Override
            public void run() {
              // This runs on the Timer's background thread, so the value goes to the UI thread in
              // a message instead of touching views here. arg1 is taken before the decrement: with
              // keepSecond 3 the handler receives 3, 2, 1, then 0, about 10 ms, 1 s, 2 s and 3 s
              // after scheduling.
              Message message = new Message();
              message.arg1 = countdown;
              // countdown stops at 0, so any tick before the cancel takes effect posts 0 again
              // rather than a negative value.
              if (countdown != 0) {
                countdown--;
              }
              handler.sendMessage(message);
            }
          },
          10,
          1000);
    } else {
      // With no image there is nothing to show, so the activity moves on at once unless it is
      // already destroyed.
      if (!isDestroyed()) {
        openActivity(MainActivity.class);
        finish();
      }
    }
  }

  /**
   * Set in initView before the timer starts and afterwards changed only by the timer thread; the
   * handler reads only the copies in arg1.
   */
  private int countdown;

  /**
   * Created with the no-argument constructor while the activity is built on the main thread, so
   * messages are handled on the main looper where views may be changed.
   */
  Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          // Zero ends the countdown: the timer is cancelled first so no further ticks arrive, then
          // MainActivity opens unless the activity is destroyed.
          if (msg.arg1 == 0) {
            timer.cancel();
            if (!isDestroyed()) {
              openActivity(MainActivity.class);
              finish();
            }
          } else {
            // tv_pass is null once the bindings are cleared; otherwise the label shows a fixed
            // prefix followed by the seconds left, for example 3, then 2, then 1.
            if (tv_pass != null && msg.arg1 > 0) {
              tv_pass.setText("跳过" + msg.arg1);
            }
          }
        }
      };

  @OnClick(R.id.img_detail)
  public void toJump(View view) {
    // Taps do nothing when there is no bean or it has no jump link.
    if(adBean != null) {
      if (!Check.isEmpty(adBean.getJumpLink())) {
        // Both callbacks start MainActivity and finish. On success the link opens unless the
        // response reports a forced update. On error the link opens regardless.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        new MainModel()
            .checkVersion(1, "100301", new IModel.AsyncCallBack<BaseResponse<VersionBean>>() {
              @Override
              public void onSuccess(BaseResponse<VersionBean> response) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("main_type", "main_home");
                openActivity(MainActivity.class);
                // A null response or null data counts as no forced update.
                if (response == null || response.getData() == null || !response.getData().isForceUpdate()) {
                  JumpUtils.openWebSite((Activity) context, adBean.getJumpLink());
                }
                finish();
              }
              @Override
              public void onError(BaseResponse errorResponse, String errorMessage, int errorCode) {
                openActivity(MainActivity.class);
                JumpUtils.openWebSite((Activity) context, adBean.getJumpLink());
                finish();
              }
            });
      }
    }
  }

  @OnClick(R.id.tv_pass)
  public void tvPass(View view) {
    // Stops the countdown so the handler does not open MainActivity a second time after skipping.
    timer.cancel();
    Intent intent = new Intent(this, MainActivity.class);
    intent.putExtra("main_type", "main_home");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent pending = PendingIntent.getActivity(this, 0, intent, 0);
    try {
      // If the PendingIntent was cancelled, send throws; the exception is only logged and the
      // activity still finishes.
      pending.send();
    } catch (PendingIntent.CanceledException e) {
      e.printStackTrace();
    }
    finish();
  }
}
