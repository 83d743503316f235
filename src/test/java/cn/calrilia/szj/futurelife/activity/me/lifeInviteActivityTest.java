/*
 * The invite page: from the friends list it shows the user's own invite code, copies it and opens the
 * posters; opened by the main screen for an inviter's code an invite link left, it binds the user to
 * that inviter on the server, once.
 */
package cn.calrilia.szj.futurelife.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class lifeInviteActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        UserInfoUtil.clearUserInfo();
        MyApplication.getInstance().setInviteId(null);
    }

    @Test
    public void friendsListOpensTheInvitePageWithTheOwnCode() throws Exception {
        ServerUserInfo me = registered();
        lifeMyFriendListActivity list = Robolectric.buildActivity(lifeMyFriendListActivity.class).setup().get();
        list.findViewById(R.id.tv_invite).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(lifeInviteActivity.class.getName(), open.getComponent().getClassName());

        lifeInviteActivity page = Robolectric.buildActivity(lifeInviteActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobTestSupport.texts(root).contains("我的邀请码：" + me.getInviteCode()));
        assertEquals(View.GONE, page.findViewById(R.id.tv_bind_inviter).getVisibility());
        page.findViewById(R.id.tv_invite_code).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.getInviteCode(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        page.findViewById(R.id.tv_invite_share).performClick();
        assertEquals(ImageShowActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInviteLinkOpensThePageWhichBindsTheInviter() throws Exception {
        ServerUserInfo inviter = registered();
        ServerUserInfo me = registered();
        MyApplication.getInstance().setInviteId(inviter.getInviteCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] open = new Intent[1];
        assertTrue(JobTestSupport.waitUntil(() -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (lifeInviteActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) {
                    open[0] = i;
                }
            }
            return open[0] != null;
        }));

        lifeInviteActivity page = Robolectric.buildActivity(lifeInviteActivity.class, open[0]).setup().get();
        assertTrue(JobTestSupport.texts(page.getWindow().getDecorView()).contains("邀请人邀请码：" + inviter.getInviteCode()));
        View bind = page.findViewById(R.id.tv_bind_inviter);
        bind.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "绑定成功".equals(toast())));
        assertEquals(View.GONE, bind.getVisibility());
        assertEquals(inviter.getName(), userInfo(me.getToken()).getString("inviteUser"));
        assertTrue(!MyApplication.getInstance().needOpenLifeInvite());
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        Toast t = all.isEmpty() ? null : all.get(all.size() - 1);
        return t == null || t.getView() == null ? null : JobTestSupport.texts(t.getView()).trim();
    }

    /** A fresh number registered on the server by an SMS-code sign-in, and signed in in the app. */
    private static ServerUserInfo registered() throws Exception {
        String phone = "19" + String.format("%09d", (System.nanoTime() / 1000) % 1_000_000_000L);
        post("getVcode", "mobile", phone);
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/standin/sms?mobile=" + phone).openConnection();
        String code;
        try (InputStream in = c.getInputStream()) {
            code = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("vcode");
        }
        JSONObject answer = post("userLoginForVcode", "mobile", phone, "vcode", code);
        ServerUserInfo user = new Gson().fromJson(answer.getJSONObject("data").toString(), ServerUserInfo.class);
        MyApplication.getInstance().setServerUserInfo(user);
        return user;
    }

    /** The user the server holds for this token. */
    private static JSONObject userInfo(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/getLoginUserInfo").openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONObject("user");
        }
    }

    private static JSONObject post(String endpoint, String... pairs) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
