/*
 * E4 and E7 as a web page drives them through the JS bridge (Robolectric's WebView runs no script,
 * so the test calls the bridge object the page's script calls). E4: opening a Taobao page or the
 * Taobao login goes to the Alibc stand-in, which opens nothing; the page hears the failure. E7: the
 * red-packet and lottery pop-ups show what the server offers.
 */
package cn.calrilia.szj.activity.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import wendu.dsbridge.TDWebView;

@RunWith(RobolectricTestRunner.class)
public class ShopBridgeJobsTest {
    private TDWebView web;
    private int calls;
    private String stub;

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSiteActivity.class)
                .putExtra("url", "https://api.app.example/h5/#/Convenience");
        WebSiteActivity page = Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
        web = page.findViewById(R.id.wv_website);
    }

    @Test
    public void taobaoPagesAndLoginReportThatTaobaoIsUnavailable() throws Exception {
        call("openByUrl", "{\"url\":\"https://item.taobao.com/item.htm?id=600000001000\",\"name\":\"detail\"}");
        String open = answer();
        assertTrue(open, open.contains("\"code\":-1") && open.contains("淘宝服务不可用"));
        call("showLogin", "{}");
        String login = answer();
        assertTrue(login, login.contains("\"code\":-1") && login.contains("淘宝登录不可用"));
    }

    @Test
    public void redPacketAndLotteryPopupsShowTheServersOffers() throws Exception {
        call("showH5ActiveDialog", "{}");
        assertTrue(JobTestSupport.waitUntil(() -> shows("新人5元券")));
        ShadowDialog.getLatestDialog().dismiss();
        call("showH5CowCoupons", "{}");
        assertTrue(JobTestSupport.waitUntil(() -> shows("5元无门槛券")));
    }

    private static boolean shows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && JobTestSupport.texts(d.getWindow().getDecorView()).contains(text);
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
