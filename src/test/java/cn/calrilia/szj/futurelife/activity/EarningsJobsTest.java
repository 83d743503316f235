/*
 * Invitations and the inviter, friends, income figures, rebate orders and the cash
 * wallet with its Alipay binding and withdrawals, each for newly registered users against the
 * stand-in backend.
 */
package cn.calrilia.szj.futurelife.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.pause;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.me.IncomeDetailListActivity;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.futurelife.activity.me.lifeMyFriendDetailActivity;
import cn.calrilia.szj.futurelife.activity.me.lifeMyFriendListActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeBindAlipayActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeIncomeDetailActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeSyddActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeWalletActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeWithdrawActivity;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.pop.DateStartEndPickerPop;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EarningsJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        pause();
    }

    @Test
    public void inviteShowsMyCodeAndSettingAnInviterBindsMe() {
        ServerUserInfo inviter = newUser("136");
        ServerUserInfo me = newUser("136");
        ImageShowActivity posters = Robolectric.buildActivity(ImageShowActivity.class).setup().get();
        assertTrue(JobTestSupport.texts(posters.getWindow().getDecorView()).contains("邀请码 " + me.getInviteCode()));

        lifemodifyInvitationActivity modify = Robolectric.buildActivity(lifemodifyInvitationActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.et_nick_name)).setText(inviter.getInviteCode());
        modify.findViewById(R.id.tv_right).performClick();

        JobTestSupport.waitUntil(modify::isFinishing);
        assertTrue(String.valueOf(toast()), modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals(inviter.getName(), api().fetchFansList(1, 10).blockingFirst().getData().getUserInfo().getName());
    }

    @Test
    public void aWrongInviteCodeIsRefused() {
        newUser("136");
        lifemodifyInvitationActivity modify = Robolectric.buildActivity(lifemodifyInvitationActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.et_nick_name)).setText("NOSUCH");
        modify.findViewById(R.id.tv_right).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "邀请码无效".equals(toast())));
    }

    @Test
    public void friendListShowsWhoIInvitedAndOpensTheirDetails() throws Exception {
        ServerUserInfo me = newUser("136");
        ServerUserInfo friend = newUser("136");
        api().bindLifeUserRelation(RequestBodyUtils.toRequestBody(new JSONObject().put("relationCode", me.getInviteCode())))
                .blockingFirst();
        MyApplication.getInstance().setServerUserInfo(me);

        lifeMyFriendListActivity list = Robolectric.buildActivity(lifeMyFriendListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_friends);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(friend.getName())));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (JobTestSupport.texts(rows.getChildAt(i)).contains(friend.getName())) {
                rows.getChildAt(i).performClick();
            }
        }
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(lifeMyFriendDetailActivity.class.getName(), open.getComponent().getClassName());

        lifeMyFriendDetailActivity detail = Robolectric.buildActivity(lifeMyFriendDetailActivity.class, open).setup().get();
        assertTrue(JobTestSupport.waitUntil(() ->
                JobTestSupport.texts(detail.getWindow().getDecorView()).contains(friend.getName())));
    }

    @Test
    public void incomeShowsEachRangesOrdersAndOpensTheDetails() {
        newUser("136");
        lifeIncomeDetailActivity income = Robolectric.buildActivity(lifeIncomeDetailActivity.class).setup().get();
        TextView balance = income.findViewById(R.id.balance_tv);
        TextView amount = income.findViewById(R.id.tv_cjje);
        TextView orders = income.findViewById(R.id.tv_cjdd);
        JobTestSupport.waitUntil(() -> "36.80".contentEquals(balance.getText()) && "0".contentEquals(orders.getText()));
        assertEquals("36.80 0", balance.getText() + " " + orders.getText());

        income.findViewById(R.id.tv_yesterday).performClick();
        JobTestSupport.waitUntil(() -> "101.90".contentEquals(amount.getText()) && "1".contentEquals(orders.getText()));
        assertEquals("101.90 1", amount.getText() + " " + orders.getText());
        income.findViewById(R.id.tv_seven_day).performClick();
        JobTestSupport.waitUntil(() -> "170.70".contentEquals(amount.getText()) && "3".contentEquals(orders.getText()));
        assertEquals("170.70 3", amount.getText() + " " + orders.getText());

        income.findViewById(R.id.income_detail_list_rl).performClick();
        assertEquals(IncomeDetailListActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
        income.findViewById(R.id.cash_out_ll).performClick();
        assertEquals(lifeWithdrawActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPartnerWithoutSignAreasKeepsTheIncomeCard() {
        newUser("136");
        Intent partner = new Intent(RuntimeEnvironment.getApplication(), lifeIncomeDetailActivity.class)
                .putExtra("is_partner", 1);
        lifeIncomeDetailActivity income = Robolectric.buildActivity(lifeIncomeDetailActivity.class, partner).setup().get();
        TextView balance = income.findViewById(R.id.balance_tv);
        assertTrue(JobTestSupport.waitUntil(() -> "36.80".contentEquals(balance.getText())));
        long settle = System.currentTimeMillis() + 1500;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > settle);
        assertEquals(View.VISIBLE, income.findViewById(R.id.normal_rl).getVisibility());
    }

    @Test
    public void rebateOrdersListByStatusAndCopyTheOrderNumber() {
        newUser("136");
        lifeSyddActivity orders = Robolectric.buildActivity(lifeSyddActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.bottom_vp);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(pager).contains("春季新款连衣裙")));
        TextView copy = pager.findViewById(R.id.tv_copy);
        copy.performClick();
        ClipboardManager clip = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        String number = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(number, number.startsWith("20000000000900"));

        pager.setCurrentItem(2, false);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(pager).contains("无线蓝牙耳机")));
        String settled = JobTestSupport.texts(pager.getChildAt(pager.getChildCount() - 1));
        assertFalse(settled, settled.contains("春季新款连衣裙"));
    }

    @Test
    public void theOrdersTitleOpensTheFilter() {
        lifeSyddActivity orders = Robolectric.buildActivity(lifeSyddActivity.class).setup().get();
        JobTestSupport.tap(orders.findViewById(R.id.tv_title_right));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aResetDatePickerStillOffersThisYear() {
        lifeSyddActivity orders = Robolectric.buildActivity(lifeSyddActivity.class).setup().get();
        DateStartEndPickerPop start = new DateStartEndPickerPop(orders);
        start.reset();
        start.setSelectedDate("", "");
        start.show(orders.getWindow().getDecorView());
        WheelView years = latestPop().findViewById(R.id.wv_time_year);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年",
                years.getAdapter().getItem(years.getAdapter().getItemsCount() - 1));
    }

    @Test
    public void theEndMonthStaysWhenTheEndYearChanges() {
        lifeSyddActivity orders = Robolectric.buildActivity(lifeSyddActivity.class).setup().get();
        DateStartEndPickerPop end = new DateStartEndPickerPop(orders);
        // orders from 2021年05月 on: the end picker offers 05月 to 12月 in 2021
        end.setStartRange(2021, 5);
        end.show(orders.getWindow().getDecorView());
        WheelView months = latestPop().findViewById(R.id.wv_time_month);
        roll(months, 2);
        roll(latestPop().findViewById(R.id.wv_time_year), 1);
        assertEquals("07月", months.getAdapter().getItem(months.getCurrentItem()));
    }

    /** Drags a picker wheel down its list by that many rows (20 dp text, 1.6 line spacing) and lets go. */
    private static void roll(WheelView wheel, int rows) {
        float dy = -rows * 20 * 1.6f * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void walletWithdrawalBindsAlipayFirstThenPaysOut() throws Exception {
        ServerUserInfo me = newUser("136");
        lifeWalletActivity wallet = Robolectric.buildActivity(lifeWalletActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> wallet.findViewById(R.id.withdrawBtn) != null));
        assertTrue(JobTestSupport.texts(wallet.getWindow().getDecorView()).contains("12.50"));
        wallet.findViewById(R.id.withdrawBtn).performClick();
        Intent withdrawIntent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(3, withdrawIntent.getIntExtra("withdrawalType", 0));

        // no Alipay bound yet: the withdrawal screen sends the user to bind one
        lifeWithdrawActivity noAccount = Robolectric.buildActivity(lifeWithdrawActivity.class, withdrawIntent).setup().get();
        assertTrue(JobTestSupport.waitUntil(noAccount::isFinishing));
        Intent bindIntent = shadowOf(noAccount).getNextStartedActivity();
        assertEquals(lifeBindAlipayActivity.class.getName(), bindIntent.getComponent().getClassName());

        lifeBindAlipayActivity bind = Robolectric.buildActivity(lifeBindAlipayActivity.class, bindIntent).setup().get();
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("zhangsan@example.com");
        bind.findViewById(R.id.tv_get_code).performClick();
        JobTestSupport.waitUntil(() -> "发送成功".equals(toast()));
        assertEquals("发送成功", toast());
        ((EditText) bind.findViewById(R.id.et_code)).setText(sms(me.getMobile()));
        bind.findViewById(R.id.tv_bind_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(JobTestSupport.waitUntil(bind::isFinishing));
        assertEquals("绑定成功", toast());

        lifeWithdrawActivity withdraw = Robolectric.buildActivity(lifeWithdrawActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        TextView balance = withdraw.findViewById(R.id.tv_balance);
        assertTrue(JobTestSupport.waitUntil(() -> "36.80".contentEquals(balance.getText())));
        assertTrue(JobTestSupport.texts(withdraw.getWindow().getDecorView()).contains("zhangsan@example.com"));
        ((EditText) withdraw.findViewById(R.id.et_withdraw)).setText("10");
        withdraw.findViewById(R.id.tv_withdraw_next).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "提现成功".equals(toast())));
        assertTrue(JobTestSupport.waitUntil(() -> "26.80".contentEquals(balance.getText())));
    }

    @Test
    public void aPastedAmountWithALeadingZeroIsClearedWithoutACrash() {
        newUser("136");
        lifeWithdrawActivity withdraw = Robolectric.buildActivity(lifeWithdrawActivity.class).setup().get();
        EditText amount = withdraw.findViewById(R.id.et_withdraw);
        amount.setText("0.123");
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void withdrawalNeedsAnAmountWithinTheBalance() throws Exception {
        newUser("136");
        api().bindAlipayAccount(RequestBodyUtils.toRequestBody(new JSONObject()
                .put("userAlipay", "lisi@example.com").put("userRealName", "李四"))).blockingFirst();
        Intent walletMode = new Intent(RuntimeEnvironment.getApplication(), lifeWithdrawActivity.class)
                .putExtra("withdrawalType", 3);
        lifeWithdrawActivity withdraw = Robolectric.buildActivity(lifeWithdrawActivity.class, walletMode).setup().get();
        TextView balance = withdraw.findViewById(R.id.tv_balance);
        assertTrue(JobTestSupport.waitUntil(() -> "12.50".contentEquals(balance.getText())));

        withdraw.findViewById(R.id.tv_withdraw_next).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "请输入提现金额".equals(toast())));

        EditText amount = withdraw.findViewById(R.id.et_withdraw);
        amount.setText("20");
        pause();
        withdraw.findViewById(R.id.tv_withdraw_next).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "可提现余额不足".equals(toast())));

        pause();
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("12.50", amount.getText().toString());
    }
}
