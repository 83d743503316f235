/*
 * The login gate of the main screen opens the sign-in page, whose password sign-in
 * stores the user; sign-up by SMS code with a password set after it; binding a phone number, and
 * its get-code after the resend countdown;
 * WeChat login on a phone without WeChat (with WeChat: WeChatJobsTest); and the messages of the
 * sign-in, sign-up and set-password rules.
 */
package cn.calrilia.szj.activity.account;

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
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.SecurityUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        // Signed out: the stored user outlives a test in this JVM.
        UserInfoUtil.clearUserInfo();
    }

    @Test
    public void loginGateOpensSignInWhichStoresTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(Check.isLoggedIn());
        tap(main, R.id.iv_out);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), login.getComponent().getClassName());

        SignInActivity a = Robolectric.buildActivity(SignInActivity.class, login).setup().get();
        type(a, R.id.et_sign_in_phone, "13800000000");
        type(a, R.id.et_sign_in_verify, "123456");
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(a::isFinishing));
        assertTrue(Check.isLoggedIn());
        assertEquals("13800000000", MyApplication.getInstance().getServerUserInfo().getMobile());
    }

    @Test
    public void signInRules() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(a, R.id.et_sign_in_phone, "1380000000");
        type(a, R.id.et_sign_in_verify, "123456");
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.input_correct_mobile), toast());
        type(a, R.id.et_sign_in_phone, "13800000000");
        type(a, R.id.et_sign_in_verify, "123");
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.password_length_error), toast());
        type(a, R.id.et_sign_in_verify, "1234567");
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.refuse_tip), toast());
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> toasts().contains(a.getString(R.string.password_error_retry))));
        assertFalse(a.isFinishing());
    }

    @Test
    public void signUpByCodeThenSetPassword() throws Exception {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        String phone = freshPhone("16");
        type(a, R.id.et_phone, phone);
        tap(a, R.id.tv_get_code);
        assertTrue(JobTestSupport.waitUntil(() -> a.getString(R.string.verify_code_send_success).equals(toast())));
        type(a, R.id.et_verify, sms(phone));
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance().getServerUserInfo().getMobile());

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        type(set, R.id.et_sign_up_password, "abc");
        type(set, R.id.et_password_again, "abc");
        tap(set, R.id.btn_confirm);
        assertEquals(set.getString(R.string.password_length_error), toast());
        type(set, R.id.et_sign_up_password, "pass1234");
        type(set, R.id.et_password_again, "pass12345");
        tap(set, R.id.btn_confirm);
        assertEquals(set.getString(R.string.password_not_equal), toast());
        type(set, R.id.et_password_again, "pass1234");
        tap(set, R.id.btn_confirm);
        assertTrue(JobTestSupport.waitUntil(set::isFinishing));
        assertEquals(set.getString(R.string.set_password_success), toast());
        assertEquals(200, post("userLoginForPwd", "mobile", phone, "password", SecurityUtils.md5("pass1234")).getInt("code"));

        SignUpActivity again = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(again, R.id.et_phone, "13800000000");
        post("getVcode", "mobile", "13800000000");
        type(again, R.id.et_verify, sms("13800000000"));
        tap(again, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> "该手机号已注册，请直接登录".equals(toast())));
    }

    @Test
    public void bindPhoneNumber() throws Exception {
        String old = registered();
        String phone = freshPhone("16");
        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        JobTestSupport.askForCode(a, phone);
        type(a, R.id.et_verify, sms(phone));
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(a::isFinishing));
        assertEquals(phone, MyApplication.getInstance().getServerUserInfo().getMobile());
        assertEquals(4, post("userLoginForPwd", "mobile", old, "password", "x").getInt("code"));
    }

    @Test
    public void bindGetCodeWorksAgainWhenThePhoneIsCompletedAfterTheCountdown() throws Exception {
        CountDownManager.getInstance().cancel(BindMobileActivity.TAG);
        registered();
        String phone = freshPhone("16");
        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        TextView getCode = JobTestSupport.askForCode(a, phone);
        type(a, R.id.et_phone, phone.substring(0, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        type(a, R.id.et_phone, phone);
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void weChatLoginWithoutWeChat() {
        WxLoginActivity a = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        tap(a, R.id.tv_wx_btn);
        assertEquals(a.getString(R.string.refuse_tip), toast());
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_wx_btn);
        assertEquals("请先安装微信", toast());
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife drops a second click in one frame). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh number registered on the server by an SMS-code sign-in, and signed in in the app. */
    private static String registered() throws Exception {
        return JobTestSupport.signUpInApp("16").getMobile();
    }
}
