/*
 * The idle-sharing screen shows the user's routers and turns sharing on for all of them with one
 * switch; the server then counts the router as sharing. Its chart draws a line per router, one fewer
 * once a router is unbound while the user is away. Its settings screen shows each router's disk.
 */
package cn.calrilia.szj.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.started;
import static cn.calrilia.szj.JobTestSupport.tap;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class LieShareActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", "XK20240001");
        body.put("familyId", api().getFamilyHome().blockingFirst().getData().getFamilyId());
        api().bindFamily(RequestBodyUtils.toRequestBody(body)).blockingFirst();
    }

    @Test
    public void oneSwitchSharesEveryRouter() {
        LieShareActivity share = Robolectric.buildActivity(LieShareActivity.class, new Intent()).setup().get();
        TextView all = share.findViewById(R.id.all_lie_tv);
        TextView sharing = share.findViewById(R.id.use_lie_tv);
        int routers = api().getAllNodeShare().blockingFirst().getData().getTotalNodes();
        assertTrue(JobTestSupport.waitUntil(() -> String.valueOf(routers).equals(all.getText().toString())));

        SwitchButton onOff = share.findViewById(R.id.swb_broadcast);
        onOff.toggle();
        assertTrue(JobTestSupport.waitUntil(() -> String.valueOf(routers).equals(sharing.getText().toString())));
        assertEquals(routers, api().getAllNodeShare().blockingFirst().getData().getValidNodes());

        onOff.toggle();
        assertTrue(JobTestSupport.waitUntil(() -> "0".equals(sharing.getText().toString())));
    }

    @Test
    public void theChartDropsTheLineOfARouterUnboundWhileAway() {
        Map<String, Object> second = new HashMap<>();
        second.put("nodeId", "XK20240002");
        second.put("familyId", api().getFamilyHome().blockingFirst().getData().getFamilyId());
        api().bindFamily(RequestBodyUtils.toRequestBody(second)).blockingFirst();
        ActivityController<LieShareActivity> screen = Robolectric.buildActivity(LieShareActivity.class, new Intent()).setup();
        LineChart chart = screen.get().findViewById(R.id.mLineChar);
        int routers = series();
        assertTrue(routers > 1);
        assertTrue(JobTestSupport.waitUntil(() -> chart.getData() != null && chart.getData().getDataSetCount() == routers));

        api().unbindNode("XK20240002").blockingFirst();
        screen.pause().resume();
        assertEquals(routers - 1, series());
        assertTrue(JobTestSupport.waitUntil(() -> chart.getData().getDataSetCount() == routers - 1));
    }

    /** The routers the server draws a line for. */
    private static int series() {
        return api().getIntegralAwardChart(0).blockingFirst().getData().getNodeIntegralList().size();
    }

    @Test
    public void settingsShowTheRoutersDisk() {
        LieShareActivity share = Robolectric.buildActivity(LieShareActivity.class, new Intent()).setup().get();
        tap(share.findViewById(R.id.toView));
        LieShareSettingActivity settings = Robolectric.buildActivity(LieShareSettingActivity.class,
                started(share, LieShareSettingActivity.class)).setup().get();
        RecyclerView rows = settings.findViewById(R.id.rv_nodes);
        // XK20240001 holds a 64 GB disk (68,719,476,736 bytes).
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains("64.0G")));
    }
}
