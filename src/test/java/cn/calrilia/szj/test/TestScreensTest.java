/*
 * The developer test screens: the list fragment shows its fifteen rows; the SSDP search screen runs
 * its search off the main thread and, with no device to answer, ends the search (at once on a host
 * without multicast, after the reply wait on one with it) and shows no device; the Taobao-authorisation test screen refuses to start
 * without a link and, given one, opens Taobao's authorisation page in its web view.
 */
package cn.calrilia.szj.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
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

        AliBcTestActivuty auth = Robolectric.buildActivity(AliBcTestActivuty.class,
                new Intent().putExtra("landValue", "https://api.app.example/m/taskCenter/index.html")).setup().get();
        WebView page = (WebView) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(String.valueOf(shadowOf(page).getLastLoadedUrl()),
                String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("https://oauth.m.taobao.com/authorize?"));
    }
}
