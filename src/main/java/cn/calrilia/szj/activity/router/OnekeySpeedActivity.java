/*
 * Runs a one-tap network speed-up screen as a chain of asynchronous checks, each started from the
 * previous one's callback. On its first resume it connects to the device through XiaoKSettingsManager
 * and confirms firmware support. It then runs the status check, the speed check and the signal
 * check in that order, ticking tk3, tk4, tk1 and tk2 as each passes, and finally stops the
 * spinner. A low speed score or a low signal score leads to a confirmation dialog whose buttons
 * either rejoin the chain or jump straight to completion. All requests share one request body
 * keyed on the current BSSID, and callbacks check the bound views for null so they do nothing once
 * the bindings are cleared.
 */
package cn.calrilia.szj.activity.router;

import android.util.ArrayMap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.IModel.AsyncCallBack;
import cn.calrilia.szj.mvp.server.router.RouterModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.CommonDialog;
import cn.calrilia.szj.widget.tickView.TickAnimatorListener;
import cn.calrilia.szj.widget.tickView.TickView;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.common.utils.WiFiUtil;

import okhttp3.RequestBody;

public class OnekeySpeedActivity extends BaseActivity {
    @BindView(R.id.wifiNameTv)
    TextView wifiNameTv;
    /**
     * Created in initView; every request in the chain goes through this one instance.
     */
    RouterModel routerModel;
    @BindView(R.id.tk1)
    TickView tk1;
    @BindView(R.id.tk2)
    TickView tk2;
    @BindView(R.id.tk3)
    TickView tk3;
    @BindView(R.id.tk4)
    TickView tk4;
    @BindView(R.id.ivRound)
    ImageView ivRound;
    @BindView(R.id.tipTv)
    TextView tipTv;
    /**
     * Each dialog is created on first use and then reused. onDestroy passes all three to
     * dismissAll, so any of them may still be null at that point.
     */
    CommonDialog rebootDialog;
    CommonDialog signalDialog;
    CommonDialog tipDialog;

    /**
     * Built once in initView from the current BSSID and sent unchanged with every request that
     * takes a body.
     */
    private RequestBody requestBody;
    private boolean checkStarted;
    @Override
    public int getLayoutId() {
        return R.layout.activity_onekey_speed;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("一键加速");
        wifiNameTv.setText("当前WIFI：" + WiFiUtil.getCurrentSSID(this));
        routerModel = new RouterModel();
        // The map carries only the "mac" key; 16 is just the initial capacity.
        ArrayMap<String, Object> paramMap = new ArrayMap<>(16);
        paramMap.put("mac", WiFiUtil.getBssid(this));
        requestBody  = RequestBodyUtils.toRequestBody(paramMap);

        // All four ticks start disabled. Each is switched later by toggle(), either when its check
        // passes or when a dialog path finishes.
        tk1.setEnabled(false);
        tk2.setEnabled(false);
        tk3.setEnabled(false);
        tk4.setEnabled(false);


        // The ring spins at constant speed because of the linear interpolator. It keeps spinning
        // until showSpeedUpComplete clears it, so if the chain stops early it never stops
        // rotating.
        Animation devOpsAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        devOpsAnimation.setInterpolator(linearInterpolator);
        ivRound.startAnimation(devOpsAnimation);
    }

    @Override
    protected void onDestroy() {
        // The dialogs can still be showing when the screen is destroyed, so they are dismissed
        // before super.onDestroy().
        dismissAll(new Dismissable[]{rebootDialog, signalDialog, tipDialog});
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume only, so returning to this screen does not start the check
        // chain again.
        if (!checkStarted) {
            checkStarted = true;
            showInAppMessage();
        }
    }

    /**
     * 连接设备并确认固件支持后开始检测
     */
    private void showInAppMessage() {
        // The device connection must succeed before anything else runs. If it fails, the screen
        // closes after a prompt to join the device's WiFi.
        XiaoKSettingsManager.getInstance().connectDevice(new AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                // This short speed test only gates the flow and its data is ignored. Success moves
                // on to checkWifiSafety, while any error is treated as unsupported firmware and
                // closes the screen.
                routerModel.getWanBaseInfo(new AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WifiSpeedBean> response) {
                        // The binding's unbind() sets the views to null. A null tk1 therefore
                        // means the screen is gone, and the callback must not touch views or start
                        // more requests.
                        if (tk1 == null) {
                            return;
                        }
                        checkWifiSafety();
                    }

                    @Override
                    public void onError(BaseResponse response, String errMsg, int errorCode) {
                        if (tk1 == null) {
                            return;
                        }
                        new CenterToast().show("请更新到最新的固件版本");
                        finish();
                    }
                });
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errorCode) {
                if (tk1 == null) {
                    return;
                }
                new CenterToast().show("请先连接数字家WiFi");
                finish();
            }
        });
    }

    /**
     * 第二项打勾后显示加速完成
     */
    private void animateTick2() {
        // The listener is set before toggle() so that the end of tk2's animation triggers
        // showSpeedUpComplete. tk2 is always the last tick on the normal path.
        tk2.getConfig().setTickAnimatorListener(new TickAnimatorListener() {
            @Override
            public void onAnimationEnd(TickView tickView) {
                showSpeedUpComplete();
            }

            @Override
            public void onAnimationStart(TickView tickView) {

            }
        });
        tk2.toggle();
    }

    /**
     * 确定要重启数字家吗 ？
     */
    private void showRebootDialog() {
        // The dialog is reused, but its title, text and listener are set again on every call,
        // replacing the earlier listener.
        if (rebootDialog == null) {
            rebootDialog = new CommonDialog(this);
        }
        rebootDialog.setTitle("是否重启数字家");
        rebootDialog.setTitleSize(13);
        rebootDialog.setRightText("重启");
        rebootDialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                // Declining the reboot goes straight to the signal check and leaves tk4 unticked.
                rebootDialog.dismiss();
                checkSignalScore();
            }

            @Override
            public void onRightClick() {
                // On success, the remaining ticks are toggled at once and the screen jumps to
                // completion without running the signal check.
                routerModel.getWifiStatus(new AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (tk3 == null) {
                            return;
                        }
                        ToastUtils.showLong("正在重启");
                        tk4.toggle();
                        tk1.toggle();
                        tk2.toggle();
                        showSpeedUpComplete();
                        rebootDialog.dismiss();
                    }

                    @Override
                    public void onError(BaseResponse response, String msg, int errorCode) {
                        if (tk3 == null) {
                            return;
                        }
                        // A failed reboot still continues the chain with the signal check.
                        ToastUtils.showLong("重启失败");
                        checkSignalScore();
                    }
                });
            }
        });
        // Shown only while the views are still bound, because the request callback that leads here
        // can arrive after the screen is gone.
        if (tk4 != null) {
            rebootDialog.show();
        }
    }

    /**
     * 停止旋转动画并显示加速完成
     */
    private void showSpeedUpComplete() {
        // Stops the spin started in initView and swaps in the finished image. Every path that runs
        // to the end finishes here.
        ivRound.clearAnimation();
        ivRound.setImageDrawable(ContextCompat.getDrawable(OnekeySpeedActivity.this, R.mipmap.bg_wifi_speed_up_end));
        tipTv.setText("加速完成");
    }

    /**
     * 检查wifi的安全性
     */
    private void checkWifiSafety() {
        // This request and optimizeSecurity below start together; only optimizeSecurity drives the
        // next step.
        routerModel.checkWifiSecurity(requestBody, new AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> response) {
                if (tk1 == null) {
                    return;
                }
                // A missing body ends this callback silently. A score of exactly 0 only shows a
                // password hint and does not affect the chain.
                if (response == null || response.getData() == null) {
                    return;
                } else {
                    if (response.getData().getScore() == 0) {
                        ToastUtils.showLong("请设置wifi密码，更安全");
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errorCode) {

            }
        });
        routerModel.optimizeSecurity(requestBody, new AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response == null) {
                    return;
                } else {
                    // Code 0 ticks tk3 and continues once its animation ends. Any other code, or
                    // an error, skips the tick but still continues with checkSpeedResult.
                    if (response.getCode() == 0) {
                        if (tk3 != null) {
                            tk3.getConfig().setTickAnimatorListener(new TickAnimatorListener() {
                                @Override
                                public void onAnimationEnd(TickView tickView) {
                                    checkSpeedResult();
                                }

                                @Override
                                public void onAnimationStart(TickView tickView) {

                                }
                            });
                            tk3.toggle();
                        }
                    } else {
                        checkSpeedResult();
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errorCode) {
                checkSpeedResult();
            }
        });
    }

    /**
     * 检测网速，分数过低时提示重启
     */
    private void checkSpeedResult() {
        // The threshold is strict: a score of 41 ticks tk4 and moves on to checkSignalScore, while
        // 40 or less opens the reboot dialog. A null response or data stops the chain with the
        // spinner still running, and an error skips ahead to checkSignalScore.
        routerModel.getSystemBaseInfo(new AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> response) {
                if (response == null || response.getData() == null) {
                    return;
                } else {
                    if (response.getData().getScore() > 40) {
                        if (tk4 != null) {
                            tk4.getConfig().setTickAnimatorListener(new TickAnimatorListener() {
                                @Override
                                public void onAnimationEnd(TickView tickView) {
                                    checkSignalScore();
                                }

                                @Override
                                public void onAnimationStart(TickView tickView) {

                                }
                            });
                            tk4.toggle();
                        }
                    } else {
                        showRebootDialog();
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errorCode) {
                checkSignalScore();
            }
        });
    }
    /**
     * 检测信号强度，分数过低时提示信号增强
     */
    private void checkSignalScore() {
        // Follows the same shape as checkSpeedResult with a threshold of 60: a score of 61 ticks
        // tk1 and then tk2, while 60 opens the signal dialog. Errors go to animateTick2, so a
        // failed signal check still finishes the flow.
        routerModel.analyzeInterference(requestBody, new AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> response) {
                if (response == null || response.getData() == null) {
                    return;
                } else {
                    if (response.getData().getScore() > 60) {
                        if (tk1 != null) {
                            tk1.getConfig().setTickAnimatorListener(new TickAnimatorListener() {
                                @Override
                                public void onAnimationEnd(TickView tickView) {
                                    animateTick2();
                                }

                                @Override
                                public void onAnimationStart(TickView tickView) {

                                }
                            });
                            tk1.toggle();
                        }
                    } else {
                        showSignalDialog();
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errorCode) {
                if (tk2 == null) {
                    return;
                }
                animateTick2();
            }
        });

    }
    /**
     * 提示wifi信号增强需要暂时断网
     */
    private void showSignalDialog() {
        if (signalDialog == null) {
            signalDialog = new CommonDialog(this);
        }
        signalDialog.setTitle("wifi信号增强需要暂时断网");
        signalDialog.setTitleSize(13);
        signalDialog.setRightText("确定");
        signalDialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                // Declining the signal boost still finishes the flow through tk2.
                animateTick2();
                signalDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Only code 0 completes the flow here, toggling tk1 and tk2 directly without
                // animation listeners. A non-zero code leaves the dialog open, and an error falls
                // back to animateTick2.
                routerModel.optimizeChannel(requestBody, new AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (tk1 == null || response == null) {
                            return;
                        }
                        if (response.getCode() == 0) {
                            tk1.toggle();
                            tk2.toggle();
                            showSpeedUpComplete();
                            signalDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(BaseResponse response, String errMsg, int errorCode) {
                        if (tk2 == null) {
                            return;
                        }
                        animateTick2();
                    }
                });
            }
        });
        // Guarded like showRebootDialog, so the dialog is not shown after the views are unbound.
        if (tk1 != null) {
            signalDialog.show();
        }
    }
}
