/*
 * A user whose family has no router opens the router list, whose 添加 opens the scanner; the
 * scanned router code binds the router to the family and opens the setup wizard. An invite code typed
 * by hand that the server refuses opens the error screen with the server's message.
 */
package cn.calrilia.szj.activity.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.started;
import static cn.calrilia.szj.JobTestSupport.tap;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.bindap.ScanResultActivity;
import cn.calrilia.szj.activity.bindap.ScanResultErrorActivity;
import cn.calrilia.szj.activity.home.myk.MyDeviceListActivity;
import cn.calrilia.szj.util.JumpUtils;

@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        // The seeded user's family gives the router up, so a new user can bind it.
        api().unbindNode("XK20240002").blockingFirst();
    }

    /** The router is free again for later tests (the signed-in user bound it). */
    @After
    public void freeTheRouter() {
        api().unbindNode("XK20240002").blockingFirst();
    }

    @Test
    public void aUserWithNoRouterScansOneThatBindsItAndOpensTheWizard() throws Exception {
        JobTestSupport.newUser("159");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getFamilyHomeNode() != null));
        assertEquals(0, api().getNodeInfoList().blockingFirst().getData().getNodeList().size());

        // The router list, as the web pages open it.
        JumpUtils.handleUrl(main, "xiaoKAdd", null);
        MyDeviceListActivity list = Robolectric.buildActivity(MyDeviceListActivity.class,
                started(main, MyDeviceListActivity.class)).setup().get();
        tap(JobTestSupport.findShown(list, "添加"));
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class,
                started(list, ScanQRCodeActivity.class)).setup().get();
        assertEquals("扫码添加设备", ((TextView) scan.findViewById(R.id.tv_title_text)).getText().toString());

        camera(scan).barcodeResult(new BarcodeResult(new Result("XK20240002", null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(JobTestSupport.waitUntil(scan::isFinishing));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("XK20240002", next.getStringExtra("QRCode"));
        assertEquals("XK20240002", MyApplication.getInstance().getCurrentNodeId());
        assertEquals("XK20240002", api().getNodeInfoList().blockingFirst().getData().getNodeList().get(0).getNodeId());
    }

    @Test
    public void aRefusedInviteCodeShowsTheServersMessage() {
        QRbindXiaoKActivity typed = Robolectric.buildActivity(QRbindXiaoKActivity.class).setup().get();
        ((EditText) typed.findViewById(R.id.et_nick_name)).setText("NOSUCH");
        tap(typed.findViewById(R.id.tv_right));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(typed).peekNextStartedActivity() != null));
        Intent error = shadowOf(typed).getNextStartedActivity();
        assertEquals(ScanResultErrorActivity.class.getName(), error.getComponent().getClassName());
        ScanResultErrorActivity shown = Robolectric.buildActivity(ScanResultErrorActivity.class, error).setup().get();
        assertEquals("邀请码无效", ((TextView) shown.findViewById(R.id.tv_result)).getText().toString());
    }

    /** What the camera's decoder hands a decoded code to: the callback the screen gave its scanner view. */
    private static BarcodeCallback camera(ScanQRCodeActivity scan) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.bv_barcode)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        return (BarcodeCallback) callback.get(view);
    }
}
