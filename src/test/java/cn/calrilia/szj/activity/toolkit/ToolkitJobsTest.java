/*
 * The Wi-Fi toolkit of the current router, opened from its detail screen: the hub shows the
 * Wi-Fi and sets its password (a short one is refused) and restarts the router; LED, USB 3.0,
 * channel, mesh and blocking devices from joining each change what the router or server holds.
 */
package cn.calrilia.szj.activity.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.toolkit.channel.WifiChannelActivity;
import cn.calrilia.szj.activity.toolkit.mesh.MeshUtilsActivity;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.bean.WifiChannelBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.http.WiFiApi;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolkitJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        JobTestSupport.bindNode("XK20240001");
    }

    @Test
    public void hubShowsTheWifiSetsItsPasswordAndRestartsTheRouter() {
        WifiToolkitActivity hub = hub();
        assertEquals(router().getWifiSsid().blockingFirst().getData().getSsid(), text(hub, R.id.tv_has_no_password));

        tap(hub.findViewById(R.id.tv_setting_wifi_password));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("1234567");
        tap(input.findViewById(R.id.btn_right));
        assertEquals("Wi-Fi密码至少8位", toast());
        ((EditText) input.findViewById(R.id.et_input)).setText("toolkit88");
        tap(input.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.waitUntil(() -> "设置成功".equals(toast())));
        assertEquals("toolkit88", router().getWifiSsid().blockingFirst().getData().getPasswd());
        assertTrue(JobTestSupport.waitUntil(() -> "已设置密码".equals(text(hub, R.id.tv_has_no_password2))));

        tap(hub.findViewById(R.id.tv_restart_device));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(JobTestSupport.waitUntil(hub::isFinishing));
        assertEquals("设备正在重启，请稍候", toast());
    }

    @Test
    public void ledAndUsbSwitchesChangeTheRouter() {
        WifiToolkitActivity hub = hub();
        XiaoKLedActivity led = open(hub, R.id.tv_led, XiaoKLedActivity.class);
        SwitchButton ledSwitch = led.findViewById(R.id.swb_broadcast);
        int was = router().getLedInfo().blockingFirst().getData().getOn();
        assertTrue(JobTestSupport.waitUntil(() -> !LoadingProgressDialog.isShowing() && !led.isFinishing()));
        assertEquals(was == 1, ledSwitch.isChecked());
        ledSwitch.toggle();
        assertTrue(JobTestSupport.waitUntil(() -> router().getLedInfo().blockingFirst().getData().getOn() == 1 - was));

        XiaoKUsb3Ativity usb = open(hub(), R.id.tv_usb, XiaoKUsb3Ativity.class);
        SwitchButton usbSwitch = usb.findViewById(R.id.swb_broadcast);
        int usbWas = router().getUsbInfo().blockingFirst().getData().getUsb();
        assertTrue(JobTestSupport.waitUntil(() -> !LoadingProgressDialog.isShowing() && !usb.isFinishing()));
        assertEquals(usbWas == 1, usbSwitch.isChecked());
        usbSwitch.toggle();
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(JobTestSupport.waitUntil(() -> router().getUsbInfo().blockingFirst().getData().getUsb() == 1 - usbWas));
    }

    @Test
    public void choosingAChannelSetsItAndWarnsOfTheRestart() {
        WifiChannelActivity channel = open(hub(), R.id.tv_channel, WifiChannelActivity.class);
        RecyclerView rows = channel.findViewById(R.id.ry_channel);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() > 3));
        tap(channel.findViewById(R.id.tv_24));
        assertEquals(14, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(2));
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("信道已切换")));
        assertEquals(2, router().getChannel(RequestBodyUtils.toRequestBody(new HashMap<>())).blockingFirst().getData().getChannel());
    }

    @Test
    public void aChannelChosenJustBeforeSwitchingBandsIsSetAndKeptForItsBand() {
        WifiChannelActivity channel = open(hub(), R.id.tv_channel, WifiChannelActivity.class);
        RecyclerView rows = channel.findViewById(R.id.ry_channel);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() > 3));
        tap(channel.findViewById(R.id.tv_24));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        list.getOnItemClickListener().onItemClick(list, null, 13);
        channel.findViewById(R.id.tv_5g).performClick(); // before the router answers
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("信道已切换")));
        assertEquals(13, router().getChannel(RequestBodyUtils.toRequestBody(new HashMap<>())).blockingFirst().getData().getChannel());
        tap(channel.findViewById(R.id.tv_24));
        assertEquals(1, ((WifiChannelBean) list.getItem(13)).getTick());
    }

    @Test
    public void meshNetworkingMakesTheRouterTheMainNodeWithItsChild() {
        WifiToolkitActivity hub = hub();
        MeshUtilsActivity mesh = open(hub, R.id.tv_mesh, MeshUtilsActivity.class);
        assertTrue(JobTestSupport.waitUntil(() -> !"添加".equals(text(mesh, R.id.tv_add))));
        tap(mesh.findViewById(R.id.tv_add));
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_top) != null));

        MeshUtilsActivity again = open(hub(), R.id.tv_mesh, MeshUtilsActivity.class);
        RecyclerView rows = again.findViewById(R.id.rv_mesh);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() == 2));
        String shown = JobTestSupport.texts(rows);
        assertTrue(shown, shown.contains("主设备") && shown.contains("从设备") && shown.contains("XK20240002"));
        assertEquals("增加Mesh节点", text(again, R.id.tv_add));
    }

    @Test
    public void blockingADeviceFromJoiningIsKeptByTheServer() {
        GuardDeviceJoinActivity guard = open(hub(), R.id.tv_guard_join_net, GuardDeviceJoinActivity.class);
        RecyclerView rows = guard.findViewById(R.id.rv_guard_device_list);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() > 0));
        View row = rows.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString();
        SwitchButton block = row.findViewById(R.id.sw_guard_device);
        boolean was = block.isChecked();
        block.toggle();
        assertTrue(JobTestSupport.waitUntil(() -> "设置成功".equals(toast())));
        Map<String, Object> query = new HashMap<>();
        query.put("nodeId", "XK20240001");
        query.put("pageNo", 1);
        query.put("pageSize", 50);
        for (MobileListBean.MobileBean d : server().nodeMobileList(RequestBodyUtils.toRequestBody(query)).blockingFirst().getData().getPage()) {
            if (name.equals(d.getNote() != null && !d.getNote().isEmpty() ? d.getNote() : d.getName())) {
                assertEquals(was ? 0 : 1, d.getIsBlock());
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void wanSettingTakesStaticIpAndShowsWhyDialUpFails() {
        OnlineSettingActivity online = open(hub(), R.id.tv_online_setting, OnlineSettingActivity.class);
        chooseWanType(online, 1);
        assertEquals("静态IP", text(online, R.id.tv_choose_online_type));
        type(online, R.id.et_ip_address, "10.0.0.256");
        tap(online.findViewById(R.id.tv_update_option));
        assertEquals("请输入正确的IP地址", toast());
        type(online, R.id.et_ip_address, "10.0.0.20");
        type(online, R.id.et_subnet, "255.255.255.0");
        type(online, R.id.et_gateway, "10.0.0.1");
        type(online, R.id.et_dns_1, "10.0.0.1");
        tap(online.findViewById(R.id.tv_update_option));
        assertTrue(JobTestSupport.waitUntil(() -> "设置成功".equals(toast())));
        assertEquals("static", router().getDeviceInfo().blockingFirst().getData().getWan());

        chooseWanType(online, 2);
        type(online, R.id.tv_broadband_account, "02899999999");
        type(online, R.id.et_broadband_password, "999999");
        tap(online.findViewById(R.id.tv_connect));
        assertTrue(JobTestSupport.waitUntil(() -> "拨号失败，请检查宽带账号和密码".equals(toast())));

        chooseWanType(online, 0);
        tap(online.findViewById(R.id.tv_update_ip_address));
        assertTrue(JobTestSupport.waitUntil(() -> "dhcp".equals(router().getDeviceInfo().blockingFirst().getData().getWan())));
    }

    @Test
    public void advancedWifiSetsTheChannelAndDhcpServerChecksItsAddresses() {
        hub();
        SeniorWifiSettingActivity senior = Robolectric.buildActivity(SeniorWifiSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(senior.findViewById(R.id.tv_net_channel));
        SeniorSettingItemActivity pick = Robolectric.buildActivity(SeniorSettingItemActivity.class,
                shadowOf(senior).peekNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = pick.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() > 3));
        int now = router().getChannel(RequestBodyUtils.toRequestBody(new HashMap<>())).blockingFirst().getData().getChannel();
        int chosen = now == 3 ? 2 : 3;
        tap(rows.getChildAt(chosen));
        assertTrue(pick.isFinishing());
        shadowOf(senior).receiveResult(shadowOf(senior).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(JobTestSupport.waitUntil(senior::isFinishing));
        assertEquals("设备正在重启，请稍候", toast());
        assertEquals(chosen, router().getChannel(RequestBodyUtils.toRequestBody(new HashMap<>())).blockingFirst().getData().getChannel());

        DHCPServerActivity dhcp = Robolectric.buildActivity(DHCPServerActivity.class).setup().get();
        assertEquals("127.0.0.1", text(dhcp, R.id.et_gateway));
        type(dhcp, R.id.et_address_start, "192.168.18.300");
        tap(dhcp.findViewById(R.id.tv_title_right));
        assertEquals("请输入正确的起始地址", toast());
        type(dhcp, R.id.et_address_start, "192.168.18.100");
        type(dhcp, R.id.et_address_end, "192.168.18.200");
        type(dhcp, R.id.et_dns1, "114.114.114.114");
        type(dhcp, R.id.et_address_duration, "24");
        tap(dhcp.findViewById(R.id.tv_title_right));
        assertEquals(Activity.RESULT_OK, shadowOf(dhcp).getResultCode());
        assertEquals("192.168.18.100", shadowOf(dhcp).getResultIntent().getStringExtra("start"));
    }

    @Test
    public void openingTheHubAgainKeepsOneRouterCacheOpen() throws IOException {
        hub();
        hub();
        hub();
        long open = openCacheJournals();
        assertTrue(String.valueOf(open), open <= 1);
    }

    /** Picks a WAN type from the chooser the online setting screen opens. */
    private static void chooseWanType(OnlineSettingActivity online, int which) {
        tap(online.findViewById(R.id.tv_choose_online_type));
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(types.getChildAt(which), which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolkit as the router detail screen opens it, once it has logged in to the router. */
    private static WifiToolkitActivity hub() {
        Intent start = new Intent(MyApplication.getInstance(), WifiToolkitActivity.class)
                .putExtra("usb_flag", true).putExtra("led_flag", true);
        WifiToolkitActivity hub = Robolectric.buildActivity(WifiToolkitActivity.class, start).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> "已设置密码".equals(text(hub, R.id.tv_has_no_password2))
                || "未设置密码".equals(text(hub, R.id.tv_has_no_password2))));
        return hub;
    }

    /** Taps a row of the hub and starts the screen it opens with that intent. */
    private static <T extends Activity> T open(Activity hub, int row, Class<T> screen) {
        // A user taps a second or more after the screen opened (screens ignore taps within 800 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(hub.findViewById(row));
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Files this process holds open on the journal of the router client's disk cache. */
    private static long openCacheJournals() throws IOException {
        String journal = new File(MyApplication.getInstance().getCacheDir(), "cache").getCanonicalPath() + "/journal";
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString().startsWith(journal);
                } catch (IOException closed) {
                    return false;
                }
            }).count();
        }
    }

    private static WiFiApi router() {
        return WiFiHttpClient.getInstance().getDefaultApi();
    }

    private static HttpService server() {
        return HttpClient.getInstance().getHttpService();
    }
}
