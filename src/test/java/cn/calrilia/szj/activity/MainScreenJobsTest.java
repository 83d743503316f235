/*
 * The start-up prompts for notifications turned off and the daily silent WeChat login; a link
 * waiting for the main screen opens a second after it resumes, not while it is paused; a
 * keyword or push that names a tab shows that tab on a new or on the running main screen;
 * signing out from the bind-phone page (through the bank screen) or from settings ends on the signed-out
 * main screen.
 */
package cn.calrilia.szj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.SPUtils;
import com.chaychan.library.BottomBarLayout;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.BankActivity;
import cn.calrilia.szj.activity.account.BindMobileActivity;
import cn.calrilia.szj.activity.me.SettingsActivity;
import cn.calrilia.szj.activity.wallet.MakeMoneyActivity;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @After
    public void signOut() {
        freshStart();
    }

    /** The main screen once its bottom bar is built (the push listener is registered last). */
    private static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertTrue(JobTestSupport.waitUntil(() -> screen.get().getSupportFragmentManager().getFragments().size() >= 4
                && MyApplication.getInstance().getPushClickListener() != null));
        return screen;
    }

    @Test
    public void withNotificationsOffTheMainScreenOpensTheAppsSettings() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (settings != null && !MainActivity.ACTION_APP_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(settings != null);
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
    }

    @Test
    public void aSignedInUserWithoutInviterIsSignedInToWeChatSilentlyOnceADay() {
        JobTestSupport.newUser("137");
        SPUtils.getInstance().put("wx_cur_time", 0L);
        start(null);
        assertTrue(JobTestSupport.waitUntil(() -> DateTimeUtils.isSameDay(System.currentTimeMillis(),
                SPUtils.getInstance().getLong("wx_cur_time", 0L))));
    }

    @Test
    public void aWaitingLinkOpensAfterTheMainScreenResumesNotWhileItIsPaused() {
        SharedPreferencesUtil.put("web_in_app", "szj://open?page=makeMoney");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.pause();
        long later = System.currentTimeMillis() + 2500;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals("szj://open?page=makeMoney", SharedPreferencesUtil.get("web_in_app", ""));

        screen.resume();
        assertTrue(JobTestSupport.waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && i.getComponent() != null && MakeMoneyActivity.class.getName().equals(i.getComponent().getClassName());
        }));
        assertEquals("", SharedPreferencesUtil.get("web_in_app", ""));
    }

    @Test
    public void aKeywordThatNamesATabOpensTheMainScreenOnIt() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.handleUrl(from, "app://homeSave", null);
        MainActivity main = start(shadowOf(from).getNextStartedActivity()).get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getCurrentTab() == 2));
        assertTrue(main.saveMoneyFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
    }

    @Test
    public void aPushThatNamesATabShowsItOnTheRunningMainScreen() throws Exception {
        ActivityController<MainActivity> screen = start(null);
        MainActivity main = screen.get();
        Map<String, String> params = new HashMap<>();
        params.put("type", "100");
        params.put("landType", "1");
        params.put("landValue", "skMine");
        MyApplication.getInstance().getPushClickListener().onPushClicked("标题", "内容", params, "https://api.app.example/msg");
        Intent me = JobTestSupport.started(main, MainActivity.class);
        // Android hands the start to the running main screen, as its launch mode says
        ActivityInfo info = main.getPackageManager().getActivityInfo(me.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        screen.pause().newIntent(me).resume();
        assertTrue(JobTestSupport.waitUntil(() -> main.getCurrentTab() == 4 && main.meFragment.isVisible()));
        assertFalse(main.homeFragment.isVisible());
    }

    @Test
    public void signingOutOnTheBindPhonePageGoesThroughTheBankScreenToTheSignedOutHomeTab() {
        JobTestSupport.signIn();
        ActivityController<MainActivity> screen = start(null);
        MainActivity main = screen.get();
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        screen.pause().stop();
        JobTestSupport.tap(bind.findViewById(R.id.tv_sign_out));
        assertFalse(Check.isLoggedIn());
        assertTrue(bind.isFinishing());
        assertFalse(main.isFinishing());

        Intent bank = JobTestSupport.started(bind, BankActivity.class);
        Activity bankScreen = Robolectric.buildActivity(BankActivity.class, bank).setup().get();
        Intent home = JobTestSupport.started(bankScreen, MainActivity.class);
        assertEquals("main_home", home.getStringExtra("main_type"));
        screen.newIntent(home).restart().start().resume();
        assertTrue(JobTestSupport.waitUntil(() -> main.homeFragment.isVisible() && main.findViewById(R.id.unlogin_rl).isShown()));
    }

    @Test
    public void signingOutInSettingsReturnsToTheSignedOutMainScreen() {
        JobTestSupport.signIn();
        ActivityController<MainActivity> screen = start(null);
        MainActivity main = screen.get();
        JobTestSupport.tap(((BottomBarLayout) main.findViewById(R.id.bottom_bar)).getBottomItem(4));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.pause().stop();
        settings.findViewById(R.id.tv_sign_out).performClick();
        JobTestSupport.tap(JobTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        assertFalse(Check.isLoggedIn());
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());

        screen.restart().start().resume();
        assertTrue(JobTestSupport.waitUntil(() -> main.meFragment.getView().findViewById(R.id.tv_login).isShown()));
    }
}
