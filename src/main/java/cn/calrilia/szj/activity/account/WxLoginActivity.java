/*
 * Shows the WeChat sign-in screen, which becomes a WeChat bind screen when started with the
 * boolean extra "oneKey" set. initView wires every control: a phone-login entry that starts
 * one-key login, and a password-login entry that replaces this screen with SignInActivity. It also
 * wires the WeChat button, which acts only after the agreement checkbox has been ticked through
 * toCheck. The loading message shown before the WeChat call is hidden again in onResume.
 */
package cn.calrilia.szj.activity.account;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.manager.login.OneKeyLoginManager;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.JumpUtils;

public class WxLoginActivity extends BaseActivity {

    @BindView(R.id.tv_ps)
    TextView tv_ps;

    @BindView(R.id.tv_wx)
    TextView tv_wx;

    @BindView(R.id.textView2)
    TextView textView2;

    /**
     * Read once in initView. It decides both the button texts and whether bindWeChat is asked to
     * bind or to log in.
     */
    private boolean oneKeyLogin;

    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Starts false, so the WeChat button only shows a refusal toast until the user taps the
     * checkbox; toCheck flips it together with the icon.
     */
    boolean protocolChecked;

    @BindView(R.id.tv_wx_btn)
    TextView tv_wx_btn;

    @BindView(R.id.view_other)
    View view_other;

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("");
        tv_wx.setText("手机登录");
        // Register this screen in the sign-in activity group
        ActivityStackUtils.addActivity("account.sign_in_up", this);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_verify_login);
        // setCompoundDrawables draws only with bounds already set, so the bounds are sized from
        // the drawable's minimum dimensions.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_wx.setCompoundDrawables(null, drawable, null, null);
        tv_wx.setOnClickListener(view -> {
            OneKeyLoginManager.getInstance().loginOneKey(this);
        });

        tv_ps.setOnClickListener(view -> {
            openActivity(SignInActivity.class);
            // Finishing keeps this screen from staying under SignInActivity in the back stack.
            finish();
        });


        oneKeyLogin = getIntent().getBooleanExtra("oneKey", false);

        tv_wx_btn.setOnClickListener(view -> {
            if (protocolChecked) {
                showLoadingMessage(oneKeyLogin ? "绑定中" : " 登录中");
                OneKeyLoginManager.getInstance().bindWeChat(this, oneKeyLogin);
            } else {
                new CenterToast().show(R.string.refuse_tip);
            }
        });

        if (oneKeyLogin) {
            // INVISIBLE hides the other login options but keeps their layout space.
            view_other.setVisibility(View.INVISIBLE);
            tv_wx_btn.setText(R.string.wx_one_key_bind);
            textView2.setText(R.string.bind_read_and_agree);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @OnClick(R.id.tv_private_protocol)
    public void onTvPrivateProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app-host.example/h5/#/PrivacyAgreement");
    }

    @OnClick(R.id.tv_user_protocol)
    public void onTvUserProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app-host.example/h5/#/UserAgreement");
    }

    @OnClick(R.id.iv_check)
    public void toCheck() {
        if (protocolChecked) {
            protocolChecked = false;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_uncheck));
        } else {
            protocolChecked = true;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_checked));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the loading message shown before bindWeChat whenever the screen returns to the
        // front, whether or not that call has finished.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }
}
