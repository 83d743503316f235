/*
 * Older sign-in entry used by the WeChat login screen and the legacy "me" pages. One-key login is
 * not available in this build, so every login entry opens the normal sign-in page
 * (SignInActivity); binding a phone opens BindMobileActivity, and WeChat login or binding asks
 * WeChat for an authorisation through the OpenSDK.
 */
package cn.calrilia.szj.manager.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.account.BindMobileActivity;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OneKeyLoginManager {
    /**
     * WeChat app id, the same one JumpUtils registers.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static volatile OneKeyLoginManager instance;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the sign-in page.
     */
    public void startLogin(Context context) {
        start(context, new Intent(context(context), SignInActivity.class));
    }

    /**
     * The phone-login entry of the WeChat screen: opens the sign-in page.
     */
    public void loginOneKey(Activity activity) {
        startLogin(activity);
    }

    /**
     * Account checks that need a bound phone: a signed-out user signs in first; a signed-in user
     * binds the phone on BindMobileActivity, with hideBack making its back key lead to sign-in.
     */
    public void loginForBind(Context context, boolean hideBack) {
        if (!Check.isLoggedIn()) {
            startLogin(context);
            return;
        }
        Intent intent = new Intent(context(context), BindMobileActivity.class);
        intent.putExtra("status", 0);
        intent.putExtra("isHiddenBack", hideBack);
        start(context, intent);
    }

    /**
     * Asks WeChat for an authorisation, to bind WeChat to the signed-in account when bind is true
     * or to log in with it otherwise; the answer goes to the WeChat entry activity of the app.
     */
    public void bindWeChat(Activity activity, boolean bind) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            if (activity instanceof cn.calrilia.szj.base.BaseActivity) {
                ((cn.calrilia.szj.base.BaseActivity) activity).hideLoading();
            }
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = bind ? "bind" : "login";
        api.sendReq(req);
    }

    private static Context context(Context context) {
        return Check.isValidContext(context) ? context : MyApplication.getInstance();
    }

    private static void start(Context context, Intent intent) {
        Context from = context(context);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
