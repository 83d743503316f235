/*
 * Where WeChat answers the app's requests: the OpenSDK delivers them to
 * <application id>.wxapi.WXEntryActivity, a screen with nothing to show that closes once the
 * answer is handled. An authorisation asked with state "bind" (OneKeyLoginManager.bindWeChat)
 * binds WeChat to the signed-in account through bindWxOrMobile (type 2, with the code), as the
 * account screens bind and unbind; any other state ("login", "login_silent") signs in through
 * loginWithWx with the code, loads the user's cover and ends as the other sign-ins do: the user is
 * stored and the sign-in screens close. A cancelled or refused authorisation shows the app's own
 * message.
 */
package cn.calrilia.szj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * WeChat app id, the same one the login managers register.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;
    private final AccountModel model = new AccountModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // An intent that is not WeChat's answer has nothing to handle.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp auth = (SendAuth.Resp) resp;
                if ("bind".equals(auth.state)) {
                    bind(auth.code);
                } else {
                    login(auth.code);
                }
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort(R.string.wx_auth_cancel);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showShort(R.string.wx_auth_denied);
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * Signs in with the code, then the cover's user is stored as the sign-in screens store it.
     */
    private void login(String code) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", code);
        params.put("devToken", MyApplication.getInstance().getDeviceToken());
        params.put("devType", 2);
        params.put("devOs", String.format("%s %s", Build.MODEL, Build.VERSION.RELEASE));
        model.loginWithWx(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<ServerUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ServerUserInfo> response) {
                ServerUserInfo userInfo = response.getData();
                MyApplication.getInstance().setInBackground(userInfo.isInvitePopUps());
                MyApplication.getInstance().setServerUserInfo(userInfo);
                loadUserCover();
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                failed(msg);
            }
        });
    }

    /**
     * The cover's user, with the token and the cover's settings, replaces the stored one; then the
     * sign-in screens and this one close.
     */
    private void loadUserCover() {
        model.getUserCover(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> response) {
                SUserCover userCover = response.getData();
                ServerUserInfo userInfo = userCover.getUser();
                userInfo.setToken(HttpClient.getToken());
                userInfo.setNodeSize(userCover.getNodeSize());
                userInfo.setTbkAppKey(userCover.getTbkAppKey());
                userInfo.setTbkAppSecret(userCover.getTbkAppSecret());
                userInfo.setTbkCallbackUrl(userCover.getTbkCallbackUrl());
                MyApplication.getInstance().setServerUserInfo(userInfo);
                ToastUtils.showShort("登陆成功");
                ActivityStackUtils.finishActivities("account.sign_in_up");
                ActivityStackUtils.finishActivities("account.launch_root");
                finish();
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                failed(msg);
            }
        });
    }

    /**
     * Binds the WeChat user of the code to the signed-in account; the binding screens close.
     */
    private void bind(String code) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 2);
        params.put("code", code);
        model.bindWxOrMobile(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.showShort(Check.isNotEmpty(response.getMsg()) ? response.getMsg() : "绑定成功");
                ActivityStackUtils.finishActivities("account.sign_in_up");
                finish();
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                failed(msg);
            }
        });
    }

    private void failed(String msg) {
        if (Check.isNotEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.request_failed_retry);
        }
        finish();
    }
}
