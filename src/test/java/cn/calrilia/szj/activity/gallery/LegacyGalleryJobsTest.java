/*
 * The legacy gallery. All photos (the phone's MediaStore and the router's backed-up ones) ->
 * the full-screen viewer that backs a photo up, deletes it and shares it; and the legacy backup
 * screen. The phone's gallery is a MediaStore provider answering with a picture file written to
 * DCIM. The host starts these screens, which nothing in the app starts, with the extras they read.
 */
package cn.calrilia.szj.activity.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GalleryJobsTest.NumericAddressesOnly.class)
public class LegacyGalleryJobsTest {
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
        photo = new File(dir, "IMG_LEGACY_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        JobTestSupport.phoneGallery(photo);
        shadowOf(MyApplication.getInstance()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone is not on the router's Wi-Fi (no router session), unless a test joins it
        JobTestSupport.leaveRouter();
    }

    @After
    public void leaveRouterWifi() {
        JobTestSupport.leaveRouter();
    }

    @Test
    public void photoOpenedFromAllPhotosIsBackedUpSharedAndDeleted() {
        String album = "分享" + System.nanoTime() % 100000;
        Map<String, Object> dir = new HashMap<>();
        dir.put("nodeId", NODE);
        dir.put("name", album);
        long dirId = api().createShareAlbum(RequestBodyUtils.toRequestBody(dir)).blockingFirst().getData().getId();
        String newer = "IMG_LEGACY_" + System.nanoTime() + ".png";
        backUpFromAnotherPhone(newer); // listed before the photo
        FullImageActivity viewer = openPhoto(photo.getName(), newer);
        assertTrue(indexOf(photo.getName()) > 0);
        assertEquals(DateTimeUtils.formatDate(photo.lastModified()), text(viewer, R.id.tv_title_text));
        assertEquals(photo.getName(), shownFile(viewer).getName());

        tap(viewer.findViewById(R.id.iv_backup_pic));
        assertTrue(toast(), JobTestSupport.waitUntil(() -> backedUp().contains(photo.getName()) && "上传成功".equals(toast())));

        tap(viewer.findViewById(R.id.iv_share_pic));
        assertTrue(JobTestSupport.waitUntil(() -> albumCell(album) != null));
        tap(albumCell(album));
        assertTrue(toast(), JobTestSupport.waitUntil(() -> ("分享到 " + album + " 成功").equals(toast())));
        assertTrue(new Gson().toJson(api().queryShareDirDetail(NODE, String.valueOf(dirId), 1, 10).blockingFirst().getData())
                .contains(photo.getName()));

        tap(viewer.findViewById(R.id.iv_delete_pic));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(toast(), JobTestSupport.waitUntil(() -> !backedUp().contains(photo.getName()) && "删除成功".equals(toast())));
        assertFalse(photo.exists());
    }

    @Test
    public void routerOnlyPhotoIsDownloadedToThePhone() {
        String name = "IMG_LEGACY_" + System.nanoTime() + ".png";
        backUpFromAnotherPhone(name);
        FullImageActivity viewer = openPhoto(name);
        tap(viewer.findViewById(R.id.iv_download_pic));
        assertTrue(toast(), JobTestSupport.waitUntil(() -> toast() != null && toast().startsWith("文件保存在:")));
        File saved = new File(toast().substring("文件保存在:".length()));
        assertTrue(saved.getPath(), saved.isFile() && saved.length() > 0);
    }

    @Test
    public void onTheRoutersWifiAPhotoIsBackedUpToTheRouter() {
        JobTestSupport.joinRouter();
        FullImageActivity viewer = openPhoto(photo.getName());
        tap(viewer.findViewById(R.id.iv_backup_pic));
        long user = MyApplication.getInstance().getServerUserInfo().getId();
        Map<String, Object> uri = new HashMap<>();
        uri.put("uri", "/mnt/usb/" + user + "/" + photo.getName());
        assertTrue(toast(), JobTestSupport.waitUntil(() -> "上传成功".equals(toast())));
        FilesBean onRouter = WiFiHttpClient.getInstance().getDefaultApi()
                .queryFileList(user, RequestBodyUtils.toRequestBody(uri)).blockingFirst().getData();
        assertEquals(photo.getName(), onRouter.getName());
    }

    @Test
    public void backupScreenShowsTheQueueAndTheRoutersDisk() {
        GalleryBackupActivity backup = Robolectric.buildActivity(GalleryBackupActivity.class, new Intent()).setup().get();
        // the router's 64 GiB disk (stand-in data), with what the backed-up photos use
        String disk = "/" + android.text.format.Formatter.formatFileSize(backup, 68719476736L);
        assertTrue(JobTestSupport.texts(backup.getWindow().getDecorView()), JobTestSupport.waitUntil(() ->
                JobTestSupport.texts(backup.getWindow().getDecorView()).contains("正在自动备份照片，剩余0张")
                        && text(backup, R.id.tv_desk_room).endsWith(disk)));
        TextView pause = backup.findViewById(R.id.tv_pause_backup);
        tap(pause);
        assertEquals("恢复备份", pause.getText().toString());
        tap(pause);
        assertEquals("暂停备份", pause.getText().toString());
        RecyclerView list = backup.findViewById(R.id.recycler_view);
        list.scrollBy(0, 2000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * All photos: the empty list asks for the photos; once the phone's and the router's photos are
     * listed (name and also), a tap on the named photo opens the viewer. The router's page (photos
     * earlier tests backed up too) is merged after the phone's scan and re-sorts the list, so the tap
     * waits for every photo the server lists, else it could open another photo than the named one.
     */
    private static FullImageActivity openPhoto(String name, String... also) {
        java.util.List<String> listed = new java.util.ArrayList<>(java.util.Arrays.asList(also));
        java.util.List<FilesBean> page = api().queryFileList(NODE, "picture", 1, 100).blockingFirst().getData().getPage();
        for (FilesBean f : page == null ? java.util.Collections.<FilesBean>emptyList() : page) {
            if (f.getName() != null) {
                listed.add(f.getName());
            }
        }
        AllGalleryActivity all = Robolectric.buildActivity(AllGalleryActivity.class, new Intent()).setup().get();
        tap(all.findViewById(R.id.tv_empty_view));
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> indexOf(name) >= 0 && grid.getAdapter().getItemCount() > indexOf(name)
                && listed.stream().allMatch(a -> indexOf(a) >= 0)));
        int index = indexOf(name);
        grid.scrollToPosition(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(index);
        assertNotNull(cell);
        tap(cell.itemView);
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(all).peekNextStartedActivity() != null));
        Intent open = shadowOf(all).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FullImageActivity.class, open).setup().get();
    }

    /** Where the list has the named photo (the phone's scan fills the list on a background thread: read a copy). */
    private static int indexOf(String name) {
        Object[] files = FileScanHelper.getInstance().getFiles().toArray();
        for (int k = 0; k < files.length; k++) {
            if (name.equals(((FilesBean) files[k]).getName())) {
                return k;
            }
        }
        return -1;
    }

    /** The file on the page the viewer shows. */
    private static FilesBean shownFile(FullImageActivity viewer) {
        RecyclerView pager = viewer.findViewById(R.id.recycler_view);
        int page = ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
        return FileScanHelper.getInstance().getFiles().get(page);
    }

    /** A photo backed up from another phone: on the router, not on this phone. */
    private static void backUpFromAnotherPhone(String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("storePath", NODE + "/" + MyApplication.getInstance().getServerUserInfo().getId() + "/picture/" + name);
        body.put("appId", "legacy_" + System.nanoTime());
        body.put("sourceTime", System.currentTimeMillis() + 60_000);
        api().createBackupTask(RequestBodyUtils.toRequestBody(body)).blockingFirst();
    }

    /** The album's cell in the share pop-up. */
    private static View albumCell(String album) {
        android.widget.PopupWindow pop = shadowOf(MyApplication.getInstance()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing()) {
            return null;
        }
        RecyclerView albums = pop.getContentView().findViewById(R.id.recycler_view);
        for (int k = 0; k < albums.getChildCount(); k++) {
            TextView label = albums.getChildAt(k).findViewById(R.id.tv_member_name);
            if (label != null && album.contentEquals(label.getText())) {
                return albums.getChildAt(k);
            }
        }
        return null;
    }

    private static String backedUp() {
        return new Gson().toJson(api().queryBackupedFileList(NODE, "image", 1, 200).blockingFirst().getData());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

}
