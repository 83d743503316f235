/*
 * H11 device details (MeViewModel.openCommissionList starts ListDataActivity with CODE 4): the list shows
 * the signed-in user's routers from the server, titled 设备详情. The test binds a free router to a new
 * user's home (made on first load, as the home tab does) for its run and unbinds it afterwards, leaving
 * the shared server state as it found it.
 */
package cn.calrilia.szj.activity.listdata.ui.list;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.listdata.ListDataActivity;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailListFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void theUsersRoutersAreListed() throws Exception {
        newUser();
        HttpService api = HttpClient.getInstance().getHttpService();
        api.getFamilyHome().blockingFirst();
        String node = null;
        for (String id : new String[] {"XK20240003", "XK20240002", "XK20240001"}) {
            if (api.bindFamily(RequestBodyUtils.toRequestBody(new JSONObject().put("nodeId", id))).blockingFirst().getCode() == 200) {
                node = id;
                break;
            }
        }
        assertNotNull("no free router on the stand-in", node);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListDataActivity.class).putExtra("CODE", 4);
            ListDataActivity list = Robolectric.buildActivity(ListDataActivity.class, intent).setup().get();
            View root = list.getWindow().getDecorView();
            String shown = node;
            assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains(shown)));
            assertTrue(JobTestSupport.texts(root), JobTestSupport.texts(root).contains("设备详情"));
        } finally {
            api.unbindNode(node).blockingFirst();
        }
    }

    /** Registers a new number with the code the stand-in "sent" and signs it in, as the sign-in screen does. */
    private static void newUser() throws Exception {
        HttpService api = HttpClient.getInstance().getHttpService();
        String mobile = "135" + String.format("%08d", (System.nanoTime() / 1000 + 7) % 100_000_000L);
        api.submitForString(RequestBodyUtils.toRequestBody(new JSONObject().put("mobile", mobile).put("type", 1)))
                .blockingFirst();
        Request sms = new Request.Builder().url("https://api.shop.example/standin/sms?mobile=" + mobile).build();
        String code = new JSONObject(new OkHttpClient().newCall(sms).execute().body().string())
                .getJSONObject("data").getString("vcode");
        MyApplication.getInstance().setServerUserInfo(api.codeSignIn(RequestBodyUtils.toRequestBody(
                new JSONObject().put("mobile", mobile).put("vcode", code))).blockingFirst().getData());
    }
}
