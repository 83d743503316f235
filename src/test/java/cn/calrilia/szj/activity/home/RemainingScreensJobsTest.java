/*
 * Screens driven as a user drives them: device info from a router device's detail,
 * the manual choice of how the router goes online from WAN detection, an app-limit plan the host
 * opens with its "plan" extra, and the gallery home and album picker fragments in a host activity (the
 * picker lists the router's albums and asks for one before acting).
 */
package cn.calrilia.szj.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.bindap.settings.AutoNetWorkStyleActivity;
import cn.calrilia.szj.activity.bindap.settings.ChooseNetworkStyleActivity;
import cn.calrilia.szj.activity.bindap.settings.DialUpOnlineActivity;
import cn.calrilia.szj.activity.bindap.settings.ModifyWifiInfoActivity;
import cn.calrilia.szj.activity.bindap.settings.StaticIpOnlineActivity;
import cn.calrilia.szj.activity.gallery.FamilyGalleryActivity;
import cn.calrilia.szj.activity.gallery.GalleryBackup2Activity;
import cn.calrilia.szj.activity.home.mobile.MobileDetailActivity;
import cn.calrilia.szj.activity.home.mobile.MobileInfoActivity;
import cn.calrilia.szj.activity.home.parent.BanAppControledMobileActivity;
import cn.calrilia.szj.activity.home.parent.BanAppPlanActivity;
import cn.calrilia.szj.activity.home.parent.TimeControlListActivity;
import cn.calrilia.szj.bean.BanAppPlanBean;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.fragment.GalleryFragment;
import cn.calrilia.szj.fragment.SelectPictureFragment;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class RemainingScreensJobsTest {
    private static final String NODE = "XK20240001";

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        JobTestSupport.bindNode(NODE);
    }

    /** A router session a test opened is closed: later tests start off the router's Wi-Fi. */
    @After
    public void leaveRouter() {
        JobTestSupport.leaveRouter();
    }

    @Test
    public void deviceDetailOpensTheDevicesInfo() {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("pageSize", 50);
        MobileListBean.MobileBean tv = null;
        for (MobileListBean.MobileBean m : api().nodeMobileList(RequestBodyUtils.toRequestBody(body)).blockingFirst().getData().getPage()) {
            tv = "A4:5E:60:C8:10:11".equals(m.getMac()) ? m : tv;
        }
        MobileDetailActivity detail = start(MobileDetailActivity.class,
                new Intent().putExtra("nodeId", NODE).putExtra("mobile", tv));
        open(detail.findViewById(R.id.tv_device_info));
        MobileInfoActivity info = start(MobileInfoActivity.class, next(detail, MobileInfoActivity.class));
        String shown = JobTestSupport.texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("设备信息\n" + tv.getName() + "\n") && shown.contains("\nA4:5E:60:C8:10:11\n--"));
    }

    @Test
    public void wanDetectionLeadsToTheManualChoiceWhichOpensEachWay() {
        JobTestSupport.joinRouter();
        AutoNetWorkStyleActivity detect = start(AutoNetWorkStyleActivity.class, null);
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(detect).peekNextStartedActivity() != null));
        shadowOf(detect).getNextStartedActivity();
        assertTrue(JobTestSupport.texts(detect.getWindow().getDecorView()).contains("选择上网方式"));
        open(detect.findViewById(R.id.tv_dhcp));
        ChooseNetworkStyleActivity choose = start(ChooseNetworkStyleActivity.class, next(detect, ChooseNetworkStyleActivity.class));

        open(choose.findViewById(R.id.btn_online_type_next));
        next(choose, DialUpOnlineActivity.class);
        tap(choose.findViewById(R.id.rb_online_type_static));
        open(choose.findViewById(R.id.btn_online_type_next));
        next(choose, StaticIpOnlineActivity.class);
        tap(choose.findViewById(R.id.rb_online_type_dynamic));
        open(choose.findViewById(R.id.btn_online_type_next));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(choose).peekNextStartedActivity() != null));
        next(choose, ModifyWifiInfoActivity.class);
    }

    @Test
    public void appLimitPlanShowsItsCountsAndIsRenamed() {
        BanAppPlanBean plan = new Gson().fromJson("{\"name\":\"周末计划\",\"banApps\":[{\"name\":\"王者荣耀\"},{\"name\":\"抖音\"}]}",
                BanAppPlanBean.class);
        BanAppPlanActivity screen = start(BanAppPlanActivity.class, new Intent().putExtra("plan", plan));
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        int rules = api().getTimeControl(RequestBodyUtils.toRequestBody(body)).blockingFirst().getData().getPage().size();
        int devices = api().mobileBanList(NODE).blockingFirst().getData().size();
        String counts = rules + "条时间规则\n管控设备\n" + devices + "台设备";
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(screen.getWindow().getDecorView()).contains(counts)));
        assertTrue(JobTestSupport.texts(screen.getWindow().getDecorView()).contains("周末计划\n修改名称\n已限制2个应用\n"));

        tap(screen.findViewById(R.id.tv_modify_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_right));
        assertEquals("计划名称不能为空", toast());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("上学日");
        tap(dialog.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.texts(screen.getWindow().getDecorView()).startsWith("管控计划\n上学日\n"));
        open(screen.findViewById(R.id.tv_limited_online_time));
        next(screen, TimeControlListActivity.class);
        open(screen.findViewById(R.id.tv_control_device));
        next(screen, BanAppControledMobileActivity.class);
    }

    @Test
    public void galleryHomeShowsItsEntriesAndAlbumPickerAsksForAnAlbum() {
        FragmentActivity host = attach(new GalleryFragment());
        assertTrue(JobTestSupport.texts(host.getWindow().getDecorView()).contains("暂无照片，点击刷新"));
        open(host.findViewById(R.id.tv_share_gallery));
        next(host, FamilyGalleryActivity.class);
        open(host.findViewById(R.id.iv_backup));
        next(host, GalleryBackup2Activity.class);

        String album = "相册" + System.nanoTime() % 100000;
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("name", album);
        api().createShareAlbum(RequestBodyUtils.toRequestBody(body)).blockingFirst();
        FragmentActivity picker = attach(new SelectPictureFragment());
        assertTrue(JobTestSupport.texts(picker.getWindow().getDecorView()).startsWith("选择相册\n"));
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(picker.getWindow().getDecorView()).contains(album)));
        for (int id : new int[] {R.id.tv_share_pic, R.id.tv_delete_pic, R.id.tv_backup_pic, R.id.tv_download_pic}) {
            ShadowToast.reset();
            tap(picker.findViewById(id));
            assertEquals("请先选择相册", toast());
            assertEquals(null, shadowOf(picker).getNextStartedActivity());
        }
    }

    private static FragmentActivity attach(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent == null ? new Intent() : intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The intent the screen started, checked to open the given screen. */
    private static Intent next(Activity from, Class<?> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Taps a view that opens a screen, a second after the last (screens drop opens within 800 ms). */
    private static void open(View v) {
        long then = System.currentTimeMillis() + 900;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > then);
        tap(v);
    }
}
