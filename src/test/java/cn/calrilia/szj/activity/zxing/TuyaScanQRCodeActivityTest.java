/*
 * QR login: the pairing screen's QR entry opens the Tuya scan screen; a scanned login code is turned into
 * a Tuya QR token by the backend, authorised for the signed-in Tuya user and logged in, and the screen closes
 * with its notice; a code the backend cannot read leaves the screen open.
 */
package cn.calrilia.szj.activity.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.tuya.AddTuyaDeviceActivity;

@RunWith(RobolectricTestRunner.class)
public class TuyaScanQRCodeActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
    }

    @Test
    public void aScannedLoginCodeLogsInThroughTheBackendsToken() throws Exception {
        AddTuyaDeviceActivity pairing = Robolectric.buildActivity(AddTuyaDeviceActivity.class).setup().get();
        pairing.findViewById(R.id.qr_tv).performClick();
        Intent next = shadowOf(pairing).getNextStartedActivity();
        while (next != null && !TuyaScanQRCodeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(pairing).getNextStartedActivity(); // permission screens the home tab asked for
        }
        assertEquals(TuyaScanQRCodeActivity.class.getName(), next.getComponent().getClassName());
        TuyaScanQRCodeActivity scan = Robolectric.buildActivity(TuyaScanQRCodeActivity.class, next).setup().get();

        camera(scan).barcodeResult(code("https://qr.example/login?token=tk" + System.nanoTime() % 100000));
        assertTrue(JobTestSupport.waitUntil(scan::isFinishing));
        assertEquals("设备已绑定，请返回首页下拉刷新以便启用新设备", toast());
    }

    @Test
    public void aCodeTheBackendCannotReadLeavesTheScreenOpen() throws Exception {
        TuyaScanQRCodeActivity scan = Robolectric.buildActivity(TuyaScanQRCodeActivity.class).setup().get();
        camera(scan).barcodeResult(code("hello"));
        long end = System.currentTimeMillis() + 2000;
        assertFalse(JobTestSupport.waitUntil(() -> scan.isFinishing() || System.currentTimeMillis() > end)
                && scan.isFinishing());
    }

    private static BarcodeResult code(String text) {
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** What the camera's decoder hands a decoded code to: the callback the screen gave its scanner view. */
    private static BarcodeCallback camera(TuyaScanQRCodeActivity scan) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.bv_barcode)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        return (BarcodeCallback) callback.get(view);
    }
}
