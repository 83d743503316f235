/*
 * The legacy income screen (started by its host; nothing in the app starts it): its help menu opens the
 * settlement article page.
 */
package cn.calrilia.szj.activity.myincome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.web.WebSiteActivity;

@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void theHelpMenuOpensTheArticle() {
        JobTestSupport.signIn();
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        shadowOf(income).clickMenuItem(R.id.menu_help);
        Intent help = shadowOf(income).getNextStartedActivity();
        assertEquals(WebSiteActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://h5.help.example/m/article/15.html", help.getStringExtra("url"));
    }
}
