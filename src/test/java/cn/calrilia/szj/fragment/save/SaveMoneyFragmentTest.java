/*
 * The rebate shop tab. A signed-in user taps 省钱 in the main screen's bottom bar: the category
 * tabs come from the server, the first page shows the promotion sections with their goods, another
 * category lists its products, and tapping a goods opens its product page in the web container.
 * A Taobao command copied to the clipboard is recognised when the tab shows: a known one offers
 * its goods page, other text is offered as the search word.
 */
package cn.calrilia.szj.fragment.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.find;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.community.CommunitySecondActivity;
import cn.calrilia.szj.widget.dialog.SearchDialogFragment;
import cn.calrilia.szj.widget.dialog.TaoDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SaveMoneyFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void shopTabListsCategoriesAndGoodsAndOpensAProductPage() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.findViewById(R.id.bottom_bar) != null
                && main.getSupportFragmentManager().getFragments().size() >= 4));
        View bar = main.findViewById(R.id.bottom_bar);
        tap(bar, "省钱");
        SaveMoneyFragment save = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveMoneyFragment) {
                save = (SaveMoneyFragment) f;
            }
        }
        View page = save.getView();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(page).contains("限时抢购")
                && JobTestSupport.texts(page).contains("19.90")));
        String shown = JobTestSupport.texts(page);
        assertTrue(shown, shown.contains("精选") && shown.contains("女装") && shown.contains("美妆"));

        page.findViewById(R.id.limitOneGoodsIv).performClick();
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunitySecondActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("https://api.app.example/m/goods/index.html?id=600000001000", product.getStringExtra("web_url"));

        tap(page.findViewById(R.id.tabLayout), "女装");
        ViewPager pager = page.findViewById(R.id.fragmentPager);
        assertEquals(1, pager.getCurrentItem());
        Fragment women = save.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.fragmentPager + ":1");
        RecyclerView list = women.getView().findViewById(R.id.rv_item_layout_moreitem);
        // The header (sub-categories, hot goods) fills the first screen; the user scrolls to the products.
        assertTrue(JobTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 2));
        list.scrollToPosition(1);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(list).contains("春季新款连衣裙")));
        assertTrue(!JobTestSupport.texts(list).contains("坚果礼盒1kg"));
    }

    @Test
    public void theMessageBadgeCountsANewUsersUnreadWelcome() {
        JobTestSupport.newUser("137");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        tap(main.findViewById(R.id.bottom_bar), "省钱");
        Fragment save = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SaveMoneyFragment).findFirst().get();
        TextView badge = save.getView().findViewById(R.id.messageCountTv);
        assertTrue(JobTestSupport.waitUntil(() -> badge.isShown() && "1".contentEquals(badge.getText())));
    }

    @Test
    public void aTaobaoCommandOnTheClipboardOffersItsGoodsAndAnUnknownOneOffersASearch() {
        JobTestSupport.signIn();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("tkl", "打开淘宝 ￥SZ1001￥ 看看"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        tap(main.findViewById(R.id.bottom_bar), "省钱");
        assertTrue(JobTestSupport.waitUntil(() -> dialog(main, TaoDialogFragment.class) != null));
        View found = dialog(main, TaoDialogFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(JobTestSupport.texts(found), JobTestSupport.texts(found).contains("纯棉短袖T恤"));
        tap(found, "搜索");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals("https://api.app.example/m/goods/index.html?id=600000001001", goods.getStringExtra("web_url"));

        clipboard.setPrimaryClip(ClipData.newPlainText("tkl", "一段认不出的文字"));
        tap(main.findViewById(R.id.bottom_bar), "我的");
        tap(main.findViewById(R.id.bottom_bar), "省钱");
        assertTrue(JobTestSupport.waitUntil(() -> dialog(main, SearchDialogFragment.class) != null));
        View notFound = dialog(main, SearchDialogFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(JobTestSupport.texts(notFound), JobTestSupport.texts(notFound).contains("一段认不出的文字"));
        tap(notFound, "搜索");
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("https://api.app.example/m/so/index.html?wd=" + Uri.encode("一段认不出的文字", "UTF-8"),
                search.getStringExtra("web_url"));
    }

    @Test
    public void aScreenRebuiltWithTheClipboardOffersShownReopensTheApp() {
        JobTestSupport.signIn();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("tkl", "打开淘宝 ￥SZ1001￥ 看看"));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        assertTrue(JobTestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4));
        tap(main.findViewById(R.id.bottom_bar), "省钱");
        assertTrue(JobTestSupport.waitUntil(() -> dialog(main, TaoDialogFragment.class) != null));
        clipboard.setPrimaryClip(ClipData.newPlainText("tkl", "一段认不出的文字"));
        tap(main.findViewById(R.id.bottom_bar), "我的");
        tap(main.findViewById(R.id.bottom_bar), "省钱");
        assertTrue(JobTestSupport.waitUntil(() -> dialog(main, SearchDialogFragment.class) != null));

        // The system saves the screen with both offers showing and rebuilds it later (rotation,
        // process restore); the rebuilt screen hands over to the app's entry.
        Bundle saved = new Bundle();
        screen.saveInstanceState(saved);
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class).create(saved).get();
        assertTrue(rebuilt.isFinishing());
        assertEquals("shopapp://home.example", shadowOf(rebuilt).getNextStartedActivity().getDataString());
    }

    private static DialogFragment dialog(MainActivity main, Class<? extends DialogFragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Taps the view that handles clicks for the text shown (the text itself or its nearest clickable parent). */
    private static void tap(View root, String label) {
        View v = find(root, label);
        assertNotNull(label, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
