/*
 * Tuya device push: a notification click the push SDK hands to the app's click handler (on to the
 * push-click listener MainActivity registers) with a Tuya URL carrying a devId asks the bundles for that device's
 * panel; a devId inside a nested "link" does too; an unknown device gets the panel caller's tip.
 */
package cn.calrilia.szj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.RedirectService;
import org.junit.After;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TuyaDevicePushTest {
    /** Panel routes the bundles were asked for, as "target devId". */
    private final List<String> routes = new ArrayList<>();

    @Before
    public void host() {
        JobTestSupport.host();
        devicesBefore = JobTestSupport.tuyaDevices();
    }

    /** Devices this test pairs are removed afterwards: every test of the JVM shares the seeded family's home. */
    private Set<String> devicesBefore;

    @After
    public void removePairedDevices() {
        JobTestSupport.removeTuyaDevicesBut(devicesBefore);
    }

    @Test
    public void aDevicePushOpensThatDevicesPanel() {
        String devId = signedInWithAPairedDevice();
        click("tuyaSmart://device_alarm?devId=" + devId);
        assertEquals("panel " + devId, routes.get(routes.size() - 1));

        click("tuyaSmart://messageCenter?link=" + Uri.encode("tuyaSmart://panel?devId=" + devId));
        assertEquals(2, routes.size());
        assertEquals("panel " + devId, routes.get(1));

        click("tuyaSmart://device_alarm?devId=vdev-gone");
        assertEquals(2, routes.size());
        assertEquals("设备不存在或已被移除", ShadowToast.getTextOfLatestToast());
    }

    private void click(String url) {
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject().put("msg_id", "m" + url.hashCode()).put("display_type", "notification")
                    .put("body", new JSONObject().put("title", "设备提醒").put("text", "门已打开").put("url", url)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Application app = MyApplication.getInstance();
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String signedInWithAPairedDevice() {
        JobTestSupport.signIn();
        MyApplication.getInstance().initApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        ((RedirectService) MicroContext.findServiceByInterface(RedirectService.class.getName()))
                .registerUrlInterceptor((builder, callback) -> {
                    routes.add(builder.target + " " + builder.params.getString("devId"));
                    callback.onContinue(builder);
                });
        return JobTestSupport.pairDevice(MyApplication.getInstance().getTuyaHomeId()).getDevId();
    }
}
