/*
 * The sign-in page's links: SMS-code sign-in (VerifySignInActivity), the forgotten password
 * (ForgetPwdCode -> ForgetPwdSet, then the new password signs in on the sign-in page) and the
 * sign-up offered for an unknown number; with the messages of their rules.
 */
package cn.calrilia.szj.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.post;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.type;
import static cn.calrilia.szj.JobTestSupport.freshPhone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class SignInLinksJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        UserInfoUtil.clearUserInfo();
        ActivityStackUtils.finishActivities("account.sign_in_up");
    }

    @Test
    public void signInBySmsCode() throws Exception {
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        VerifySignInActivity a = Robolectric.buildActivity(VerifySignInActivity.class, opened(in, R.id.tv_ps, VerifySignInActivity.class)).setup().get();
        String phone = freshPhone("14");
        JobTestSupport.askForCode(a, phone);
        assertEquals("验证码发送成功", toast());
        type(a, R.id.et_verify, sms(phone));
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> a.isFinishing() && in.isFinishing()));
        assertEquals("登陆成功", toast());
        assertTrue(Check.isLoggedIn());
        assertEquals(phone, MyApplication.getInstance().getServerUserInfo().getMobile());
    }

    @Test
    public void smsCodeSignInRules() throws Exception {
        VerifySignInActivity a = Robolectric.buildActivity(VerifySignInActivity.class).setup().get();
        type(a, R.id.et_phone, "1390000");
        tap(a, R.id.tv_get_code);
        assertEquals(a.getString(R.string.input_correct_mobile), toast());
        String phone = freshPhone("14");
        type(a, R.id.et_phone, phone);
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.input_verify_code_please), toast());
        post("getVcode", "mobile", phone);
        String wrong = "0000".equals(sms(phone)) ? "1111" : "0000";
        type(a, R.id.et_verify, wrong);
        tap(a, R.id.tv_sign_next);
        assertEquals(a.getString(R.string.refuse_tip), toast());
        tap(a, R.id.iv_check);
        tap(a, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> "验证码错误或已过期".equals(toast())));
        assertFalse(Check.isLoggedIn());
        assertTrue(a.findViewById(R.id.tv_sign_next).isEnabled());
    }

    @Test
    public void forgottenPasswordThenSignInWithTheNewOne() throws Exception {
        String phone = registeredOnServer();
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ForgetPwdCodeActivity code = Robolectric.buildActivity(ForgetPwdCodeActivity.class,
                opened(in, R.id.tv_forget_password, ForgetPwdCodeActivity.class)).setup().get();
        type(code, R.id.et_phone, phone);
        tap(code, R.id.tv_get_code);
        assertTrue(JobTestSupport.waitUntil(() -> code.getString(R.string.verify_code_send_success).equals(toast())));
        type(code, R.id.et_verify, sms(phone));
        ForgetPwdSetActivity set = Robolectric.buildActivity(ForgetPwdSetActivity.class,
                opened(code, R.id.tv_sign_next, ForgetPwdSetActivity.class)).setup().get();
        type(set, R.id.et_sign_up_password, "fresh2024");
        type(set, R.id.et_password_again, "fresh2024");
        tap(set, R.id.btn_confirm);
        assertTrue(JobTestSupport.waitUntil(() -> set.isFinishing() && code.isFinishing()));
        assertEquals(set.getString(R.string.find_password_success), toast());

        assertFalse(in.isFinishing());
        type(in, R.id.et_sign_in_phone, phone);
        type(in, R.id.et_sign_in_verify, "fresh2024");
        tap(in, R.id.iv_check);
        tap(in, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(in::isFinishing));
        assertEquals(phone, MyApplication.getInstance().getServerUserInfo().getMobile());
    }

    @Test
    public void forgottenPasswordRules() throws Exception {
        ForgetPwdCodeActivity code = Robolectric.buildActivity(ForgetPwdCodeActivity.class).setup().get();
        type(code, R.id.et_phone, "1380000");
        tap(code, R.id.tv_get_code);
        assertEquals(code.getString(R.string.input_correct_mobile), toast());
        type(code, R.id.et_phone, freshPhone("14"));
        tap(code, R.id.tv_get_code);
        assertTrue(JobTestSupport.waitUntil(() -> "该手机号未注册".equals(toast())));
        tap(code, R.id.tv_sign_next);
        assertEquals(code.getString(R.string.input_verify_code_please), toast());

        String phone = registeredOnServer();
        type(code, R.id.et_phone, phone);
        post("getVcode", "mobile", phone, "type", "3");
        type(code, R.id.et_verify, "0000".equals(sms(phone)) ? "1111" : "0000");
        ForgetPwdSetActivity set = Robolectric.buildActivity(ForgetPwdSetActivity.class,
                opened(code, R.id.tv_sign_next, ForgetPwdSetActivity.class)).setup().get();
        type(set, R.id.et_sign_up_password, "abc");
        type(set, R.id.et_password_again, "abc");
        tap(set, R.id.btn_confirm);
        assertEquals(set.getString(R.string.password_length_error), toast());
        type(set, R.id.et_sign_up_password, "fresh2024");
        type(set, R.id.et_password_again, "fresh2024");
        tap(set, R.id.btn_confirm);
        assertTrue(JobTestSupport.waitUntil(() -> "验证码错误或已过期".equals(toast())));
        assertFalse(set.isFinishing());
    }

    @Test
    public void unknownNumberIsOfferedSignUp() {
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(in, R.id.et_sign_in_phone, freshPhone("14"));
        type(in, R.id.et_sign_in_verify, "123456");
        tap(in, R.id.iv_check);
        tap(in, R.id.tv_sign_next);
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                        .contains(in.getString(R.string.mobile_not_sign_up))));
        Dialog offer = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        offer.getWindow().getDecorView().findViewsWithText(found, in.getString(R.string.sign_up_now), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent next = shadowOf(in).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SignUpActivity.class, next).setup();
    }

    /** Taps the view and returns the screen it started, which must be of the given class. */
    private static Intent opened(Activity a, int id, Class<?> screen) {
        tap(a, id);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife drops a second click in one frame). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh number the server knows (signed up by an SMS code), not signed in in the app. */
    private static String registeredOnServer() throws Exception {
        String phone = freshPhone("14");
        post("getVcode", "mobile", phone);
        post("userLoginForVcode", "mobile", phone, "vcode", sms(phone));
        return phone;
    }
}
