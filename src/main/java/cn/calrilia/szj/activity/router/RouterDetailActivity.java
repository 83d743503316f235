/*
 * Runs a staged Wi-Fi check against the router and fills one screen with the results. onResume
 * starts a strictly sequential chain of RouterModel calls, and each callback starts the next one:
 * device connect, short speed probe, DNS hijack and ARP check, interference, link status, then
 * (only when the status is normal) the long speed test, DNS delay, overall score and router system
 * load, ending in showResult. Each stage stops its own spinners and writes its own views. On empty
 * data or an error it writes a failure text but still moves on, except at the status stage, which
 * ends the chain with an error dialog. The stages share safeCount, which picks the star image, and
 * the label texts in wan_scoreTv and wan_speed_scoreTv, which showResult compares to choose the
 * final advice.
 */
package cn.calrilia.szj.activity.router;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.router.RouterModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.WifiUtil;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.tuya.smart.android.common.utils.WiFiUtil;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

public class RouterDetailActivity extends BaseActivity {

    @BindView(R.id.wifiNameTv)
    TextView wifiNameTv;

    @BindView(R.id.speed_progress)
    ProgressBar speed_progress;

    @BindView(R.id.wifi_round)
    ImageView wifi_round;

    @BindView(R.id.wifi_round2)
    ImageView wifi_round2;

    @BindView(R.id.wifi_round3)
    ImageView wifi_round3;

    @BindView(R.id.wifi_round4)
    ImageView wifi_round4;
    @BindView(R.id.speed_ll_1)
    LinearLayout speed_ll_1;
    @BindView(R.id.speed_ll_2)
    LinearLayout speed_ll_2;
    @BindView(R.id.speedRoundIv)
    ImageView speedRoundIv;
    @BindView(R.id.speed_round2)
    ImageView speed_round2;
    @BindView(R.id.speed_round)
    ImageView speed_round;

    @BindView(R.id.safeRoundIv)
    ImageView safeRoundIv;


    @BindView(R.id.sysRoundIv)
    ImageView sysRoundIv;
    @BindView(R.id.sys_round)
    ImageView sys_round;
    @BindView(R.id.sys_round2)
    ImageView sys_round2;
    @BindView(R.id.sys_round3)
    ImageView sys_round3;


    @BindView(R.id.speed_score)
    TextView speed_score;
    @BindView(R.id.speed_progress_round)
    ImageView speed_progress_round;

    /**
     * The speed_result views are named after what they show. speedTv repeats the download text,
     * and together with signalTv and delayTv it is read back in closeActivity and showResult.
     */
    @BindView(R.id.speed_result_tv1)
    TextView uploadSpeed;
    @BindView(R.id.speed_result_tv2)
    TextView downloadSpeed;
    @BindView(R.id.speed_result_tv3)
    TextView signalTv;
    @BindView(R.id.speed_result_tv4)
    TextView speedTv;
    @BindView(R.id.speed_result_tv5)
    TextView delayTv;

    @BindView(R.id.wifi_result_tv1)
    TextView safeTv1;
    @BindView(R.id.wifi_result_tv2)
    TextView safeTv2;
    @BindView(R.id.wifi_result_tv3)
    TextView safeTv3;
    @BindView(R.id.wifi_result_tv4)
    TextView safeTv4;

    @BindView(R.id.safe_result)
    TextView safe_result;

    @BindView(R.id.wifi_sys_result_tv1)
    TextView wifiSysTv1;
    @BindView(R.id.wifi_sys_result_tv2)
    TextView wifiSysTv2;
    @BindView(R.id.wifi_sys_result_tv3)
    TextView wifiSysTv3;


    /**
     * wan_scoreTv receives the overall score label and wan_speed_scoreTv the download-speed label;
     * showResult reads both back by comparing their text.
     */
    @BindView(R.id.wan_scoreTv)
    TextView wan_scoreTv;
    @BindView(R.id.wan_speed_scoreTv)
    TextView wan_speed_scoreTv;
    @BindView(R.id.wan_delay_scoreTv)
    TextView wan_delay_scoreTv;


    /**
     * The advice row is filled only in showResult, from the two score labels.
     */
    @BindView(R.id.progressIv)
    ImageView progressIv;
    @BindView(R.id.progressTv)
    TextView progressTv;

    /**
     * result_ll1 and speed_ll_1 are the in-progress layouts; showResult swaps them for result_ll2
     * and speed_ll_2.
     */
    @BindView(R.id.result_ll1)
    LinearLayout result_ll1;

    @BindView(R.id.result_ll2)
    LinearLayout result_ll2;
    @BindView(R.id.result_speed_iv)
    ImageView result_speed_iv;
    @BindView(R.id.result_speed_tv)
    TextView result_speed_tv;

    /**
     * The bottom bar holds the speed-up button and is made visible only by the weaker advice
     * branches of showResult.
     */
    @BindView(R.id.bottom)
    View bottom;

    @BindView(R.id.bottomTv)
    TextView bottomTv;

    /**
     * Filled by showNetworkDetails once the short probe succeeds.
     */
    @BindView(R.id.wifi_detail_result_tv1)
    TextView IPAdrr;
    @BindView(R.id.wifi_detail_result_tv2)
    TextView MacAdrr;
    @BindView(R.id.wifi_detail_result_tv3)
    TextView SubNet;


    /**
     * Rating texts shared by the stages. showResult matches wan_scoreTv and wan_speed_scoreTv
     * against these exact strings, so editing one changes which advice branch is chosen. The reset
     * methods write labelFailed when a stage gets no data.
     */
    static String labelBad = "不行";
    static String labelAverage = "一般";
    static String labelGood = "良好";
    static String labelExcellent = "很好";
    static String labelFailed = "失败";

    /**
     * Set to this in initView; the callbacks use it for colours, drawables and WifiUtil.
     */
    private Context context;

    /**
     * Counts timer ticks since the speed test started; onResume resets it before each run.
     */
    private int progressCount = 0;

    private RouterModel routerModel;

    /**
     * Green and red status icons for the check rows, given bounds once in initView because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private Drawable safeIcon;

    private Drawable dangerIcon;

    /**
     * Holds the current BSSID under "mac". It is built once in initView and sent by both the
     * DNS/ARP request and the interference request.
     */
    private RequestBody requestBody;

    /**
     * Created by startSpeedTest and cancelled when the bar reaches its cap, when the long test
     * answers, or in onDestroy.
     */
    private Timer progressTimer;


    /**
     * Router id from connectDevice. It stays null when that response carries no data, and
     * showResult then stores nothing.
     */
    private String deviceId;

    /**
     * Created lazily by showNetworkErrorDialog, reused afterwards and dismissed in onDestroy.
     */
    CommonDialog dialog;

    /**
     * Created while the activity is constructed, so it is tied to the main looper and its updates
     * run on the UI thread even though the Timer posts from its own thread. Each tick adds one:
     * the bar climbs by 1 every 500 ms and stops at 89, because the tick that reaches 90 cancels
     * the timer instead, about 44.5 s after the start. The long test's result then sets 100.
     */
    Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            progressCount++;
            if (progressCount < 90) {
                // A null bound view is the same sign of a closed screen that the callbacks check,
                // so late ticks change nothing.
                if (speed_progress != null) {
                    speed_progress.setProgress(progressCount);
                }
            } else {
                progressTimer.cancel();
            }
        }
    };

    /**
     * Number of passed checks plus one. DNS hijack, ARP, interference and link status each add
     * one, so within one run it lies from 1 to 5 and picks the star image in showResult. onResume
     * resets it before each run.
     */
    private int safeCount = 1;


    /**
     * Hands the last signal, speed and delay texts back to the caller as extras before closing.
     * The "wifi_dely" key spelling is shared with the preference keys written in showResult.
     */
    @Override
    protected void closeActivity() {
        Intent it = new Intent();
        it.putExtra("wifi_signal", signalTv.getText());
        it.putExtra("wifi_speed", speedTv.getText());
        it.putExtra("wifi_dely", delayTv.getText());
        setResult(RESULT_OK, it);
        super.closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_wifi;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleAndRightTextStyled("深度测速", "", false);
        setWhiteStatusBarWithAlpha();
        routerModel = new RouterModel();
        context = this;

        safeIcon = ContextCompat.getDrawable(this, R.mipmap.ic_wifi_safe);
        dangerIcon = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_danger);
        // Without these bounds the icons would have zero size when later set through
        // setCompoundDrawables.
        safeIcon.setBounds(0, 0, safeIcon.getMinimumWidth(), safeIcon.getMinimumHeight());
        dangerIcon.setBounds(0, 0, dangerIcon.getMinimumWidth(), dangerIcon.getMinimumHeight());

        // Capacity 16 is only an initial size; the map holds a single entry.
        ArrayMap<String, Object> args = new ArrayMap<>(16);
        args.put("mac", WiFiUtil.getBssid(this));
        requestBody = RequestBodyUtils.toRequestBody(args);

        // One resource animation instance is shared by the three section spinners. Each spinner is
        // stopped on its own with clearAnimation when its section finishes.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        safeRoundIv.startAnimation(anim);
        speedRoundIv.startAnimation(anim);
        sysRoundIv.startAnimation(anim);
        speed_progress.setProgress(1);
        speed_progress.setProgress(0);

        // A full turn about the view centre every 2 s, linear and endless. The same instance
        // drives every per-row spinner, and each row's callback clears and hides only its own
        // view.
        Animation myAnim = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        myAnim.setInterpolator(new LinearInterpolator());
        myAnim.setDuration(2000);
        myAnim.setRepeatCount(Animation.INFINITE);
        myAnim.setFillAfter(true);
        myAnim.setStartOffset(10);

        speed_round.startAnimation(myAnim);
        speed_round2.startAnimation(myAnim);
        wifi_round.startAnimation(myAnim);
        wifi_round2.startAnimation(myAnim);
        wifi_round3.startAnimation(myAnim);
        wifi_round4.startAnimation(myAnim);
        sys_round.startAnimation(myAnim);
        sys_round2.startAnimation(myAnim);
        sys_round3.startAnimation(myAnim);
        speed_progress_round.startAnimation(myAnim);
        // The click listener is attached later, and only by the showResult branches that show the
        // bottom bar.
        bottomTv.setText("一键加速");
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog and cancels the timer so its thread stops posting ticks after the
        // screen closes.
        dismissAll(new Dismissable[]{dialog});
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen starts the whole check chain again
        // after resetting safeCount and progressCount.
        safeCount = 1;
        progressCount = 0;
        wifiNameTv.setText("当前wifi：" + WiFiUtil.getCurrentSSID(this));
        loadDeviceInfo();
    }

    private void loadDeviceInfo() {
        // First link of the chain. A failed device connect or a failed short probe ends the screen
        // with a toast. On success the router id is stored and the chain continues with
        // showNetworkDetails and the security checks.
        XiaoKSettingsManager.getInstance().connectDevice(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> result) {
                if (result != null) {
                    if (result.getData() != null) {
                        deviceId = result.getData().getId();
                    }
                }
                routerModel.getWanBaseInfo(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                        // A null bound view is treated as a closed screen. Every later callback
                        // makes the same check, on wifi_round2, and drops the result.
                        if (wifiNameTv == null) return;
                        showNetworkDetails();
                        checkDnsAndArp();
                    }

                    @Override
                    public void onError(BaseResponse result, String err, int code) {
                        if (wifiNameTv == null) return;
                        new CenterToast().show("请更新到最新的固件版本");
                        RouterDetailActivity.this.finish();
                    }
                });
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                new CenterToast().show("请先连接数字家 WiFi");
                RouterDetailActivity.this.finish();

            }
        });
    }

    /**
     * Reached only from checkWifiStatus when the status is 1. It starts the 500 ms ticker that
     * moves the bar toward 89 while the long test runs, and it sets the signal text at once rather
     * than waiting for the test. Whatever the test returns, the chain continues with
     * fetchDnsDelay.
     */
    private void startSpeedTest() {
        if (progressTimer != null) progressTimer.cancel();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // An empty message is enough, because the handler only counts arrivals.
                Message message = new Message();
                progressHandler.sendMessage(message);
            }
        }, 0, 500);
        routerModel.testWifiSpeedLong(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result != null && result.getData() != null) {
                    String uploadSpeedText = "";
                    String downloadSpeedText = "";
                    if (result.getData().getDownload() > 0) {
                        // Example: a download value of 2,097,152 gives 2,097,152 / 1,048,576 × 9 =
                        // 18.0, shown as "18.0Mbit/s". A zero or negative value leaves the text
                        // empty.
                        downloadSpeedText = String.format(Locale.CHINA, "%.1fMbit/s", result.getData().getDownload() / (1024 * 1024d) * 9);
                    }
                    if (result.getData().getUpload() > 0) {
                        uploadSpeedText = String.format(Locale.CHINA, "%.1fMbit/s", result.getData().getUpload() / (1024 * 1024d) * 9);
                    }
                    // Rated from the same figure: above 0 and below 10 is labelAverage, 10 to 50
                    // is labelGood, above 50 is labelExcellent, and 0 or less is labelBad. The
                    // 18.0 example rates labelGood.
                    double downloadSpeed = result.getData().getDownload() / (1024 * 1024d) * 9;
                    String scoreText = (downloadSpeed > 0 && downloadSpeed < 10) ? labelAverage : ((downloadSpeed >= 10 && downloadSpeed <= 50) ? labelGood : (downloadSpeed > 50 ? labelExcellent : labelBad));

                    result_speed_tv.setText(downloadSpeedText);
                    wan_speed_scoreTv.setText(scoreText);
                    speed_round2.clearAnimation();
                    speed_round2.setVisibility(View.GONE);
                    RouterDetailActivity.this.downloadSpeed.setText(downloadSpeedText);
                    speedTv.setText(downloadSpeedText);
                    speed_round.clearAnimation();
                    speed_round.setVisibility(View.GONE);
                    RouterDetailActivity.this.uploadSpeed.setText(uploadSpeedText);
                    speedRoundIv.clearAnimation();
                    speedRoundIv.setVisibility(View.GONE);
                    // The ticker is cancelled here rather than left to run to its own cap of 89.
                    progressTimer.cancel();
                    speed_progress.setProgress(100);
                    fetchDnsDelay();
                } else {
                    // No data is handled like an error: the speeds show as zero, then the chain
                    // continues.
                    resetSpeedView();
                    fetchDnsDelay();
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetSpeedView();
                fetchDnsDelay();
            }
        });
        WifiUtil wifiUtil = new WifiUtil(context);
        String signal = wifiUtil.getSignalStrength();
        signalTv.setText(signal);
    }

    /**
     * Shows 0.0Mbit/s speeds and completes the bar. wan_speed_scoreTv and result_speed_tv are left
     * unchanged, so showResult sees whatever text they already hold.
     */
    private void resetSpeedView() {
        speed_round2.clearAnimation();
        speed_round2.setVisibility(View.GONE);
        downloadSpeed.setText("0.0Mbit/s");
        speedTv.setText("0.0Mbit/s");
        speed_round.clearAnimation();
        speed_round.setVisibility(View.GONE);
        uploadSpeed.setText("0.0Mbit/s");
        speedRoundIv.clearAnimation();
        speedRoundIv.setVisibility(View.GONE);
        if (progressTimer != null) progressTimer.cancel();
        speed_progress.setProgress(100);
    }

    private void fetchDnsDelay() {
        // Reads the DNS delay. Every outcome (data, no data or error) continues to
        // checkSpeedScore.
        routerModel.getWifiSpeed(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result == null || result.getData() == null) {
                    resetDelayText();
                    checkSpeedScore();
                } else {
                    delayTv.setText(result.getData().getDns_delay() + "ms");
                    float wifiLatency = result.getData().getDns_delay();
                    // Under 30 ms rates labelExcellent, 30 to 100 rates "中等", and anything higher
                    // rates "很差"; for example, 45 gives "中等". This rating is only displayed and is
                    // not read by showResult.
                    String text = wifiLatency < 30 ? labelExcellent : ((wifiLatency >= 30 && wifiLatency <= 100) ? "中等" : "很差");
                    wan_delay_scoreTv.setText(text);
                    checkSpeedScore();
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetDelayText();
                checkSpeedScore();
            }
        });
    }

    private void resetDelayText() {
        // Placeholder used when no delay was returned; wan_delay_scoreTv keeps its previous text.
        delayTv.setText("0.0ms");
    }

    private void fetchSysInfo() {
        // Last request of the chain. Its data path and its no-data path both end in showResult,
        // and the error path reaches it through resetSysInfo.
        routerModel.getSystemBaseInfo(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result == null || result.getData() == null) {
                    resetSysInfo();
                } else {
                    sys_round.clearAnimation();
                    sys_round.setVisibility(View.GONE);
                    wifiSysTv1.setText(result.getData().getCpuUsage() + "%");

                    sys_round2.clearAnimation();
                    sys_round2.setVisibility(View.GONE);
                    wifiSysTv2.setText(result.getData().getMemUsage() + "%");

                    sys_round3.clearAnimation();
                    sys_round3.setVisibility(View.GONE);
                    // Only a radio health of exactly 100 counts as healthy; any other value, for
                    // example 99, shows "异常".
                    if (result.getData().getRadioHealth() == 100) {
                        wifiSysTv3.setText("健康");
                    } else {
                        wifiSysTv3.setText("异常");
                    }
                    sysRoundIv.clearAnimation();
                    sysRoundIv.setVisibility(View.GONE);
                    showResult();
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetSysInfo();
            }
        });
    }

    /**
     * Marks all three system rows as failed and still calls showResult, so the summary appears
     * even when this stage fails.
     */
    private void resetSysInfo() {
        sys_round.clearAnimation();
        sys_round.setVisibility(View.GONE);
        wifiSysTv1.setText(labelFailed);
        sys_round2.clearAnimation();
        sys_round2.setVisibility(View.GONE);
        wifiSysTv2.setText(labelFailed);
        sys_round3.clearAnimation();
        sys_round3.setVisibility(View.GONE);
        wifiSysTv3.setText(labelFailed);
        sysRoundIv.clearAnimation();
        sysRoundIv.setVisibility(View.GONE);
        showResult();
    }

    private void checkSpeedScore() {
        // Fetches the overall score. Every outcome proceeds to fetchSysInfo.
        routerModel.getWifiTestResult(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result == null || result.getData() == null) {
                    resetSpeedScore();
                    fetchSysInfo();
                } else {
                    speed_progress_round.clearAnimation();
                    speed_progress_round.setVisibility(View.GONE);
                    // Score bands: above 90 is labelExcellent, 75 to 90 is labelGood, above 0 and
                    // below 75 is labelAverage, and 0 or less is labelBad. For example, 80 shows
                    // "80分" with labelGood, and 0 shows "0分" with labelBad.
                    String text = (result.getData().getScore() > 90) ? labelExcellent : ((result.getData().getScore() >= 75) ? labelGood : ((result.getData().getScore() > 0 && result.getData().getScore() < 75) ? labelAverage : labelBad));
                    speed_score.setText(result.getData().getScore() + "分");
                    wan_scoreTv.setText(text);
                    fetchSysInfo();
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetSpeedScore();
                fetchSysInfo();
            }
        });
    }

    private void resetSpeedScore() {
        speed_progress_round.clearAnimation();
        speed_progress_round.setVisibility(View.GONE);
        // Shows "0" without the 分 suffix and leaves wan_scoreTv untouched, so showResult compares
        // whatever text that view already had.
        speed_score.setText("0");
    }

    private void checkDnsAndArp() {
        // Sends the BSSID body and reads the DNS hijack and ARP flags. A flag of 0 counts as
        // normal and adds one to safeCount; any other value shows a red row. Every outcome
        // continues to checkInterference.
        routerModel.checkWifiSecurity(requestBody, new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result == null || result.getData() == null) {
                    resetDnsAndArpStatus();
                    checkInterference();
                } else {
                    wifi_round2.clearAnimation();
                    wifi_round2.setVisibility(View.GONE);
                    if (result.getData().getDnsHijack() == 0) {
                        safeTv2.setText("正常");
                        safeTv2.setCompoundDrawables(safeIcon, null, null, null);
                        safeTv2.setTextColor(ContextCompat.getColor(context, R.color._41DDA3));
                        safeCount++;
                    } else {
                        safeTv2.setText("异常");
                        safeTv2.setCompoundDrawables(dangerIcon, null, null, null);
                        safeTv2.setTextColor(ContextCompat.getColor(context, R.color._ED4B4B));
                    }
                    wifi_round4.clearAnimation();
                    wifi_round4.setVisibility(View.GONE);
                    if (result.getData().getArpAttack() == 0) {
                        safeTv4.setText("正常");
                        safeTv4.setCompoundDrawables(safeIcon, null, null, null);
                        safeTv4.setTextColor(ContextCompat.getColor(context, R.color._41DDA3));
                        safeCount++;
                    } else {
                        safeTv4.setText("异常");
                        safeTv4.setCompoundDrawables(dangerIcon, null, null, null);
                        safeTv4.setTextColor(ContextCompat.getColor(context, R.color._ED4B4B));
                    }
                    // A score of 0 in this response is reported as an unencrypted network; any
                    // other score clears the note.
                    if (result.getData().getScore() == 0) {
                        safe_result.setText("wifi未加密");
                    } else {
                        safe_result.setText("");
                    }
                    checkInterference();
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetDnsAndArpStatus();
                checkInterference();
            }
        });
    }

    /**
     * Failed checks show labelFailed with no icon and add nothing to safeCount; safe_result is not
     * touched.
     */
    private void resetDnsAndArpStatus() {
        wifi_round4.clearAnimation();
        wifi_round4.setVisibility(View.GONE);
        safeTv2.setText(labelFailed);
        safeTv2.setCompoundDrawables(null, null, null, null);
        wifi_round2.clearAnimation();
        wifi_round2.setVisibility(View.GONE);
        safeTv4.setText(labelFailed);
        safeTv4.setCompoundDrawables(null, null, null, null);
    }

    private void checkInterference() {
        // Posts the same body and rates interference by score. Above 60 passes and adds to
        // safeCount: exactly 100 shows "干扰较少" and any other passing score shows "无干扰". 60 or below
        // shows "干扰严重". Every outcome continues to checkWifiStatus.
        routerModel.analyzeInterference(requestBody, new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result == null || result.getData() == null) {
                    resetInterferenceStatus();
                    checkWifiStatus();
                } else {
                    wifi_round3.clearAnimation();
                    wifi_round3.setVisibility(View.GONE);
                    if (result.getData().getScore() > 60) {
                        if (result.getData().getScore() == 100) {
                            safeTv3.setText("干扰较少");
                        } else {
                            safeTv3.setText("无干扰");
                        }
                        safeTv3.setCompoundDrawables(safeIcon, null, null, null);
                        safeTv3.setTextColor(ContextCompat.getColor(context, R.color._41DDA3));
                        safeCount++;
                    } else {
                        safeTv3.setText("干扰严重");
                        safeTv3.setCompoundDrawables(dangerIcon, null, null, null);
                        safeTv3.setTextColor(ContextCompat.getColor(context, R.color._ED4B4B));
                    }
                    safeRoundIv.clearAnimation();
                    safeRoundIv.setVisibility(View.GONE);
                    checkWifiStatus();
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetInterferenceStatus();
                checkWifiStatus();
            }
        });
    }

    private void resetInterferenceStatus() {
        wifi_round3.clearAnimation();
        wifi_round3.setVisibility(View.GONE);
        // Also stops the section spinner safeRoundIv, which the success path stops after filling
        // the row.
        safeRoundIv.clearAnimation();
        safeRoundIv.setVisibility(View.GONE);
        safeTv3.setText(labelFailed);
        safeTv3.setCompoundDrawables(null, null, null, null);
    }

    private void checkWifiStatus() {
        // Gate for the rest of the chain. Only status 1 starts the speed test. Any other status,
        // no data or an error shows the network dialog and stops the chain, so showResult is never
        // reached on those paths.
        routerModel.getSystemStatus(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> result) {
                if (wifi_round2 == null) return;
                if (result == null || result.getData() == null) {
                    resetWifiStatus();
                } else {
                    wifi_round.clearAnimation();
                    wifi_round.setVisibility(View.GONE);
                    if (result.getData().getStatus() == 1) {
                        safeTv1.setText("正常");
                        safeTv1.setCompoundDrawables(safeIcon, null, null, null);
                        safeTv1.setTextColor(ContextCompat.getColor(context, R.color._41DDA3));
                        startSpeedTest();
                        safeCount++;
                    } else {
                        safeTv1.setText("异常");
                        safeTv1.setCompoundDrawables(dangerIcon, null, null, null);
                        safeTv1.setTextColor(ContextCompat.getColor(context, R.color._ED4B4B));
                        showNetworkErrorDialog();
                    }
                }
            }

            @Override
            public void onError(BaseResponse result, String err, int code) {
                if (wifi_round2 == null) return;
                resetWifiStatus();
            }
        });
    }

    /**
     * Ends the chain: neither the speed test nor the summary follows.
     */
    private void resetWifiStatus() {
        wifi_round.clearAnimation();
        wifi_round.setVisibility(View.GONE);
        safeTv1.setText(labelFailed);
        safeTv1.setCompoundDrawables(null, null, null, null);
        showNetworkErrorDialog();
    }

    /**
     * Final step, reached through fetchSysInfo. It swaps the running layouts for the result
     * layouts and shows 1 to 5 stars from safeCount. Any other count falls to default and sets a
     * null image, which clears it.
     */
    private void showResult() {
        if (wifi_round2 == null) return;
        speed_ll_1.setVisibility(View.GONE);
        speed_ll_2.setVisibility(View.VISIBLE);
        result_ll1.setVisibility(View.GONE);
        result_ll2.setVisibility(View.VISIBLE);
        Drawable drawable = null;
        switch (safeCount) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_result_star_1);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_result_star_2);
                break;

            case 3:
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_result_star_3);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_result_star_4);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_result_star_5);
                break;
            default:
                break;

        }
        result_speed_iv.setImageDrawable(drawable);
        // Connectivity is checked once more at the end; a lost connection shows the same dialog
        // over the results.
        if (!NetWorkUtils.isNetworkAvailable(RouterDetailActivity.this)) {
            showNetworkErrorDialog();
        }
        // The keys are the extra names from closeActivity with the router id appended, so results
        // are kept per router.
        if (deviceId != null) {
            SharedPreferencesUtil.put("wifi_signal" + deviceId, signalTv.getText());
            SharedPreferencesUtil.put("wifi_speed" + deviceId, speedTv.getText());
            SharedPreferencesUtil.put("wifi_dely" + deviceId, delayTv.getText());
        }
        // The first matching branch wins. Both labels labelExcellent gives the video hint;
        // otherwise either labelGood gives the game hint; then either labelAverage gives the
        // speed-up hint and the bottom button. For example, labelExcellent with labelGood lands in
        // the second branch, and labelExcellent with labelAverage in the third. A pair that
        // matches no branch leaves progressTv and progressIv as they were.
        if (wan_scoreTv.getText().equals(labelExcellent) && wan_speed_scoreTv.getText().equals(labelExcellent)) {
            Drawable game = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_video);
            game.setBounds(0, 0, game.getMinimumWidth(), game.getMinimumHeight());
            progressTv.setText("网速超快，可流畅视频");
            progressTv.setCompoundDrawables(game, null, null, null);
            progressIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_type_4));
        } else if (wan_scoreTv.getText().equals(labelGood) || wan_speed_scoreTv.getText().equals(labelGood)) {
            Drawable game = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_game);
            game.setBounds(0, 0, game.getMinimumWidth(), game.getMinimumHeight());
            progressTv.setText("网速不错，可以正常游戏");
            progressTv.setCompoundDrawables(game, null, null, null);
            progressIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_type_3));
        } else if (wan_scoreTv.getText().equals(labelAverage) || wan_speed_scoreTv.getText().equals(labelAverage)) {
            Drawable net = ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_net);
            net.setBounds(0, 0, net.getMinimumWidth(), net.getMinimumHeight());
            progressTv.setText("网速不太好，试试一键加速");
            progressTv.setCompoundDrawables(net, null, null, null);
            progressIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_type_2));
            bottom.setVisibility(View.VISIBLE);
            bottomTv.setOnClickListener(view -> openActivity(OnekeySpeedActivity.class));
        } else if ((wan_scoreTv.getText().equals(labelBad) || wan_scoreTv.getText().equals(labelFailed)) && (wan_speed_scoreTv.getText().equals(labelBad) || wan_speed_scoreTv.getText().equals(labelFailed))) {
            progressTv.setText("");
            progressIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_type_1));
            bottom.setVisibility(View.VISIBLE);
            bottomTv.setOnClickListener(view -> openActivity(OnekeySpeedActivity.class));
        } else if (wan_scoreTv.getText().equals("--") || wan_speed_scoreTv.getText().equals("--")) {
            progressTv.setText("");
            progressIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_wifi_progress_type_1));
            bottom.setVisibility(View.VISIBLE);
            bottomTv.setOnClickListener(view -> openActivity(OnekeySpeedActivity.class));
        }
    }

    private void showNetworkErrorDialog() {
        // One dialog instance is reused, so repeated calls only refresh its texts and listener
        // before showing it again. The right button closes the activity; the left one only
        // dismisses the dialog.
        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        dialog.setTitle("网络异常，请检查网络再重新测速");
        dialog.setTitleSize(13);
        dialog.setRightText("确定");
        dialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                dismissAll(new Dismissable[]{dialog});
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        dialog.show();
    }

    private void showNetworkDetails() {
        if (safeTv1 == null) return;
        IPAdrr.setText(WiFiUtil.getIpAddress(this));
        MacAdrr.setText(WiFiUtil.getBssid(this));
        SubNet.setText("255.255.255.0");
    }
}
