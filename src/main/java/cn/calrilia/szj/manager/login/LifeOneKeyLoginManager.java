/*
 * Entry to sign-in and account binding for every "not logged in" branch of the app. One-key login
 * (phone number taken from the carrier through a vendor SDK) is not available in this build, so
 * startLogin opens the normal sign-in page, SignInActivity, and startBindPhone opens the SMS
 * binding page, BindMobileActivity. WeChat login and unbinding go through the WeChat OpenSDK and
 * the server's bindWxOrMobile endpoint.
 */
package cn.calrilia.szj.manager.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.account.BindMobileActivity;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LifeOneKeyLoginManager {
    /**
     * WeChat app id, the same one JumpUtils registers.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static volatile LifeOneKeyLoginManager instance;

    /**
     * True from the moment the binding page is opened until reset(), so the forced binding that
     * MainActivity checks on every resume opens the page only once.
     */
    private boolean bindPhoneOpened = false;

    private LifeOneKeyLoginManager() {
    }

    public static LifeOneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (LifeOneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new LifeOneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the sign-in page. A null or finishing context falls back to the application context.
     */
    public void startLogin(Context context) {
        Context from = Check.isValidContext(context) ? context : MyApplication.getInstance();
        Intent intent = new Intent(from, SignInActivity.class);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * Forgets that the binding page was opened, so startBindPhone opens it again.
     */
    public void reset() {
        bindPhoneOpened = false;
    }

    /**
     * Opens the SMS binding page for the signed-in user. fromLogin becomes the page's "status"
     * extra (1 right after a login, 0 otherwise); hideBack makes its back key lead to sign-in
     * instead of closing it. Does nothing while the page opened earlier has not been reset.
     */
    public void startBindPhone(Context context, boolean fromLogin, boolean hideBack) {
        if (bindPhoneOpened || !Check.isValidContext(context)) {
            return;
        }
        bindPhoneOpened = true;
        Intent intent = new Intent(context, BindMobileActivity.class);
        intent.putExtra("status", fromLogin ? 1 : 0);
        intent.putExtra("isHiddenBack", hideBack);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks WeChat for a login authorisation; the answer goes to the WeChat entry activity of the
     * app. Without WeChat installed nothing is sent, and only a non-silent call says so.
     */
    public void loginWechat(Activity activity, boolean silent) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            if (!silent) {
                ToastUtils.showShort("请先安装微信");
            }
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = silent ? "login_silent" : "login";
        api.sendReq(req);
    }

    /**
     * Unbinds WeChat from the signed-in account (bindWxOrMobile with type 3). On success the
     * stored user loses its WeChat name and the "account.sign_in_up" screens close.
     */
    public void unbindWx(Context context) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 3);
        new AccountModel().bindWxOrMobile(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
                if (userInfo != null) {
                    userInfo.setWxNickName(null);
                    MyApplication.getInstance().setServerUserInfo(userInfo);
                }
                ToastUtils.showShort("解绑成功");
                ActivityStackUtils.finishActivities("account.sign_in_up");
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                ToastUtils.showShort(Check.isNotEmpty(msg) ? msg : "解绑失败，请稍后再试");
            }
        });
    }
}
