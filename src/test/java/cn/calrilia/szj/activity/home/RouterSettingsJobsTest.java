/*
 * A router's connected devices, parental control (apps, restricted devices, internet time),
 * the healthy Wi-Fi schedule, the router's family members and its firmware upgrade, driven on the
 * screens against the stand-in backend with router XK20240001 bound to the seeded user.
 */
package cn.calrilia.szj.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.home.healthy.HealthyModelActivity;
import cn.calrilia.szj.activity.home.mobile.AllMobileListActivity;
import cn.calrilia.szj.activity.home.mobile.MobileDetailActivity;
import cn.calrilia.szj.activity.home.myk.UpdateDeviceVersionActivity;
import cn.calrilia.szj.activity.home.parent.BanAppControlMobileActivity;
import cn.calrilia.szj.activity.home.parent.BanAppControledMobileActivity;
import cn.calrilia.szj.activity.home.parent.BanAppGuide1Activity;
import cn.calrilia.szj.activity.home.parent.BanAppListActivity;
import cn.calrilia.szj.activity.home.parent.BanAppListHomeActivity;
import cn.calrilia.szj.activity.home.parent.ChooseControlMobileActivity;
import cn.calrilia.szj.activity.home.parent.NewEditTimeActivity;
import cn.calrilia.szj.activity.home.parent.ParentControlActivity;
import cn.calrilia.szj.activity.home.parent.TimeControlListActivity;
import cn.calrilia.szj.activity.home.time.ModifyTimeActivity;
import cn.calrilia.szj.bean.device.NetDeviceBean;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class RouterSettingsJobsTest {
    private static final String NODE = "XK20240001";

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        JobTestSupport.bindNode(NODE);
    }

    @Test
    public void d13ConnectedDevicesListOpensADeviceWhoseSwitchIsSaved() {
        AllMobileListActivity list = start(AllMobileListActivity.class, new Intent().putExtra("nodeId", NODE));
        assertTrue(JobTestSupport.waitUntil(() -> findShown(list, "客厅电视") != null));
        String shown = JobTestSupport.texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小明的手机\n上线时间:") && shown.contains("在线"));
        tap(row(findShown(list, "客厅电视")));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MobileDetailActivity.class.getName(), next.getComponent().getClassName());

        MobileDetailActivity detail = start(MobileDetailActivity.class, next);
        assertTrue(JobTestSupport.texts(detail.getWindow().getDecorView()).contains("客厅电视"));
        SwitchButton block = detail.findViewById(R.id.swb_blacklisting);
        block.setChecked(true);
        waitToast("设置成功");
        assertEquals(1, blockOf("A4:5E:60:C8:10:11"));
        block.setChecked(false);
        assertTrue(JobTestSupport.waitUntil(() -> blockOf("A4:5E:60:C8:10:11") == 0));
    }

    @Test
    public void d13ADevicesRecordAndAlarmSwitchesShowItsSettings() {
        NetDeviceBean tv = new Gson().fromJson("{\"mac\":\"A4:5E:60:C8:10:11\",\"name\":\"客厅电视\",\"status\":1,\"isRecord\":1,\"isOnline\":1}",
                NetDeviceBean.class);
        MobileDetailActivity detail = start(MobileDetailActivity.class, new Intent().putExtra("nodeId", NODE).putExtra("mobile", tv));
        assertTrue(((SwitchButton) detail.findViewById(R.id.sw_online_children)).isChecked());
        assertTrue(((SwitchButton) detail.findViewById(R.id.sw_online_alarm)).isChecked());
    }

    @Test
    public void d13RenamingADeviceWithAnEmptyNameIsRefused() {
        MobileDetailActivity detail = start(MobileDetailActivity.class, null);
        tap(detail.findViewById(R.id.iv_modify_device_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_right));
        assertEquals("设备名称不能为空", toast());
    }

    @Test
    public void d14d15AppLimitGuidePicksAppsAndDevicesThenShowsThePlan() {
        ParentControlActivity hub = start(ParentControlActivity.class, null);
        tap(hub.findViewById(R.id.app_tv));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null));
        Intent guideIntent = shadowOf(hub).getNextStartedActivity();
        assertEquals(BanAppGuide1Activity.class.getName(), guideIntent.getComponent().getClassName());
        BanAppGuide1Activity guide = start(BanAppGuide1Activity.class, guideIntent);
        tap(guide.findViewById(R.id.start_tv));

        BanAppListActivity apps = start(BanAppListActivity.class, shadowOf(guide).getNextStartedActivity());
        assertTrue(JobTestSupport.waitUntil(() -> findShown(apps, "王者荣耀") != null));
        check(row(findShown(apps, "王者荣耀")));
        tap(apps.findViewById(R.id.start_tv));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(apps).peekNextStartedActivity() != null));
        Intent devicesIntent = shadowOf(apps).getNextStartedActivity();
        assertEquals(BanAppControlMobileActivity.class.getName(), devicesIntent.getComponent().getClassName());

        BanAppControlMobileActivity devices = start(BanAppControlMobileActivity.class, devicesIntent);
        assertTrue(JobTestSupport.waitUntil(() -> findShown(devices, "客厅电视") != null));
        check(row(findShown(devices, "客厅电视")));
        tap(devices.findViewById(R.id.start_tv));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(devices).peekNextStartedActivity() != null));
        BanAppListHomeActivity plan = start(BanAppListHomeActivity.class, shadowOf(devices).getNextStartedActivity());
        assertTrue(JobTestSupport.waitUntil(() -> findShown(plan, "王者荣耀") != null && findShown(plan, "客厅电视") != null));

        // the restricted devices screen edits the list: tick the device and remove it
        BanAppControledMobileActivity controled = start(BanAppControledMobileActivity.class, null);
        assertTrue(JobTestSupport.waitUntil(() -> findShown(controled, "客厅电视") != null));
        tap(controled.findViewById(R.id.tv_title_right));
        check(row(findShown(controled, "客厅电视")));
        tap(controled.findViewById(R.id.tv_title_right));
        assertTrue(JobTestSupport.waitUntil(controled::isFinishing));
        assertTrue(api().mobileBanList(NODE).blockingFirst().getData().isEmpty());
    }

    @Test
    public void d16TimeRuleNeedsTimesDaysAndDevicesThenShowsInTheList() {
        TimeControlListActivity list = start(TimeControlListActivity.class, null);
        tap(list.findViewById(R.id.tv_add_ban_app_plan));
        NewEditTimeActivity edit = start(NewEditTimeActivity.class, shadowOf(list).getNextStartedActivity());

        tap(edit.findViewById(R.id.tv_title_right));
        assertEquals("请选择开始和结束时间", toast());
        pickTime(edit, R.id.start_time_wrapper, 20, 30);
        pickTime(edit, R.id.end_time_wrapper, 21, 45);
        tap(edit.findViewById(R.id.tv_title_right));
        assertEquals("请至少选择一天", toast());
        check(findShown(edit, "周六"));
        tap(edit.findViewById(R.id.tv_title_right));

        Intent chooseIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        ChooseControlMobileActivity choose = start(ChooseControlMobileActivity.class, chooseIntent);
        tap(choose.findViewById(R.id.tv_title_right));
        assertEquals("请至少选择一个设备", toast());
        assertTrue(JobTestSupport.waitUntil(() -> findShown(choose, "小明的手机") != null));
        check(row(findShown(choose, "小明的手机")));
        tap(choose.findViewById(R.id.tv_title_right));
        shadowOf(edit).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertTrue(toast(), JobTestSupport.waitUntil(edit::isFinishing));

        TimeControlListActivity again = start(TimeControlListActivity.class, null);
        assertTrue(JobTestSupport.waitUntil(() -> findShown(again, "20:30-21:45") != null));
    }

    @Test
    public void d16AnEditedTimeRuleStartsFromItsTimesDaysAndDevices() {
        Map<String, Object> rule = new HashMap<>();
        rule.put("nodeId", NODE);
        rule.put("name", "晚间");
        rule.put("st", "20:30");
        rule.put("et", "21:45");
        rule.put("wt", 32);
        rule.put("mac", java.util.Collections.singletonList("A4:5E:60:C8:10:10"));
        api().updateTimeControl(RequestBodyUtils.toRequestBody(rule)).blockingFirst();
        TimeControlListActivity list = start(TimeControlListActivity.class, null);
        assertTrue(JobTestSupport.waitUntil(() -> findShown(list, "晚间") != null));
        tap(row(findShown(list, "晚间")).findViewById(R.id.iv_ban_plan_edit));
        NewEditTimeActivity edit = start(NewEditTimeActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("20:30", ((TextView) edit.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("21:45", ((TextView) edit.findViewById(R.id.tv_end_time)).getText().toString());
        assertTrue(((CompoundButton) box(findShown(edit, "周六"))).isChecked());
        assertFalse(((CompoundButton) box(findShown(edit, "周一"))).isChecked());

        pickTime(edit, R.id.end_time_wrapper, 22, 0);
        tap(edit.findViewById(R.id.tv_title_right));
        assertTrue(toast(), JobTestSupport.waitUntil(edit::isFinishing));
        rule.clear();
        rule.put("nodeId", NODE);
        for (cn.calrilia.szj.bean.TimeControlbean.TimeControl saved
                : api().getTimeControl(RequestBodyUtils.toRequestBody(rule)).blockingFirst().getData().getPage()) {
            if ("晚间".equals(saved.getName())) {
                assertEquals("22:00", saved.getEt());
                assertEquals(32, saved.getWt());
                assertEquals(java.util.Collections.singletonList("A4:5E:60:C8:10:10"), saved.getMac());
                return;
            }
        }
        throw new AssertionError("晚间");
    }

    @Test
    public void d17HealthyWifiTimerIsPickedAndSaved() {
        HealthyModelActivity healthy = start(HealthyModelActivity.class, null);
        tap(healthy.findViewById(R.id.tv_add_timer));
        Intent pickIntent = shadowOf(healthy).getNextStartedActivityForResult().intent;
        ModifyTimeActivity pick = start(ModifyTimeActivity.class, pickIntent);
        tap(pick.findViewById(R.id.btn_confirm));
        assertEquals("请选择开始和结束时间", toast());
        pickTime(pick, R.id.start_time_wrapper, 23, 0);
        pickTime(pick, R.id.end_time_wrapper, 23, 0);
        tap(pick.findViewById(R.id.btn_confirm));
        assertEquals("开始时间和结束时间不能相同", toast());
        pickTime(pick, R.id.end_time_wrapper, 6, 30);
        tap(pick.findViewById(R.id.btn_confirm));
        shadowOf(healthy).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitToast("设置成功");

        HealthyModelActivity again = start(HealthyModelActivity.class, null);
        assertTrue(JobTestSupport.waitUntil(() -> findShown(again, "23:00-06:30") != null));
    }

    @Test
    public void d18FamilyMemberIsAddedByNameAndAnEmptyNameIsRefused() {
        FamilyMemberActivity members = start(FamilyMemberActivity.class, new Intent().putExtra("nodeId", NODE));
        tap(members.findViewById(R.id.tv_bottom_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_right));
        assertEquals("请输入成员名称", toast());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("奶奶");
        tap(dialog.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.waitUntil(() -> findShown(members, "奶奶") != null));
    }

    @Test
    public void d19FirmwareUpgradeStartsOnceAndIsRefusedWhileRunning() {
        UpdateDeviceVersionActivity update = start(UpdateDeviceVersionActivity.class, new Intent().putExtra("nodeId", NODE));
        assertTrue(JobTestSupport.texts(update.getWindow().getDecorView()),
                JobTestSupport.waitUntil(() -> findShown(update, "V1.3.0") != null));
        try {
            tap(update.findViewById(R.id.tv_update_now));
            waitToast("设备开始升级，升级期间请勿断电");
            tap(update.findViewById(R.id.tv_update_now));
            waitToast("设备正在升级中");
        } finally {
            Map<String, Object> body = new HashMap<>();
            body.put("nodeId", NODE);
            api().cancelNodeUpgrade(RequestBodyUtils.toRequestBody(body)).onErrorReturnItem(new cn.calrilia.szj.base.BaseResponse()).blockingFirst();
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClassName(MyApplication.getInstance(), type.getName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    private static void pickTime(Activity a, int wrapper, int hour, int minute) {
        tap(a.findViewById(wrapper));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int blockOf(String mac) {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("pageSize", 50);
        for (cn.calrilia.szj.bean.MobileListBean.MobileBean m
                : api().nodeMobileList(RequestBodyUtils.toRequestBody(body)).blockingFirst().getData().getPage()) {
            if (mac.equals(m.getMac())) {
                return m.getIsBlock();
            }
        }
        return -1;
    }

    private static void waitToast(String text) {
        JobTestSupport.waitUntil(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    /** The list row (a RecyclerView's child) holding the view. */
    private static View row(View v) {
        assertNotNull(v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Ticks the first check box or switch in the view (the row's own or itself). */
    private static void check(View v) {
        View box = box(v);
        assertNotNull(box);
        if (box instanceof SwitchButton) {
            ((SwitchButton) box).toggle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        } else {
            ((CompoundButton) box).setChecked(!((CompoundButton) box).isChecked());
        }
    }

    private static View box(View v) {
        if (v instanceof CompoundButton || v instanceof SwitchButton) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View b = box(((ViewGroup) v).getChildAt(k));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
