/*
 * The rebate shop's first page: below the promotion sections, the two bottom tabs (精选好券 and
 * 实惠好物) list the server's coupon goods and switch when tapped.
 */
package cn.calrilia.szj.fragment.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.find;

import android.view.View;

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
public class CarefulChooseFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void bottomTabsListCouponGoodsAndSwitch() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        View label = find(main.findViewById(R.id.bottom_bar), "省钱");
        assertNotNull(label);
        while (!label.hasOnClickListeners()) {
            label = (View) label.getParent();
        }
        label.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> careful(main) != null && careful(main).getView() != null));
        CarefulChooseFragment careful = careful(main);
        ViewPager pager = careful.getView().findViewById(R.id.bottomViewPager);
        // tab 0 lists the goods that carry a coupon, one a row
        assertTrue(JobTestSupport.waitUntil(() -> page(careful, 0) != null
                && JobTestSupport.texts(page(careful, 0)).contains("春季新款连衣裙")));
        assertFalse(JobTestSupport.texts(page(careful, 0)).contains("纯棉短袖T恤"));

        ((View) find(careful.getView(), "实惠好物").getParent()).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(JobTestSupport.waitUntil(() -> page(careful, 1) != null
                && JobTestSupport.texts(page(careful, 1)).contains("春季新款连衣裙")
                && JobTestSupport.texts(page(careful, 1)).contains("元券")));
        assertFalse(JobTestSupport.texts(page(careful, 1)).contains("纯棉短袖T恤"));
        ((View) find(careful.getView(), "精选好券").getParent()).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    private static CarefulChooseFragment careful(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveMoneyFragment && f.isAdded()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof CarefulChooseFragment) {
                        return (CarefulChooseFragment) c;
                    }
                }
            }
        }
        return null;
    }

    /** The bottom pager's page at a position, laid out (its list rows bound) once it has height. */
    private static View page(CarefulChooseFragment careful, int position) {
        Fragment f = careful.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.bottomViewPager + ":" + position);
        return f == null || f.getView() == null || f.getView().getHeight() == 0 ? null : f.getView();
    }
}
