/*
 * The launch ad counts down on its skip label and then opens the main screen; skip opens it at
 * once; tapping the ad opens the main screen and the ad's link.
 */
package cn.calrilia.szj.activity.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.bean.LaunchAdBean;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    private static AdActivity start(int seconds, boolean skip) {
        LaunchAdBean ad = new LaunchAdBean();
        ad.setUrl("https://api.shop.example/standin/img/launch-ad.png");
        ad.setJumpLink("https://api.app.example/m/taskCenter/index.html");
        ad.setKeepSecond(seconds);
        ad.setJumpFlag(skip);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("ad_url", ad);
        return Robolectric.buildActivity(AdActivity.class, intent).setup().get();
    }

    @Test
    public void countsDownOnTheSkipLabelThenOpensTheMainScreen() {
        AdActivity ad = start(2, true);
        TextView skip = ad.findViewById(R.id.tv_pass);
        assertTrue(JobTestSupport.waitUntil(() -> "跳过2".contentEquals(skip.getText())));
        assertTrue(JobTestSupport.waitUntil(() -> "跳过1".contentEquals(skip.getText())));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(ad).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipOpensTheMainScreenAtOnceAndNoSkipLabelWithoutJumpFlag() {
        AdActivity ad = start(5, true);
        ad.findViewById(R.id.tv_pass).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("main_home", next.getStringExtra("main_type"));
        assertTrue(ad.isFinishing());

        AdActivity noSkip = start(5, false);
        assertEquals(android.view.View.GONE, noSkip.findViewById(R.id.tv_pass).getVisibility());
    }

    @Test
    public void tappingTheAdOpensTheMainScreenAndItsLink() {
        AdActivity ad = start(5, true);
        long seen = System.currentTimeMillis() + 850;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > seen);
        ad.findViewById(R.id.img_detail).performClick();
        assertTrue(JobTestSupport.waitUntil(ad::isFinishing));
        StringBuilder opened = new StringBuilder();
        for (Intent i = shadowOf(ad).getNextStartedActivity(); i != null; i = shadowOf(ad).getNextStartedActivity()) {
            opened.append(i.getComponent().getClassName()).append(' ').append(i.getStringExtra("url")).append('\n');
        }
        assertTrue(opened.toString(), opened.toString().contains(MainActivity.class.getName()));
        assertTrue(opened.toString(), opened.toString().contains(WebSiteActivity.class.getName()
                + " https://api.app.example/m/taskCenter/index.html"));
    }
}
