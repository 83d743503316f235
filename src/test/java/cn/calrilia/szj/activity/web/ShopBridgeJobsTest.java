/*
 * Taobao pages and pop-ups as a web page drives them through the JS bridge (Robolectric's WebView runs no script,
 * so the test calls the bridge object the page's script calls). A Taobao page opens in the Alibc
 * stand-in's web screen and the page hears that it opened; the Taobao login answers with a user the
 * page can read back; the Taobao authorisation logs in and tells the server, and the page hears
 * success; a Taobao item link followed in the life page opens the goods page. The red-packet,
 * lottery and new-user pop-ups show what the server offers.
 */
package cn.calrilia.szj.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.ali.auth.third.ui.webview.BaseWebViewActivity;

import java.lang.reflect.Method;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.futurelife.fragment.lifeWebFragment;
import wendu.dsbridge.TDWebView;

@RunWith(RobolectricTestRunner.class)
public class ShopBridgeJobsTest {
    private WebSiteActivity page;
    private TDWebView web;
    private int calls;
    private String stub;

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSiteActivity.class)
                .putExtra("url", "https://api.app.example/h5/#/Convenience");
        page = Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
        web = page.findViewById(R.id.wv_website);
    }

    @Test
    public void aTaobaoPageOpensAndTheLoginAnswersWithAUser() throws Exception {
        String item = "https://item.taobao.com/item.htm?id=600000001000";
        call("openByUrl", "{\"url\":\"" + item + "\",\"name\":\"detail\"}");
        String open = answer();
        assertTrue(open, open.contains("\"code\":0"));
        Intent shown = shadowOf(page).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(item, shown.getStringExtra("url"));

        call("showLogin", "{}");
        String login = answer();
        assertTrue(login, login.contains("\"code\":0") && login.contains("\"msg\":\"tb_"));
        call("getSession", "{}");
        String session = answer();
        assertTrue(session, session.contains("\"openId\""));
    }

    @Test
    public void taobaoAuthorisationLogsInAndTellsTheServer() throws Exception {
        ServerUserInfo user = JobTestSupport.newUser("137");
        call("showNativePage", "{\"className\":\"TBAuthorize\"}");
        String done = answer();
        assertTrue(done, done.contains("\"success\":1"));
        JSONObject info = JobTestSupport.backend("/user/userInfo/getLoginUserInfo",
                new JSONObject().put("token", user.getToken()), null);
        assertEquals("1", info.getJSONObject("user").getString("isAuthorize"));
    }

    @Test
    public void aTaobaoItemLinkInTheLifePageOpensItsGoodsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        WebView life = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeWebFragment) {
                life = f.getView().findViewById(R.id.wv_website);
            }
        }
        WebView view = life;
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The link rule comes from the server after the main screen starts.
        assertTrue(JobTestSupport.waitUntil(() ->
                client.shouldOverrideUrlLoading(view, "https://detail.tmall.com/item.htm?spm=a1&id=600000009999")));
        assertEquals("https://api.shop.example/m/goods/index.html?id=600000009999", shadowOf(view).getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(view, "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=7"));
    }

    @Test
    public void redPacketAndLotteryPopupsShowTheServersOffers() throws Exception {
        call("showH5ActiveDialog", "{}");
        assertTrue(JobTestSupport.waitUntil(() -> shows("新人5元券")));
        ShadowDialog.getLatestDialog().dismiss();
        call("showH5CowCoupons", "{}");
        assertTrue(JobTestSupport.waitUntil(() -> shows("5元无门槛券")));
        ShadowDialog.getLatestDialog().dismiss();
        JobTestSupport.newUser("136"); // the new-user pop-up shows once a day to a user
        call("showH5ActiveDialog2", "{}");
        assertTrue(JobTestSupport.waitUntil(() -> popUp() != null));
        popUp().findViewById(R.id.iv_top).performClick();
        assertEquals("https://api.app.example/m/taskCenter/index.html",
                shadowOf(page).getNextStartedActivity().getStringExtra("url"));
    }

    /** The page's showing pop-up with a top image (a screen an earlier test left may show one of its own). */
    private Dialog popUp() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != page) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == page && d.findViewById(R.id.iv_top) != null) {
                return d;
            }
        }
        return null;
    }

    /** Whether a showing dialog holds the text (the page may open a dialog of its own after it). */
    private static boolean shows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && JobTestSupport.texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** What the page's _dsbridge.call(name, args) does. */
    private void call(String name, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getDeclaredMethod("call", String.class, String.class);
        call.setAccessible(true);
        stub = "cb_" + name + "_" + (++calls);
        call.invoke(bridge, name, "{\"data\":" + data + ",\"_dscbstub\":\"" + stub + "\"}");
    }

    /** The script the bridge last ran on the page for the last call: its callback with the answer. */
    private String answer() {
        String want = "\"" + stub + "\"";
        JobTestSupport.waitUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(want));
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).replace("\\\"", "\"");
    }
}
