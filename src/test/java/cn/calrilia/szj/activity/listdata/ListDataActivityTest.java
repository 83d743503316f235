/*
 * H11: the agent statistics screen, started by its host with no list code, shows the user's
 * withdrawal records as the stand-in backend holds them.
 */
package cn.calrilia.szj.activity.listdata;

import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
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
        api.confirmBenefit(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userAlipay", "wangwu@example.com").put("userRealName", "王五"))).blockingFirst();
        api.submitBenefit(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userPrice", "8.80").put("withdrawalType", 1))).blockingFirst();

        ListDataActivity list = Robolectric.buildActivity(ListDataActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("8.80"));
        assertTrue(JobTestSupport.texts(root), JobTestSupport.texts(root).contains("8.80"));
    }
}
