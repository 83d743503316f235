/*
 * Shows the installed version and checks the server for a newer one. initView starts an automatic
 * check whose result only fills in the newer-version text. Later checks from the button also open
 * the update dialog or show a toast saying the app is up to date. The hasLoaded flag separates the
 * first result from later ones. The presenter reports results through the MainContract.View
 * callbacks, and only showVersion does any work here.
 */
package cn.calrilia.szj.activity.me;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragmentActivity;
import cn.calrilia.szj.bean.LevelUpBean;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.server.wifi.contract.MainContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.MainPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.appupdate.AppUpdateUtils;

import com.blankj.utilcode.util.ToastUtils;

public class UpdateAppActivity extends BaseFragmentActivity<MainContract.Presenter, VersionBean> implements MainContract.View {

    // The first result comes from the automatic check in initView; only later checks show feedback
    private boolean hasLoaded = false;

    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_newer_version)
    TextView tvNewerVersion;

    @Override
    protected void initView() {
        // Joins the group that SettingsActivity.logout finishes, so signing out closes this
        // screen.
        ActivityStackUtils.addActivity("application.all", this);
        setTitleRes(R.string.version_update);
        tvCurrentVersion.setText("1.3.1");
        // 100301 is the current version code; the same value appears again in showVersion and
        // in the button handler, and the text "1.3.1" appears twice, so all of them must change
        // together.
        presenter.checkVersion(100301);
    }

    @Override
    public MainContract.Presenter getPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_app;
    }

    @Override
    public void showState() {

    }

    @Override
    public void showFamilyHomeError() {

    }

    @Override
    public void showVersion(VersionBean versionBean) {
        // A null result shows the current version text as the newer version.
        if (versionBean != null) {
            tvNewerVersion.setText(versionBean.getVersionName());
        } else {
            tvNewerVersion.setText("1.3.1");
        }
        // Example: the first result never prompts, because hasLoaded is still false. On a later
        // check, versionCode 100400 is greater than 100301 and opens the update dialog, while
        // 100301 or a null result shows the up-to-date toast.
        if (versionBean != null && versionBean.getVersionCode() > 100301 && hasLoaded) {
            new AppUpdateUtils().showUpdateDialog(this, versionBean.getVersionCode(), versionBean);
        } else if (versionBean != null && hasLoaded) {
            ToastUtils.showShort(R.string.version_new_est);
        } else if (versionBean == null && hasLoaded) {
            ToastUtils.showShort(R.string.version_new_est);
        }
        // Set only after the branches so that the first result, whichever request produced it,
        // stays silent.
        hasLoaded = true;
    }

    @Override
    public void showFamilyHome(FamilyHomeBean homeBean) {

    }

    @Override
    public void showBindResult(int code) {

    }

    @Override
    public void showLevelUp(LevelUpBean levelUpBean) {

    }

    @OnClick(R.id.tv_uodate_now)
    public void onViewClicked() {
        presenter.checkVersion(100301);
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("application.all", this);
        super.onDestroy();
    }
}
