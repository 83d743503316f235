/*
 * Runs as the entry screen. It shows a privacy and user-agreement dialog until the user agrees,
 * then initialises the application, fetches a launch ad, and starts either the main screen or the
 * ad screen before finishing itself. Every finish also reads any push payload from the launching
 * intent and opens the page it points to. Control runs onCreate, init, showPrivacyDialog,
 * requestLaunchAd, then a callback that calls finish, which in turn runs handlePushIntent. The
 * stored first_in_app flag is the only state kept across launches.
 */
package cn.calrilia.szj.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.ad.AdActivity;
import cn.calrilia.szj.activity.message.MessageListActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.LaunchAdBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.dialog.TipsDialog;

import com.gyf.immersionbar.ImmersionBar;

public class LaunchAccountActivity extends Activity {
    /**
     * Set to this in init and used as the context for intents built in callbacks and in the push
     * handler; it stays null when init returns early.
     */
    private Context context;
    private TipsDialog tipsDialog; // 用户隐私协议弹窗

    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_account);
        ActivityStackUtils.addActivity("application.all", this);
        init();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.launch_root", this);
        ActivityStackUtils.removeActivity("application.all", this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Push handling is tied to finish, so the push target opens after the launch flow has
        // started its next screen. It also runs when the user refuses the agreement or when init
        // exits early.
        handlePushIntent();
        // The dialog is dismissed before the activity goes away, so its window is not left
        // attached to a finishing activity.
        if (tipsDialog != null && tipsDialog.isShowing()) tipsDialog.dismiss();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 处理推送点击事件
    private void handlePushIntent() {
        // Skips everything once the activity is destroyed, so a late finish starts nothing. Before
        // a fixed millisecond cutoff checked against the current time, a stored token is copied
        // into MyApplication.
        if (isDestroyed()) return;
        // 启动第一个Activity的时候判断本地存储是存在登录信息
        if (System.currentTimeMillis() < 1605110400000L && Check.isNotEmpty(UserInfoUtil.getUserInfo().getToken()))
            MyApplication.getInstance().setServerUserInfo(UserInfoUtil.getUserInfo());

        // Type 100 with landType 1 hands landValue to JumpUtils.handleUrl; any other landType
        // opens MainActivity and then the website. Any other type opens the message list with the
        // type as notify_type, unless custom contains tuyaSmart, which opens only MainActivity.
        // For example, type 100, landType 2 and a set landValue gives MainActivity followed by the
        // web page.
        final int DATA_CODE = 100; // 处理图文推送
        Intent intent = getIntent();
        Bundle args = new Bundle();
        args = intent.getBundleExtra("push_data");
        if (args != null) {
            if (args.getInt("type") == DATA_CODE) {
                if (args.getInt("landType") == 1) {
                    if (args.getString("landValue") != null)
                        JumpUtils.handleUrl(this, args.getString("landValue"), null);
                } else {
                    if (args.getString("landValue") != null) {
                        startActivity(new Intent(this, MainActivity.class));
                        JumpUtils.openWebSite(this, args.getString("landValue"));
                    }
                }
            } else {
                if (!args.getString("custom").contains("tuyaSmart")) {
                    Intent messageListIntent = new Intent(this, MessageListActivity.class);
                    messageListIntent.putExtra("notify_type", args.getInt("type"));
                    startActivity(messageListIntent);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }

        if (getIntent().getExtras() != null) {
            getIntent().replaceExtras((Bundle) null);
        }
    }

    private void init() {
        // When the system only brought an existing task to the front, this new instance finishes
        // at once, so the launch flow and privacy dialog are not repeated over the screen already
        // shown.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        context = this;

        // 界面init逻辑
        overridePendingTransition(R.anim.layout_enter, R.anim.alpha_out);

        //初始化沉浸式
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true);
        immersionBar.init();
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .fitsSystemWindows(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();

        ActivityStackUtils.addActivity("account.launch_root", this);
        showPrivacyDialog();
    }

    private void showPrivacyDialog() {
        // 显示用户协议和隐私政策提示
        if (SharedPreferencesUtil.get("first_in_app", false) != null && !(Boolean) SharedPreferencesUtil.get("first_in_app", false)) {
            tipsDialog = new TipsDialog(context);
            tipsDialog.setTitleText("用户协议与隐私政策");
            tipsDialog.setContentText("我们深知隐私对您的重要性，为了更全面地呈现我们收集和使用您个人信息的相关情况，我们根据最新法律法规的要求，对隐私政策和用户协议进行了详细的修订。当您点击【同意】即表示您已充分阅读、理解并接受更新过的《隐私政策》和《用户协议》的全部内容，请花一些时间熟悉我们的隐私政策，如果您有任何问题，请随时联系我们。");
            tipsDialog.setLeftButtonDefault("不同意");
            tipsDialog.setRightButtonText("同意");
            tipsDialog.setClause1Text("隐私政策");
            tipsDialog.setClause3Text("用户协议");
            tipsDialog.setIconVisible(false);
            tipsDialog.setClickListener(new TipsDialog.DoClickListener() {
                @Override
                public void onLeftClick(TextView textView) {
                    // The left button finishes the activity, which also runs handlePushIntent,
                    // without ever calling requestLaunchAd.
                    LaunchAccountActivity.this.finish();
                }

                @Override
                public void onRightClick(TextView textView) {
                    super.onRightClick(textView);

                    tipsDialog.dismiss();
                    SharedPreferencesUtil.put("first_in_app", true);

                    requestLaunchAd();
                }

                @Override
                public void onClause1Click(TextView textView) {
                    super.onClause1Click(textView);
                    // The clause links open web pages without dismissing the dialog, so the user
                    // comes back to the same choice.
                    JumpUtils.openWebSite((Activity) context, "https://api.app.example/h5/#/PrivacyAgreement");
                }

                @Override
                public void onClause3Click(TextView textView) {
                    super.onClause3Click(textView);
                    JumpUtils.openWebSite((Activity) context, "https://api.app.example/h5/#/UserAgreement");
                }
            });
            tipsDialog.showDialog();
        } else {
            requestLaunchAd();
        }
    }

    private void requestLaunchAd() {
        // MyApplication.initApplication is called only on this path, which is reached after
        // agreement or on launches where the flag is already true.
        MyApplication.getInstance().initApplication();

        BaseCommonModel model = new BaseCommonModel();
        model.fetchLaunchAd(new IModel.AsyncCallBack<BaseResponse<LaunchAdBean>>() {
            @Override
            public void onSuccess(BaseResponse<LaunchAdBean> response) {
                // With a stored token, the user info is handed to MyApplication and the main
                // screen opens whatever the ad says. Without a token, an empty ad url opens
                // MainActivity, and a non-empty one passes the whole LaunchAdBean to AdActivity
                // under ad_url.
                if (Check.isNotEmpty(UserInfoUtil.getUserInfo().getToken())) {
                    MyApplication.getInstance().setServerUserInfo(UserInfoUtil.getUserInfo());
                    goToMain(response.getData());
                } else {
                    if (Check.isEmpty(response.getData().getUrl())) {
                        Intent intent = new Intent(LaunchAccountActivity.this.context, MainActivity.class);
                        LaunchAccountActivity.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(LaunchAccountActivity.this.context, AdActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ad_url", response.getData());
                        intent.putExtras(bundle);
                        LaunchAccountActivity.this.startActivity(intent);
                    }
                }
                // Finishing here also triggers handlePushIntent, so a push target opens on top of
                // the screen chosen above.
                LaunchAccountActivity.this.finish();
            }

            @Override
            public void onError(BaseResponse response, String cause, int responseCode) {
                // On error the ad is skipped: the same token check decides whether user info is
                // restored, and MainActivity opens in both branches.
                if (Check.isNotEmpty(UserInfoUtil.getUserInfo().getToken())) {
                    MyApplication.getInstance().setServerUserInfo(UserInfoUtil.getUserInfo());
                    goToMain(null);
                } else {
                    Intent intent = new Intent(LaunchAccountActivity.this.context, MainActivity.class);
                    LaunchAccountActivity.this.startActivity(intent);
                }
                LaunchAccountActivity.this.finish();
            }
        });
    }

    private void goToMain(LaunchAdBean launchAdBean) {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Returns 0 if the package lookup throws NameNotFoundException.
     */
    private int getVersionCode() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
