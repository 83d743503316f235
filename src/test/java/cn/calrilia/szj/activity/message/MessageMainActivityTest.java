/*
 * The home tab's bell opens the message centre with the user's unread counts from the backend; the
 * system row lists the system messages, and once read their count is gone. An empty category shows the
 * list's empty note; "提醒设置" opens the system's notification settings.
 */
package cn.calrilia.szj.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.backend;
import static cn.calrilia.szj.JobTestSupport.freshPhone;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.post;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.tapped;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.Gson;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.bean.ServerUserInfo;

@RunWith(RobolectricTestRunner.class)
public class MessageMainActivityTest {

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

    @Test
    public void theBellShowsUnreadCountsAndTheSystemListReadsThem() throws Exception {
        JSONObject me = signUp(null);
        MyApplication.getInstance().setServerUserInfo(new Gson().fromJson(me.toString(), ServerUserInfo.class));
        JSONObject friend = signUp(me.getString("inviteCode"));
        int family = backend("/user/family/home", me, null).getInt("familyId");
        String code = backend("/user/family/getFamilyInfo?familyId=" + family, me, null).getString("inviteCode");
        backend("/user/family/join?inviteCode=" + code, friend, null);

        ActivityController<MessageMainActivity> centre = Robolectric.buildActivity(MessageMainActivity.class,
                fromBell()).setup();
        MessageMainActivity screen = centre.get();
        TextView system = screen.findViewById(R.id.sysRoundCountTv);
        assertTrue(JobTestSupport.waitUntil(() -> system.isShown() && "2".contentEquals(system.getText())));
        assertTrue(screen.findViewById(R.id.deviceCountTv).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.saveRoundCountTv).getVisibility());

        screen.findViewById(R.id.sysLayout).performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        View rows = list.findViewById(R.id.recycler_view);
        String invited = friend.getString("name") + " 接受了您的邀请";
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(invited)));
        assertTrue(JobTestSupport.texts(rows).contains("欢迎使用！您的账号已注册成功。"));
        assertTrue(JobTestSupport.texts(list.getWindow().getDecorView()).startsWith("系统消息"));

        centre.pause().resume();
        assertTrue(JobTestSupport.waitUntil(() -> !system.isShown()));
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyNoteAndReminderOpensNotificationSettings() throws Exception {
        JSONObject me = signUp(null);
        MyApplication.getInstance().setServerUserInfo(new Gson().fromJson(me.toString(), ServerUserInfo.class));
        MessageMainActivity screen = Robolectric.buildActivity(MessageMainActivity.class, fromBell()).setup().get();
        screen.findViewById(R.id.tv_title_right).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        screen.findViewById(R.id.shoppingLl).performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> list.findViewById(R.id.emptyRl).isShown()));
        assertTrue(JobTestSupport.texts(list.getWindow().getDecorView()).contains("商城消息\n"));
        assertEquals("您还未收到相关消息", ((TextView) list.findViewById(R.id.emptyTv)).getText().toString());
    }

    /** The home tab's bell, tapped once the main screen's start-up prompts are past. */
    private static Intent fromBell() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        return tapped(home(main).getView().findViewById(R.id.imageVie41), main, MessageMainActivity.class);
    }

    /** A new number signed up on the server by its SMS code, with an inviter's code when given. */
    private static JSONObject signUp(String inviteCode) throws Exception {
        String phone = freshPhone("14");
        post("getVcode", "mobile", phone);
        return post("userLoginForVcode", "mobile", phone, "vcode", sms(phone), "inviteCode", inviteCode).getJSONObject("data");
    }
}
