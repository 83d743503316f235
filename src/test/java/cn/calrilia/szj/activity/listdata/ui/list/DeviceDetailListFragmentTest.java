/*
 * Device details (MeViewModel.openCommissionList starts ListDataActivity with CODE 4): the list shows
 * the signed-in user's routers from the server, titled 设备详情. The test binds a free router to a new
 * user's home (made on first load, as the home tab does) for its run and unbinds it afterwards, leaving
 * the shared server state as it found it.
 */
package cn.calrilia.szj.activity.listdata.ui.list;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.newUser;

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
import cn.calrilia.szj.activity.listdata.ListDataActivity;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailListFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void theUsersRoutersAreListed() throws Exception {
        newUser("135");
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
}
