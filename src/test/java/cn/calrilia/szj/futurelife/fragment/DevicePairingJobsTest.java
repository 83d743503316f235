/*
 * The home tab's "添加设备" cell starts the Tuya pairing bundle for the family's Tuya home: its device
 * discovery page scans, finds the device that announced itself for pairing, and its confirm pairs it into
 * the home, whose tab then shows it; a signed-out user is sent to sign in instead.
 */
package cn.calrilia.szj.futurelife.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.account.VerifySignInActivity;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.UserInfoUtil;
import com.tuya.smart.activator.auto.ui.discover.activity.TyDeviceDiscoverActivity;
import com.tuya.smart.home.sdk.StandInCloud;

@RunWith(RobolectricTestRunner.class)
public class DevicePairingJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void aDiscoveredDeviceIsPairedIntoTheHome() {
        JobTestSupport.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        String name = "门锁" + System.nanoTime() % 1000;
        StandInCloud.get().announceDevice("uuid-" + name, name);

        addCell(main).performClick();
        TyDeviceDiscoverActivity discover = Robolectric.buildActivity(TyDeviceDiscoverActivity.class,
                JobTestSupport.started(main, TyDeviceDiscoverActivity.class)).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.findShown(discover, name) != null));
        JobTestSupport.findShown(discover, "连接").performClick();
        assertTrue(JobTestSupport.waitUntil(discover::isFinishing));

        controller.pause().resume();
        RecyclerView grid = home(main).getView().findViewById(R.id.life_ry);
        assertTrue(JobTestSupport.waitUntil(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return JobTestSupport.find(grid, name) != null;
        }));
        assertTrue(StandInCloud.get().getHome(MyApplication.getInstance().getTuyaHomeId()).getDeviceList().stream()
                .anyMatch(d -> name.equals(d.getName())));
        StandInCloud.get().removeDevice("vdevuuid-" + name);
    }

    @Test
    public void signedOutTheAddCellAsksToSignIn() {
        UserInfoUtil.clearUserInfo(); // the stored sign-in outlives a test in this JVM
        HttpClient.setToken(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        addCell(main).performClick();
        assertEquals(VerifySignInActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The grid's trailing "添加设备" cell, scrolled into view. */
    private static View addCell(MainActivity main) {
        RecyclerView grid = home(main).getView().findViewById(R.id.life_ry);
        View[] cell = new View[1];
        assertTrue(JobTestSupport.waitUntil(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            for (int i = 0; i < grid.getChildCount() && cell[0] == null; i++) {
                View item = grid.getChildAt(i); // device cells, not the header's scene strip
                cell[0] = item.getId() == R.id.item_rl ? find(item, R.id.empty_ll) : null;
            }
            return cell[0] != null;
        }));
        return cell[0];
    }

    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
