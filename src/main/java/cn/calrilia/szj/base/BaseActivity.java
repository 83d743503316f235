/*
 * Serves as the base screen for the app's MVP activities. onCreate runs a fixed sequence: relaunch
 * on restore, layout and scaling, view binding, status bar, stack registration, extras hook,
 * presenter attach, then the initView and initData hooks. The title bar helpers mostly funnel into
 * setupTitleBar, which looks up fixed view ids that the subclass layout must provide. The time
 * field throttles navigation so only one launch passes per 800 ms. The loading dialog is a static
 * shared one, hidden again in onDestroy together with presenter detach and unbinding.
 */
package cn.calrilia.szj.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.inapp.InAppMessageManager;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import io.reactivex.disposables.Disposable;

/**
 * P is the presenter returned by getPresenter; DATA is the type delivered to showData through
 * IView.
 */
public abstract class BaseActivity<P extends IPresenter, DATA> extends AppCompatActivity implements IView<DATA> {
    protected ImmersionBar immersionBar;
    private Unbinder unbinder;
    public P presenter;
    /**
     * Read on every touch by the listener from setTouchInterceptor: while true, touches on that
     * RecyclerView are consumed. showError resets it to false.
     */
    protected boolean touchLocked = false;
    /**
     * Time of the last launch made through the open methods; 0 lets the first click pass.
     */
    private long time = 0;
    /**
     * Set in onCreate after binding; setTitleRightImage, setTitleRightTextWithIcon and
     * setTitleRightIcon1 read it, so they need onCreate to have reached that point.
     */
    private Context context;
    public String tag;
    /** Title of the page a screen works on (BindAction1Activity keeps the current SSID here). */
    protected String pageTitle;

    /**
     * Receives getIntent().getExtras(), which is null when the intent has no extras. It runs
     * before the presenter is attached and before initView.
     */
    public void handleIntentExtras(Bundle extras) {
    }

    private void showInAppMessage() {
        InAppMessageManager mInAppManager = InAppMessageManager.getInstance(this);

        mInAppManager.showCardMessage(this, "activity",
                () -> Tog.debug("InAppMessageManager . close()"));
    }

    protected void setupImmersionBar() {
        immersionBar = ImmersionBar.with(this).fitsSystemWindows(true);
        immersionBar.init();
        // ADJUST_PAN shifts the window up for the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected void applyForwardTransition() {
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Example: last launch at 10 000 ms and a click at 10 500 gives 500 < 800, so it is ignored; a
     * click at 10 800 passes.
     */
    protected boolean isClickIntervalPassed() {
        return System.currentTimeMillis() - time >= 800;
    }

    protected void closeActivity() {
        // Hiding the keyboard before finish() keeps the input method from lingering over the
        // previous screen.
        hideKeyboard();
        finish();
    }

    protected void applyBackTransition() {
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
    }

    protected void setTransparentTitleBar() {
        RelativeLayout rl_title = findViewById(R.id.rl_title);
        View view_top = findViewById(R.id.view_top);
        if (rl_title != null)
            rl_title.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        if (view_top != null)
            view_top.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    protected void hideTitleRight() {
        TextView tv_title_right = findViewById(R.id.tv_title_right);
        if (tv_title_right != null) {
            tv_title_right.setVisibility(View.GONE);
        }
    }

    public void setWhiteStatusBarWithAlpha() {
        immersionBar.transparentStatusBar().navigationBarColor(R.color.white).fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).statusBarDarkFont(true, 0.2f).init();
    }

    public void setWhiteStatusBarLight() {
        immersionBar.transparentStatusBar().navigationBarColor(R.color.white).statusBarDarkFont(false).navigationBarDarkIcon(false).fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    public void setDefaultStatusBar() {
        immersionBar.statusBarColor(R.color.white).navigationBarColor(R.color.white).fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).statusBarDarkFont(true, 0.2f).init();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void setTouchInterceptor(final RecyclerView rv) {
        // The lambda reads the field at each event, so flipping touchLocked takes effect without
        // setting the listener again.
        rv.setOnTouchListener((v, event) -> touchLocked);
    }

    protected void addToStackIfNeeded(boolean addToStack) {
        if (addToStack) {
            // The key must match the one in onDestroy's removeActivity, or the stack keeps a
            // destroyed activity.
            ActivityStackUtils.addActivity("application.all", this);
        }
    }

    protected void setBackButtonVisible(boolean visible) {
        // No null check: the layout must contain iv_back.
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setTitleWithIcon(@DrawableRes int backIcon, String title) {
        setupTitleBar(backIcon, title, "", 0, true);
    }

    /**
     * Whenever the font scale isn't 1.0, this replaces the configuration with a default one, so
     * system font size settings don't change text size. Every resource lookup goes through this.
     */
    @Override
    public Resources getResources() {
        final Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {//非默认值
            android.content.res.Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            //设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void hideLoading() {
        LoadingProgressDialog.dismiss();
    }

    public void showWaitingMessage(String msg) {
        LoadingProgressDialog.showOrUpdate(this, msg);
    }

    protected void setTitleRightImage(@DrawableRes int iconRes) {
        ImageView iv_title_right = findViewById(R.id.iv_title_right);
        // iconRes 0 hides the icon; the click always goes to onTitleRightClick.
        if (iconRes != 0) {
            iv_title_right.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        }
        iv_title_right.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        iv_title_right.setOnClickListener(v -> onTitleRightClick());
    }

    protected void onTitleRightClick() {
    }

    protected void setTitleRes(@StringRes int title) {
        setTitleWithIcon(R.mipmap.jt, getString(title));
    }

    protected void onTitleRight1Click() {
    }

    public void showWaitingRes(@StringRes int msg) {
        LoadingProgressDialog.showOrUpdate(this, getString(msg));
    }

    /**
     * The screen stays open while the loading dialog shows; otherwise back goes through
     * closeActivity.
     */
    @Override
    public void onBackPressed() {
        //loading对话框显示时不关闭页面
        if (!LoadingProgressDialog.isShowing()) {
            closeActivity();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls getResources again so a changed font scale is reset to default.
        if (newConfig.fontScale != 1.0f)
            getResources();
    }

    /**
     * A non-null savedInstanceState means the activity is being recreated by the system. It then
     * opens the home deep link in a cleared new task and finishes, and the return skips all
     * subclass setup, so initView and initData never run on restored state.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        if (savedInstanceState != null) {
            // 页面被系统回收后重建时，重新打开应用
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://home.example"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        setContentView(getLayoutId());
        // The scale helper is created once with the first activity and shared through
        // MyApplication; each activity then applies it to its own decor view.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(this, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) getWindow().getDecorView());
        context = this;
        // Binding has to follow setContentView so the annotated views exist.
        unbinder = ButterKnife.bind(this);
        setupImmersionBar();
        setDefaultStatusBar();
        PushAgent.getInstance(this).onAppStart();

        // Subclasses return false from isStackManaged to stay out of the shared activity stack.
        addToStackIfNeeded(isStackManaged());

        Bundle extras = getIntent().getExtras();
        handleIntentExtras(extras);
        // The presenter is attached before initView and initData, so both can use it.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
        showInAppMessage();
    }

    @Override
    protected void onDestroy() {
        // Tears down in reverse: the dialog goes first so it doesn't outlive the window, then
        // stack entry, presenter and bindings.
        hideLoading();
        ActivityStackUtils.removeActivity("application.all", this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        time = 0;
        super.onDestroy();
    }

    protected void setTitle(String title) {
        setupTitleBar(0, title, "", 0, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KPermissionUtils.onHostResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    protected boolean isStackManaged() {
        return true;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void showLoading() {
        LoadingProgressDialog.show(this);
    }

    /**
     * Default null means no presenter is attached or detached.
     */
    public P getPresenter() {
        return null;
    }

    protected void setTitleAndRightTextRes(int title, int content) {
        setupTitleBar(R.mipmap.jt, getString(title), getString(content), 0, true);
    }

    protected void trackEvent(String events) {
        MobclickAgent.onEvent(this, events);
    }

    protected void setTitleWithDefaultIcon(String title) {
        setTitleWithIcon(R.mipmap.jt, title);
    }

    public void showLoadingMessage(String msg) {
        LoadingProgressDialog.show(this, msg);
    }

    /**
     * All loading overloads drive the one static LoadingProgressDialog, so any screen's
     * hideLoading dismisses it.
     */
    public void showLoading(boolean isCancelable) {
        LoadingProgressDialog.show(this, isCancelable);
    }

    /**
     * Unlike setTitleRightTextWithIcon, color here is a color value, not a resource id.
     */
    protected void setTitleRightText(String content, int color) {
        TextView tv_title_right = findViewById(R.id.tv_title_right);
        if (tv_title_right != null) {
            tv_title_right.setVisibility(View.VISIBLE);
            tv_title_right.setText(content);
            tv_title_right.setTextColor(color);
            tv_title_right.setOnClickListener(v -> onTitleRightClick());
        }
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showLoading(@StringRes int msg) {
        LoadingProgressDialog.show(this, getString(msg));
    }

    /**
     * color is a color resource id resolved through ContextCompat. The icon is sized to its
     * intrinsic width and minimum height and drawn left of the text with 2 px padding.
     */
    protected void setTitleRightTextWithIcon(String rightText, int color, int iconRes) {
        TextView textView = findViewById(R.id.tv_title_right);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(rightText);
            textView.setTextColor(ContextCompat.getColor(context, color));
            Drawable drawable = ContextCompat.getDrawable(context, iconRes);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(2);
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setOnClickListener(v -> onTitleRightClick());
        }
    }

    protected void setTitleAndRightText(String title, String content) {
        setupTitleBar(R.mipmap.jt, title, content, 0, true);
    }

    protected void setTitleAndRightTextStyled(String title, String content, boolean isWhiteStyle) {
        // White style pairs the dark arrow with a white bar; otherwise a white arrow on a
        // transparent bar.
        setupTitleBar(isWhiteStyle ? R.mipmap.jt : R.mipmap.ic_line_arrow_left_white, title, content, 0, isWhiteStyle);
    }

    protected void setTitleResAndRight(@StringRes int titleId, @StringRes int rightTextId, boolean isWhiteStyle) {
        // Ids of 0 become empty strings, so the title is blank and the right text is hidden.
        setupTitleBar(isWhiteStyle ? R.mipmap.jt : R.mipmap.ic_line_arrow_left_white, titleId != 0 ? getString(titleId) : "", rightTextId != 0 ? getString(rightTextId) : "", 0, isWhiteStyle);
    }

    protected void setTitleRightIcon1(@DrawableRes int drawId) {
        // Uses the second right icon iv_title_right1, whose clicks go to onTitleRight1Click.
        ImageView iv_title_right = findViewById(R.id.iv_title_right1);
        if (drawId != 0) {
            iv_title_right.setImageDrawable(ContextCompat.getDrawable(context, drawId));
        }
        iv_title_right.setVisibility(drawId != 0 ? View.VISIBLE : View.GONE);
        iv_title_right.setOnClickListener(v -> onTitleRight1Click());
    }

    /**
     * backIcon 0 hides back, rightIcon 0 hides the right icon and empty rightText hides the right
     * text; back always closes the screen. Any exception, such as a missing view id giving null,
     * is caught and printed, so layouts without this title bar don't crash.
     */
    protected void setupTitleBar(@DrawableRes int backIcon, String title, String rightText, @DrawableRes int rightIcon,
                                 boolean isWhite) {
        try {
            RelativeLayout rl_title = findViewById(R.id.rl_title);
            ImageView iv_back = findViewById(R.id.iv_back);
            ImageView iv_title_right = findViewById(R.id.iv_title_right);
            TextView tv_title_text = findViewById(R.id.tv_title_text);
            TextView tv_title_right = findViewById(R.id.tv_title_right);
            if (backIcon != 0) {
                iv_back.setImageResource(backIcon);
            }
            if (rightIcon != 0) {
                iv_title_right.setImageResource(rightIcon);
            }
            iv_back.setVisibility(backIcon != 0 ? View.VISIBLE : View.GONE);
            iv_title_right.setVisibility(rightIcon != 0 ? View.VISIBLE : View.GONE);
            tv_title_text.setText(title);
            tv_title_right.setText(rightText);
            tv_title_right.setVisibility(Check.isNotEmpty(rightText) ? View.VISIBLE : View.GONE);
            iv_back.setOnClickListener(v -> closeActivity());
            if (Check.isNotEmpty(rightText)) {
                tv_title_right.setOnClickListener(v -> onTitleRightClick());
            }
            iv_title_right.setOnClickListener(v -> onTitleRightClick());
            if (isWhite) {
                tv_title_right.setTextColor(Config.Colors.TITLE_TEXT);
                tv_title_text.setTextColor(Config.Colors.TITLE_TEXT);
                rl_title.setBackgroundColor(Color.WHITE);
            } else {
                tv_title_right.setTextColor(Color.WHITE);
                tv_title_text.setTextColor(Color.WHITE);
                rl_title.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void openActivity(@NonNull Class<? extends Activity> targetActivity) {
        // Passes true, so these shortcuts use the back-style transition.
        openActivityWithBundle(targetActivity, null);
    }

    public void openActivityWithBundle(@NonNull Class<? extends Activity> targetActivity, @Nullable Bundle extraBundle) {
        openActivityWithAnimation(targetActivity, extraBundle, true);
    }

    /**
     * A null bundle becomes an empty one. isBackTransition true plays push_right_in, false plays
     * push_left_in.
     */
    public void openActivityWithAnimation(@NonNull Class<? extends Activity> targetActivity, @Nullable Bundle extraBundle, boolean isBackTransition) {
        if (isClickIntervalPassed()) {
            Intent intent = new Intent();
            intent.setClass(this, targetActivity);
            intent.putExtras(extraBundle == null ? new Bundle() : extraBundle);
            // The stamp is set before startActivity, so a rapid second tap within 800 ms is
            // dropped.
            time = System.currentTimeMillis();
            startActivity(intent);
            if (isBackTransition) {
                applyBackTransition();
            } else {
                applyForwardTransition();
            }
        }
    }

    public void openActivityForResult(Class<? extends Activity> target, Bundle bundle, int requestCode) {
        if (isClickIntervalPassed()) {
            Intent intent = new Intent();
            intent.setClass(this, target);
            intent.putExtras(bundle == null ? new Bundle() : bundle);
            time = System.currentTimeMillis();
            startActivityForResult(intent, requestCode);
            // Always uses the back-style transition.
            applyBackTransition();
        }
    }

    /**
     * Overrides that don't call super leave the loading dialog showing.
     */
    @Override
    public void showData(DATA data) {
        hideLoading();
    }

    /**
     * Loading is hidden and touches unlocked even when the response is null, which then shows no
     * toast. -1 gives a fixed network message, 998 shows msg as is, 1 and 2 are silent, and
     * anything else shows msg or a fallback string.
     */
    @Override
    public void showError(BaseResponse dataBaseResponse, String msg, int statusCode) {
        hideLoading();
        touchLocked = false;
        if (dataBaseResponse == null) return;
        switch (statusCode) {
            case -1:
                ToastUtils.showShort("网络异常，请稍后再试");
                break;

            case 998:
                ToastUtils.showShort(msg);
                break;
            case 1:
            case 2:
                break;
            default:
                if (Check.isNotEmpty(msg)) {
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort(R.string.request_failed_retry);
                }
                break;
        }
    }

    public void showLoadingResCancelable(@StringRes int msg, boolean isCancelable) {
        LoadingProgressDialog.show(this, getString(msg), isCancelable);
    }

    protected void disposeAll(Disposable... disposables) {
        // Null entries are skipped, so unset subscriptions can be passed directly.
        for (Disposable disposable : disposables) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * 设置窗口的透明度
     *
     * @param bgAlpha 透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha runs from 0.0 (transparent) to 1.0 (opaque) and affects the whole window, such as
        // dimming behind a popup with 0.5.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void dismissAll(@Size(min = 1) Dismissable... dialogs) {
        // Null dialogs are skipped; each one that isn't null is dismissed in argument order.
        for (Dismissable dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

}
