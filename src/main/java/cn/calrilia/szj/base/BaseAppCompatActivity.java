/*
 * Serves as a base activity that sets up the status bar through ImmersionBar, shows toasts and
 * loading dialogs through LoadingProgressDialog, and gives subclasses a shared HttpService and a
 * reusable parameter map. onCreate must run first, because it builds immersionBar, which the
 * light, dark and white status bar methods then restyle. When onCreate redirects a restored
 * instance, immersionBar stays null.
 */
package cn.calrilia.szj.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import cn.calrilia.szj.R;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.gyf.immersionbar.ImmersionBar;

public class BaseAppCompatActivity extends AppCompatActivity {

    private ImmersionBar immersionBar;

    /**
     * One map is kept and reused by every getParamMap call instead of allocating a new one per
     * request.
     */
    private ArrayMap<String, Object> cachedParams;

    public Context context;

    /**
     * Assigned when the activity object is constructed, from the HttpClient singleton, before
     * onCreate runs.
     */
    protected HttpService httpService = HttpClient.getInstance().getHttpService();
    /**
     * 最近一次的点击时间
     */
    private long lastClickTime = 0L;

    private void initStatusBar() {
        // Kept in a field so the later status bar methods restyle this same instance.
        immersionBar = ImmersionBar.with(this).fitsSystemWindows(true);
        immersionBar.init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void initLightStatusBar() {
        immersionBar.transparentStatusBar().fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).statusBarDarkFont(true, 0.2f).init();
    }

    public void initDarkStatusBar() {
        immersionBar.transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(false).fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    public void initWhiteStatusBar() {
        immersionBar.statusBarColor(R.color.white).fitsSystemWindows(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).statusBarDarkFont(true, 0.2f).init();
    }


    public void showToast(@StringRes int messageResId) {
        LoadingProgressDialog.showToast(this, getString(messageResId));
    }

    public void showLoadingMessage(String msg) {
        LoadingProgressDialog.show(this, msg);
    }

    public void showToast(String msg) {
        LoadingProgressDialog.showToast(this, msg);
    }

    /**
     * 返回当前是否可以点击，两次点击间隔至少0.8s
     **/
    protected boolean isClickAllowed() {
        // With lastClickTime at 1000 ms, a check at 1700 gives 700 < 800 and returns false, while
        // a check at 1800 returns true.
        long mMinClickInterval = 800L;
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= mMinClickInterval) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public void hideLoading() {
        LoadingProgressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 被系统回收后重建时，重新从入口启动应用
        if (savedInstanceState != null) {
            // NEW_TASK together with CLEAR_TASK removes the task's current activities before the
            // entry screen opens. The early return leaves initStatusBar and the context assignment
            // skipped for this instance.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
            return;
        }
        initStatusBar();
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so permission handling sees the host come back after a system
        // permission prompt.
        KPermissionUtils.onHostResume();
    }

    public void showLoading() {
        LoadingProgressDialog.show(this);
    }

    public void showLoadingCancelable(@StringRes int msgResId, boolean value) {
        LoadingProgressDialog.show(this, getString(msgResId), value);
    }

    protected ArrayMap<String, Object> getParamMap() {
        // Clearing the map also empties any map returned by an earlier call, so callers must
        // finish with one parameter set before asking for the next.
        if (cachedParams == null) {
            cachedParams = new ArrayMap<>(16);
        } else {
            cachedParams.clear();
        }
        return cachedParams;
    }

    public void showLoading(@StringRes int msgResId) {
        LoadingProgressDialog.show(this, getString(msgResId));
    }
}
