/*
 * C4: the family settings' room row opens the rooms of the family's Tuya home; a room added there is
 * listed, its detail puts a device of the home into it and renames it, and in edit mode it is deleted.
 * Mistakes: an empty room name, on adding or renaming, shows the code's failure message.
 */
package cn.calrilia.szj.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.family.FamilyListActivity;
import cn.calrilia.szj.activity.family.FamilySettingActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;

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
        if (TuyaHomeSdk.getUserInstance().isLogin()) {
            TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(String code, String error) {
                }
            });
        }
    }

    @Test
    public void aRoomIsAddedGetsADeviceIsRenamedAndDeleted() throws Exception {
        RoomListActivity rooms = openRooms();
        HomeBean home = StandInCloud.get().getHome(rooms.getIntent().getLongExtra("tuyahomeId", 0));
        DeviceBean lamp = new DeviceBean();
        lamp.setDevId("lamp" + System.nanoTime());
        lamp.setName("台灯");
        StandInCloud.get().addDeviceToHome(home, lamp);
        RecyclerView list = rooms.findViewById(R.id.roomRy);

        rooms.findViewById(R.id.bottomTv).performClick();
        type("客厅");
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
        type("主卧");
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
        type(" ");
        assertTrue(JobTestSupport.waitUntil(() -> "创建失败".equals(toast())));

        type("书房");
        RecyclerView list = rooms.findViewById(R.id.roomRy);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains("书房")));
        row(list, "书房").findViewById(R.id.viewRl).performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class,
                started(rooms, RoomDetailActivity.class)).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> "书房".contentEquals(((TextView) detail.findViewById(R.id.roomName)).getText())));
        detail.findViewById(R.id.roomRl).performClick();
        type("");
        assertTrue(JobTestSupport.waitUntil(() -> "修改失败".equals(toast())));
    }

    /** The family settings the room list was opened from. */
    private static ActivityController<FamilySettingActivity> settings;

    /** A new owner's family: family list row -> settings -> room row. */
    private static RoomListActivity openRooms() throws Exception {
        String phone = "15" + String.format("%09d", (System.nanoTime() / 1000) % 1_000_000_000L);
        api("/user/userInfo/getVcode", new JSONObject().put("mobile", phone));
        String code = api("/standin/sms?mobile=" + phone, null).getString("vcode");
        JSONObject user = api("/user/userInfo/userLoginForVcode", new JSONObject().put("mobile", phone).put("vcode", code));
        MyApplication.getInstance().setServerUserInfo(new Gson().fromJson(user.toString(), ServerUserInfo.class));

        FamilyListActivity families = openFamilyList();
        RecyclerView rows = families.findViewById(R.id.family_list_ry);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains("我的家")));
        ((View) find(rows, "我的家").getParent()).performClick();
        settings = Robolectric.buildActivity(FamilySettingActivity.class, started(families, FamilySettingActivity.class)).setup();
        View roomRow = settings.get().findViewById(R.id.family_room_manage_rl);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(roomRow).contains("房间管理\n0")));
        roomRow.performClick();
        return Robolectric.buildActivity(RoomListActivity.class, started(settings.get(), RoomListActivity.class)).setup().get();
    }

    /** Home tab of the main screen (which signs in to Tuya): the family name, then the popup's "家庭管理". */
    private static FamilyListActivity openFamilyList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null && TuyaHomeSdk.getUserInstance().isLogin()));
        home(main).findViewById(R.id.myHomeLL).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> main.familyPopup != null && main.familyPopup.isShowing()));
        // The main screen's start-up prompts open about a second after start; a tap goes through once
        // the 800 ms guard since then has passed, as a user's later tap does.
        View manage = find(main.familyPopup.getContentView(), "家庭管理");
        return Robolectric.buildActivity(FamilyListActivity.class, tapped(manage, main, FamilyListActivity.class)).setup().get();
    }

    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Taps until the screen starts, as a user taps again: the main screen drops a tap within 800 ms of
     * the prompts it opens at start.
     */
    private static Intent tapped(View view, Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        for (int k = 0; k < 8 && found[0] == null; k++) {
            view.performClick();
            long tap = System.currentTimeMillis();
            JobTestSupport.waitUntil(() -> {
                for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                     i = shadowOf(from).getNextStartedActivity()) {
                    found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
                }
                return found[0] != null || System.currentTimeMillis() - tap > 1000;
            });
        }
        assertTrue(found[0] != null);
        return found[0];
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        assertTrue(JobTestSupport.waitUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(from).getNextStartedActivity()) {
                found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Types into the open input dialog and confirms (its right button). */
    private static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.btn_right).performClick();
    }

    private static View row(RecyclerView list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String toast() {
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        Toast t = all.isEmpty() ? null : all.get(all.size() - 1);
        return t == null || t.getView() == null ? null : JobTestSupport.texts(t.getView()).trim();
    }

    /** The data of a backend call as the app's user (GET without a body, else a JSON POST). */
    private static JSONObject api(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example" + path).openConnection();
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return answer.optJSONObject("data") == null ? new JSONObject() : answer.getJSONObject("data");
        }
    }
}
