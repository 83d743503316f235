/*
 * Pieces the account screens' forms share: a field's underline takes the primary colour while it
 * has focus and its icons (clear, eye) show while it has focus and text; the show/hide eye of a
 * password field; the check of a new password typed twice; the step from a phone number and SMS
 * code to ForgetPwdSetActivity; and the end of a sign-in, which stores the cover's user and closes
 * the sign-in screens.
 */
package cn.calrilia.szj.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

final class AccountForms {
    private AccountForms() {
    }

    /**
     * Focus moved to or from field: the line is coloured, the icons show when it has text too.
     */
    static void onFocus(EditText field, boolean hasFocus, View line, View... icons) {
        showIcons(Check.isNotEmpty(field) && hasFocus, icons);
        line.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
    }

    /**
     * Keeps line and icons in step with the field's focus and text; onChange runs after each edit.
     */
    static void watch(EditText field, View line, Runnable onChange, View... icons) {
        field.setOnFocusChangeListener((v, hasFocus) -> onFocus(field, hasFocus, line, icons));
        watchText(field, onChange, icons);
    }

    static void watchText(EditText field, Runnable onChange, View... icons) {
        field.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showIcons(Check.isNotEmpty(s) && field.hasFocus(), icons);
                onChange.run();
            }
        });
    }

    private static void showIcons(boolean show, View... icons) {
        for (View icon : icons) {
            icon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the password as plain text or hidden, with the matching eye; returns visible.
     */
    static boolean showPassword(EditText field, ImageView eye, boolean visible) {
        eye.setImageResource(visible ? R.mipmap.ic_life_edit_eye_open : R.mipmap.ic_life_edit_eye_close);
        field.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        field.setSelection(field.getText().length());
        return visible;
    }

    /**
     * A new password typed twice needs at least 4 characters in both and the same text; otherwise
     * a toast says what is wrong and false comes back.
     */
    static boolean checkNewPassword(EditText first, EditText second) {
        if (first.getText().length() < 4 || second.getText().length() < 4) {
            ToastUtils.showShort(R.string.password_length_error);
            return false;
        }
        if (!Check.isEqual(first, second)) {
            ToastUtils.showShort(R.string.password_not_equal);
            return false;
        }
        return true;
    }

    /**
     * Next on the code step of a password change or reset: an 11-digit number and a code go on to
     * ForgetPwdSetActivity as "mobile" and "code".
     */
    static void openPasswordReset(BaseActivity<?, ?> activity, EditText phone, EditText code) {
        String mobile = phone.getText().toString();
        if (mobile.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        if (Check.isEmpty(code.getText())) {
            ToastUtils.showShort(R.string.input_verify_code_please);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code.getText().toString());
        activity.openActivityWithBundle(ForgetPwdSetActivity.class, bundle);
    }

    /**
     * Signed in: the cover's user gets the token and the cover's settings and is stored, then the
     * sign-in screens close. A cover without a user does nothing.
     */
    static void finishSignIn(Activity activity, SUserCover cover) {
        if (cover == null || cover.getUser() == null) return;
        ServerUserInfo user = cover.getUser();
        user.setToken(HttpClient.getToken());
        user.setNodeSize(cover.getNodeSize());
        user.setTbkAppKey(cover.getTbkAppKey());
        user.setTbkAppSecret(cover.getTbkAppSecret());
        user.setTbkCallbackUrl(cover.getTbkCallbackUrl());
        MyApplication.getInstance().setServerUserInfo(user);
        ToastUtils.showShort("登陆成功");
        closeSignInScreens(activity);
    }

    /**
     * Closes the sign-in screens; with nothing under them, MainActivity opens first.
     */
    static void closeSignInScreens(Activity activity) {
        if (activity.isTaskRoot()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        ActivityStackUtils.finishActivities("account.sign_in_up");
        ActivityStackUtils.finishActivities("account.launch_root");
    }
}
