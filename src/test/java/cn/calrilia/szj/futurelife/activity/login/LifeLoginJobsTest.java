/*
 * The life login screens: sign in by SMS code and by password, reset a forgotten
 * password, and what those screens answer to a bad phone, an unticked agreement, a wrong code, a
 * wrong or unknown password and a short or mismatched new password; get-code after the resend
 * countdown.
 */
package cn.calrilia.szj.futurelife.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.post;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.type;
import static cn.calrilia.szj.JobTestSupport.freshPhone;
import static cn.calrilia.szj.JobTestSupport.toasts;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.util.SecurityUtils;

@RunWith(RobolectricTestRunner.class)
public class LifeLoginJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        // Signed out: the stored user outlives a test in this JVM.
        UserInfoUtil.clearUserInfo();
    }

    @Test
    public void signInBySmsCodeStoresTheUser() throws Exception {
        lifeLoginVerifyActivity a = Robolectric.buildActivity(lifeLoginVerifyActivity.class).setup().get();
        String phone = freshPhone("15");
        TextView getCode = JobTestSupport.askForCode(a, phone);
        assertFalse(getCode.isEnabled());
        type(a, R.id.et_verify, sms(phone));
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(a::isFinishing));
        ServerUserInfo user = MyApplication.getInstance().getServerUserInfo();
        assertEquals(phone, user.getMobile());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void smsSignInRefusesBadPhoneUntickedAgreementAndWrongCode() throws Exception {
        lifeLoginVerifyActivity a = Robolectric.buildActivity(lifeLoginVerifyActivity.class).setup().get();
        type(a, R.id.et_phone, "1380000");
        tap(a, R.id.tv_get_code);
        assertEquals("手机号码有误", toast());
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.input_correct_mobile), toast());

        String phone = freshPhone("15");
        type(a, R.id.et_phone, phone);
        tap(a, R.id.tv_get_code);
        assertTrue(JobTestSupport.waitUntil(() -> "验证码发送成功".equals(toast())));
        String wrong = sms(phone).equals("0000") ? "1111" : "0000";
        type(a, R.id.et_verify, wrong);
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.refuse_tip), toast());
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> "验证码错误或已过期".equals(toast())));
        assertFalse(a.isFinishing());
    }

    @Test
    public void getCodeWorksAgainWhenThePhoneIsCompletedAfterTheCountdown() throws Exception {
        CountDownManager.getInstance().cancel(lifeLoginVerifyActivity.TAG);
        lifeLoginVerifyActivity a = Robolectric.buildActivity(lifeLoginVerifyActivity.class).setup().get();
        String phone = freshPhone("15");
        TextView getCode = JobTestSupport.askForCode(a, phone);
        type(a, R.id.et_phone, phone.substring(0, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(a.getString(R.string.get_code), getCode.getText().toString());
        type(a, R.id.et_phone, phone);
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void signInByPasswordStoresTheUser() {
        lifeLoginPassWordActivity a = Robolectric.buildActivity(lifeLoginPassWordActivity.class).setup().get();
        type(a, R.id.et_sign_in_phone, "13800000000");
        type(a, R.id.et_sign_in_verify, "123456");
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(a::isFinishing));
        assertEquals("13800000000", MyApplication.getInstance().getServerUserInfo().getMobile());
        assertEquals("登陆成功", toast());
    }

    @Test
    public void passwordSignInAnswersWrongPasswordAndUnknownNumber() {
        lifeLoginPassWordActivity a = Robolectric.buildActivity(lifeLoginPassWordActivity.class).setup().get();
        type(a, R.id.et_sign_in_phone, "13800000000");
        type(a, R.id.et_sign_in_verify, "654321");
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.refuse_tip), toast());
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(String.valueOf(toasts()), JobTestSupport.waitUntil(() -> toasts().contains(a.getString(R.string.password_error_retry))));
        assertTrue(a.findViewById(R.id.tv_sign_next).isEnabled());

        type(a, R.id.et_sign_in_phone, freshPhone("15"));
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> dialogTexts().contains(a.getString(R.string.mobile_not_sign_up))));
        assertTrue(dialogTexts().contains(a.getString(R.string.sign_up_now)));
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        String phone = registered();
        lifeLoginForgetOneActivity one = Robolectric.buildActivity(lifeLoginForgetOneActivity.class).setup().get();
        type(one, R.id.et_sign_in_phone, phone);
        tap(one, R.id.iv_check);
        tap(one, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(one).peekNextStartedActivity() != null));
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(phone, next.getStringExtra("mobile"));

        lifeLoginForgetTowActivity two = Robolectric.buildActivity(lifeLoginForgetTowActivity.class, next).setup().get();
        type(two, R.id.et_verify, sms(phone));
        type(two, R.id.et_sign_in_password, "abcd1234");
        type(two, R.id.et_sign_in_password_2, "abcd1234");
        tap(two, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(two::isFinishing));
        assertEquals(two.getString(R.string.find_password_success), toast());
        assertEquals(200, post("userLoginForPwd", "mobile", phone, "password", SecurityUtils.md5("abcd1234")).getInt("code"));
    }

    @Test
    public void forgottenPasswordRulesAndUnknownNumber() throws Exception {
        lifeLoginForgetOneActivity one = Robolectric.buildActivity(lifeLoginForgetOneActivity.class).setup().get();
        type(one, R.id.et_sign_in_phone, "138");
        tap(one, R.id.tv_sign_next);
        assertEquals(one.getString(R.string.input_correct_mobile), toast());
        type(one, R.id.et_sign_in_phone, freshPhone("15"));
        tap(one, R.id.tv_sign_next);
        assertEquals(one.getString(R.string.refuse_tip), toast());
        tap(one, R.id.iv_check);
        tap(one, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> "该手机号未注册".equals(toast())));

        String phone = registered();
        lifeLoginForgetTowActivity two = Robolectric.buildActivity(lifeLoginForgetTowActivity.class,
                new Intent().putExtra("mobile", phone)).setup().get();
        type(two, R.id.et_sign_in_password, "abc");
        type(two, R.id.et_sign_in_password_2, "abc");
        tap(two, R.id.tv_sign_next);
        assertEquals(two.getString(R.string.password_length_error), toast());
        type(two, R.id.et_sign_in_password, "abcd1234");
        type(two, R.id.et_sign_in_password_2, "abcd12345");
        tap(two, R.id.tv_sign_next);
        assertEquals(two.getString(R.string.password_not_equal), toast());
        type(two, R.id.et_sign_in_password_2, "abcd1234");
        tap(two, R.id.tv_sign_next);
        assertEquals(two.getString(R.string.verify_code_input_error), toast());
        type(two, R.id.et_verify, "0000");
        tap(two, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> "验证码错误或已过期".equals(toast())));
        assertFalse(two.isFinishing());
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife drops a second click in one frame). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the latest dialog. */
    private static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : JobTestSupport.texts(d.getWindow().getDecorView());
    }

    /** A fresh number registered on the server by an SMS-code sign-in. */
    private static String registered() throws Exception {
        JSONObject answer = JobTestSupport.signUp("15");
        assertEquals(200, answer.getInt("code"));
        return answer.getJSONObject("data").getString("mobile");
    }
}
