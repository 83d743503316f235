/*
 * D1: my routers are listed from the server; ticking a row's box makes it the current router; the
 * switch screen switches too and says so.
 */
package cn.calrilia.szj.activity.home.myk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceListActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        bind("XK20240001");
        bind("XK20240002");
    }

    @Test
    public void listsMyRoutersAndTickingOneMakesItCurrent() {
        MyDeviceListActivity list = Robolectric.buildActivity(MyDeviceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() >= 2));
        String shown = JobTestSupport.texts(rows);
        assertTrue(shown, shown.contains("XK20240001") && shown.contains("XK20240002"));

        int at = list.nodes.get(0).getNodeId().equals("XK20240002") ? 0 : 1;
        CheckBox box = rows.getChildAt(at).findViewById(R.id.cb_device_select);
        click(box);
        assertTrue(JobTestSupport.waitUntil(list::isFinishing));
        assertEquals("XK20240002", current());

        SelectXiaoKActivity select = Robolectric.buildActivity(SelectXiaoKActivity.class).setup().get();
        RecyclerView choices = select.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> choices.getChildCount() >= 2));
        int first = select.nodes.get(0).getNodeId().equals("XK20240001") ? 0 : 1;
        click(choices.getChildAt(first));
        assertTrue(JobTestSupport.waitUntil(select::isFinishing));
        String said = "已切换至" + select.nodes.get(first).getNodeName();
        assertTrue(JobTestSupport.waitUntil(() -> said.equals(toast())));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("XK20240001", current());
    }

    /** The latest toast's text, also when it shows its text in its own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return t.getView() == null ? null : JobTestSupport.texts(t.getView()).trim();
    }

    /** The router the server now holds as the user's current one. */
    private static String current() {
        for (NewNodeInfoBean n : api().getNodeInfoList().blockingFirst().getData().getNodeList()) {
            if (n.getIsSelect() == 1) {
                return n.getNodeId();
            }
        }
        return null;
    }

    /** Binds the router to the user's family unless it is bound there already. */
    private static void bind(String nodeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", nodeId);
        body.put("familyId", api().getFamilyHome().blockingFirst().getData().getFamilyId());
        api().bindFamily(RequestBodyUtils.toRequestBody(body)).blockingFirst();
    }

    private static HttpService api() {
        return HttpClient.getInstance().getHttpService();
    }

    /** Taps a view and lets the main looper run, as between a user's taps (the click debouncer re-arms). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
