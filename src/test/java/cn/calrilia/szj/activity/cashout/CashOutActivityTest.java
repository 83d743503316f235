/*
 * Cash-out: started as MeViewModel.openCashOut starts it (extras aliPayNum, name, balance) after the me
 * tab has stored the agent message. Without an Alipay account it binds one first, then withdraws with the
 * SMS code and the server's balance drops; empty fields and an amount above the balance show their messages.
 */
package cn.calrilia.szj.activity.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.type;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.http.HttpClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CashOutActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void bindTheAlipayAccountThenWithdrawWithTheCode() throws Exception {
        String mobile = newUser("137").getMobile();
        CashOutActivity bind = start();
        type(bind, R.id.editText3, "zhaoliu@example.com");
        type(bind, R.id.editText4, "赵六");
        bind.findViewById(R.id.submitButton).performClick();
        assertTrue(JobTestSupport.waitUntil(bind::isFinishing));
        assertTrue(JobTestSupport.waitUntil(() -> "绑定成功".equals(toast())));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("zhaoliu@example.com", shadowOf(bind).getResultIntent().getStringExtra("ali_num"));

        CashOutActivity cashOut = start();
        View root = cashOut.getWindow().getDecorView();
        assertTrue(JobTestSupport.texts(root), JobTestSupport.texts(root).contains("zhaoliu@example.com"));
        cashOut.findViewById(R.id.codeButton).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("59s")));
        type(cashOut, R.id.editText7, "10");
        type(cashOut, R.id.editText5, smsCode(mobile));
        idle();
        cashOut.findViewById(R.id.submitButton).performClick();
        assertTrue(JobTestSupport.waitUntil(cashOut::isFinishing));
        assertTrue(JobTestSupport.waitUntil(() -> "提现申请已提交".equals(toast())));
        assertEquals("26.80", HttpClient.getInstance().getHttpService().getAgentMessage().blockingFirst()
                .getData().getResultUser().getBalance());
    }

    @Test
    public void emptyFieldsAndTooLargeAnAmountAreRefused() throws Exception {
        String mobile = newUser("137").getMobile();
        CashOutActivity bind = start();
        type(bind, R.id.editText3, " ");
        bind.findViewById(R.id.submitButton).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "请填写信息".equals(toast())));
        type(bind, R.id.editText3, "sunqi@example.com");
        type(bind, R.id.editText4, "孙七");
        bind.findViewById(R.id.submitButton).performClick();
        assertTrue(JobTestSupport.waitUntil(bind::isFinishing));

        CashOutActivity cashOut = start();
        idle();
        cashOut.findViewById(R.id.submitButton).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "金额和验证码不能为空".equals(toast())));
        View root = cashOut.getWindow().getDecorView();
        cashOut.findViewById(R.id.codeButton).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("59s")));
        type(cashOut, R.id.editText7, "100");
        type(cashOut, R.id.editText5, smsCode(mobile));
        idle();
        ShadowToast.reset();
        cashOut.findViewById(R.id.submitButton).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "可提现余额不足".equals(toast())));
        assertTrue(!cashOut.isFinishing());
    }

    /** Starts the screen as the me tab does: the agent message stored, the balance in the intent. */
    private static CashOutActivity start() {
        MyApplication.getInstance().setAgentMessage(HttpClient.getInstance().getHttpService().getAgentMessage()
                .blockingFirst().getData());
        String balance = MyApplication.getInstance().getAgentMessage().getResultUser().getBalance();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashOutActivity.class)
                .putExtra("aliPayNum", MyApplication.getInstance().getAgentMessage().getResultUser().getAliPayNum())
                .putExtra("name", MyApplication.getInstance().getAgentMessage().getResultUser().getRealName())
                .putExtra("balance", balance);
        CashOutActivity screen = Robolectric.buildActivity(CashOutActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /** Lets the clock pass the submit button's double-tap guard. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String smsCode(String mobile) {
        try {
            Request sms = new Request.Builder().url("https://api.shop.example/standin/sms?mobile=" + mobile).build();
            JSONObject data = new JSONObject(new OkHttpClient().newCall(sms).execute().body().string()).optJSONObject("data");
            return data == null ? null : data.optString("vcode", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
