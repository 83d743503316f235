/*
 * My routers are listed from the server; ticking a row's box makes it the current router; the
 * switch screen switches too and says so.
 */
package cn.calrilia.szj.activity.home.myk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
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
        tap(box);
        assertTrue(JobTestSupport.waitUntil(list::isFinishing));
        assertEquals("XK20240002", current());

        SelectXiaoKActivity select = Robolectric.buildActivity(SelectXiaoKActivity.class).setup().get();
        RecyclerView choices = select.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> choices.getChildCount() >= 2));
        int first = select.nodes.get(0).getNodeId().equals("XK20240001") ? 0 : 1;
        tap(choices.getChildAt(first));
        assertTrue(JobTestSupport.waitUntil(select::isFinishing));
        String said = "已切换至" + select.nodes.get(first).getNodeName();
        assertTrue(JobTestSupport.waitUntil(() -> said.equals(toast())));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("XK20240001", current());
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
}
