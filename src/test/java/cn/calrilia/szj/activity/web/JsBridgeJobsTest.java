/*
 * The web page's calls to the JS bridge. Under Robolectric the WebView runs no script, so each
 * test calls the bridge object the TDWebView registers (_dsbridge.call(name, {"data", "_dscbstub"}))
 * as the page's script does, and reads the answer the bridge hands back to the page's callback.
 */
package cn.calrilia.szj.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.pause;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.WithdrawRecordActivity;
import cn.calrilia.szj.activity.mall.KMallAddressListActivity;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.activity.wallet.MakeMoneyActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.futurelife.activity.BindAccountActivity;
import cn.calrilia.szj.futurelife.activity.lifeCashOutActivity;
import cn.calrilia.szj.futurelife.activity.lifemodifyInvitationActivity;
import cn.calrilia.szj.util.RequestBodyUtils;
import wendu.dsbridge.TDWebView;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeJobsTest {
    private WebSiteActivity page;
    private TDWebView web;
    private int calls;
    private String stub;

    @Before
    public void host() {
        JobTestSupport.host();
        pause();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSiteActivity.class)
                .putExtra("url", "https://api.app.example/h5/#/Convenience");
        page = Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
        web = page.findViewById(R.id.wv_website);
    }

    /** What the page's _dsbridge.call(name, args) does; returns the bridge's synchronous answer. */
    private String call(String name, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getDeclaredMethod("call", String.class, String.class);
        call.setAccessible(true);
        stub = "cb_" + name + "_" + (++calls);
        return (String) call.invoke(bridge, name, "{\"data\":" + data + ",\"_dscbstub\":\"" + stub + "\"}");
    }

    /** The script the bridge last ran on the page: the last call's callback, with the answer. */
    private String answerTo(String name) {
        String want = "\"" + stub + "\"";
        JobTestSupport.waitUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(want));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(name + ": " + js, js.contains(want));
        return js.replace("\\\"", "\"");
    }

    private Intent started() {
        ShadowActivity s = shadowOf(page);
        assertTrue(JobTestSupport.waitUntil(() -> s.peekNextStartedActivity() != null));
        return s.getNextStartedActivity();
    }

    private static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    @Test
    public void pageOpensNativeScreensAndReadsTheSession() throws Exception {
        ServerUserInfo me = JobTestSupport.signIn();
        open();

        call("getUserId", "{}");
        String user = answerTo("getUserId");
        assertTrue(user, user.contains("\"userId\":" + me.getId()) && user.contains(me.getToken()) && user.contains("\"App-Type\":3"));

        call("showNativePage", "{\"className\":\"makeMoney\"}");
        assertEquals(MakeMoneyActivity.class.getName(), started().getComponent().getClassName());
        call("showMyFriend", "{}");
        assertEquals(ImageShowActivity.class.getName(), started().getComponent().getClassName());
        call("modifyInvitation", "{}");
        assertEquals(lifemodifyInvitationActivity.class.getName(), started().getComponent().getClassName());
        call("toNoRefresh", "{\"url\":\"m/search\"}");
        Intent noRefresh = started();
        assertEquals("https://api.shop.example/m/search", noRefresh.getStringExtra("url"));
        assertEquals(1, noRefresh.getIntExtra("web_refresh", 0));
        call("showAddress", "{\"addressId\":\"7\"}");
        Intent address = started();
        assertEquals(KMallAddressListActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("7", address.getStringExtra("addressId"));

        call("closeWebView", "{}");
        assertTrue(answerTo("closeWebView").contains("{\"code\":0,"));
        assertTrue(page.isFinishing());
        assertEquals(1, shadowOf(page).getResultCode());
    }

    @Test
    public void cashOutFromThePageBindsAlipayThenWithdrawsAndAnswersThePage() throws Exception {
        ServerUserInfo me = newUser("134");
        open();
        Intent cashOut = askToWithdraw("36.80");

        // no Alipay account yet: cash-out hands over to the binding screen
        lifeCashOutActivity first = Robolectric.buildActivity(lifeCashOutActivity.class, cashOut).setup().get();
        assertTrue(first.isFinishing());
        Intent bindIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), bindIntent.getComponent().getClassName());
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, bindIntent).setup().get();
        ((EditText) bind.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) bind.findViewById(R.id.et_account)).setText("zhaoliu@example.com");
        bind.findViewById(R.id.button2).performClick();
        assertTrue(JobTestSupport.waitUntil(bind::isFinishing));

        lifeCashOutActivity withdraw = Robolectric.buildActivity(lifeCashOutActivity.class, cashOut).setup().get();
        assertTrue(JobTestSupport.texts(withdraw.getWindow().getDecorView()).contains("可用余额36.80元"));
        assertEquals("zhaoliu@example.com", ((TextView) withdraw.findViewById(R.id.tv_account)).getText().toString());
        withdraw.findViewById(R.id.tv_get_code).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "发送成功".equals(toast())));
        ((TextView) withdraw.findViewById(R.id.et_money)).setText("10");
        ((TextView) withdraw.findViewById(R.id.et_code)).setText(sms(me.getMobile()));
        withdraw.findViewById(R.id.button3).performClick();
        assertTrue(JobTestSupport.waitUntil(withdraw::isFinishing));
        assertEquals("提现申请已提交", toast());
        assertEquals("26.80", api().getLifeWallet().blockingFirst().getData().getBalance());
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(records.getWindow().getDecorView()).contains("10.00")));

        shadowOf(page).receiveResult(cashOut, Activity.RESULT_OK, null);
        assertTrue(answerTo("showWithdraw").contains("\"code\":0"));
    }

    @Test
    public void cashOutNeedsAmountAndCodeAndNoMoreThanTheBalance() throws Exception {
        newUser("134");
        api().bindAlipayAccount(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userAlipay", "sunqi@example.com").put("userRealName", "孙七"))).blockingFirst();
        open();
        lifeCashOutActivity withdraw = Robolectric.buildActivity(lifeCashOutActivity.class, askToWithdraw("36.80")).setup().get();
        withdraw.findViewById(R.id.button3).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "金额和验证码不能为空".equals(toast())));

        pause();
        ((TextView) withdraw.findViewById(R.id.et_money)).setText("100");
        ((TextView) withdraw.findViewById(R.id.et_code)).setText("123456");
        withdraw.findViewById(R.id.button3).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "可提现余额不足".equals(toast())));
        assertFalse(withdraw.isFinishing());
    }

    /** The page's showWithdraw: the bridge loads the member figures, then opens cash-out for a result. */
    private Intent askToWithdraw(String balance) throws Exception {
        call("showWithdraw", "{\"balance\":\"" + balance + "\"}");
        ShadowActivity.IntentForResult cashOut = null;
        for (int i = 0; i < 250 && cashOut == null; i++) {
            JobTestSupport.waitUntil(() -> true);
            cashOut = shadowOf(page).getNextStartedActivityForResult();
            Thread.sleep(40);
        }
        assertNotNull(cashOut);
        assertEquals(lifeCashOutActivity.class.getName(), cashOut.intent.getComponent().getClassName());
        assertEquals(balance, cashOut.intent.getStringExtra("balance"));
        return cashOut.intent;
    }

    @Test
    public void pageKeepsANoticeAndEchoesItsCalls() throws Exception {
        JobTestSupport.signIn();
        open();
        call("jsZsgc", "{\"action\":\"z\",\"value\":\"新人红包\"}");
        call("jsZsgc", "{\"action\":\"c\"}");
        assertTrue(answerTo("jsZsgc").contains("新人红包"));
        assertTrue(call("testSyn", "\"hi\"").contains("hi［syn call］"));
        call("noSuchMethod", "{}");
        assertTrue(call("noSuchMethod", "{}").contains("\"code\":-1"));
    }

    @Test
    public void paymentsGoThroughTheBackendAndAskForWeChat() throws Exception {
        JobTestSupport.signIn();
        open();
        call("wxPayTradePay", "{\"orderNo\":\"KM000000007001\"}");
        assertTrue(JobTestSupport.waitUntil(() -> "您还未安装微信".equals(toast())));

        installWeChat();
        call("wxPayMallTradePay", "{\"orderNo\":\"NO-SUCH-ORDER\"}");
        assertTrue(answerTo("wxPayMallTradePay").contains("{\"success\":0}"));

        call("openMallAlipay", "{\"orderNo\":\"NO-SUCH-ORDER\"}");
        assertTrue(answerTo("openMallAlipay").contains("{\"resultStatus\":\"\"}"));
    }
}
