/*
 * D21-D23: photo backup from the phone's gallery to the router, the backed-up photos, and shared family
 * albums. The phone's gallery is a MediaStore provider answering with a picture file written to the
 * phone's DCIM folder, as a phone's media scanner would.
 */
package cn.calrilia.szj.activity.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.databinding.FragmentGallery2Binding;
import cn.calrilia.szj.fragment.Gallery2Fragment;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GalleryJobsTest.NumericAddressesOnly.class)
public class GalleryJobsTest {
    private static final String NODE = "XK20240001";
    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    private static File photo;

    @Before
    public void host() throws IOException {
        JobTestSupport.host();
        JobTestSupport.signIn();
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("familyId", api().getFamilyHome().blockingFirst().getData().getFamilyId());
        api().bindFamily(RequestBodyUtils.toRequestBody(body)).blockingFirst();
        MyApplication.getInstance().saveNodeId(NODE);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        photo = new File(dir, "IMG_20240501_101500.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
        shadowOf(MyApplication.getInstance()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        enableClicks();
    }

    @Test
    public void d21BackupAllSendsThePhonesPhotoToTheRouter() {
        Gallery2Activity gallery = Robolectric.buildActivity(Gallery2Activity.class, new Intent()).setup().get();
        Fragment fragment = gallery.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof Gallery2Fragment);
        FragmentGallery2Binding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding);
        assertTrue(JobTestSupport.waitUntil(() -> binding.listRecyclerView.getAdapter() != null
                && binding.listRecyclerView.getAdapter().getItemCount() > 1));
        tap(find(gallery, "一键备份"));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryBackup2Activity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(GalleryBackup2Activity.class, started).setup();
        assertTrue(JobTestSupport.waitUntil(() -> FileUpload2Manager.getInstance().getWaitQueue().isEmpty()));
        assertNotEquals("上传失败，请稍后再试", toast());
        assertTrue(toast(), JobTestSupport.waitUntil(() -> new com.google.gson.Gson().toJson(
                api().queryBackupedFileList(NODE, "image", 1, 50).blockingFirst().getData()).contains(photo.getName())));
    }

    @Test
    public void d22FamilyAlbumIsCreatedByNameAndAnEmptyNameIsRefused() {
        FamilyGalleryActivity albums = Robolectric.buildActivity(FamilyGalleryActivity.class, new Intent()).setup().get();
        tap(albums.findViewById(R.id.iv_title_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_right));
        assertEquals("请至少输入一个字", toast());
        String name = "旅行" + System.nanoTime() % 1000;
        ((EditText) dialog.findViewById(R.id.et_input)).setText(name);
        tap(dialog.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(albums).peekNextStartedActivity() != null));
        Intent detail = shadowOf(albums).getNextStartedActivity();
        assertEquals(FamilyGalleryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(name, detail.getStringExtra("name"));
    }

    /**
     * As on a phone, only an address written in digits is numeric; Robolectric's own answer resolves
     * host names, and the upload client then refuses the backend's host name as an IP endpoint.
     */
    @Implements(android.net.InetAddresses.class)
    public static class NumericAddressesOnly {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+|\\[?[0-9a-fA-F:.]*:[0-9a-fA-F:.]*\\]?");
        }
    }

    /** The phone's MediaStore: one picture, the file written in host(). */
    public static class PhoneGallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            MatrixCursor c = new MatrixCursor(columns);
            if (photo == null || !uri.toString().contains("images")) {
                return c;
            }
            Object[] row = new Object[columns.length];
            long seconds = photo.lastModified() / 1000;
            for (int k = 0; k < columns.length; k++) {
                switch (columns[k]) {
                    case MediaStore.Images.Media._ID: row[k] = 1L; break;
                    case MediaStore.Images.Media.DATA: row[k] = photo.getAbsolutePath(); break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[k] = photo.getName(); break;
                    case MediaStore.Images.Media.MIME_TYPE: row[k] = "image/png"; break;
                    case MediaStore.Images.Media.SIZE: row[k] = photo.length(); break;
                    case MediaStore.Images.Media.DATE_TAKEN: row[k] = photo.lastModified(); break;
                    default: row[k] = seconds; break;
                }
            }
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * ButterKnife takes one click and re-enables clicks by a message on the main looper; Robolectric
     * drops queued messages between tests, which can leave clicks off for the next test.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return t.getView() == null ? null : JobTestSupport.texts(t.getView()).trim();
    }

    private static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View found = find(((ViewGroup) v).getChildAt(k), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static HttpService api() {
        return HttpClient.getInstance().getHttpService();
    }
}
