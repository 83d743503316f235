/*
 * The invite page: from the friends list it shows the user's own invite code, copies it and opens the
 * posters; opened by the main screen for an inviter's code an invite link left, it binds the user to
 * that inviter on the server, once.
 */
package cn.calrilia.szj.futurelife.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.signUpInApp;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        ServerUserInfo me = signUpInApp("19");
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
        ServerUserInfo inviter = signUpInApp("19");
        ServerUserInfo me = signUpInApp("19");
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

    /** The user the server holds for this token. */
    private static JSONObject userInfo(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/getLoginUserInfo").openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONObject("user");
        }
    }
}
