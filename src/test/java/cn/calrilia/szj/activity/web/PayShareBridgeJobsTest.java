/*
 * Payment and sharing from the page's side: paying a mall order through the JS bridge (WeChat: the server's prepay
 * order, then the wait on the payment socket; Alipay: the SDK's answer), sharing to WeChat (the share
 * stand-in hands WeChat's SDK request to the app) and saving shared pictures.
 * The payment SDKs pay nothing, so the order stays unpaid and the page hears no success.
 */
package cn.calrilia.szj.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallOrderBean;
import wendu.dsbridge.TDWebView;

@RunWith(RobolectricTestRunner.class)
public class PayShareBridgeJobsTest {
    private WebSiteActivity page;
    private TDWebView web;
    private int calls;
    private String stub;

    @Before
    public void host() throws Exception {
        JobTestSupport.host();
        newUser("135");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSiteActivity.class)
                .putExtra("url", "https://api.mall.example/h5/#/pages/mall/index");
        page = Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
        web = page.findViewById(R.id.wv_website);
    }

    @Test
    public void weChatPayWaitsOnThePaymentSocketAndTheOrderStaysUnpaid() throws Exception {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature("5a5a")}; // not WeChat's own: its SDK sends nothing
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        call("wxPayTradePay", "{\"orderNo\":\"KM000000007001\"}");
        assertTrue(JobTestSupport.waitUntil(() -> page.wsManager.isConnected()));
        // The socket hears the user's orders, KM000000007003 among them as paid (201): not the one being paid.
        long heard = System.currentTimeMillis() + 1000;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > heard);
        assertTrue(page.wsManager.isConnected());
        assertFalse(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(stub));
        assertEquals("待付款", status("KM000000007001"));

        // an order that needs no payment gets no prepay order: the page hears the failure
        call("wxPayTradePay", "{\"orderNo\":\"KM000000007003\"}");
        assertTrue(answer().contains("{\"success\":0}"));
    }

    @Test
    public void alipayAnswersThePageAndNothingIsPaid() throws Exception {
        call("openMallAlipay", "{\"orderNo\":\"KM000000007001\"}");
        String paid = answer();
        assertTrue(paid, paid.contains("\"resultStatus\":\"") && !paid.contains("\"resultStatus\":\"9000\""));
        assertEquals("待付款", status("KM000000007001"));

        call("openMallAlipay", "{\"orderNo\":\"KM000000007003\"}");
        assertTrue(answer().contains("{\"resultStatus\":\"\"}"));
    }

    @Test
    public void shareHandsTheLinkToWeChatAndSavePictureKeepsEveryImage() throws Exception {
        String link = "{\"type\":\"link\",\"platform\":\"wx\",\"link\":\"https://api.shop.example/m/x\",\"title\":\"好物\"}";
        call("shareProduct", link);
        assertTrue(answer().contains("{\"code\":2,")); // no WeChat installed

        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        Field own = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        own.setAccessible(true);
        wx.signatures = new Signature[] {new Signature((String) own.get(null))}; // the one WeChat's SDK checks for
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        call("shareProduct", link);
        assertTrue(answer().contains("{\"code\":0,"));
        assertEquals("https://api.shop.example/m/x", sentToWeChat().webpageUrl);
        call("showInvitation", "{}");
        assertTrue(answer().contains("\"success\":\"1\""));
        assertTrue(sentToWeChat().webpageUrl.contains("?invite=" + MyApplication.getInstance().getServerUserInfo().getInviteCode()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(camera.mkdirs() || camera.isDirectory());
        int before = camera.list().length;
        call("shareProduct", "{\"type\":\"image\",\"platform\":\"savePicture\",\"imageURLs\":"
                + "\"https://api.shop.example/standin/img/goods-0.png,https://api.shop.example/standin/img/goods-1.png\"}");
        assertTrue(answer().contains("\"code\":0"));
        assertEquals(before + 2, camera.list().length);
        assertTrue(new File(camera, camera.list()[0]).length() > 0);
    }

    @Test
    public void savePictureMakesTheCameraFolderOnAPhoneThatHasNone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertFalse(camera.exists());
        call("shareProduct", "{\"type\":\"image\",\"platform\":\"savePicture\",\"imageURLs\":"
                + "\"https://api.shop.example/standin/img/goods-0.png\"}");
        assertTrue(answer().contains("\"code\":0"));
        assertEquals(1, camera.list().length);
    }

    /** The web page in the last request the page's share handed to WeChat's app. */
    private WXWebpageObject sentToWeChat() {
        Intent sent = shadowOf(page).getNextStartedActivity();
        while (sent != null && !String.valueOf(sent.getComponent()).startsWith("ComponentInfo{com.tencent.mm/")) {
            sent = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(sent);
        return (WXWebpageObject) new SendMessageToWX.Req(sent.getExtras()).message.mediaObject;
    }

    /** What the page's _dsbridge.call(name, args) does. */
    private void call(String name, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getDeclaredMethod("call", String.class, String.class);
        call.setAccessible(true);
        stub = "cb_" + name + "_" + (++calls);
        call.invoke(bridge, name, "{\"data\":" + data + ",\"_dscbstub\":\"" + stub + "\"}");
    }

    /** The answer the bridge hands the page's callback for the last call. */
    private String answer() {
        String want = "\"" + stub + "\"";
        assertTrue(JobTestSupport.waitUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(want)));
        return shadowOf(web).getLastEvaluatedJavascript().replace("\\\"", "\"");
    }

    private static String status(String orderSn) {
        for (KMallOrderBean o : api().getOrderPage(0, 1, 20).blockingFirst().getData().getElements()) {
            if (orderSn.equals(o.getOrderInfo().getOrderSn())) {
                return o.getOrderInfo().getOrderStatusText();
            }
        }
        throw new AssertionError(orderSn);
    }
}
