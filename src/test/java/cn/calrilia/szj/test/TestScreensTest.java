/*
 * J1: the developer test screens: the list fragment shows its fifteen rows; the SSDP search screen runs
 * its search off the main thread and, with no device to answer, ends the search (at once on a host
 * without multicast, after the reply wait on one with it) and shows no device; the Taobao-authorisation test screen refuses to start
 * without a link.
 */
package cn.calrilia.szj.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.fragment.TestFragment;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @Test
    public void theTestScreensRun() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TestFragment()).commitNow();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertEquals(15, rows.getAdapter().getItemCount());

        TestActivity2 ssdp = Robolectric.buildActivity(TestActivity2.class).setup().get();
        TextView result = ssdp.findViewById(R.id.tv_show_receive);
        result.setText("…");
        ssdp.findViewById(R.id.btnSendSSDPSearch).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> result.getText().length() == 0));

        Robolectric.buildActivity(AliBcTestActivuty.class).setup();
        assertEquals("url null", ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : JobTestSupport.texts(ShadowToast.getLatestToast().getView()).trim());
    }
}
