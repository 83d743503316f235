/*
 * Connects the views of lifeLoginForgetTowActivity's layout to that activity's fields and sends
 * taps on six of them to its handler methods. The constructor looks up each view by id under the
 * given root and stores it on the target. For each clickable view it also keeps a private
 * reference, so unbind can detach that view's listener later. unbind must run once, after binding:
 * it clears the target's view fields and the kept listeners, and a second call throws. Clicks go
 * through DebouncingOnClickListener, so repeated taps in quick succession trigger only one handler
 * call.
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

public class lifeLoginForgetTowActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind. A null here is how unbind detects that
     * the bindings were already cleared.
     */
    private lifeLoginForgetTowActivity target;

    /**
     * These are kept only for the clickable views, so unbind can remove their listeners. The
     * target's own view fields are cleared separately.
     */
    private View tvGetCodeView;
    private View ivPasswordClearView;
    private View ivPasswordEyeView;
    private View ivPasswordClear2View;
    private View ivPasswordEye2View;
    private View tvSignNextView;

    @UiThread
    public lifeLoginForgetTowActivity_ViewBinding(lifeLoginForgetTowActivity target) {
        // Binds against the activity's window decor view, so every id below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public lifeLoginForgetTowActivity_ViewBinding(final lifeLoginForgetTowActivity target, View source) {
        this.target = target;

        target.etSignInVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etSignInVerify'", EditText.class);
        target.ivVerifyClear = Utils.findRequiredViewAsType(source, R.id.iv_verify_clear, "field 'ivVerifyClear'", ImageView.class);
        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method that needed it. A layout without this view therefore fails at bind time
        // rather than later.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        // The anonymous listener captures the final target parameter, not this.target. It
        // therefore keeps reaching the activity after unbind nulls the field, until the listener
        // itself is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGetCodeClicked();
            }
        });
        target.lineVerify = Utils.findRequiredViewAsType(source, R.id.line_verify, "field 'lineVerify'", TextView.class);
        target.etSignInPassword = Utils.findRequiredViewAsType(source, R.id.et_sign_in_password, "field 'etSignInPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onIvPassword1ClearClicked'");
        target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
        ivPasswordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword1ClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password_eye, "field 'ivPasswordEye' and method 'onIvPassword2EyeClicked'");
        target.ivPasswordEye = Utils.castView(view, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
        ivPasswordEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword2EyeClicked();
            }
        });
        target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
        target.etSignInPassword2 = Utils.findRequiredViewAsType(source, R.id.et_sign_in_password_2, "field 'etSignInPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_clear_2, "field 'ivPasswordClear2' and method 'onIvPassword2ClearClicked'");
        target.ivPasswordClear2 = Utils.castView(view, R.id.iv_password_clear_2, "field 'ivPasswordClear2'", ImageView.class);
        ivPasswordClear2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword2ClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password_eye_2, "field 'ivPasswordEye2' and method 'onIvPassword1EyeClicked'");
        target.ivPasswordEye2 = Utils.castView(view, R.id.iv_password_eye_2, "field 'ivPasswordEye2'", ImageView.class);
        ivPasswordEye2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword1EyeClicked();
            }
        });
        target.linePassword2 = Utils.findRequiredViewAsType(source, R.id.line_password_2, "field 'linePassword2'", TextView.class);
        // The confirm button is bound both as a field and as a click target. Whatever the tap does
        // is decided entirely by onBtnConfirmClicked.
        view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onBtnConfirmClicked'");
        target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
        tvSignNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnConfirmClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the target's view fields can still be cleared after
        // this.target is nulled.
        lifeLoginForgetTowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other work, so any later unbind call fails the check above.
        this.target = null;

        // Clearing these fields means the activity code must tolerate null views if it runs after
        // unbind.
        target.etSignInVerify = null;
        target.ivVerifyClear = null;
        target.tvGetCode = null;
        target.lineVerify = null;
        target.etSignInPassword = null;
        target.ivPasswordClear = null;
        target.ivPasswordEye = null;
        target.linePassword = null;
        target.etSignInPassword2 = null;
        target.ivPasswordClear2 = null;
        target.ivPasswordEye2 = null;
        target.linePassword2 = null;
        target.tvSignNext = null;

        // Removing each listener drops its captured reference to the activity, which would
        // otherwise stay reachable through the view.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        ivPasswordClearView.setOnClickListener(null);
        ivPasswordClearView = null;
        ivPasswordEyeView.setOnClickListener(null);
        ivPasswordEyeView = null;
        ivPasswordClear2View.setOnClickListener(null);
        ivPasswordClear2View = null;
        ivPasswordEye2View.setOnClickListener(null);
        ivPasswordEye2View = null;
        tvSignNextView.setOnClickListener(null);
        tvSignNextView = null;
    }
}
