/*
 * The Wi-Fi health check runs its stages against the router and rates it from the router's line
 * speed, offering no speed-up when the verdict is good, and rates it the same when run again on return;
 * a poor verdict offers one-tap speed-up, whose button opens the speed-up screen, which finishes; with
 * the router offline the check stops with its warning.
 */
package cn.calrilia.szj.activity.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.WifiSSIDBean;
import cn.calrilia.szj.http.WiFiApi;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class RouterDetailActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        // The check screens spin their images for as long as they run: frames come only as the clock
        // moves, so starting a screen does not chase them forever.
        ShadowChoreographer.setPaused(true);
        JobTestSupport.joinRouter();
    }

    /** The router session this class opened is closed: later tests start off the router's Wi-Fi. */
    @After
    public void leaveRouter() {
        JobTestSupport.leaveRouter();
    }

    @Test
    public void healthCheckRatesTheRouter() {
        router().setDynamicIp().blockingFirst();
        RouterDetailActivity check = Robolectric.buildActivity(RouterDetailActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> !text(check.findViewById(R.id.progressTv)).isEmpty()));
        assertEquals(View.VISIBLE, check.findViewById(R.id.result_ll2).getVisibility());
        // The router's line: 12,500,000 bytes/s, shown as bytes / 2^20 * 9.
        assertEquals("107.3Mbit/s", text(check.findViewById(R.id.speed_result_tv4)));
        int score = router().getWifiTestResult().blockingFirst().getData().getScore();
        assertEquals(score + "分", text(check.findViewById(R.id.speed_score)));
        // A line this fast rates good or better: no speed-up is offered.
        assertNull(JobTestSupport.findShown(check, "一键加速"));
    }

    @Test
    public void aCheckRunAgainOnReturnGivesTheSameStars() {
        router().setDynamicIp().blockingFirst();
        ActivityController<RouterDetailActivity> screen = Robolectric.buildActivity(RouterDetailActivity.class).setup();
        TextView progress = screen.get().findViewById(R.id.progressTv);
        assertTrue(JobTestSupport.waitUntil(() -> !text(progress).isEmpty()));
        int stars = stars(screen.get());
        progress.setText("");
        screen.pause().resume();
        assertTrue(JobTestSupport.waitUntil(() -> !text(progress).isEmpty()));
        assertEquals(stars, stars(screen.get()));
    }

    @Test
    public void aPoorVerdictOffersSpeedUpWhichFinishes() {
        router().setDynamicIp().blockingFirst();
        WifiSSIDBean was = router().getWifiSsid().blockingFirst().getData();
        // An open Wi-Fi on the crowded 2.4G channel 6: the router's score falls below 75 (一般).
        setWifi(was.getSsid(), "");
        Map<String, Object> channel = new HashMap<>();
        channel.put("channel_24g", 6);
        router().setChannel(RequestBodyUtils.toRequestBody(channel)).blockingFirst();
        try {
            RouterDetailActivity check = Robolectric.buildActivity(RouterDetailActivity.class).setup().get();
            assertTrue(JobTestSupport.waitUntil(() -> !text(check.findViewById(R.id.progressTv)).isEmpty()));
            assertEquals("网速不太好，试试一键加速", text(check.findViewById(R.id.progressTv)));
            JobTestSupport.tap(JobTestSupport.findShown(check, "一键加速"));

            OnekeySpeedActivity speedUp = Robolectric.buildActivity(OnekeySpeedActivity.class,
                    JobTestSupport.started(check, OnekeySpeedActivity.class)).setup().get();
            assertTrue(JobTestSupport.waitUntil(() -> "加速完成".equals(text(speedUp.findViewById(R.id.tipTv)))
                    || signalDialogShown()));
            if (signalDialogShown()) {
                // A crowded channel: the user agrees to the short break while the router moves off it.
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
                assertTrue(JobTestSupport.waitUntil(() -> "加速完成".equals(text(speedUp.findViewById(R.id.tipTv)))));
            }
        } finally {
            setWifi(was.getSsid(), was.getPasswd());
        }
    }

    @Test
    public void anOfflineRouterStopsTheCheckWithAWarning() {
        Map<String, Object> wrong = new HashMap<>();
        wrong.put("name", "02800000001");
        wrong.put("passwd", "000000");
        router().setDialUp(RequestBodyUtils.toRequestBody(wrong)).blockingFirst();
        try {
            Robolectric.buildActivity(RouterDetailActivity.class).setup();
            assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("网络异常，请检查网络再重新测速")));
        } finally {
            router().setDynamicIp().blockingFirst();
        }
    }

    private static boolean signalDialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && JobTestSupport.texts(d.getWindow().getDecorView()).contains("wifi信号增强需要暂时断网");
    }

    /** The star image's resource, 0 when none is shown. */
    private static int stars(RouterDetailActivity check) {
        Drawable shown = ((ImageView) check.findViewById(R.id.result_speed_iv)).getDrawable();
        return shown == null ? 0 : shadowOf(shown).getCreatedFromResId();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The router's Wi-Fi name and password (empty: an open Wi-Fi). */
    private static void setWifi(String ssid, String password) {
        Map<String, Object> wifi = new HashMap<>();
        wifi.put("ssid", ssid);
        wifi.put("passwd", password);
        router().setWifiInfo(RequestBodyUtils.toRequestBody(wifi)).blockingFirst();
    }

    private static WiFiApi router() {
        return WiFiHttpClient.getInstance().getDefaultApi();
    }
}
