/*
 * H11: the agent statistics screen, started by its host with no list code, shows the user's
 * withdrawal records as the stand-in backend holds them.
 */
package cn.calrilia.szj.activity.listdata;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ListDataActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void flowListShowsTheWithdrawalsMade() throws Exception {
        newUser();
        HttpService api = HttpClient.getInstance().getHttpService();
        api.confirmBenefit(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userAlipay", "wangwu@example.com").put("userRealName", "王五"))).blockingFirst();
        api.submitBenefit(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userPrice", "8.80").put("withdrawalType", 1))).blockingFirst();

        ListDataActivity list = Robolectric.buildActivity(ListDataActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("8.80"));
        assertTrue(JobTestSupport.texts(root), JobTestSupport.texts(root).contains("8.80"));
    }

    /** Registers a new number with the code the stand-in "sent" and signs it in, as the sign-in screen does. */
    private static void newUser() throws Exception {
        HttpService api = HttpClient.getInstance().getHttpService();
        String mobile = "135" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
        api.submitForString(RequestBodyUtils.toRequestBody(new JSONObject().put("mobile", mobile).put("type", 1)))
                .blockingFirst();
        Request sms = new Request.Builder().url("https://api.shop.example/standin/sms?mobile=" + mobile).build();
        String code = new JSONObject(new OkHttpClient().newCall(sms).execute().body().string())
                .getJSONObject("data").getString("vcode");
        MyApplication.getInstance().setServerUserInfo(api.codeSignIn(RequestBodyUtils.toRequestBody(
                new JSONObject().put("mobile", mobile).put("vcode", code))).blockingFirst().getData());
    }
}
