/*
 * The first-time setup of a scanned router with the phone on its hotspot: agreement, connect to
 * the router, WAN detected as DHCP and set, then the Wi-Fi name and password (rules checked on the
 * way) and the success screen. Dial-up and static IP screens show the router's or their own refusal.
 */
package cn.calrilia.szj.activity.bindap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.type;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.bindap.settings.AutoNetWorkStyleActivity;
import cn.calrilia.szj.activity.bindap.settings.DialUpOnlineActivity;
import cn.calrilia.szj.activity.bindap.settings.KProSuccessActivity;
import cn.calrilia.szj.activity.bindap.settings.ModifyWifiInfoActivity;
import cn.calrilia.szj.activity.bindap.settings.StaticIpOnlineActivity;
import cn.calrilia.szj.bean.WifiSSIDBean;
import cn.calrilia.szj.http.WiFiHttpClient;

@RunWith(RobolectricTestRunner.class)
public class FirstBindJobsTest {
    private String hotspot;

    @Before
    public void host() throws Exception {
        JobTestSupport.host();
        JobTestSupport.signIn();
        // The phone has joined the new router's hotspot (named as the router holds it) and may read its
        // location (for the SSID).
        JobTestSupport.joinRouter();
        hotspot = WiFiHttpClient.getInstance().getDefaultApi().getWifiSsid().blockingFirst().getData().getSsid();
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(hotspot);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.18.100"));
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** The router session set up here is closed: later tests start off the router's Wi-Fi. */
    @After
    public void leaveRouter() {
        JobTestSupport.leaveRouter();
    }

    @Test
    public void setsUpTheScannedRouterOnDhcpWithANewWifi() {
        ScanResultActivity agree = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("QRCode", "XK20240001")).setup().get();
        tap(agree.findViewById(R.id.im_select));
        tap(agree.findViewById(R.id.btn_bottom));

        BindAction1Activity connect = next(agree, BindAction1Activity.class);
        TextView status = connect.findViewById(R.id.tv_mid_info);
        assertTrue(JobTestSupport.waitUntil(() -> status.getText().toString().startsWith("手机已经连接数字家WiFi")));
        assertTrue(status.getText().toString().contains(hotspot));
        tap(connect.findViewById(R.id.btn_bottom));

        AutoNetWorkStyleActivity detect = next(connect, AutoNetWorkStyleActivity.class);
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(detect).peekNextStartedActivity() != null));
        ModifyWifiInfoActivity wifi = next(detect, ModifyWifiInfoActivity.class);
        EditText name = wifi.findViewById(R.id.et_wifi_name);
        EditText password = wifi.findViewById(R.id.et_wifi_password);
        assertEquals(hotspot, name.getText().toString());

        name.setText(" ");
        tap(wifi.findViewById(R.id.btn_confirm));
        assertEquals("请输入Wi-Fi名称", toast());
        name.setText("我家的WiFi");
        password.setText("1234567");
        tap(wifi.findViewById(R.id.btn_confirm));
        assertEquals("Wi-Fi密码至少8位", toast());
        password.setText("wifi2024pw");
        tap(wifi.findViewById(R.id.btn_confirm));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(wifi).peekNextStartedActivity() != null));
        Intent done = shadowOf(wifi).getNextStartedActivity();
        assertEquals(KProSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("XK20240001", done.getStringExtra("nodeId"));

        WifiSSIDBean now = WiFiHttpClient.getInstance().getDefaultApi().getWifiSsid().blockingFirst().getData();
        assertEquals("我家的WiFi", now.getSsid());
        assertEquals("wifi2024pw", now.getPasswd());
    }

    @Test
    public void dialUpAndStaticIpShowWhyTheyAreRefused() {
        DialUpOnlineActivity dial = Robolectric.buildActivity(DialUpOnlineActivity.class).setup().get();
        tap(dial.findViewById(R.id.btn_dial_up_confirm));
        assertEquals("请输入宽带账号", toast());
        ((EditText) dial.findViewById(R.id.et_net_account)).setText("02800000000");
        ((EditText) dial.findViewById(R.id.et_net_passowrd)).setText("000000");
        tap(dial.findViewById(R.id.btn_dial_up_confirm));
        assertTrue(JobTestSupport.waitUntil(() -> "拨号失败，请检查宽带账号和密码".equals(toast())));
        assertEquals(null, shadowOf(dial).getNextStartedActivity());

        StaticIpOnlineActivity fixed = Robolectric.buildActivity(StaticIpOnlineActivity.class).setup().get();
        type(fixed, R.id.et_ip_address, "192.168.1.300");
        tap(fixed.findViewById(R.id.btn_next));
        assertEquals("请输入正确的IP地址", toast());
        type(fixed, R.id.et_ip_address, "192.168.1.20");
        type(fixed, R.id.et_subnet_mask, "255.255.255.0");
        type(fixed, R.id.et_gateway, "192.168.2.1");
        type(fixed, R.id.et_first_dns, "114.114.114.114");
        tap(fixed.findViewById(R.id.btn_next));
        assertTrue(JobTestSupport.waitUntil(() -> "IP地址与网关不在同一网段".equals(toast())));
        assertEquals(null, shadowOf(fixed).getNextStartedActivity());
    }

    /** The screen the given one started, started with that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }
}
