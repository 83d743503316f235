/*
 * The launcher shows the privacy dialog; agreeing starts the app (launch ad from the stand-in
 * server, then the main screen with its tabs); disagreeing closes the app.
 */
package cn.calrilia.szj.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.find;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.activity.ad.AdActivity;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.fragment.save.SaveMoneyFragment;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import cn.calrilia.szj.futurelife.fragment.lifeMeFragment;
import cn.calrilia.szj.futurelife.fragment.lifeWebFragment;

@RunWith(RobolectricTestRunner.class)
public class LaunchAccountActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void agreeingStartsTheAppOnTheMainScreenWithItsTabs() {
        LaunchAccountActivity launch = Robolectric.buildActivity(LaunchAccountActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(privacy.getWindow().getDecorView()).contains("用户协议与隐私政策"));

        tap(privacy, "同意");

        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(launch).peekNextStartedActivity() != null));
        Intent next = shadowOf(launch).getNextStartedActivity();
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.equals(MainActivity.class.getName()) || screen.equals(AdActivity.class.getName()));
        assertTrue(launch.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs.add(f.getClass());
        }
        assertTrue(tabs.toString(), tabs.contains(lifeHomeFragment.class));
        assertTrue(tabs.toString(), tabs.contains(SaveMoneyFragment.class));
        assertTrue(tabs.toString(), tabs.contains(lifeWebFragment.class));
        assertTrue(tabs.toString(), tabs.contains(lifeMeFragment.class));
    }

    @Test
    public void disagreeingClosesTheApp() {
        LaunchAccountActivity launch = Robolectric.buildActivity(LaunchAccountActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(launch.isFinishing());
        assertEquals(null, shadowOf(launch).getNextStartedActivity());
    }

    private static void tap(Dialog dialog, String label) {
        View button = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, button);
        button.performClick();
    }
}
