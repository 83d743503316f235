/*
 * E1: the rebate shop tab.
 */
package cn.calrilia.szj.fragment.save;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SaveMoneyFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void explore() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        SaveMoneyFragment save = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveMoneyFragment) save = (SaveMoneyFragment) f;
        }
        SaveMoneyFragment s = save;
        JobTestSupport.waitUntil(() -> false);
        ViewPager pager = s.getView().findViewById(R.id.fragmentPager);
        System.out.println("ADAPTER " + pager.getAdapter());
        System.out.println("CHILD " + s.getChildFragmentManager().getFragments());
        System.out.println("TEXTS\n" + JobTestSupport.texts(s.getView()));
        for (Fragment f : s.getChildFragmentManager().getFragments()) {
            if (f.getView() != null) System.out.println("CHILDTEXTS " + f + "\n" + JobTestSupport.texts(f.getView()));
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (g.getView() != null) System.out.println("GRAND " + g + "\n" + JobTestSupport.texts(g.getView()));
            }
        }
    }
}
