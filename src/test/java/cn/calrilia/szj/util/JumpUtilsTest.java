/*
 * The keyword router opens each keyword's page; the share keyword asks the server for the user's
 * routers first and, without any, says so.
 */
package cn.calrilia.szj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.home.myk.MyDeviceListActivity;
import cn.calrilia.szj.activity.jd.JdActivity;
import cn.calrilia.szj.activity.mall.KMallHomeActivity;
import cn.calrilia.szj.activity.me.exchange.ExchangerOrderDetailActivity;
import cn.calrilia.szj.activity.share.LieShareSettingActivity;
import cn.calrilia.szj.activity.wallet.MakeMoneyActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.http.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class JumpUtilsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @After
    public void signOut() {
        freshStart();
    }

    @Test
    public void eachKeywordOpensItsPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] table = {
                {"app://homeSave", MainActivity.class, "main_save_money"},
                {"app://makeMoney", MakeMoneyActivity.class, null},
                {"app://kMall", KMallHomeActivity.class, null},
                {"app://sxHomeMain", MainActivity.class, "main_home"},
                {"app://skMine", MainActivity.class, "main_me"},
                {"app://xiaoKAdd?fromView=home", MyDeviceListActivity.class, null},
                {"app://skJDHomePage", JdActivity.class, null},
        };
        for (Object[] row : table) {
            JumpUtils.handleUrl(from, (String) row[0], null);
            Intent opened = shadowOf(from).getNextStartedActivity();
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
            if (row[2] != null) {
                assertEquals(row[2], opened.getStringExtra("main_type"));
            }
        }
        JumpUtils.handleUrl(from, "app://orderDetail?orderId=42", null);
        Intent order = shadowOf(from).getNextStartedActivity();
        assertEquals(ExchangerOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(42, order.getIntExtra("orderId", 0));

        JumpUtils.handleUrl(from, "app://kMall?type=detail&id=77", null);
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals(WebSiteActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://api.shop.example/h5/#/pages/mall/index?AndroidMarker=true&id=77", detail.getStringExtra("url"));

        JumpUtils.handleUrl(from, "tel:10086", null);
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        JumpUtils.handleUrl(from, "https://hotel.example/x", null);
        assertEquals(null, shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void anOrderLinkWithoutAnOrderIdStillOpensTheOrderScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.handleUrl(from, "app://orderDetail", null);
        Intent order = shadowOf(from).getNextStartedActivity();
        assertEquals(ExchangerOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("orderId", 0));
    }

    @Test
    public void anItemLinkOpensTheItemOfItsIdNotOfAnotherParameter() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.handleUrl(from, "app://kMall?type=detail&uid=3&id=77", null);
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals("https://api.shop.example/h5/#/pages/mall/index?AndroidMarker=true&id=77", detail.getStringExtra("url"));
    }

    @Test
    public void theShareKeywordOpensSharingOnlyWhenTheUserHasRouters() {
        JobTestSupport.signIn();
        int nodes = HttpClient.getInstance().getHttpService().getAllNodeShare().blockingFirst().getData().getTotalNodes();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.handleUrl(from, "app://startShareIdle", null);
        if (nodes > 0) {
            assertTrue(JobTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
            assertEquals(LieShareSettingActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        } else {
            assertTrue(JobTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null));
            Toast toast = ShadowToast.getLatestToast();
            assertTrue(JobTestSupport.texts(toast.getView()).contains("请先添加属于你的数字家设备")
                    || "请先添加属于你的数字家设备".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
