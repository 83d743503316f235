package cn.calrilia.szj.probe16;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.calrilia.szj.JobTestSupport;

@RunWith(RobolectricTestRunner.class)
public class Probe16Test {
    static final String LIST = "cn.calrilia.szj.activity.wallet.MakeMoneyActivity,cn.calrilia.szj.activity.wallet.WalletActivity,cn.calrilia.szj.activity.wallet.WalletDetailedActivity,cn.calrilia.szj.activity.wallet.WalletTransferActivity,cn.calrilia.szj.activity.gift.GiftListActivity,cn.calrilia.szj.activity.me.exchange.ExchangeOrderListActivity,cn.calrilia.szj.activity.share.ImageShowActivity,cn.calrilia.szj.futurelife.activity.lifemodifyInvitationActivity,cn.calrilia.szj.futurelife.activity.me.lifeInviteActivity,cn.calrilia.szj.futurelife.activity.lifeCashOutActivity?balance=12.5,cn.calrilia.szj.futurelife.activity.BindAccountActivity,cn.calrilia.szj.activity.listdata.WithdrawRecordActivity,cn.calrilia.szj.futurelife.activity.me.lifeMyFriendListActivity,cn.calrilia.szj.futurelife.activity.wallet.lifeIncomeDetailActivity,cn.calrilia.szj.activity.me.IncomeDetailListActivity,cn.calrilia.szj.futurelife.activity.wallet.lifeSyddActivity,cn.calrilia.szj.futurelife.activity.wallet.lifeWalletActivity,cn.calrilia.szj.futurelife.activity.wallet.lifeWithdrawActivity,cn.calrilia.szj.futurelife.activity.wallet.lifeBindAlipayActivity,cn.calrilia.szj.futurelife.activity.wallet.lifeWithdrawRecordActivity,cn.calrilia.szj.activity.listdata.ListDataActivity,cn.calrilia.szj.activity.me.NewSecondAgentDetailActivity,cn.calrilia.szj.activity.cashout.CashOutActivity,cn.calrilia.szj.activity.web.WebSiteActivity?url=https://api.app.example/h5/";
    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
    }

    @Test
    public void probe() throws Exception {
        String[] names = LIST.split(",");
        for (String n : names) {
            if (n.isEmpty()) continue;
            String[] parts = n.split("\\?");
            System.out.println("=== PROBE " + parts[0]);
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(parts[0]);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                if (parts.length > 1) for (String kv : parts[1].split("&")) { String[] p = kv.split("="); i.putExtra(p[0], p[1]); }
                ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, i).setup();
                Activity a = ctl.get();
                long end = System.currentTimeMillis() + 3000; while (System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(30); }
                System.out.println(JobTestSupport.texts(a.getWindow().getDecorView()));
                System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + parts[0]);
                t.printStackTrace(System.out);
            }
        }
    }
}
