/*
 * Binds the confirm button of KProSuccessActivity so that a click calls showDailog, and removes
 * that listener in unbind. Only the view is kept, because no field of the activity is set.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KProSuccessActivity_ViewBinding implements Unbinder {
    private KProSuccessActivity target;

    private View btnConfirmView;

    @UiThread
    public KProSuccessActivity_ViewBinding(KProSuccessActivity target) {
        // Searches from the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KProSuccessActivity_ViewBinding(final KProSuccessActivity target, View source) {
        this.target = target;

        View btn_confirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'showDailog'");
        btnConfirmView = btn_confirm;
        btn_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showDailog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KProSuccessActivity target = this.target;
        // unbind may run only once, and a repeated call throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the anonymous class, which holds the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
