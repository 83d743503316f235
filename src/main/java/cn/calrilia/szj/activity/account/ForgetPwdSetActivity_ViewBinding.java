/*
 * Binds the views of a password-reset screen into a ForgetPwdSetActivity's fields, routes clicks
 * on five of them to its handler methods, and undoes all of this in unbind. The constructor must
 * run on the UI thread after the layout is set, because every lookup reads the view tree under
 * source. unbind may run only once: it clears target first, so a second call finds null and
 * throws. The five clickable views are also kept in private fields, so unbind can detach their
 * listeners after the activity's own fields are nulled.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ForgetPwdSetActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks the binding as already
     * released.
     */
    private ForgetPwdSetActivity target;

    /**
     * Each of these holds a view that received a click listener, kept apart from the target's
     * typed field so unbind can still call setOnClickListener(null) on it.
     */
    private View viewIvPasswordState;
    private View viewBtnConfirm;
    private View viewIvPassword1Clear;
    private View viewIvPassword2Eye;
    private View viewIvPassword2Clear;

    @UiThread
    public ForgetPwdSetActivity_ViewBinding(ForgetPwdSetActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have run
        // in the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdSetActivity_ViewBinding(final ForgetPwdSetActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are assigned from source in one step. The clickable ones
        // below go first through findRequiredView, which throws with the quoted description if the
        // id is absent, so the message names both the field and its method.
        target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
        target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
        target.etSignUpPassword = Utils.findRequiredViewAsType(source, R.id.et_sign_up_password, "field 'etSignUpPassword'", EditText.class);
        target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_password_state, "field 'ivPasswordState' and method 'onIvPasswordStateClicked'");
        target.ivPasswordState = Utils.castView(view, R.id.iv_password_state, "field 'ivPasswordState'", ImageView.class);
        viewIvPasswordState = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it resets, so a rapid
        // double tap on any of these views reaches the activity handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPasswordStateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnConfirmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password1_clear, "field 'ivPassword1Clear' and method 'onIvPassword1ClearClicked'");
        target.ivPassword1Clear = Utils.castView(view, R.id.iv_password1_clear, "field 'ivPassword1Clear'", ImageView.class);
        viewIvPassword1Clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword1ClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password2_eye, "field 'ivPassword2Eye' and method 'onIvPassword2EyeClicked'");
        target.ivPassword2Eye = Utils.castView(view, R.id.iv_password2_eye, "field 'ivPassword2Eye'", ImageView.class);
        viewIvPassword2Eye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword2EyeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password2_clear, "field 'ivPassword2Clear' and method 'onIvPassword2ClearClicked'");
        target.ivPassword2Clear = Utils.castView(view, R.id.iv_password2_clear, "field 'ivPassword2Clear'", ImageView.class);
        viewIvPassword2Clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPassword2ClearClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdSetActivity target = this.target;
        // Guards against a second unbind; the target is copied to a local first so its fields can
        // still be cleared after this.target is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPasswordAgain = null;
        target.linePassword = null;
        target.etSignUpPassword = null;
        target.linePhone = null;
        target.ivPasswordState = null;
        target.btnConfirm = null;
        target.ivPassword1Clear = null;
        target.ivPassword2Eye = null;
        target.ivPassword2Clear = null;

        // Listeners are removed first, so the views stop holding anonymous classes that reference
        // the activity, and only then are the references dropped.
        viewIvPasswordState.setOnClickListener(null);
        viewIvPasswordState = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewIvPassword1Clear.setOnClickListener(null);
        viewIvPassword1Clear = null;
        viewIvPassword2Eye.setOnClickListener(null);
        viewIvPassword2Eye = null;
        viewIvPassword2Clear.setOnClickListener(null);
        viewIvPassword2Clear = null;
    }
}
