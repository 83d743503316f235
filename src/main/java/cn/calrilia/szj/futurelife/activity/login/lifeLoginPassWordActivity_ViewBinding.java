/*
 * Binds lifeLoginPassWordActivity's layout views to its fields and sends taps on eight views to
 * its handler methods. Five clickable views are also stored on the activity. The forget-password
 * link and the two agreement links are bound only for their clicks and have no activity field.
 * Each clickable view is kept privately so unbind can detach its listener. unbind clears
 * everything once and throws if called again.
 */
package cn.calrilia.szj.futurelife.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class lifeLoginPassWordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null here marks bindings that were already cleared.
     */
    private lifeLoginPassWordActivity target;

    /**
     * These click targets are kept so unbind can detach their listeners. They include the three
     * views that have no matching activity field.
     */
    private View tvSignNextView;
    private View ivEditClearView;
    private View ivPasswordEyeView;
    private View ivPasswordClearView;
    private View ivCheckView;
    private View forgetPasswordView;
    private View userProtocolView;
    private View privateProtocolView;

    @UiThread
    public lifeLoginPassWordActivity_ViewBinding(lifeLoginPassWordActivity target) {
        // Looks up views under the window's decor view, so the ids must belong to the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public lifeLoginPassWordActivity_ViewBinding(final lifeLoginPassWordActivity target, View source) {
        this.target = target;

        target.etSignInVerify = Utils.findRequiredViewAsType(source, R.id.et_sign_in_verify, "field 'etSignInVerify'", EditText.class);
        target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
        target.etSignInPhone = Utils.findRequiredViewAsType(source, R.id.et_sign_in_phone, "field 'etSignInPhone'", EditText.class);
        target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
        // A missing id fails here at bind time through findRequiredView, and the description names
        // the field or method that needed it.
        View view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
        target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
        tvSignNextView = view;
        // Each listener calls the method on the captured target parameter. The activity's own
        // checks, such as the agreement box in onTvSignNextClicked, decide what the tap does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSignNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvClearClick'");
        target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
        ivEditClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password_eye, "field 'ivPasswordEye' and method 'onIvPasswordEyeClicked'");
        target.ivPasswordEye = Utils.castView(view, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
        ivPasswordEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPasswordEyeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onIvPasswordClearClicked'");
        target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
        ivPasswordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPasswordClearClicked();
            }
        });
        // The checkbox field keeps its underscore name, iv_check, exactly as declared on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'toCheck'");
        target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCheck();
            }
        });
        // A view bound only for its click has no activity field, so this private reference is the
        // only one unbind has for it.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onTvForgetPasswordClicked'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvForgetPasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onTvUserProtocolClicked'");
        userProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvUserProtocolClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onTvPrivateProtocolClicked'");
        privateProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPrivateProtocolClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        lifeLoginPassWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind fails the null check.
        this.target = null;

        // After these fields are nulled, the activity's focus listeners return early, which is why
        // they check the icons for null.
        target.etSignInVerify = null;
        target.linePassword = null;
        target.etSignInPhone = null;
        target.linePhone = null;
        target.tvSignNext = null;
        target.ivEditClear = null;
        target.ivPasswordEye = null;
        target.ivPasswordClear = null;
        target.iv_check = null;

        // Removing the listeners releases their captured reference to the activity.
        tvSignNextView.setOnClickListener(null);
        tvSignNextView = null;
        ivEditClearView.setOnClickListener(null);
        ivEditClearView = null;
        ivPasswordEyeView.setOnClickListener(null);
        ivPasswordEyeView = null;
        ivPasswordClearView.setOnClickListener(null);
        ivPasswordClearView = null;
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        privateProtocolView.setOnClickListener(null);
        privateProtocolView = null;
    }
}
