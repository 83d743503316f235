/*
 * Connects the sign-in screen's widgets to fields of a SignInActivity and routes taps on ten of
 * them to that activity's handler methods. The constructor looks up each view under one root view,
 * stores it on the activity where a field exists, and keeps its own reference to every clickable
 * view. unbind later uses those references to detach the listeners and clears the activity's
 * fields. The two share the target reference, and unbind may run only once per binding.
 */
package cn.calrilia.szj.activity.account;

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

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind treats null as the sign that the
     * bindings were already cleared.
     */
    private SignInActivity target;

    /**
     * Held here rather than read back from the activity because three of these views have no
     * activity field, and unbind nulls the activity fields before it detaches the listeners.
     */
    private View tvSignNextView;
    private View ivEditClearView;
    private View ivPasswordEyeView;
    private View ivPasswordClearView;
    private View tvPsView;
    private View tvWxView;
    private View ivCheckView;
    private View tvForgetPasswordView;
    private View tvUserProtocolView;
    private View tvPrivateProtocolView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole window. The
        // activity's content must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        // These four views are stored on the activity but get no click handler, so unbind only
        // nulls their fields.
        target.etSignInVerify = Utils.findRequiredViewAsType(source, R.id.et_sign_in_verify, "field 'etSignInVerify'", EditText.class);
        target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
        target.etSignInPhone = Utils.findRequiredViewAsType(source, R.id.et_sign_in_phone, "field 'etSignInPhone'", EditText.class);
        target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
        // findRequiredView throws instead of returning null when the id is absent, and the
        // description string names the field and method for that error message.
        View view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
        target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
        // Keeps the view for unbind, because the `view` local is reused for each later binding.
        tvSignNextView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap on "next" calls
        // onTvSignNextClicked once rather than twice.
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

        // Field tv_ps and its handler onTvVerify keep their names as given. The binding pairs this
        // id with that handler.
        view = Utils.findRequiredView(source, R.id.tv_ps, "field 'tv_ps' and method 'onTvVerify'");
        target.tv_ps = Utils.castView(view, R.id.tv_ps, "field 'tv_ps'", TextView.class);
        tvPsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvVerify();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onTvWx'");
        target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvWx();
            }
        });

        // The handler toCheck runs for taps on iv_check, so any toggle state it keeps lives in the
        // activity, not here.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'toCheck'");
        target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCheck();
            }
        });

        // The last three bindings attach handlers only. Without a matching activity field, the
        // reference kept here is the only way for unbind to reach these views.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onTvForgetPasswordClicked'");
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvForgetPasswordClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onTvUserProtocolClicked'");
        tvUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvUserProtocolClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onTvPrivateProtocolClicked'");
        tvPrivateProtocolView = view;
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
        // Reads the target into a local and nulls the field before any clearing. A second call
        // then fails at the check instead of clearing twice.
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set by the constructor, so the activity holds no views from this
        // binding after unbind.
        target.etSignInVerify = null;
        target.linePassword = null;
        target.etSignInPhone = null;
        target.linePhone = null;
        target.tvSignNext = null;
        target.ivEditClear = null;
        target.ivPasswordEye = null;
        target.ivPasswordClear = null;
        target.tv_ps = null;
        target.tv_wx = null;
        target.iv_check = null;

        // The anonymous listeners capture the activity, so removing them breaks the path from the
        // view tree back to it. Each reference is nulled straight after, leaving the binding
        // holding nothing.
        tvSignNextView.setOnClickListener(null);
        tvSignNextView = null;
        ivEditClearView.setOnClickListener(null);
        ivEditClearView = null;
        ivPasswordEyeView.setOnClickListener(null);
        ivPasswordEyeView = null;
        ivPasswordClearView.setOnClickListener(null);
        ivPasswordClearView = null;
        tvPsView.setOnClickListener(null);
        tvPsView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
        tvUserProtocolView.setOnClickListener(null);
        tvUserProtocolView = null;
        tvPrivateProtocolView.setOnClickListener(null);
        tvPrivateProtocolView = null;
    }
}
