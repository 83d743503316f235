/*
 * JD shopping. The JD home lists its categories and goods from the server; tapping a goods asks
 * the server for its link and hands it to the Kepler stand-in, which finds no JD app, so the page
 * tells the user to install it. Each card opens the list its title names.
 */
package cn.calrilia.szj.activity.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;

@RunWith(RobolectricTestRunner.class)
public class JdActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
    }

    @Test
    public void jdHomeListsGoodsAndAGoodsTapAsksForTheJdApp() {
        JdActivity jd = Robolectric.buildActivity(JdActivity.class).setup().get();
        View root = jd.getWindow().getDecorView();
        boolean listed = JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("京东自营洗衣液"));
        assertTrue(JobTestSupport.texts(root), listed);
        assertTrue(JobTestSupport.texts(root).contains("好券商品"));
        View row = find(root, "京东自营洗衣液");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "请先安装京东App".equals(toast())));
    }

    @Test
    public void theRightCardsOpenTheListTheirTitlesName() {
        JdActivity jd = Robolectric.buildActivity(JdActivity.class).setup().get();
        for (int[] card : new int[][]{{R.id.rl_right_top, R.id.jd_card_2}, {R.id.rl_right_bottom, R.id.jd_card_4}}) {
            JobTestSupport.pause();
            JobTestSupport.tap(jd.findViewById(card[0]));
            String title = ((TextView) jd.findViewById(card[1])).getText().toString();
            assertEquals(title, shadowOf(jd).getNextStartedActivity().getStringExtra("jdTitle"));
        }
    }

    @Test
    public void aPullLoadsTheTabsThatAStartWithoutNetworkLeftOut() throws Exception {
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        JdActivity jd = Robolectric.buildActivity(JdActivity.class).setup().get();
        shadowOf(net).setActiveNetworkInfo(online);
        View root = jd.getWindow().getDecorView();
        JobTestSupport.pause();
        assertFalse(JobTestSupport.texts(root).contains("好券商品"));

        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(jd.findViewById(R.id.refresh_layout))).onRefresh();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("好券商品")));
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
