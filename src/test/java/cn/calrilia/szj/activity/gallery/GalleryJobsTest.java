/*
 * Photo backup from the phone's gallery to the router, the backed-up photos, and shared family
 * albums. The phone's gallery is a MediaStore provider answering with a picture file written to the
 * phone's DCIM folder, as a phone's media scanner would.
 */
package cn.calrilia.szj.activity.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.databinding.FragmentGallery2Binding;
import cn.calrilia.szj.fragment.Gallery2Fragment;
import cn.calrilia.szj.manager.FileUpload2Manager;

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
        JobTestSupport.bindNode(NODE);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        photo = new File(dir, "IMG_20240501_101500.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        JobTestSupport.phoneGallery(photo);
        shadowOf(MyApplication.getInstance()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void backupAllSendsThePhonesPhotoToTheRouter() {
        Gallery2Activity gallery = Robolectric.buildActivity(Gallery2Activity.class, new Intent()).setup().get();
        Fragment fragment = gallery.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof Gallery2Fragment);
        FragmentGallery2Binding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding);
        assertTrue(JobTestSupport.waitUntil(() -> binding.listRecyclerView.getAdapter() != null
                && binding.listRecyclerView.getAdapter().getItemCount() > 1));
        tap(findShown(gallery, "一键备份"));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryBackup2Activity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(GalleryBackup2Activity.class, started).setup();
        assertTrue(JobTestSupport.waitUntil(() -> FileUpload2Manager.getInstance().getWaitQueue().isEmpty()));
        assertNotEquals("上传失败，请稍后再试", toast());
        assertTrue(toast(), JobTestSupport.waitUntil(() -> new com.google.gson.Gson().toJson(
                api().queryBackupedFileList(NODE, "image", 1, 50).blockingFirst().getData()).contains(photo.getName())));
    }

    @Test
    public void familyAlbumIsCreatedByNameAndAnEmptyNameIsRefused() {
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
}
