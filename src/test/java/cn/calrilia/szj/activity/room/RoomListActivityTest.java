/*
 * The family settings' room row opens the rooms of the family's Tuya home; a room added there is
 * listed, its detail puts a device of the home into it and renames it, and in edit mode it is deleted
 * (also after it was dragged to another place).
 * Mistakes: an empty room name, on adding or renaming, shows the code's failure message.
 */
package cn.calrilia.szj.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.find;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.openFamilyList;
import static cn.calrilia.szj.JobTestSupport.row;
import static cn.calrilia.szj.JobTestSupport.started;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.typeInDialog;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.family.FamilyListActivity;
import cn.calrilia.szj.activity.family.FamilySettingActivity;

@RunWith(RobolectricTestRunner.class)
public class RoomListActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        signOutOfTuya();
    }

    /** Each test's user is new to the app: no Tuya session of an earlier one is left (as the app's sign-out does). */
    @After
    public void signOutOfTuya() {
        JobTestSupport.signOutOfTuya();
    }

    /** The rooms' Tuya home, given a device 台灯 that no room holds yet. */
    private static HomeBean homeWithALamp(RoomListActivity rooms) {
        HomeBean home = StandInCloud.get().getHome(rooms.getIntent().getLongExtra("tuyahomeId", 0));
        DeviceBean lamp = new DeviceBean();
        lamp.setDevId("lamp" + System.nanoTime());
        lamp.setName("台灯");
        StandInCloud.get().addDeviceToHome(home, lamp);
        return home;
    }

    @Test
    public void aRoomIsAddedGetsADeviceIsRenamedAndDeleted() throws Exception {
        RoomListActivity rooms = openRooms();
        HomeBean home = homeWithALamp(rooms);
        RecyclerView list = rooms.findViewById(R.id.roomRy);

        rooms.findViewById(R.id.bottomTv).performClick();
        typeInDialog("客厅");
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains("客厅")));
        assertEquals("创建成功", toast());
        settings.pause().resume();
        View roomRow = settings.get().findViewById(R.id.family_room_manage_rl);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(roomRow).contains("房间管理\n1")));

        row(list, "客厅").findViewById(R.id.viewRl).performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class,
                started(rooms, RoomDetailActivity.class)).setup().get();
        RecyclerView devices = detail.findViewById(R.id.deviceRy);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(devices).contains("其他设备\n台灯")));
        row(devices, "台灯").findViewById(R.id.deleteIv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> !JobTestSupport.texts(devices).contains("其他设备")));
        long roomId = home.getRooms().get(0).getRoomId();
        assertEquals("台灯", StandInCloud.get().findRoom(roomId).getDeviceList().get(0).getName());
        assertEquals(1, home.getDeviceList().size());

        detail.findViewById(R.id.roomRl).performClick();
        typeInDialog("主卧");
        assertTrue(JobTestSupport.waitUntil(() -> "主卧".contentEquals(((TextView) detail.findViewById(R.id.roomName)).getText())));
        assertEquals("主卧", StandInCloud.get().findRoom(roomId).getName());

        rooms.findViewById(R.id.saveTv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> list.getChildAt(0).findViewById(R.id.selectIv).isShown()));
        list.getChildAt(0).findViewById(R.id.selectIv).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        assertTrue(JobTestSupport.waitUntil(() -> list.getChildCount() == 0));
        assertEquals(0, home.getRooms().size());
    }

    @Test
    public void anEmptyRoomNameFailsOnAddingAndRenaming() throws Exception {
        RoomListActivity rooms = openRooms();
        rooms.findViewById(R.id.bottomTv).performClick();
        typeInDialog(" ");
        assertTrue(JobTestSupport.waitUntil(() -> "创建失败".equals(toast())));

        typeInDialog("书房");
        RecyclerView list = rooms.findViewById(R.id.roomRy);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains("书房")));
        row(list, "书房").findViewById(R.id.viewRl).performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class,
                started(rooms, RoomDetailActivity.class)).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> "书房".contentEquals(((TextView) detail.findViewById(R.id.roomName)).getText())));
        detail.findViewById(R.id.roomRl).performClick();
        typeInDialog("");
        assertTrue(JobTestSupport.waitUntil(() -> "修改失败".equals(toast())));
    }

    @Test
    public void aRoomWithoutADeviceListShowsTheHomesDevicesAsOthers() throws Exception {
        RoomListActivity rooms = openRooms();
        HomeBean home = homeWithALamp(rooms);
        RecyclerView list = rooms.findViewById(R.id.roomRy);
        rooms.findViewById(R.id.bottomTv).performClick();
        typeInDialog("客厅");
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains("客厅")));
        // a room without devices, with no device list at all
        home.getRooms().get(0).setDeviceList(null);

        row(list, "客厅").findViewById(R.id.viewRl).performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class,
                started(rooms, RoomDetailActivity.class)).setup().get();
        RecyclerView devices = detail.findViewById(R.id.deviceRy);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(devices).contains("其他设备\n台灯")));
    }

    @Test
    public void aRoomDraggedDownInEditModeIsTheOneDeleted() throws Exception {
        RoomListActivity rooms = openRooms();
        HomeBean home = StandInCloud.get().getHome(rooms.getIntent().getLongExtra("tuyahomeId", 0));
        RecyclerView list = rooms.findViewById(R.id.roomRy);
        for (String name : new String[]{"客厅", "主卧"}) {
            rooms.findViewById(R.id.bottomTv).performClick();
            typeInDialog(name);
            assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains(name)));
        }
        assertTrue(JobTestSupport.waitUntil(() -> row(list, "客厅").getTop() < row(list, "主卧").getTop()));

        rooms.findViewById(R.id.saveTv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> row(list, "客厅").findViewById(R.id.selectIv).isShown()));
        View livingRoom = row(list, "客厅");
        drag(list, livingRoom, row(list, "主卧").getBottom() - livingRoom.getBottom() + livingRoom.getHeight() / 2);
        assertTrue(JobTestSupport.waitUntil(() -> row(list, "客厅").getTop() > row(list, "主卧").getTop()));

        row(list, "客厅").findViewById(R.id.selectIv).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(JobTestSupport.texts(dialog).contains("确定删除客厅？"));
        find(dialog, "删除").performClick();
        assertTrue(JobTestSupport.waitUntil(() -> !JobTestSupport.texts(list).contains("客厅")));
        assertEquals(1, home.getRooms().size());
        assertEquals("主卧", home.getRooms().get(0).getName());
    }

    /** Presses the row until its drag starts, moves the finger down by dy in steps and lets go. */
    private static void drag(RecyclerView list, View row, int dy) {
        long down = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The family settings the room list was opened from. */
    private static ActivityController<FamilySettingActivity> settings;

    /** A new owner's family: family list row -> settings -> room row. */
    private static RoomListActivity openRooms() throws Exception {
        JobTestSupport.signUpInApp("15");

        FamilyListActivity families = openFamilyList();
        RecyclerView rows = families.findViewById(R.id.family_list_ry);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains("我的家")));
        ((View) find(rows, "我的家").getParent()).performClick();
        settings = Robolectric.buildActivity(FamilySettingActivity.class, started(families, FamilySettingActivity.class)).setup();
        // the row sits in the settings list's header, which the list lays out after setup
        assertTrue(JobTestSupport.waitUntil(() -> settings.get().findViewById(R.id.family_room_manage_rl) != null
                && JobTestSupport.texts(settings.get().findViewById(R.id.family_room_manage_rl)).contains("房间管理\n0")));
        settings.get().findViewById(R.id.family_room_manage_rl).performClick();
        return Robolectric.buildActivity(RoomListActivity.class, started(settings.get(), RoomListActivity.class)).setup().get();
    }
}
