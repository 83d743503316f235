/*
 * The main screen's five tabs, the family name after the family request and the Tuya login,
 * the log-in gates and the exit prompt, and the prompts a signed-in user gets on resume (level-up
 * dialog once a day, the image pop-up, the region screen, the update dialog).
 */
package cn.calrilia.szj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.SelectAdrActivity;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.activity.toolkit.UpdateDialogActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.chaychan.library.BottomBarLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @After
    public void signOut() {
        freshStart();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        return main;
    }

    private static List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i = next(); i != null; i = next()) {
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theTabsSwitchAndTheFamilyNameShowsAfterTheTuyaLogin() {
        JobTestSupport.signIn();
        String family = HttpClient.getInstance().getHttpService().getFamilyHome().blockingFirst().getData().getFamilyName();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        BottomBarLayout bar = main.findViewById(R.id.bottom_bar);
        assertEquals("我的家\n生活\n省钱\n便民\n我的\n", JobTestSupport.texts(bar));

        assertTrue(JobTestSupport.waitUntil(() -> TuyaHomeSdk.getUserInstance().isLogin()));
        // back on the screen (the first answer may come before the home tab's views exist)
        screen.pause().resume();
        TextView name = main.findViewById(R.id.myHomeTv);
        assertTrue(family + " / " + name.getText(), JobTestSupport.waitUntil(() -> family.contentEquals(name.getText())));

        bar.getBottomItem(4).performClick();
        JobTestSupport.waitUntil(() -> main.meFragment.isVisible());
        assertTrue(main.meFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertEquals(4, main.getCurrentTab());

        started();
        bar.getBottomItem(1).performClick();
        Intent life = next();
        assertEquals(WebSiteActivity.class.getName(), life.getComponent().getClassName());
        assertEquals("生活", life.getStringExtra("title"));
        assertTrue(life.getStringExtra("url").startsWith("https://api.app.example/life/"));
    }

    @Test
    public void signedOutTheGatedTabsAskToSignInAndBackAsksToPressAgain() {
        assertFalse(cn.calrilia.szj.util.Check.isLoggedIn());
        MainActivity main = start();
        BottomBarLayout bar = main.findViewById(R.id.bottom_bar);
        started();
        bar.getBottomItem(1).performClick();
        assertTrue(started().contains(SignInActivity.class.getName()));
        bar.getBottomItem(3).performClick();
        assertTrue(started().contains(SignInActivity.class.getName()));
        bar.getBottomItem(0).performClick();
        assertTrue(main.findViewById(R.id.unlogin_rl).isShown());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_out).performClick();
        assertTrue(started().contains(SignInActivity.class.getName()));

        main.onBackPressed();
        assertTrue(JobTestSupport.waitUntil(() -> "再按一次退出".equals(lastToast())));
        assertFalse(main.isFinishing());
    }

    @Test
    public void onResumeASignedInUserGetsTheLevelUpDialogOnceTheImagePopupTheRegionScreenAndTheUpdate() throws Exception {
        signInFresh();
        MainActivity main = start();
        assertTrue(JobTestSupport.waitUntil(() -> shownText().contains("晋级提醒")));
        assertTrue(shownText(), shownText().contains("晋级后佣金可提升15%") && !shownText().contains("%%"));
        List<String> screens = new ArrayList<>();
        assertTrue(JobTestSupport.waitUntil(() -> {
            screens.addAll(started());
            return screens.contains(SelectAdrActivity.class.getName()) && screens.contains(UpdateDialogActivity.class.getName());
        }));
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getShownDialogs().size() >= 2));

        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        MainActivity again = start();
        long settle = System.currentTimeMillis() + 2500;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > settle);
        assertFalse(shownText().contains("晋级提醒"));
        assertNotNull(again);
    }

    private static String shownText() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                sb.append(JobTestSupport.texts(d.getWindow().getDecorView()));
            }
        }
        return sb.toString();
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text != null && text.length() > 0) {
            return text.toString();
        }
        return toast.getView() == null ? null : JobTestSupport.texts(toast.getView()).trim();
    }

    /** Signs up a new number by SMS code, as the sign-in screen does, so the server's first-time prompts apply. */
    private static void signInFresh() throws Exception {
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        HttpService api = HttpClient.getInstance().getHttpService();
        api.sendVerifyCode(RequestBodyUtils.toRequestBody(new JSONObject().put("mobile", mobile).put("type", 1))).blockingFirst();
        String code;
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("https://api.shop.example/standin/sms?mobile=" + mobile).build()).execute()) {
            code = new JSONObject(r.body().string()).getJSONObject("data").getString("vcode");
        }
        BaseResponse<ServerUserInfo> answer = api.codeSignIn(RequestBodyUtils.toRequestBody(
                new JSONObject().put("mobile", mobile).put("vcode", code))).blockingFirst();
        MyApplication.getInstance().setServerUserInfo(answer.getData());
    }
}
