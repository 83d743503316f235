/*
 * WeChat sign-in and binding with WeChat played by the test, as its host would: a package registered as WeChat (with
 * WeChat's signature) lets the OpenSDK send the app's authorisation request, and WeChat's answer, the
 * SDK's SendAuth.Resp, starts WXEntryActivity as WeChat starts it. WeChat sign-in (after a cancelled
 * try), binding WeChat from the account page and unbinding it on DeleteWxActivity, and the forced
 * phone binding of a WeChat user without a mobile.
 */
package cn.calrilia.szj.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.askForCode;
import static cn.calrilia.szj.JobTestSupport.find;
import static cn.calrilia.szj.JobTestSupport.freshPhone;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.started;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.type;
import static cn.calrilia.szj.JobTestSupport.waitUntil;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.me.UserInfoActivity;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class WeChatJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void host() throws Exception {
        JobTestSupport.host();
        JobTestSupport.freshStart();
        // As in a new process: the forced binding page has not been opened yet.
        LifeOneKeyLoginManager.getInstance().reset();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WeChat's signing certificate, which the SDK checks WeChat against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void signInWithWeChat() {
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        tap(login.findViewById(R.id.iv_check));
        tap(login.findViewById(R.id.tv_wx_btn));
        SendAuth.Req req = request();
        assertEquals("login", req.state);
        answer(req.state, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(login.getString(R.string.wx_auth_cancel), toast());
        assertFalse(Check.isLoggedIn());
        assertFalse(login.isFinishing());

        JobTestSupport.pause();
        tap(login.findViewById(R.id.tv_wx_btn));
        String name = "wx" + freshPhone("");
        WXEntryActivity entry = answer(request().state, BaseResp.ErrCode.ERR_OK, name);
        assertTrue(waitUntil(entry::isFinishing));
        assertEquals("登陆成功", toast());
        assertTrue(login.isFinishing());
        assertTrue(Check.isLoggedIn());
        assertEquals(name, MyApplication.getInstance().getServerUserInfo().getWxNickName());
    }

    @Test
    public void bindWeChatOnTheAccountPageThenUnbindIt() throws Exception {
        JobTestSupport.signUpInApp("16");
        ActivityController<UserInfoActivity> account = Robolectric.buildActivity(UserInfoActivity.class).setup();
        TextView row = account.get().findViewById(R.id.tv_wx_nick);
        assertEquals("未绑定", row.getText().toString());
        tap(row);
        SendAuth.Req req = request();
        assertEquals("bind", req.state);
        String name = "wx" + freshPhone("");
        WXEntryActivity entry = answer(req.state, BaseResp.ErrCode.ERR_OK, name);
        assertTrue(waitUntil(entry::isFinishing));
        assertEquals("绑定成功", toast());

        account.pause().resume();
        assertTrue(waitUntil(() -> name.equals(row.getText().toString())));
        tap(row);
        Intent open = started(account.get(), DeleteWxActivity.class);
        DeleteWxActivity delete = Robolectric.buildActivity(DeleteWxActivity.class, open).setup().get();
        assertEquals(name, ((TextView) delete.findViewById(R.id.tv_nick)).getText().toString());
        tap(delete.findViewById(R.id.tv_delete));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定解绑"));
        assertTrue(waitUntil(delete::isFinishing));
        assertEquals("解绑成功", toast());

        account.pause().resume();
        assertTrue(waitUntil(() -> "未绑定".equals(row.getText().toString())));
    }

    @Test
    public void aWeChatUserWithoutAMobileIsMadeToBindOne() throws Exception {
        WXEntryActivity entry = answer("login", BaseResp.ErrCode.ERR_OK, "wx" + freshPhone(""));
        assertTrue(waitUntil(entry::isFinishing));
        assertNull(MyApplication.getInstance().getServerUserInfo().getMobile());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<BindMobileActivity> page = Robolectric.buildActivity(BindMobileActivity.class,
                started(main, BindMobileActivity.class)).setup();
        BindMobileActivity bind = page.get();
        String phone = freshPhone("17");
        askForCode(bind, phone);
        type(bind, R.id.et_verify, sms(phone));
        tap(bind.findViewById(R.id.tv_sign_next));
        assertTrue(waitUntil(bind::isFinishing));
        // Closed, the page is destroyed (its code countdown with it).
        page.pause().stop().destroy();
        assertEquals(phone, MyApplication.getInstance().getServerUserInfo().getMobile());
        assertEquals(0, api().getUserCover(1).blockingFirst().getData().getIsBindPhoneForcibly());
    }

    /** The authorisation request the app sent to WeChat. */
    private SendAuth.Req request() {
        return new SendAuth.Req(sent("com.tencent.mm").getExtras());
    }

    /** The next activity intent sent to the package (earlier ones are passed over). */
    private Intent sent(String pkg) {
        Intent[] found = new Intent[1];
        assertTrue(waitUntil(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(app).getNextStartedActivity()) {
                found[0] = pkg.equals(i.getComponent().getPackageName()) ? i : null;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * WeChat's answer to an authorisation asked with this state, sent through the OpenSDK's channel as
     * WeChat sends it, and the WXEntryActivity it starts; a code (the WeChat user's) only when granted.
     */
    private WXEntryActivity answer(String state, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.state = state;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent answer = sent(app.getPackageName());
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }
}
