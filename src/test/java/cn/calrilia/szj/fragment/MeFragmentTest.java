/*
 * The legacy me tab (MeFragment with its data-bound fragment_user_center), attached to an activity
 * as a host would: signed in it shows the user's invite code and balance figures from the server, its
 * eye hides and shows them again (also while they are still loading) and its MeViewModel entries open
 * their screens, and a gallery picture it cannot read ends the avatar upload; signed out it shows
 * zeros and the entries ask to sign in.
 */
package cn.calrilia.szj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.newUser;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;

import butterknife.internal.DebouncingOnClickListener;
import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.activity.cashout.CashOutActivity;
import cn.calrilia.szj.activity.listdata.ListDataActivity;
import cn.calrilia.szj.activity.listdata.WithdrawRecordActivity;
import cn.calrilia.szj.activity.me.IncomeDetailActivity;
import cn.calrilia.szj.activity.me.NewSecondAgentDetailActivity;
import cn.calrilia.szj.activity.me.SettingsActivity;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.contrarywind.view.WheelView;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void host() throws ReflectiveOperationException {
        JobTestSupport.host();
        UserInfoUtil.clearUserInfo();
        HttpClient.setToken(null);
        allowClicks();
    }

    /** ButterKnife takes the next click at once (it waits for the main looper after each one). */
    private static void allowClicks() throws ReflectiveOperationException {
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
    }

    @Test
    public void signedInItShowsTheFiguresAndTheEntriesOpenTheirScreens() throws Exception {
        newUser("136");
        AgentMessageBean.ResultUserBean me = HttpClient.getInstance().getHttpService().getAgentMessage()
                .blockingFirst().getData().getResultUser();
        View tab = meTab();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(tab).contains("邀请码：" + me.getInviteCode())
                && JobTestSupport.texts(tab).contains(me.getBalance())));
        MeViewModel model = new ViewModelProvider((FragmentActivity) tab.getContext(),
                ViewModelFactory.getInstance(MyApplication.getInstance())).get(MeViewModel.class);
        assertTrue(JobTestSupport.waitUntil(() -> model.isBindMobile.getValue() != null));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_login).getVisibility());

        Intent cashOut = tap(tab, R.id.cashOutTv);
        assertEquals(CashOutActivity.class.getName(), cashOut.getComponent().getClassName());
        assertEquals(me.getBalance(), cashOut.getStringExtra("balance"));
        Intent list = tap(tab, R.id.tv_device_detail);
        assertEquals(ListDataActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(4, list.getIntExtra("CODE", 0));
        assertEquals(NewSecondAgentDetailActivity.class.getName(), tap(tab, R.id.tv_second_agent).getComponent().getClassName());
        assertEquals(WithdrawRecordActivity.class.getName(), tap(tab, R.id.tv_withdraw_record).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tap(tab, R.id.iv_settings).getComponent().getClassName());

        tab.findViewById(R.id.ll_invite).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.getInviteCode(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        TextView balance = tab.findViewById(R.id.withdrawAbleTv);
        tap(tab, R.id.eyeIv);
        assertEquals("****", balance.getText().toString());
        tap(tab, R.id.eyeIv);
        assertEquals(me.getBalance(), balance.getText().toString());
    }

    @Test
    public void theEyeShowsTheFiguresAgainWhileTheAgentFiguresAreStillLoading() throws Exception {
        newUser("136");
        View tab = meTab();
        TextView balance = tab.findViewById(R.id.withdrawAbleTv);
        tab.findViewById(R.id.eyeIv).performClick();
        assertEquals("****", balance.getText().toString());
        allowClicks();
        tab.findViewById(R.id.eyeIv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> balance.length() > 0 && !"****".contentEquals(balance.getText())));
    }

    @Test
    public void aGalleryPictureThatCannotBeReadClosesTheUploadDialog() {
        newUser("136");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the gallery's row for the picked picture is gone
        JobTestSupport.phoneGallery(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.png"));
        View tab = meTab();
        FragmentActivity host = (FragmentActivity) tab.getContext();
        tap(tab, R.id.iv_me_user_header);
        JobTestSupport.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        assertTrue(JobTestSupport.waitUntil(() -> !LoadingProgressDialog.isShowing()));
    }

    @Test
    public void incomeDetailOpensWhileTheAgentFiguresAreStillLoading() {
        newUser("136");
        View tab = meTab();
        tab.findViewById(R.id.tv_income_detail).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IncomeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void incomeDetailsAwardMonthPickerRefillsTheAwardBlock() {
        newUser("136");
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        TextView awardOrders = income.findViewById(R.id.jl_cjdd_tv);
        TextView settleOrders = income.findViewById(R.id.js_cjdd_tv);
        View awardMonth = income.findViewById(R.id.jl_month_rl);
        assertTrue(JobTestSupport.waitUntil(() -> awardMonth.hasOnClickListeners() && settleOrders.length() > 0));
        // the seeded user's order settled 39 days ago: pick that month in the award block
        Calendar settled = Calendar.getInstance();
        settled.add(Calendar.DAY_OF_MONTH, -39);
        awardMonth.performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) pop.findViewById(R.id.wv_time_year)).setCurrentItem(settled.get(Calendar.YEAR) - 2019);
        ((WheelView) pop.findViewById(R.id.wv_time_month)).setCurrentItem(settled.get(Calendar.MONTH));
        pop.findViewById(R.id.tv_confirm).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "1".contentEquals(awardOrders.getText())));
        assertEquals("0", settleOrders.getText().toString());
    }

    @Test
    public void signedOutItShowsZerosAndEveryEntryAsksToSignIn() {
        View tab = meTab();
        String shown = JobTestSupport.texts(tab);
        assertTrue(shown, shown.contains("登录/注册") && shown.contains("0.00"));
        for (int id : new int[] {R.id.cashOutTv, R.id.tv_device_detail, R.id.iv_settings, R.id.ll_invite, R.id.tv_my_k}) {
            assertEquals(SignInActivity.class.getName(), tap(tab, id).getComponent().getClassName());
        }
    }

    /** Attaches MeFragment to a plain activity, as a host that shows it would. */
    private static View meTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        return host.findViewById(android.R.id.content);
    }

    private static Intent tap(View root, int id) {
        long later = System.currentTimeMillis() + 850;
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier screens
        }
        root.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
