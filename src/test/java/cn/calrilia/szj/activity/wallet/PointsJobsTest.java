/*
 * The points hub (daily sign-in), the points wallet and its transfer, the gift list and the
 * exchange orders, each for a newly registered user against the stand-in backend.
 */
package cn.calrilia.szj.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.pause;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.gift.GiftListActivity;
import cn.calrilia.szj.activity.me.exchange.ExchangeOrderListActivity;
import cn.calrilia.szj.activity.me.exchange.ExchangerOrderDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        pause();
    }

    @Test
    public void signingInTodayEarnsPointsAndMarksTheDay() {
        newUser("137");
        MakeMoneyActivity hub = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        TextView points = hub.findViewById(R.id.accountUsableIntegralTv);
        TextView signIn = hub.findViewById(R.id.signInBtn);
        assertTrue(JobTestSupport.waitUntil(() -> "1200".contentEquals(points.getText()) && "签到".contentEquals(signIn.getText())));

        signIn.performClick();

        assertTrue(JobTestSupport.waitUntil(() -> "已签到".contentEquals(signIn.getText()) && !signIn.isClickable()));
        assertEquals("1205", api().getMakeMoney().blockingFirst().getData().getAvailIntegral());
        hub.findViewById(R.id.walletCL).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletShowsThePointsAndTransfersThemWithAFee() {
        newUser("137");
        WalletTransferActivity transfer = openTransfer();
        ((EditText) transfer.findViewById(R.id.addressEt)).setText("SZJ0FRIEND");
        ((EditText) transfer.findViewById(R.id.integralEt)).setText("100");
        transfer.findViewById(R.id.confirmTv).performClick();

        assertTrue(JobTestSupport.waitUntil(() -> "转账成功".equals(toast())));
        assertTrue(transfer.isFinishing());
        // level 1 pays 10%: 1200 - 100 - 10
        assertEquals("1090", api().getWalletInfo().blockingFirst().getData().getAvailIntegral());
    }

    @Test
    public void tappingTheWalletAddressCopiesIt() {
        newUser("137");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView points = wallet.findViewById(R.id.use_integral);
        assertTrue(JobTestSupport.waitUntil(() -> "1200".contentEquals(points.getText())));
        ClipboardManager clip = (ClipboardManager) wallet.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clip.hasPrimaryClip());

        wallet.findViewById(R.id.wallet_address).performClick();
        String account = api().getWalletInfo().blockingFirst().getData().getWalletAccount();
        assertTrue(JobTestSupport.waitUntil(clip::hasPrimaryClip));
        assertEquals(account, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aHiddenBalanceStaysHiddenWhenTheWalletComesBack() {
        newUser("137");
        ActivityController<WalletActivity> screen = Robolectric.buildActivity(WalletActivity.class).setup();
        TextView points = screen.get().findViewById(R.id.use_integral);
        assertTrue(JobTestSupport.waitUntil(() -> "1200".contentEquals(points.getText())));
        screen.get().findViewById(R.id.lookBtn).performClick();
        assertEquals("****", points.getText().toString());

        TextView address = screen.get().findViewById(R.id.wallet_addressTv);
        address.setText(""); // filled again when the reload arrives
        screen.pause().resume();
        assertTrue(JobTestSupport.waitUntil(() -> address.length() > 0));
        assertEquals("****", points.getText().toString());
    }

    @Test
    public void transferChecksTheAddressAndCapsTheAmountAtThePointsHeld() {
        newUser("137");
        WalletTransferActivity transfer = openTransfer();
        EditText amount = transfer.findViewById(R.id.integralEt);
        amount.setText("100");
        transfer.findViewById(R.id.confirmTv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "请输入转账账号".equals(toast())));

        ((EditText) transfer.findViewById(R.id.addressEt)).setText("SZJ0FRIEND");
        amount.setText("5000");
        assertEquals("1200", amount.getText().toString());
        transfer.findViewById(R.id.confirmTv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "积分不足（含手续费120）".equals(toast())));
        assertFalse(transfer.isFinishing());
    }

    @Test
    public void giftListOpensARunningGiftAndRefusesAnEndedOne() {
        newUser("137");
        GiftListActivity gifts = Robolectric.buildActivity(GiftListActivity.class).setup().get();
        RecyclerView running = gifts.findViewById(R.id.vp).findViewById(R.id.gift_rv);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(running).contains("定制保温杯")));
        String shown = JobTestSupport.texts(running);
        assertFalse(shown, shown.contains("智能插座") || shown.contains("品牌雨伞"));
        running.getChildAt(0).performClick();
        Intent page = shadowOf(gifts).getNextStartedActivity();
        assertEquals("https://api.giftshop.example/m/exchange/index.html?id=1", page.getStringExtra("url"));

        ViewPager pager = gifts.findViewById(R.id.vp);
        pager.setCurrentItem(2, false);
        assertTrue(JobTestSupport.waitUntil(() -> endedList(pager) != null));
        RecyclerView ended = endedList(pager);
        ended.getChildAt(0).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "你来晚了，该商品已抢完～".equals(toast())));
    }

    @Test
    public void exchangeOrderShowsItsCodeToCopy() {
        newUser("137");
        ExchangeOrderListActivity list = Robolectric.buildActivity(ExchangeOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_exchange);
        assertTrue(JobTestSupport.waitUntil(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(8001, open.getIntExtra("orderId", 0));

        ExchangerOrderDetailActivity detail = Robolectric.buildActivity(ExchangerOrderDetailActivity.class, open).setup().get();
        TextView code = detail.findViewById(R.id.codeTv);
        assertTrue(JobTestSupport.waitUntil(() -> "SZJ-8001-XK".contentEquals(code.getText())));
        assertTrue(JobTestSupport.texts(detail.getWindow().getDecorView()).contains("定制保温杯"));
        detail.findViewById(R.id.copyTv).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SZJ-8001-XK", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static RecyclerView endedList(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View rv = pager.getChildAt(i).findViewById(R.id.gift_rv);
            if (rv != null && JobTestSupport.texts(rv).contains("智能插座")) {
                return (RecyclerView) rv;
            }
        }
        return null;
    }

    private static WalletTransferActivity openTransfer() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView points = wallet.findViewById(R.id.use_integral);
        assertTrue(JobTestSupport.waitUntil(() -> "1200".contentEquals(points.getText())));
        wallet.findViewById(R.id.transferRl).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals("1200", next.getStringExtra("integral"));
        return Robolectric.buildActivity(WalletTransferActivity.class, next).setup().get();
    }
}
