/*
 * After a router bind the host starts KProSuccessActivity with the router's nodeId; "confirm" opens the
 * in-app pairing screen, which offers the gateway pairing for that router at once; confirming pairs a
 * ZigBee gateway into the family's Tuya home and closes once the gateway is bound to the router.
 */
package cn.calrilia.szj.activity.bindap.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.tuya.AddTuyaDeviceActivity;
import cn.calrilia.szj.activity.tuya.TuyaWifiSettingActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import org.junit.After;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KProSuccessActivityTest {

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
    public void confirmingPairsAGatewayIntoTheHomeForTheRouter() {
        long homeId = signedInHome();
        List<String> before = devices(homeId);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), KProSuccessActivity.class)
                .putExtra("nodeId", "node-" + System.nanoTime() % 100000);
        KProSuccessActivity success = Robolectric.buildActivity(KProSuccessActivity.class, start).setup().get();
        success.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(AddTuyaDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(start.getStringExtra("nodeId"), next.getStringExtra("nodeId"));

        AddTuyaDeviceActivity pairing = Robolectric.buildActivity(AddTuyaDeviceActivity.class, next).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> dialog("数字家") != null));
        dialog("数字家").findViewById(R.id.tv_left).performClick();

        assertTrue(JobTestSupport.waitUntil(pairing::isFinishing));
        assertOneGatewayAdded(homeId, before);
    }

    @Test
    public void theWifiPagePasswordPairsTheGatewayForTheRouter() {
        long homeId = signedInHome();
        List<String> before = devices(homeId);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddTuyaDeviceActivity.class)
                .putExtra("nodeId", "node-" + System.nanoTime() % 100000);
        AddTuyaDeviceActivity pairing = Robolectric.buildActivity(AddTuyaDeviceActivity.class, start).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> dialog("数字家") != null));
        dialog("数字家").findViewById(R.id.tv_right).performClick();

        Intent wifi = shadowOf(pairing).getNextStartedActivityForResult().intent;
        TuyaWifiSettingActivity page = Robolectric.buildActivity(TuyaWifiSettingActivity.class, wifi).setup().get();
        ((EditText) page.findViewById(R.id.pwEd)).setText("12345678");
        page.findViewById(R.id.confirmTv).performClick();
        shadowOf(pairing).receiveResult(wifi, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        assertTrue(JobTestSupport.waitUntil(pairing::isFinishing));
        assertOneGatewayAdded(homeId, before);
    }

    /** Signs in and opens the main screen until its home tab has the user's Tuya home; returns its id. */
    private static long signedInHome() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        return MyApplication.getInstance().getTuyaHomeId();
    }

    /** The home holds one device more than before, a Zigbee gateway. */
    private static void assertOneGatewayAdded(long homeId, List<String> before) {
        List<String> after = devices(homeId);
        after.removeAll(before);
        assertEquals(1, after.size());
        assertTrue(after.get(0), after.get(0).startsWith("Zigbee网关"));
    }

    /** The showing dialog with the text (the home tab's own dialogs may come up later). */
    private static Dialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && JobTestSupport.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    private static List<String> devices(long homeId) {
        return TuyaHomeSdk.newHomeInstance(homeId).getHomeBean().getDeviceList().stream()
                .map(DeviceBean::getName).collect(Collectors.toList());
    }
}
