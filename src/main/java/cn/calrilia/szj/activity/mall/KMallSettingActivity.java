/*
 * Settings screen that shows the current user's nickname and mobile number. On every resume the
 * presenter reloads user info and calls showData. showData stores the user in the application,
 * with the current token and node size, fills both text views and decides where a tap on the
 * number leads. Tapping the nickname opens the nickname editor for result with request code 5.
 */
package cn.calrilia.szj.activity.mall;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.me.MobileVerifyActivity;
import cn.calrilia.szj.activity.me.ModifyNickNameActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.ModifyUserInfoPresenter;
import cn.calrilia.szj.util.Check;

import com.nanchen.compresshelper.StringUtil;

public class KMallSettingActivity extends BaseActivity<ModifyUserInfoContract.Presenter, SUserCover> implements ModifyUserInfoContract.View  {

    private ServerUserInfo userInfo;

    @BindView(R.id.tv_nick_name) TextView tvNickName;
    @BindView(R.id.tv_mobile_number) TextView tvMobileNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_setting;
    }

    @Override
    public void showData(SUserCover data) {
        // A response without a user changes nothing, leaving the earlier text and click listener
        // in place.
        if (data.getUser()!=null) {
            userInfo = data.getUser();
            userInfo.setToken(HttpClient.getToken());
            userInfo.setNodeSize(data.getNodeSize());
            MyApplication.getInstance().setServerUserInfo(userInfo);

            // Without a name the label falls back to "用户" plus the mobile's last four characters,
            // e.g. a mobile ending 5678 gives "用户5678".
            String mobile = userInfo.getMobile() == null ? "" : userInfo.getMobile();
            tvNickName.setText(Check.isNotEmpty(userInfo.getName())?userInfo.getName(): ("用户" +mobile.substring(Math.max(0, mobile.length()-4))));
            // Shows either the string resource or the number itself, chosen by StringUtil.isEmpty on the
            // mobile.
            tvMobileNumber.setText(StringUtil.isEmpty(userInfo.getMobile())?getString(R.string.wx_fzzhds):userInfo.getMobile());

            // Replaced on each showData: isBindPhone 0 starts one-key login, any other value opens
            // mobile verification.
            tvMobileNumber.setOnClickListener(view -> {
                if (data.getIsBindPhone() == 0) {
                    LifeOneKeyLoginManager.getInstance().startLogin(this);
                } else {
                    openActivity(MobileVerifyActivity.class);
                }
            });
        }
    }

    @Override
    public void showQiNiuToken(QiNiuUserBean data) {

    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public ModifyUserInfoContract.Presenter getPresenter() {
        // Supplies the presenter; showQiNiuUser and onUserInfoUpdated belong to the same view
        // contract and do nothing here.
        return new ModifyUserInfoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setWhiteStatusBarWithAlpha();
        setTitleWithDefaultIcon("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume refreshes the screen after returning from the nickname editor or
        // verification.
        presenter.loadUserInfo();
    }

    @OnClick(R.id.tv_nick_name) public void onTvNickNameClicked() {
        openActivityForResult(ModifyNickNameActivity.class, null, 5);
    }
}
