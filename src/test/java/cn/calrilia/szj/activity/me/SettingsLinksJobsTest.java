/*
 * The settings page's account and about rows: "账号与安全" opens the account page (UserInfoActivity)
 * with the user's number and name, whose rows open their pages and whose avatar takes a picture from
 * the gallery (uploaded and saved on the server); "关于" opens the about page (lifeAboutUsActivity), which shows
 * the installed version and opens the update check and the agreements.
 */
package cn.calrilia.szj.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.BuildConfig;
import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.futurelife.activity.me.lifeAboutUsActivity;
import cn.calrilia.szj.futurelife.fragment.MeAvatarJobsTest;
import cn.calrilia.szj.util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsLinksJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        UserInfoUtil.clearUserInfo();
    }

    @Test
    public void accountPageShowsTheUserAndTakesANewAvatar() throws Exception {
        ServerUserInfo user = JobTestSupport.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                opened(settings, R.id.tv_safe_account, UserInfoActivity.class)).setup().get();
        assertEquals(user.getMobile(), ((TextView) info.findViewById(R.id.tv_mobile_number)).getText().toString());
        TextView name = info.findViewById(R.id.tv_nick_name);
        assertTrue(JobTestSupport.waitUntil(() -> name.getText().length() > 0));
        opened(info, R.id.tv_mobile_number, MobileVerifyActivity.class);

        // The avatar from the gallery: a picture that is gone is refused, a real one is uploaded and saved.
        File picture = new File(info.getFilesDir(), "portrait.png");
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", picture);
        Robolectric.setupContentProvider(MeAvatarJobsTest.Gallery.class, "media");
        Uri row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "3");
        MeAvatarJobsTest.Gallery.path = new File(info.getFilesDir(), "gone.png").getPath();
        Intent pick = opened(info, R.id.civ_header_pic, null);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(row));
        assertEquals(info.getString(R.string.upload_failed_retry), toast());
        MeAvatarJobsTest.Gallery.path = picture.getPath();
        shadowOf(info).receiveResult(opened(info, R.id.civ_header_pic, null), Activity.RESULT_OK, new Intent().setData(row));
        assertTrue(JobTestSupport.waitUntil(() -> info.getString(R.string.modify_success).equals(toast())));
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/getLoginUserInfo").openConnection();
        c.setRequestProperty("token", user.getToken());
        try (InputStream in = c.getInputStream()) {
            String avatar = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("data").getJSONObject("user").getString("avatar");
            assertTrue(avatar, avatar.matches("https://api\\.shop\\.example/standin/upload/\\d+-portrait\\.jpg"));
        }
    }

    @Test
    public void aboutPageShowsTheVersionAndOpensItsRows() {
        JobTestSupport.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        lifeAboutUsActivity about = Robolectric.buildActivity(lifeAboutUsActivity.class,
                opened(settings, R.id.tv_about_szj, lifeAboutUsActivity.class)).setup().get();
        assertEquals("当前版本 " + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        opened(about, R.id.tv_check_update, UpdateAppActivity.class);
        Intent agreement = opened(about, R.id.tv_user_protocol, WebSiteActivity.class);
        assertEquals("https://api.homeapp.example/shuzijiaH5/#/UserAgreement", agreement.getStringExtra("url"));
    }

    /** Taps the view (after ButterKnife's click guard re-opens) and returns what it started (of that class, if given). */
    private static Intent opened(Activity a, int id, Class<?> screen) {
        long later = System.currentTimeMillis() + 850;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        return next;
    }
}
