/*
 * The agent statistics screen, started by its host with no list code, shows the user's
 * withdrawal records as the stand-in backend holds them; for an agent with two invited friends, each in
 * a region of its own, the commission report (CODE 2), monthly settlements (3), followed rebates (5),
 * sign areas (6, the list the me tab passes) and the income screen show what its and their orders hold.
 */
package cn.calrilia.szj.activity.listdata;

import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.newUser;
import static cn.calrilia.szj.JobTestSupport.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.myincome.MyIncomeActivity;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class ListDataActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void flowListShowsTheWithdrawalsMade() throws Exception {
        newUser("135");
        HttpService api = HttpClient.getInstance().getHttpService();
        api.bindAlipayAccount(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userAlipay", "wangwu@example.com").put("userRealName", "王五"))).blockingFirst();
        api.submitBenefit(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userPrice", "8.80").put("withdrawalType", 1))).blockingFirst();

        ListDataActivity list = Robolectric.buildActivity(ListDataActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("8.80"));
        assertTrue(JobTestSupport.texts(root), JobTestSupport.texts(root).contains("8.80"));
    }

    @Test
    public void agentReportsShowItsAndItsFriendsOrders() throws Exception {
        newUser("136");
        HttpService api = HttpClient.getInstance().getHttpService();
        api.saveAreaCode(110101).blockingFirst();
        String invite = api.getAgentMessage().blockingFirst().getData().getResultUser().getInviteCode();
        String[] friends = new String[2];
        int[] areas = {110102, 440101};
        for (int k = 0; k < friends.length; k++) {
            String phone = JobTestSupport.freshPhone("13");
            JobTestSupport.post("getVcode", "mobile", phone);
            JSONObject friend = JobTestSupport.post("userLoginForVcode", "mobile", phone, "vcode", JobTestSupport.sms(phone),
                    "inviteCode", invite).getJSONObject("data");
            JobTestSupport.backend("/user/userInfo/saveAreaCodeToUser?areaCode=" + areas[k], friend, new JSONObject());
            friends[k] = friend.getString("name");
        }

        // Each user starts with the seed's rebate orders: yesterday's 101.90 (6.11), one settled 39 days ago
        // at 57.90 (3.47), 13.70 in all, of which the agent's award on a friend's is a tenth.
        Activity report = list(2);
        shows(report, "今日\n0.00\n0\n0.00\n");
        ((RecyclerView) report.findViewById(R.id.recyclerView)).scrollToPosition(1);
        shows(report, "昨天\n101.90\n1\n6.11\n");
        shows(list(3), "57.90\n1\n3.47\n");
        shows(list(5), friends[0] + "\n1.37\n" + friends[1] + "\n1.37\n");
        ArrayList<String> signed = new ArrayList<>(api.getAgentMessage().blockingFirst().getData().getAgentInfo().getSignArea());
        shows(list(6, signed), "东城区\n西城区\n天河区\n");
        Activity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        shows(income, "累计预估佣金13.70\n36.80\n");
        shows(income, "¥6.11");
    }

    private static Activity list(int code) {
        return list(code, null);
    }

    private static Activity list(int code, ArrayList<String> areas) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListDataActivity.class).putExtra("CODE", code)
                .putStringArrayListExtra("signareakey", areas);
        return Robolectric.buildActivity(ListDataActivity.class, intent).setup().get();
    }

    private static void shows(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        JobTestSupport.waitUntil(() -> texts(root).contains(text));
        assertTrue(texts(root), texts(root).contains(text));
    }
}
