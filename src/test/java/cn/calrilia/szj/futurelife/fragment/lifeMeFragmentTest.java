/*
 * The me tab shows the signed-in user's profile, invite code and figures from the server,
 * copies the invite code, and its entries open their screens (customer service asks WeChat, which is
 * not installed here, so nothing opens); signed out it shows zeros and every entry asks to sign in.
 */
package cn.calrilia.szj.futurelife.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.activity.me.SettingsActivity;
import cn.calrilia.szj.activity.message.MessageMainActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;

import com.chaychan.library.BottomBarLayout;

@RunWith(RobolectricTestRunner.class)
public class lifeMeFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @After
    public void signOut() {
        freshStart();
    }

    private static View meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar)).getBottomItem(4).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> main.findViewById(R.id.ll_invite) != null));
        return main.getWindow().getDecorView();
    }

    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen opened on its own (prompts) are not the tab's
        }
    }

    private static String tap(View root, int id) {
        long later = System.currentTimeMillis() + 850;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        drain();
        root.findViewById(id).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + (next.getStringExtra("url") == null ? "" : " " + next.getStringExtra("url"));
    }

    @Test
    public void theSignedInUserSeesProfileInviteCodeAndFiguresAndTheEntriesOpen() {
        ServerUserInfo user = JobTestSupport.signIn();
        AgentMessageBean figures = HttpClient.getInstance().getHttpService().getAgentMessage().blockingFirst().getData();
        String code = HttpClient.getInstance().getHttpService().getUserCover(0).blockingFirst().getData().getUser().getInviteCode();
        View me = meTab();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(me).contains("邀请码：" + code)));
        String wallet = figures.getResultUser().getWallet();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(me).contains("0".equals(wallet) ? "0.00" : wallet)));
        String shown = JobTestSupport.texts(me);
        assertTrue(shown, shown.contains(user.getName() != null && !user.getName().isEmpty() ? user.getName() : "用户"));
        assertTrue(shown, !shown.contains("登录/注册"));

        me.findViewById(R.id.ll_invite).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(figures.getResultUser().getInviteCode(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals(SettingsActivity.class.getName(), tap(me, R.id.iv_settings));
        assertTrue(tap(me, R.id.cl_1).startsWith(MessageMainActivity.class.getName()));
        assertEquals(WebSiteActivity.class.getName() + " https://api.appserver.example/h5/#/pages/coupon/index", tap(me, R.id.hbkq_rl));
        assertNull(tap(me, R.id.zskf_rl));
    }

    @Test
    public void signedOutTheTabShowsZerosAndEachEntryAsksToSignIn() {
        View me = meTab();
        String shown = JobTestSupport.texts(me);
        assertTrue(shown, shown.contains("登录/注册") && shown.contains("0.00"));
        for (int id : new int[] {R.id.iv_settings, R.id.cl_1, R.id.zskf_rl, R.id.sydd_tv, R.id.dzgl_rl, R.id.scdd_tv,
                R.id.wdsy_rl, R.id.ll_wallet_money, R.id.wdhy_tv, R.id.yqhy_tv, R.id.hbkq_rl, R.id.iv_me_user_header}) {
            assertEquals(SignInActivity.class.getName(), tap(me, id));
        }
        ShadowToast.reset();
        me.findViewById(R.id.ll_invite).performClick();
        Toast none = ShadowToast.getLatestToast();
        assertNull(none);
    }
}
