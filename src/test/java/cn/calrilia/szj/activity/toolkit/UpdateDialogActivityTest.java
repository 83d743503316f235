/*
 * Checking for updates offers the server's newer version in the update dialog; "update now" starts
 * the download service, whose progress and result reach the dialog: install on success (the install
 * screen opens), download again on failure.
 */
package cn.calrilia.szj.activity.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.me.UpdateAppActivity;
import cn.calrilia.szj.config.AppConstData;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.service.DownloadService;
import cn.calrilia.szj.service.TDownloadService;
import cn.calrilia.szj.util.callback.OnDownloadListener;
import cn.calrilia.szj.util.UserInfoUtil;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Environment.MEDIA_MOUNTED);
    }

    @After
    public void signOut() {
        freshStart();
    }

    /** The update screen's check, then the dialog screen it opens. */
    private static Dialog offerUpdate() {
        UpdateAppActivity check = Robolectric.buildActivity(UpdateAppActivity.class).setup().get();
        TextView newer = check.findViewById(R.id.tv_newer_version);
        assertTrue(JobTestSupport.texts(check.getWindow().getDecorView()),
                JobTestSupport.waitUntil(() -> "1.3.2".contentEquals(newer.getText())));
        check.findViewById(R.id.tv_uodate_now).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null));
        Intent offer = shadowOf(check).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), offer.getComponent().getClassName());
        Robolectric.buildActivity(UpdateDialogActivity.class, offer).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = JobTestSupport.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("App最新版本：1.3.2") && shown.contains("修复已知问题"));
        return dialog;
    }

    private static String download(Dialog dialog) {
        dialog.findViewById(R.id.update_check_btn).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        TextView install = dialog.findViewById(R.id.update_install_btn);
        assertTrue(JobTestSupport.waitUntil(install::isShown));
        return install.getText().toString();
    }

    @Test
    public void theNewerVersionDownloadsAndOpensTheInstaller() {
        Dialog dialog = offerUpdate();
        assertEquals("立即安装", download(dialog));
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.update_progressTv)).getText().toString());
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());
        assertTrue(installer.getData().toString(), installer.getData().toString().endsWith("app-release.apk"));
    }

    @Test
    public void aFailedDownloadOffersToDownloadAgain() {
        Dialog dialog = offerUpdate();
        AppConstData.setSharedToken("https://api.shop.example/standin/upload/missing.apk");
        assertEquals("重新下载", download(dialog));
    }

    @Test
    public void aCancelledDownloadStopsAndIsReportedAsFailed() {
        TDownloadService.DownloadBinder downloads = (TDownloadService.DownloadBinder)
                Robolectric.setupService(TDownloadService.class).onBind(new Intent());
        String url = "https://api.shop.example/standin/upload/app-release.apk";
        AtomicReference<String> outcome = new AtomicReference<>();
        downloads.download(url, RuntimeEnvironment.getApplication().getCacheDir().getPath(), new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                outcome.set("downloaded");
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Call call, Exception e) {
                outcome.set("failed");
            }
        });
        downloads.cancelDownload(url);
        assertTrue(JobTestSupport.waitUntil(() -> outcome.get() != null));
        assertEquals("failed", outcome.get());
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
