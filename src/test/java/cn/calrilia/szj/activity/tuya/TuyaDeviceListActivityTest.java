/*
 * C5: the home tab's device "more" popup opens the device list of the family's Tuya home; a device paired
 * into the home is listed, and a long press unbinds it after the confirm dialog.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.http.HttpClient;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

@RunWith(RobolectricTestRunner.class)
public class TuyaDeviceListActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void aPairedDeviceIsListedAndUnbound() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null && HttpClient.getInstance().getHttpService()
                .getFamilyHome().blockingFirst().getData().getTuyaHomeId() != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        String device = JobTestSupport.pairDevice(MyApplication.getInstance().getTuyaHomeId()).getName();

        home(main).getView().findViewById(R.id.device_more_tv).performClick();
        home(main).morePopup.getContentView().findViewById(R.id.device_rl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuyaDeviceListActivity.class.getName(), next.getComponent().getClassName());
        TuyaDeviceListActivity screen = Robolectric.buildActivity(TuyaDeviceListActivity.class, next).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> findShown(screen.getWindow().getDecorView(), device) != null));

        View row = findShown(screen.getWindow().getDecorView(), device);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解绑").performClick();
        assertTrue(JobTestSupport.waitUntil(() -> findShown(screen.getWindow().getDecorView(), device) == null));
        assertEquals(null, TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean()
                .getDeviceList().stream().filter(d -> device.equals(d.getName())).findAny().orElse(null));
    }
}
