/*
 * Hosts a web-style community page in one fragment and keeps the stored server user profile fresh
 * while the screen is visible. onCreate builds the fragment from the "web_url" extra and registers
 * the activity on the activity stack. onResume asks the presenter for user info when logged in,
 * and the result arrives in showData. The back key goes to the fragment instead of closing
 * the activity.
 */
package cn.calrilia.szj.activity.community;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.fragment.CommunitySecondFragment;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.mvp.server.wifi.contract.GetUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.GetUserInfoPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;

public class CommunitySecondActivity extends BaseActivity<GetUserInfoContract.Presenter,SUserCover> implements GetUserInfoContract.View {

    /**
     * Created in onCreate without saved state, otherwise looked up in the restored container; the
     * back-key handler forwards to it.
     */
    private CommunitySecondFragment fragment;
    @Override
    public void onInviteCodeFailed(String message) {

    }

    @Override
    public void showAgentMessage(AgentMessageBean bean) {

    }

    /**
     * Completes the user before storing it app-wide: the node count comes from the wrapper bean
     * and the token from the HTTP client, so later readers of MyApplication see both.
     */
    @Override
    public void showData(SUserCover bean) {
        ServerUserInfo info = bean.getUser();
        info.setNodeSize(bean.getNodeSize());
        info.setToken(HttpClient.getToken());
        MyApplication.getInstance().setServerUserInfo(info);
    }

    @Override
    public void onInviteCodeBound() {

    }

    @Override
    public void showBannerPages(String location, ArrayList<BannerInfoBean.PageBean> banners) {

    }

    @Override
    public void showQiNiuUser(QiNiuUserBean bean) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state the fragment manager restores the container itself, so a fresh fragment
        // is added only on first creation; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra("web_url");
            fragment = CommunitySecondFragment.getInstance(url);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else {
            fragment = (CommunitySecondFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // Registered under the "application.web" key, so ActivityStackUtils can find this screen
        // by that key.
        ActivityStackUtils.addActivity("application.web", this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key-up, so the default finish does not run and the
        // fragment decides what back means.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the stored profile is refreshed each time; it is
        // skipped while logged out.
        if (Check.isLoggedIn()) {
            presenter.getUserInfo();
        }
    }

    @Override
    public GetUserInfoContract.Presenter getPresenter() {
        return new GetUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_second;
    }

}
