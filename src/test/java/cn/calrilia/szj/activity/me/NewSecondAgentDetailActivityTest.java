/*
 * Second-level agents (MeViewModel.openSecondAgentDetail): the list shows the users who signed up
 * with the agent's invite code; a row opens that user's device figures; with nobody invited the empty
 * view shows instead of the list.
 */
package cn.calrilia.szj.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class NewSecondAgentDetailActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void theInvitedUserIsListedAndOpensItsDevices() throws Exception {
        String agent = signIn(newMobile("138"), null);
        String invite = HttpClient.getInstance().getHttpService().getAgentMessage().blockingFirst()
                .getData().getResultUser().getInviteCode();
        String friend = signIn(newMobile("139"), invite);
        signIn(agent, null);

        NewSecondAgentDetailActivity list = Robolectric.buildActivity(NewSecondAgentDetailActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.gift_rv);
        String masked = friend.substring(0, 3) + "****" + friend.substring(7);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(masked)));
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewSecondAgentDeviceActivity.class.getName(), next.getComponent().getClassName());

        NewSecondAgentDeviceActivity devices = Robolectric.buildActivity(NewSecondAgentDeviceActivity.class, next).setup().get();
        View root = devices.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> devices.findViewById(R.id.emptyRl).getVisibility() == View.VISIBLE));
        assertTrue(JobTestSupport.texts(root), JobTestSupport.texts(root).contains("设备详情\n"));
        assertEquals("0", ((android.widget.TextView) devices.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void withNobodyInvitedTheEmptyViewShows() throws Exception {
        signIn(newMobile("138"), null);
        NewSecondAgentDetailActivity list = Robolectric.buildActivity(NewSecondAgentDetailActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> list.findViewById(R.id.emptyRl).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.findViewById(R.id.gift_rv).getVisibility());
    }

    private static String newMobile(String prefix) {
        return prefix + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
    }

    /** Signs the number in with the code the stand-in "sent" (registering it, with the inviter's code, if new). */
    private static String signIn(String mobile, String inviteCode) throws Exception {
        HttpService api = HttpClient.getInstance().getHttpService();
        api.sendVerifyCode(RequestBodyUtils.toRequestBody(new JSONObject().put("mobile", mobile).put("type", 1)))
                .blockingFirst();
        Request sms = new Request.Builder().url("https://api.shop.example/standin/sms?mobile=" + mobile).build();
        String code = new JSONObject(new OkHttpClient().newCall(sms).execute().body().string())
                .getJSONObject("data").getString("vcode");
        JSONObject body = new JSONObject().put("mobile", mobile).put("vcode", code);
        if (inviteCode != null) {
            body.put("inviteCode", inviteCode);
        }
        MyApplication.getInstance().setServerUserInfo(api.codeSignIn(RequestBodyUtils.toRequestBody(body)).blockingFirst().getData());
        return mobile;
    }
}
