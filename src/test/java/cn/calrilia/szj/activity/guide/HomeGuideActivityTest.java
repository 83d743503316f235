/*
 * The first-run guide pages through its three pages with their next buttons; leaving the last one
 * remembers the guide was seen and opens the launch ad when there is one, else the main screen.
 */
package cn.calrilia.szj.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.ad.AdActivity;
import cn.calrilia.szj.bean.LaunchAdBean;
import cn.calrilia.szj.util.SharedPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeGuideActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    private static Intent walkThrough(Intent intent) {
        HomeGuideActivity guide = Robolectric.buildActivity(HomeGuideActivity.class, intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            Class<?> shown = new Class<?>[] {GuideOneFragment.class, GuideTwoFragment.class, GuideThreeFragment.class}[page];
            for (androidx.fragment.app.Fragment f : guide.getSupportFragmentManager().getFragments()) {
                if (shown.isInstance(f)) {
                    f.requireView().findViewById(R.id.tv_next).performClick();
                }
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(guide.isFinishing());
        assertEquals(true, SharedPreferencesUtil.get("first_in_guide", false));
        return shadowOf(guide).getNextStartedActivity();
    }

    @Test
    public void theThreePagesLeadToTheMainScreenOrTheLaunchAd() {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), HomeGuideActivity.class);
        assertEquals(MainActivity.class.getName(), walkThrough(plain).getComponent().getClassName());

        LaunchAdBean ad = new LaunchAdBean();
        ad.setUrl("https://api.shop.example/standin/img/launch-ad.png");
        Intent withAd = new Intent(RuntimeEnvironment.getApplication(), HomeGuideActivity.class).putExtra("ad_url", ad);
        Intent next = walkThrough(withAd);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ad.getUrl(), ((LaunchAdBean) next.getSerializableExtra("ad_url")).getUrl());
    }
}
