/*
 * A signed-in user's start, deep link entries and push entries: the screens the launcher, a VIEW
 * link and a push payload lead to.
 */
package cn.calrilia.szj.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.push.MipushActivity;
import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.wallet.MakeMoneyActivity;
import cn.calrilia.szj.activity.message.MessageListActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.util.SharedPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @After
    public void signOut() {
        freshStart();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aSignedInUserGoesStraightToTheMainScreen() {
        JobTestSupport.signIn();
        SharedPreferencesUtil.put("first_in_app", true);
        LaunchAccountActivity launch = Robolectric.buildActivity(LaunchAccountActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(JobTestSupport.waitUntil(launch::isFinishing));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aDeepLinkOpensTheLaunchScreenThenItsNativePage() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("szj://open?page=makeMoney"));
        Activity bank2 = Robolectric.buildActivity(Bank2Activity.class, view).setup().get();
        assertTrue(bank2.isFinishing());
        assertEquals(LaunchAccountActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("szj://open?page=makeMoney", SharedPreferencesUtil.get("web_in_app", ""));
        assertEquals(Uri.parse("szj://open?page=makeMoney"), MyApplication.getInstance().getUri());

        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(JobTestSupport.waitUntil(() -> {
            Intent i = next();
            return i != null && MakeMoneyActivity.class.getName().equals(i.getComponent().getClassName());
        }));
        assertEquals("", SharedPreferencesUtil.get("web_in_app", ""));
    }

    @Test
    public void afterSignOutTheBankScreenReturnsToTheHomeTab() {
        MyApplication.getInstance().initApplication();
        Activity bank = Robolectric.buildActivity(BankActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(bank::isFinishing));
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("main_home", main.getStringExtra("main_type"));
    }

    @Test
    public void aPushPayloadOnTheLauncherOpensTheMessageListOrTheLinkedPage() {
        SharedPreferencesUtil.put("first_in_app", true);
        Bundle message = new Bundle();
        message.putInt("type", 3);
        message.putString("custom", "");
        LaunchAccountActivity launch = Robolectric.buildActivity(LaunchAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaunchAccountActivity.class).putExtra("push_data", message)).setup().get();
        assertTrue(JobTestSupport.waitUntil(launch::isFinishing));
        Intent first = next();
        Intent second = next();
        Intent list = MessageListActivity.class.getName().equals(first.getComponent().getClassName()) ? first : second;
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("notify_type", 0));

        Bundle link = new Bundle();
        link.putInt("type", 100);
        link.putInt("landType", 2);
        link.putString("landValue", "https://api.app.example/m/article/13.html");
        Robolectric.buildActivity(LaunchAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaunchAccountActivity.class).putExtra("push_data", link)).setup();
        assertTrue(JobTestSupport.waitUntil(() -> {
            Intent i = next();
            return i != null && WebSiteActivity.class.getName().equals(i.getComponent().getClassName())
                    && "https://api.app.example/m/article/13.html".equals(i.getStringExtra("url"));
        }));
    }

    @Test
    public void aVendorPushOpensItsPageForASignedInUserAndOnlyTheMainScreenOtherwise() {
        Intent push = new Intent().putExtra("body", "{\"extra\":\"{\\\"type\\\":100,\\\"landType\\\":1,\\\"landValue\\\":\\\"makeMoney\\\"}\"}");
        MipushActivity signedOut = Robolectric.buildActivity(MipushActivity.class).setup().get();
        signedOut.onMessage(push);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(signedOut.isFinishing());

        JobTestSupport.signIn();
        MipushActivity signedIn = Robolectric.buildActivity(MipushActivity.class).setup().get();
        signedIn.onMessage(push);
        assertEquals(MakeMoneyActivity.class.getName(), next().getComponent().getClassName());
        signedIn.onMessage(new Intent().putExtra("body", "{\"extra\":\"{\\\"type\\\":2,\\\"custom\\\":\\\"\\\"}\"}"));
        Intent list = next();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("notify_type", 0));
    }

    @Test
    public void aVendorPushWithoutAPageOpensTheMainScreen() {
        JobTestSupport.signIn();
        MipushActivity shown = Robolectric.buildActivity(MipushActivity.class).setup().get();
        shown.onMessage(new Intent().putExtra("body", "{\"title\":\"通知\"}"));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aTuyaPushOnTheLauncherBroughtToTheFrontOpensTheMainScreen() {
        Bundle alarm = new Bundle();
        alarm.putInt("type", 3);
        alarm.putString("custom", "tuyaSmart://device_alarm?devId=lamp");
        LaunchAccountActivity launch = Robolectric.buildActivity(LaunchAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaunchAccountActivity.class).putExtra("push_data", alarm)
                        .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).setup().get();
        assertTrue(launch.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void anInAppPushClickOpensTheMessageList() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getPushClickListener() != null));
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        MyApplication.getInstance().getPushClickListener().onPushClicked("标题", "内容", params, "https://api.app.example/msg");
        assertTrue(JobTestSupport.waitUntil(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            return i != null && MessageListActivity.class.getName().equals(i.getComponent().getClassName())
                    && i.getIntExtra("notify_type", 0) == 4;
        }));
    }
}
