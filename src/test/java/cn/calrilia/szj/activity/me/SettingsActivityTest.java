/*
 * The settings rows open their pages (legal pages, about), clearing the cache reports its result,
 * and signing out after confirming forgets the user.
 */
package cn.calrilia.szj.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.futurelife.activity.me.lifeAboutUsActivity;
import cn.calrilia.szj.util.Check;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        freshStart();
        JobTestSupport.signIn();
    }

    @After
    public void signOut() {
        freshStart();
    }

    private static String tap(SettingsActivity screen, int id) {
        long later = System.currentTimeMillis() + 850;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.getStringExtra("url") == null ? "" : " " + next.getStringExtra("url"));
    }

    @Test
    public void theRowsOpenTheirPagesAndClearingTheCacheReportsIt() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_test).getVisibility());
        String web = WebSiteActivity.class.getName() + " ";
        assertEquals(web + "https://api.homeapp.example/shuzijiaH5/#/UserAgreement", tap(screen, R.id.tv_agree_on));
        assertEquals(web + "https://api.homeapp.example/shuzijiaH5/#/PrivacyAgreement", tap(screen, R.id.tv_privacy));
        assertEquals(web + "https://api.homeapp.example/h5/#/pages/collect/index", tap(screen, R.id.tv_private_collect2));
        assertEquals(web + "https://api.homeapp.example/h5/#/pages/shared/index", tap(screen, R.id.tv_private_share2));
        assertEquals(web + "https://api.homeapp.example/m/page/about.html", tap(screen, R.id.tv_about_us));
        assertEquals(lifeAboutUsActivity.class.getName(), tap(screen, R.id.tv_about_szj));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_clear_cache).performClick();
        JobTestSupport.waitUntil(() -> "清除成功".equals(toastText()));
        assertEquals("清除成功", toastText());
    }

    @Test
    public void signingOutAsksFirstThenForgetsTheUser() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.tv_sign_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(confirm.getWindow().getDecorView()).contains("确认退出数字家吗？"));
        click(confirm.getWindow().getDecorView(), "取消");
        assertTrue(Check.isLoggedIn());

        screen.findViewById(R.id.tv_sign_out).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertFalse(Check.isLoggedIn());
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text != null && text.length() > 0 ? text.toString()
                : toast.getView() == null ? null : JobTestSupport.texts(toast.getView()).trim();
    }

    private static void click(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                click(((ViewGroup) v).getChildAt(i), label);
            }
        }
    }
}
