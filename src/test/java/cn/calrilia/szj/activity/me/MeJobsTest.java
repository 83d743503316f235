/*
 * Sign out from the settings, the forced return to sign-in
 * when the server says the session expired, a new nickname, a new password by SMS code, and changing
 * the bound mobile number (verify the current one by code, then bind a new one), with the messages
 * of their rules.
 */
package cn.calrilia.szj.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.post;
import static cn.calrilia.szj.JobTestSupport.sms;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.type;
import static cn.calrilia.szj.JobTestSupport.signUpInApp;
import static cn.calrilia.szj.JobTestSupport.freshPhone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.ForgetPwdSetActivity;
import cn.calrilia.szj.activity.account.GetVerifyActivity;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.SecurityUtils;
import cn.calrilia.szj.util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        // Signed out, with no sign-in screen left open by an earlier test in this JVM.
        UserInfoUtil.clearUserInfo();
        ActivityStackUtils.finishActivities("account.sign_in_up");
    }

    @Test
    public void signOutFromSettings() throws Exception {
        String token = signUpInApp("17").getToken();
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(a, R.id.tv_sign_out);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(confirm.getWindow().getDecorView()).contains("确认退出数字家吗？"));
        clickText(confirm, "确认");
        assertFalse(Check.isLoggedIn());
        assertTrue(a.isFinishing());
        assertTrue(JobTestSupport.waitUntil(() -> userInfo(token).optInt("code") == 1));
    }

    @Test
    public void expiredSessionReturnsToSignIn() {
        ServerUserInfo stale = new ServerUserInfo();
        stale.setToken("expired-token");
        MyApplication.getInstance().setServerUserInfo(stale);
        ModifyNickNameActivity a = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        type(a, R.id.et_nick_name, "小明");
        tap(a, R.id.tv_right);
        assertTrue(JobTestSupport.waitUntil(() -> a.getString(R.string.sign_in_info_overdue_reload).equals(toast())));
        assertFalse(Check.isLoggedIn());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newNickName() throws Exception {
        ServerUserInfo user = signUpInApp("17");
        // The smart-home session MainActivity opens for a signed-in user; the new name is passed on to it.
        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", "u" + user.getId(), "p" + user.getId(), new ILoginCallback() {
            @Override
            public void onSuccess(User tuyaUser) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        assertTrue(JobTestSupport.waitUntil(() -> TuyaHomeSdk.getUserInstance().getUser() != null));
        ActivityController<UserInfoActivity> page = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = page.get();
        assertEquals(user.getMobile(), ((TextView) info.findViewById(R.id.tv_mobile_number)).getText().toString());
        tap(info, R.id.tv_nick_name);
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(ModifyNickNameActivity.class.getName(), edit.getComponent().getClassName());
        ModifyNickNameActivity a = Robolectric.buildActivity(ModifyNickNameActivity.class, edit).setup().get();
        type(a, R.id.et_nick_name, "  ");
        tap(a, R.id.tv_right);
        assertEquals(a.getString(R.string.input_nick_name_please), toast());
        type(a, R.id.et_nick_name, "新昵称");
        tap(a, R.id.tv_right);
        assertTrue(toast(), JobTestSupport.waitUntil(a::isFinishing));
        assertEquals("新昵称", shadowOf(a).getResultIntent().getStringExtra("nick_name"));
        assertEquals("新昵称", MyApplication.getInstance().getServerUserInfo().getName());
        assertTrue(JobTestSupport.waitUntil(() -> "新昵称".equals(TuyaHomeSdk.getUserInstance().getUser().getNickName())));
        assertEquals("新昵称", userInfo(user.getToken()).getJSONObject("data").getJSONObject("user").getString("name"));
        page.pause().resume();
        TextView name = info.findViewById(R.id.tv_nick_name);
        assertTrue(JobTestSupport.waitUntil(() -> "新昵称".contentEquals(name.getText())));
    }

    @Test
    public void changePasswordByCode() throws Exception {
        ServerUserInfo user = signUpInApp("17");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info, R.id.tv_modify_password);
        Intent first = shadowOf(info).getNextStartedActivity();
        assertEquals(GetVerifyActivity.class.getName(), first.getComponent().getClassName());
        GetVerifyActivity code = Robolectric.buildActivity(GetVerifyActivity.class, first).setup().get();
        tap(code, R.id.tv_sign_next);
        assertEquals(code.getString(R.string.input_verify_code_please), toast());
        tap(code, R.id.tv_get_code);
        assertTrue(JobTestSupport.waitUntil(() -> code.getString(R.string.verify_code_send_success).equals(toast())));
        type(code, R.id.et_verify, sms(user.getMobile()));
        tap(code, R.id.tv_sign_next);
        Intent second = shadowOf(code).getNextStartedActivity();
        assertEquals(ForgetPwdSetActivity.class.getName(), second.getComponent().getClassName());

        ForgetPwdSetActivity set = Robolectric.buildActivity(ForgetPwdSetActivity.class, second).setup().get();
        type(set, R.id.et_sign_up_password, "new12345");
        type(set, R.id.et_password_again, "new1234");
        tap(set, R.id.btn_confirm);
        assertEquals(set.getString(R.string.password_not_equal), toast());
        type(set, R.id.et_password_again, "new12345");
        tap(set, R.id.btn_confirm);
        assertTrue(toast(), JobTestSupport.waitUntil(() -> set.isFinishing() && code.isFinishing()));
        assertEquals(set.getString(R.string.find_password_success), toast());
        assertEquals(200, post("userLoginForPwd", "mobile", user.getMobile(), "password", SecurityUtils.md5("new12345")).getInt("code"));
    }

    @Test
    public void changeBoundMobile() throws Exception {
        ServerUserInfo user = signUpInApp("17");
        String old = user.getMobile();
        MobileVerifyActivity verify = Robolectric.buildActivity(MobileVerifyActivity.class).setup().get();
        assertEquals(old, ((TextView) verify.findViewById(R.id.tv_origin_mobile)).getText().toString());
        tap(verify, R.id.tv_nextstep);
        assertEquals(verify.getString(R.string.get_code_please), toast());
        tap(verify, R.id.tv_get_verify_code);
        assertTrue(JobTestSupport.waitUntil(() -> verify.getString(R.string.verify_code_send_success).equals(toast())));
        type(verify, R.id.et_verify_code, sms(old));
        tap(verify, R.id.tv_nextstep);
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null));
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(ModifyMobileActivity.class.getName(), next.getComponent().getClassName());

        ModifyMobileActivity modify = Robolectric.buildActivity(ModifyMobileActivity.class, next).setup().get();
        type(modify, R.id.et_new_mobile, "1380");
        tap(modify, R.id.tv_get_verify_code);
        assertEquals(modify.getString(R.string.input_correct_mobile), toast());
        type(modify, R.id.et_new_mobile, old);
        tap(modify, R.id.tv_get_verify_code);
        assertEquals(modify.getString(R.string.mobile_same_as_old), toast());
        String phone = freshPhone("17");
        type(modify, R.id.et_new_mobile, phone);
        tap(modify, R.id.tv_get_verify_code);
        assertTrue(JobTestSupport.waitUntil(() -> modify.getString(R.string.verify_code_send_success).equals(toast())));
        type(modify, R.id.et_verify_code, "0000".equals(sms(phone)) ? "1111" : "0000");
        tap(modify, R.id.tv_complete);
        assertTrue(JobTestSupport.waitUntil(() -> "验证码错误或已过期".equals(toast())));
        type(modify, R.id.et_verify_code, sms(phone));
        tap(modify, R.id.tv_complete);
        assertTrue(JobTestSupport.waitUntil(() -> modify.isFinishing() && verify.isFinishing()));
        assertEquals(modify.getString(R.string.modify_success), toast());
        assertEquals(phone, MyApplication.getInstance().getServerUserInfo().getMobile());
        assertEquals(phone, userInfo(user.getToken()).getJSONObject("data").getJSONObject("user").getString("mobile"));
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife drops a second click in one frame). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(Dialog d, String label) {
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** What the server holds for the user of this token (code 1 once the session is gone). */
    private static JSONObject userInfo(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/getLoginUserInfo").openConnection();
            c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
