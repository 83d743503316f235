/*
 * Wires the dial-up screen's views into fields of DialUpOnlineActivity and sends clicks on the
 * password icon, the confirm button and the bottom button to the activity's handler methods. The
 * constructors find each view by id under a source view and cast it. They store it on the target
 * and keep a private reference to every clickable view, so unbind can later detach its listener.
 * unbind may run only once: it clears the target reference first, nulls every field it set and
 * removes the three listeners.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class DialUpOnlineActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value means the bindings were already cleared, which is how a
     * second unbind call is detected.
     */
    private DialUpOnlineActivity target;

    /**
     * Kept apart from the target's fields so unbind can still reach the view to remove its
     * listener after those fields are nulled.
     */
    private View ivPasswordRyrView;
    private View btnDialUpConfirmView;
    private View btnBottomView;

    @UiThread
    public DialUpOnlineActivity_ViewBinding(DialUpOnlineActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialUpOnlineActivity_ViewBinding(final DialUpOnlineActivity target, View source) {
        this.target = target;

        target.etNetAccount = Utils.findRequiredViewAsType(source, R.id.et_net_account, "field 'etNetAccount'", EditText.class);
        target.etNetPassowrd = Utils.findRequiredViewAsType(source, R.id.et_net_passowrd, "field 'etNetPassowrd'", EditText.class);
        // findRequiredView throws when the id is not found, and this description string names the
        // field and handler in that error.
        View iv_password_ryr = Utils.findRequiredView(source, R.id.iv_password_ryr, "field 'ivPasswordRyr' and method 'onIvPasswordRyrClicked'");
        target.ivPasswordRyr = Utils.castView(iv_password_ryr, R.id.iv_password_ryr, "field 'ivPasswordRyr'", ImageView.class);
        ivPasswordRyrView = iv_password_ryr;
        // DebouncingOnClickListener ignores a further click that arrives in quick succession, so a
        // rapid double tap calls onIvPasswordRyrClicked once.
        iv_password_ryr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvPasswordRyrClicked();
            }
        });
        View btn_dail_up_confirm = Utils.findRequiredView(source, R.id.btn_dial_up_confirm, "field 'btnDialUpConfirm' and method 'onBtnDialUpConfirmClicked'");
        target.btnDialUpConfirm = Utils.castView(btn_dail_up_confirm, R.id.btn_dial_up_confirm, "field 'btnDialUpConfirm'", TextView.class);
        btnDialUpConfirmView = btn_dail_up_confirm;
        btn_dail_up_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnDialUpConfirmClicked();
            }
        });
        // mRootView has no click handler, so no separate view reference is kept for it.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        View btn_bottom = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btn_bottom' and method 'showTel'");
        target.btn_bottom = Utils.castView(btn_bottom, R.id.btn_bottom, "field 'btn_bottom'", TextView.class);
        btnBottomView = btn_bottom;
        btn_bottom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showTel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialUpOnlineActivity target = this.target;
        // A repeated call fails loudly rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNetAccount = null;
        target.etNetPassowrd = null;
        target.ivPasswordRyr = null;
        target.btnDialUpConfirm = null;
        target.mRootView = null;
        target.btn_bottom = null;

        // Removing the listeners drops the anonymous classes, each of which captures the activity.
        ivPasswordRyrView.setOnClickListener(null);
        ivPasswordRyrView = null;
        btnDialUpConfirmView.setOnClickListener(null);
        btnDialUpConfirmView = null;
        btnBottomView.setOnClickListener(null);
        btnBottomView = null;
    }
}
