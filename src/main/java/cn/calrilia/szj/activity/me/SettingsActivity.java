/*
 * Runs the settings screen, where each row's click handler opens another screen or a web page,
 * clears caches, or signs the user out. Sign-out goes through a confirmation dialog that is built
 * once and reused. Its confirm button calls the presenter's signOut and then logout, which clears
 * local user data and the push alias, logs out of the Tuya SDK, finishes the activities in the
 * "application.all" group and resets uploads. The hidden test row sends a GET to a device page
 * and, once a response arrives, chains a POST from submitOpMode.
 */
package cn.calrilia.szj.activity.me;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.message.MessageMainActivity;
import cn.calrilia.szj.activity.share.LieShareSettingActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.futurelife.activity.me.lifeAboutUsActivity;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wallet.model.LieShareModel;
import cn.calrilia.szj.mvp.server.wifi.contract.SignOutContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.SignOutPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SettingsActivity extends BaseActivity<SignOutContract.Presenter, BaseResponse> implements SignOutContract.View {

    /**
     * Built on the first sign-out click by showInAppMessage and reused after that; logout and the
     * cancel button both dismiss it through dismissAll.
     */
    private TMessageDialog signOutDialog;
    /**
     * Set to this activity in initView; several handlers cast it back to Activity, so they depend
     * on initView having run first.
     */
    private Context context;

    /**
     * Bound and given a click listener by the generated binding, but initView hides it, so test is
     * not reachable through normal use of this screen.
     */
    @BindView(R.id.tv_test)
    TextView tv_test;

    @Override
    protected void initView() {
        setTitleRes(R.string.setting);

        context = this;
        setDefaultStatusBar();
        tv_test.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_safe_account)
    public void onSafe() {
        openActivity(UserInfoActivity.class);
    }

    @OnClick(R.id.tv_share_lie)
    public void onShareLie() {

        LieShareModel lieShareModel = new LieShareModel();
        // The check runs asynchronously. Share settings open only when the total node count is
        // above zero; a count of 0 shows a long toast instead. A null response or null data does
        // nothing, and errors are ignored with no feedback.
        lieShareModel.loadAllNodeShare(new IModel.AsyncCallBack<BaseResponse<AllNodeShareBean>>() {
            @Override
            public void onSuccess(BaseResponse<AllNodeShareBean> data) {
                if (data != null && data.getData() != null) {
                    if (data.getData().getTotalNodes() > 0) {
                        openActivity(LieShareSettingActivity.class);
                    } else {
                        ToastUtils.showLong("请先添加属于你的数字家设备");
                    }
                }
            }

            @Override
            public void onError(BaseResponse type, String results, int statusCode) {

            }
        });
    }

    @OnClick(R.id.tv_about_us)
    public void onTvAboutUsClick() {
        JumpUtils.openWebSite(this, "https://api.homeapp.example/m/page/about.html");
    }

    @OnClick(R.id.tv_tuya_message)
    public void onTvTuyaMessage() {
        // When the SDK reports no logged-in user, the click returns silently.
        if (!TuyaHomeSdk.getUserInstance().isLogin()) {
            return;
        }
        openActivity(MessageMainActivity.class);
    }

    @OnClick(R.id.tv_private_collect2)
    public void onTvPrivateCollectClicked() {
        JumpUtils.openWebSite((Activity) context, "https://api.homeapp.example/h5/#/pages/collect/index");
    }

    @OnClick(R.id.tv_private_share2)
    public void onTvPrivateShareClicked() {
        JumpUtils.openWebSite((Activity) context, "https://api.homeapp.example/h5/#/pages/shared/index");
    }

    @OnClick(R.id.tv_sign_out)
    public void onTvSignOutClick() {
        showInAppMessage();
    }

    @OnClick(R.id.tv_clear_cache)
    public void onTvClearCacheClick() {
        // Glide requires its memory cache to be cleared on the main thread and its disk cache on a
        // background thread, so the work is split between this line and the task below.
        GlideApp.get(getApplicationContext()).clearMemory();
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                GlideApp.get(getApplicationContext()).clearDiskCache();
                WebStorage.getInstance().deleteAllData();
                // The && short-circuits: if the internal cache clean fails, the external cache is
                // not attempted and the result is false.
                return CleanUtils.cleanInternalCache() && CleanUtils.cleanExternalCache();
            }

            @Override
            public void onSuccess(Boolean result) {
                // The null check guards the boxed Boolean from the task; both null and false show
                // the failure toast.
                if (result != null && result) {
                    ToastUtils.showShort("清除成功");
                } else {
                    ToastUtils.showShort("清除失败，请稍后重试");
                }
            }
        });


    }

    @OnClick(R.id.tv_about_szj)
    public void onViewClicked(View view) {
        openActivity(lifeAboutUsActivity.class);
    }


    @OnClick(R.id.tv_agree_on)
    public void onTvAgreeOn() {
        JumpUtils.openWebSite((Activity) context, "https://api.homeapp.example/shuzijiaH5/#/UserAgreement");
    }

    @OnClick(R.id.tv_privacy)
    public void onTvPrivacy() {
        JumpUtils.openWebSite((Activity) context, "https://api.homeapp.example/shuzijiaH5/#/PrivacyAgreement");
    }

    /**
     * The dialog and its listener are created only when signOutDialog is still null; later clicks
     * just show the existing instance again.
     */
    private void showInAppMessage() {
        if (null == signOutDialog) {
            signOutDialog = new TMessageDialog(this)
                    .showLeftRightButtons()
                    .setTitle("退出登录")
                    .setContent("确认退出数字家吗？")
                    .setLeftText("取消")
                    .setRightText("确认")
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(View v) {
                            dismissAll(signOutDialog);
                        }

                        @Override
                        public void onRightClick(View v) {
                            // The server sign-out is only started here. logout runs straight away
                            // and does not wait for the presenter's reply.
                            presenter.signOut();
                            logout();
                        }
                    });
        }
        this.signOutDialog.showDialog();
    }

    @Override
    public void logout() {
        dismissAll(signOutDialog);
        PushAgent mPushAgent = PushAgent.getInstance(SettingsActivity.this);

        UserInfoUtil.clearUserInfo();
        MyApplication.getInstance().setDeviceToken(null);
        MyApplication.getInstance().setTopicName(null);
        // The callback is empty, so a failed alias removal is not reported or retried.
        mPushAgent.deleteAlias(MyApplication.getInstance().getActiveNodeName(), "TUYA_SMART", (success, msg) -> {

        });
        // On success the wrapper is told about the logout; an error is ignored, and the steps
        // below run without waiting for either result.
        new TuyaUtils(SettingsActivity.this).logout2(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                TuyaWrapper.onLogout(context);
            }

            @Override
            public void onError(String code, String error) {

            }
        });

        // Finishes every activity registered in this group; for example, UpdateAppActivity adds
        // itself in its own initView. Upload state is reset afterwards.
        ActivityStackUtils.finishActivities("application.all");
        FileUpload2Manager.getInstance().resetAll();
    }

    @Override
    public SignOutContract.Presenter getPresenter() {
        return new SignOutPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }


    /**
     * Posts to the device's op-mode form endpoint with 5-second connect and read timeouts and a
     * fixed Basic Authorization header. Each call builds a new client. It is called only from
     * test's response callback.
     */
    private void submitOpMode() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();

        HashMap<String, String> params = new HashMap<>();
        params.put("opMode","0");
        params.put("submit-url","%2Fopmode.htm");
        params.put("save_apply","%E4%BF%9D%E5%AD%98%26%E7%94%9F%E6%95%88");

        FormBody.Builder formBuilder = new FormBody.Builder();
        for (String key : params.keySet()) {
            formBuilder.addEncoded(key, params.get(key));
        }
        FormBody formBody = formBuilder.build();

        client.newCall(new Request.Builder()
                .post(formBody)
                .addHeader("Authorization", "Basic YWRtaW46YWRtaW4=")
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .url("http://homeapp.example/boafrm/formOpMode")
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.showLong("fail2");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // OkHttp calls onResponse on a worker thread, so the toast is posted to
                        // the UI thread. Any response, whatever its status code, counts as success
                        // here.
                        runOnUiThread(() -> {
                            ToastUtils.showLong("Success2");
                        });
                        response.close();

                    }
                });

    }

    /**
     * GETs the device's op-mode page first. Any response, including an error status, shows
     * "Success" and then triggers submitOpMode. A network failure shows "fail", and no POST is
     * sent.
     */
    @OnClick(R.id.tv_test)
    public void test(View view) {

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();

        client.newCall(new Request.Builder().get()
                .addHeader("Authorization", "Basic YWRtaW46YWRtaW4=")
                .url("http://homeapp.example/opmode.htm")
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.showLong("fail");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        runOnUiThread(() -> {
                            ToastUtils.showLong("Success");
                        });
                        response.close();
                        submitOpMode();
                    }
                });
    }
}
