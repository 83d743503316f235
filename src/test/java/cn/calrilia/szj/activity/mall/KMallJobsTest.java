/*
 * The app's own mall against the stand-in server. Browse the mall home and open a goods page,
 * open a category and see its goods, search (an empty search is refused), the order list with a refund asked for, the address form (each
 * missing field shows its message; a full form is saved and listed; the region picker lists one level), and the mall's "mine" tab.
 */
package cn.calrilia.szj.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;

@RunWith(RobolectricTestRunner.class)
public class KMallJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
    }

    @Test
    public void mallHomeShowsSeckillAndGoodsAndOpensAGoodsPage() {
        KMallHomeActivity home = Robolectric.buildActivity(KMallHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        boolean listed = JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("智能门锁 指纹款"));
        String shown = JobTestSupport.texts(root);
        assertTrue(shown, listed);
        assertTrue(shown, shown.contains("限时抢"));
        tapRow(root, "智能门锁 指纹款");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertNotNull(page);
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("pages/mall/index"));
    }

    @Test
    public void aCategoryListsItsGoods() {
        KMallHomeActivity home = Robolectric.buildActivity(KMallHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        tap(root.findViewById(R.id.bottom_bar), "分类");
        assertTrue(JobTestSupport.waitUntil(() -> findShown(root, "电饭煲") != null));
        tapRow(root, "电饭煲");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(KMallClassifyListActivity.class.getName(), next.getComponent().getClassName());
        View list = Robolectric.buildActivity(KMallClassifyListActivity.class, next).setup().get()
                .getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains("多功能电饭煲 4L")));
        assertTrue(JobTestSupport.texts(list), !JobTestSupport.texts(list).contains("空气炸锅 5L"));
    }

    @Test
    public void searchRefusesEmptyInputAndListsMatchingGoods() {
        KMallSearchActivity search = Robolectric.buildActivity(KMallSearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        tap(root, "搜索");
        assertTrue(JobTestSupport.waitUntil(() -> "请输入搜索内容".equals(toast())));
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        ((EditText) root.findViewById(R.id.et_search)).setText("门锁");
        tap(root, "搜索");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(KMallSearchListActivity.class.getName(), next.getComponent().getClassName());
        KMallSearchListActivity list = Robolectric.buildActivity(KMallSearchListActivity.class, next).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(listRoot).contains("智能门锁 指纹款")));
        String shown = JobTestSupport.texts(listRoot);
        assertTrue(shown, !shown.contains("智能插座") && !shown.contains("没有找到"));
    }

    @Test
    public void askingARefundForAPaidOrderChangesItsStatus() {
        // The order awaiting shipment; the unpaid one is left for the payment tests.
        KMallOrderActivity orders = Robolectric.buildActivity(KMallOrderActivity.class,
                new Intent().putExtra("showType", 2)).setup().get();
        View root = orders.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("订单号:KM000000007003")));
        tapRow(root, "退款");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(confirm.getWindow().getDecorView()).contains("确定要申请退款吗？"));
        tap(confirm.getWindow().getDecorView(), "确定");
        assertTrue(JobTestSupport.waitUntil(() -> "操作成功!".equals(toast())));
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("退款中")));
    }

    @Test
    public void trackingAShippedOrderOpensTheTrackingPageForItsOrderNumber() {
        KMallOrderActivity orders = Robolectric.buildActivity(KMallOrderActivity.class,
                new Intent().putExtra("showType", 3)).setup().get();
        View root = orders.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("订单号:KM000000007005")));
        tapRow(root, "查看物流");
        String url = shadowOf(orders).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.endsWith("&orderSn=KM000000007005"));
    }

    @Test
    public void addressFormShowsEachMissingFieldThenSavesTheAddress() {
        KMallAddressEditActivity edit = Robolectric.buildActivity(KMallAddressEditActivity.class).setup().get();
        View save = edit.findViewById(R.id.tv_save);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(edit, R.id.tv_name_error, "请填写收货人姓名");
        ((EditText) edit.findViewById(R.id.ed_name)).setText("王小二");
        ((EditText) edit.findViewById(R.id.ed_mobile)).setText("1390000111");
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(edit, R.id.tv_phone_error, "请填写正确的手机号码");
        ((EditText) edit.findViewById(R.id.ed_mobile)).setText("13900001111");
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(edit, R.id.tv_detail_error, "请填写详细地址");
        ((EditText) edit.findViewById(R.id.ed_address_detail2)).setText("幸福路8号");
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean saved = JobTestSupport.waitUntil(edit::isFinishing);
        assertTrue(toast() + "\n" + JobTestSupport.texts(edit.getWindow().getDecorView()), saved);

        KMallAddressListActivity list = Robolectric.buildActivity(KMallAddressListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("王小二")));
        assertTrue(JobTestSupport.texts(root).contains("幸福路8号"));
    }

    @Test
    public void theAddressPickerListsOnlyTheCitiesAfterTheProvinceAndCityTabsAreTappedQuickly() {
        KMallAddressEditActivity edit = Robolectric.buildActivity(KMallAddressEditActivity.class).setup().get();
        edit.findViewById(R.id.rl_address_detail).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = picker.findViewById(R.id.address_selector);
        assertTrue(JobTestSupport.waitUntil(() -> findShown(list, "广东省") != null));
        tapRow(list, "广东省");
        assertTrue(JobTestSupport.waitUntil(() -> findShown(list, "深圳市") != null));
        // Back to the provinces and on to the cities again before the province list has come.
        picker.findViewById(R.id.province_text).performClick();
        picker.findViewById(R.id.city_text).performClick();
        long tapped = System.currentTimeMillis();
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() - tapped > 900);
        String shown = JobTestSupport.texts(list);
        assertEquals(shown, 2, list.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("广州市") && shown.contains("深圳市"));
    }

    @Test
    public void mineTabShowsTheUserAndOpensAddressesAndSettings() {
        KMallHomeActivity home = Robolectric.buildActivity(KMallHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> home.getSupportFragmentManager().getFragments().size() >= 4));
        tap(root.findViewById(R.id.bottom_bar), "我的");
        assertTrue(JobTestSupport.texts(root), JobTestSupport.waitUntil(() -> JobTestSupport.texts(root).contains("体验用户")));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // past the double-tap guard
        tap(root, "收货地址");
        assertEquals(KMallAddressListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        long tapped = System.currentTimeMillis();
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() - tapped > 900);
        root.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(KMallSettingActivity.class.getName(), settings.getComponent().getClassName());
        View settingsRoot = Robolectric.buildActivity(KMallSettingActivity.class, settings).setup().get()
                .getWindow().getDecorView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(settingsRoot).contains("13800000000")));
    }

    private static void assertShown(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals(text, v.getText().toString());
    }

    /** Taps the list row (the RecyclerView's child) that shows the text. */
    private static void tapRow(View root, String label) {
        View v = findShown(root, label);
        assertNotNull(label + " in\n" + JobTestSupport.texts(root), v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the view that handles clicks for the text shown (the text itself or its nearest clickable parent). */
    private static void tap(View root, String label) {
        View v = findShown(root, label);
        assertNotNull(label + " in\n" + JobTestSupport.texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
