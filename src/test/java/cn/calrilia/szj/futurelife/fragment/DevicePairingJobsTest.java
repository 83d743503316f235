/*
 * C6: the home tab's "添加设备" cell starts the Tuya pairing bundle for the family's Tuya home: its device
 * discovery page opens and scans (this machine has no radio and no device waiting to pair, so the scan ends
 * with none found); a signed-out user is sent to sign in instead.
 */
package cn.calrilia.szj.futurelife.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.account.VerifySignInActivity;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.UserInfoUtil;
import com.tuya.smart.activator.auto.ui.discover.activity.TyDeviceDiscoverActivity;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;

@RunWith(RobolectricTestRunner.class)
public class DevicePairingJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void theAddCellOpensThePairingBundleForTheFamilysHome() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));

        addCell(main).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TyDeviceDiscoverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MyApplication.getInstance().getTuyaHomeId(), TuyaDeviceActivatorManager.getHomeId());

        TyDeviceDiscoverActivity discover = Robolectric.buildActivity(TyDeviceDiscoverActivity.class, next).setup().get();
        AutoScanViewModel scan = new ViewModelProvider(discover).get(AutoScanViewModel.class);
        assertTrue(JobTestSupport.waitUntil(() -> Integer.valueOf(2).equals(scan.getSearchState().getValue())));
        assertEquals(null, scan.getScanDevList().getValue());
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
