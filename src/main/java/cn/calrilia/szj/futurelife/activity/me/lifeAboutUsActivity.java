/*
 * "关于我们" page opened from the settings page: the app name and installed version, a row that
 * opens the update check (UpdateAppActivity) and the user agreement and privacy policy pages.
 */
package cn.calrilia.szj.futurelife.activity.me;

import android.widget.TextView;

import cn.calrilia.szj.BuildConfig;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.me.UpdateAppActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.util.JumpUtils;

public class lifeAboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_about_us;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.about_us);
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
        findViewById(R.id.tv_check_update).setOnClickListener(v -> openActivity(UpdateAppActivity.class));
        findViewById(R.id.tv_user_protocol).setOnClickListener(v ->
                JumpUtils.openWebSite(this, "https://api.homeapp.example/shuzijiaH5/#/UserAgreement"));
        findViewById(R.id.tv_private_protocol).setOnClickListener(v ->
                JumpUtils.openWebSite(this, "https://api.homeapp.example/shuzijiaH5/#/PrivacyAgreement"));
    }
}
