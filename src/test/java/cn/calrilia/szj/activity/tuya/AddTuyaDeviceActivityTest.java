/*
 * Paths of the in-app pairing screen: a pairing that finds nothing (EZ without a Wi-Fi connection, a
 * Bluetooth scan with nothing nearby) shows the timeout text and can be restarted; the Wi-Fi page hands its
 * password back and the chosen mode pairs again, adding the device to the family's Tuya home; a token
 * request that fails (no Tuya session) ends the loading with its message.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import org.junit.After;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AddTuyaDeviceActivityTest {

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
    public void aPairingThatFindsNothingShowsTheTimeoutAndCanRestart() {
        AddTuyaDeviceActivity ez = openPairing();
        choose(ez, R.id.ez_tv, "WIFI-EZ", R.id.tv_left);
        assertTrue(JobTestSupport.waitUntil(() -> "搜索超时，未发现设备".equals(text(ez, R.id.tv1))));
        ez.findViewById(R.id.restartTv).performClick();
        assertEquals("重新开始扫描", toast());
        assertTrue(JobTestSupport.waitUntil(() -> "搜索超时，未发现设备".equals(text(ez, R.id.tv1))));

        AddTuyaDeviceActivity ble = Robolectric.buildActivity(AddTuyaDeviceActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> ble.findViewById(R.id.choose_rl).getVisibility() == View.VISIBLE));
        choose(ble, R.id.blue_tv, "蓝牙", R.id.tv_left);
        assertTrue(JobTestSupport.waitUntil(() -> "搜索超时，未发现设备".equals(text(ble, R.id.tv1))));
    }

    @Test
    public void theWifiPagePasswordRestartsThePairing() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home-wifi");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        AddTuyaDeviceActivity pairing = openPairing();
        int before = TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean()
                .getDeviceList().size();
        choose(pairing, R.id.ap_tv, "WIFI-AP", R.id.tv_right);

        Intent next = shadowOf(pairing).getNextStartedActivityForResult().intent;
        assertEquals(TuyaWifiSettingActivity.class.getName(), next.getComponent().getClassName());
        TuyaWifiSettingActivity page = Robolectric.buildActivity(TuyaWifiSettingActivity.class, next).setup().get();
        assertEquals("home-wifi", text(page, R.id.wifiNameTv));
        ((EditText) page.findViewById(R.id.pwEd)).setText("12345678");
        page.findViewById(R.id.confirmTv).performClick();
        assertTrue(page.isFinishing());
        shadowOf(pairing).receiveResult(next, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        assertTrue(JobTestSupport.waitUntil(pairing::isFinishing));
        List<?> devices = TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean()
                .getDeviceList();
        assertEquals(before + 1, devices.size());
    }

    @Test
    public void aFailedTokenRequestEndsTheLoadingWithItsMessage() {
        openPairing();
        JobTestSupport.signOutOfTuya();
        Robolectric.buildActivity(AddTuyaDeviceActivity.class).setup();
        assertTrue(JobTestSupport.waitUntil(() -> "用户未登录".equals(toast())));
        assertTrue(!LoadingProgressDialog.isShowing());
    }

    /** A signed-in user with the family's Tuya home, and the pairing screen once its modes are offered. */
    private static AddTuyaDeviceActivity openPairing() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        AddTuyaDeviceActivity pairing = Robolectric.buildActivity(AddTuyaDeviceActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> pairing.findViewById(R.id.choose_rl).getVisibility() == View.VISIBLE));
        return pairing;
    }

    private static void choose(Activity screen, int mode, String title, int button) {
        screen.findViewById(mode).performClick();
        for (Dialog d : ShadowDialog.getShownDialogs()) { // the home tab's own dialogs may come up too
            if (d.isShowing() && JobTestSupport.texts(d.getWindow().getDecorView()).contains(title)) {
                d.findViewById(button).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog " + title);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
