/*
 * Connects a VerifySignInActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the activity's fields. It also attaches click listeners that forward to the
 * activity's handler methods. Views that carry a listener are also kept in this object's own
 * fields, because unbind needs them to detach those listeners after it has cleared the activity's
 * references. The constructor runs before unbind, and unbind may run only once, since a second
 * call throws; both are meant for the UI thread.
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

public class VerifySignInActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its marker that the
     * bindings were already cleared.
     */
    private VerifySignInActivity activity;
    /**
     * Each View field below is held only so unbind can remove its click listener; the activity
     * keeps its own typed reference separately.
     */
    private View ivEditClear;
    private View tvGetCode;
    private View tvSignNext;
    private View ivVerifyClear;
    private View ivCheck;
    private View tvUserProtocol;
    private View tvPrivateProtocol;

    @UiThread
    public VerifySignInActivity_ViewBinding(VerifySignInActivity activity) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        VerifySignInActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call fails at the check above instead of
        // nulling the fields twice.
        this.activity = null;
        activity.etSignInVerify = null;
        activity.linePassword = null;
        activity.etSignInPhone = null;
        activity.linePhone = null;
        activity.ivEditClear = null;
        activity.tvGetCode = null;
        activity.tvSignNext = null;
        activity.ivVerifyClear = null;
        activity.tvPswSignIn = null;
        activity.tvWxSignIn = null;
        activity.iv_check = null;

        // The anonymous listeners capture the activity, so removing them from the views drops
        // those remaining references to it.
        this.ivEditClear.setOnClickListener(null);
        this.ivEditClear = null;
        this.tvGetCode.setOnClickListener(null);
        this.tvGetCode = null;
        this.tvSignNext.setOnClickListener(null);
        this.tvSignNext = null;
        this.ivVerifyClear.setOnClickListener(null);
        this.ivVerifyClear = null;
        this.ivCheck.setOnClickListener(null);
        this.ivCheck = null;
        this.tvUserProtocol.setOnClickListener(null);
        this.tvUserProtocol = null;
        this.tvPrivateProtocol.setOnClickListener(null);
        this.tvPrivateProtocol = null;
    }

    @UiThread
    public VerifySignInActivity_ViewBinding(final VerifySignInActivity activity, View source) {
        // Fields without a click handler are filled straight from the source. Fields with one
        // first put the found view in the local variable, so the same view gets the activity
        // field, the listener and the copy kept here.
        this.activity = activity;
        activity.etSignInVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etSignInVerify'", EditText.class);
        activity.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
        activity.etSignInPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etSignInPhone'", EditText.class);
        activity.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvEditClearClicked'");
        activity.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
        this.ivEditClear = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onIvEditClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
        activity.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        this.tvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvGetCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
        activity.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
        this.tvSignNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvSignNextClicked();
            }
        });
        // This clear icon routes to onViewClicked rather than to a method named after its field.
        view = Utils.findRequiredView(source, R.id.iv_verify_clear, "field 'ivVerifyClear' and method 'onViewClicked'");
        activity.ivVerifyClear = Utils.castView(view, R.id.iv_verify_clear, "field 'ivVerifyClear'", ImageView.class);
        this.ivVerifyClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked();
            }
        });
        activity.tvPswSignIn = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPswSignIn'", TextView.class);
        activity.tvWxSignIn = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWxSignIn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'toCheck'");
        activity.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        this.ivCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.toCheck();
            }
        });
        // The two protocol views have no activity field; they are bound only for their click
        // handlers and kept here so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onTvUserProtocolClicked'");
        this.tvUserProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvUserProtocolClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onTvPrivateProtocolClicked'");
        this.tvPrivateProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvPrivateProtocolClicked();
            }
        });
    }
}
