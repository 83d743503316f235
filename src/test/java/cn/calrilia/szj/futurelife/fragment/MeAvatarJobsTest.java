/*
 * Avatar: on the me tab the header opens the picture choice, the gallery hands back a picture,
 * the app shrinks it, uploads it, saves the answered URL as the user's avatar and reloads the tab,
 * whose header then loads that URL; a picture whose file is gone is refused.
 */
package cn.calrilia.szj.futurelife.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.signUpInApp;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.chaychan.library.BottomBarLayout;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.bean.ServerUserInfo;

@RunWith(RobolectricTestRunner.class)
public class MeAvatarJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.freshStart();
    }

    @After
    public void signOut() {
        JobTestSupport.freshStart();
    }

    @Test
    public void galleryPictureBecomesTheAvatar() throws Exception {
        ServerUserInfo user = signUpInApp("15");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone's gallery: a 1440x1920 picture, listed by the media store under its file path.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "holiday.png");
        ImageIO.write(new BufferedImage(1440, 1920, BufferedImage.TYPE_INT_RGB), "png", picture);
        Robolectric.setupContentProvider(Gallery.class, "media");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar)).getBottomItem(4).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> main.findViewById(R.id.iv_me_user_header) != null));
        // A gallery row whose file is gone is refused; the picture is taken.
        Gallery.path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "deleted.png").getAbsolutePath();
        pickFromGallery(main);
        assertEquals("ho哦~图片不能用，请重新选择", ShadowToast.getTextOfLatestToast());
        Gallery.path = picture.getAbsolutePath();
        pickFromGallery(main);

        assertTrue(JobTestSupport.waitUntil(() -> userInfo(user.getToken()).optString("avatar").contains("/upload/")));
        String avatar = userInfo(user.getToken()).getString("avatar");
        assertTrue(avatar, avatar.matches("https://api\\.shop\\.example/standin/upload/\\d+-holiday\\.jpg"));
        // The server keeps what was sent: the picture shrunk to 720x960 as a JPEG.
        BufferedImage stored;
        try (InputStream in = new URL(avatar).openStream()) {
            stored = ImageIO.read(new ByteArrayInputStream(in.readAllBytes()));
        }
        assertEquals("720x960", stored.getWidth() + "x" + stored.getHeight());
        // The tab reloaded the user and its header loads the new avatar.
        View header = main.findViewById(R.id.iv_me_user_header);
        assertTrue(JobTestSupport.waitUntil(() -> String.valueOf(
                header.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=" + avatar)));
    }

    /** Header, "从相册选择" in the choice popup, and the gallery answers with its row 7. */
    private static void pickFromGallery(MainActivity main) {
        long later = System.currentTimeMillis() + 850;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        main.findViewById(R.id.iv_me_user_header).performClick();
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(choice.isShowing());
        ArrayList<View> found = new ArrayList<>();
        choice.getContentView().findViewsWithText(found, "从相册选择", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertFalse(choice.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(main).getNextStartedActivityForResult();
        }
        assertNotNull(pick);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
    }

    /** The media store as a gallery answers it: the picked row's file path in the DATA column. */
    public static class Gallery extends ContentProvider {
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            rows.addRow(new Object[] {path});
            return rows;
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

    /** The user the server holds for this token. */
    private static JSONObject userInfo(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/getLoginUserInfo").openConnection();
            c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONObject("user");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
