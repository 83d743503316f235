/*
 * Binds the views of a phone-and-code entry screen into a GetVerifyActivity and wires three
 * clickable views to its handlers: clearing the input, requesting a code and moving on. The
 * constructor fills the activity's fields and attaches listeners. unbind reverses both and may run
 * only once, throwing IllegalStateException on a repeat call.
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

public class GetVerifyActivity_ViewBinding implements Unbinder {
    private GetVerifyActivity target;

    /**
     * The three views that carry listeners, kept so unbind can detach them even after the
     * activity's fields are nulled.
     */
    private View viewIvEditClear;
    private View viewTvGetCode;
    private View viewTvSignNext;

    @UiThread
    public GetVerifyActivity_ViewBinding(GetVerifyActivity target) {
        // Searches from the decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetVerifyActivity_ViewBinding(final GetVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.etSignUpVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etSignUpVerify'", EditText.class);
        target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
        target.etSignUpPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etSignUpPhone'", EditText.class);
        target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
        // findRequiredView throws if the id is not in the layout, so a missing view fails at bind
        // time and does not surface later as a null field.
        view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvEditClearClicked'");
        target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
        viewIvEditClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvEditClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        // Debounced, so a quick double tap on the get-code view calls onTvGetCodeClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGetCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
        target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
        viewTvSignNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSignNextClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetVerifyActivity target = this.target;
        // A null target means unbind already ran; the activity is captured locally before the
        // field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSignUpVerify = null;
        target.linePassword = null;
        target.etSignUpPhone = null;
        target.linePhone = null;
        target.ivEditClear = null;
        target.tvGetCode = null;
        target.tvSignNext = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, then the
        // view references themselves are released.
        viewIvEditClear.setOnClickListener(null);
        viewIvEditClear = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewTvSignNext.setOnClickListener(null);
        viewTvSignNext = null;
    }
}
