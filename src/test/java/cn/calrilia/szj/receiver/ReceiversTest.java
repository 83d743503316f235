/*
 * The receivers the app registers once the user agreed (MyApplication.initApplication): a network
 * change resets the app's per-network values, and the open-file broadcast opens a downloaded file when
 * storage may be read, nothing otherwise.
 */
package cn.calrilia.szj.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import java.lang.reflect.Field;
import butterknife.internal.DebouncingOnClickListener;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
        MyApplication.getInstance().initApplication();
    }

    @Test
    public void aNetworkChangeResetsThePerNetworkValues() {
        MyApplication.getInstance().setStatusBarHeight(48);
        MyApplication.getInstance().setPushContent("推送");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MyApplication.getInstance().getStatusBarHeight());
        assertNull(MyApplication.getInstance().getPushContent());
    }

    @Test
    public void theOpenFileBroadcastOpensTheFileOnlyWithStorageAccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File file = new File(app.getExternalFilesDir(null), "说明.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {'%', 'P', 'D', 'F'});
        }
        Intent open = new Intent("cn.calrilia.szj.open_file").putExtra("path", file.getAbsolutePath());
        app.sendBroadcast(open);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        app.sendBroadcast(open);
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    /**
     * As after a fresh start: no stored user, no token on the client, and ButterKnife's click debounce
     * open (it re-opens through a post to the main looper, which an earlier test may have left unrun),
     * and no file roots remembered from an earlier test.
     */
    static void freshStart() {
        UserInfoUtil.clearUserInfo();
        HttpClient.setToken(null);
        try {
            Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
            open.setAccessible(true);
            open.setBoolean(null, true);
            // FileProvider keeps each authority's roots for the JVM; this test's files lie in new directories
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
