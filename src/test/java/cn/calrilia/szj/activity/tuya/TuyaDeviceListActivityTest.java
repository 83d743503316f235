/*
 * The home tab's device "more" popup opens the device list of the family's Tuya home; a device paired
 * into the home is listed, and a long press unbinds it after the confirm dialog. Tapping a device in the
 * home grid opens its panel, whose switch turns the device on and off.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.http.HttpClient;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.StandInPanelActivity;
import com.tuya.smart.sdk.bean.DeviceBean;

@RunWith(RobolectricTestRunner.class)
public class TuyaDeviceListActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void tappingADeviceOpensItsPanelWhoseSwitchTurnsItOnAndOff() {
        JobTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        DeviceBean device = JobTestSupport.pairDevice(MyApplication.getInstance().getTuyaHomeId());
        home(main).refresh();
        RecyclerView grid = home(main).getView().findViewById(R.id.life_ry);
        assertTrue(JobTestSupport.waitUntil(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return JobTestSupport.find(grid, device.getName()) != null;
        }));

        JobTestSupport.row(grid, device.getName()).performClick();
        StandInPanelActivity panel = Robolectric.buildActivity(StandInPanelActivity.class,
                JobTestSupport.started(main, StandInPanelActivity.class)).setup().get();
        assertTrue(JobTestSupport.texts(panel.getWindow().getDecorView()).startsWith(device.getName() + "\n在线\n"));
        View power = findShown(panel, "开关");
        power.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> Boolean.TRUE.equals(StandInCloud.get().getDevice(device.getDevId()).getDps().get("1"))));
        assertTrue(JobTestSupport.waitUntil(() -> findShown(panel, "1: true") != null));
        power.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> Boolean.FALSE.equals(StandInCloud.get().getDevice(device.getDevId()).getDps().get("1"))));
        StandInCloud.get().removeDevice(device.getDevId());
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
