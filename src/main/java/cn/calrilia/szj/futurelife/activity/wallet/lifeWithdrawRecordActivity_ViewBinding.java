/*
 * Wires the withdrawal record activity to its layout: the constructor finds the two tab text views
 * and the pager in the given root view, stores them into the activity's fields, and attaches
 * debounced click listeners that forward to onFxtx and onQbtx. unbind reverses this, clearing the
 * fields and detaching the listeners, and may run only once.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

public class lifeWithdrawRecordActivity_ViewBinding implements Unbinder {
    private lifeWithdrawRecordActivity target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View fxtxView;
    private View qbtxView;

    @UiThread
    public lifeWithdrawRecordActivity_ViewBinding(lifeWithdrawRecordActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        lifeWithdrawRecordActivity target = this.target;
        // The first unbind nulls target, so a second call throws instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_fxtx = null;
        target.tv_qbtx = null;
        target.vp = null;
        fxtxView.setOnClickListener(null);
        fxtxView = null;
        qbtxView.setOnClickListener(null);
        qbtxView = null;
    }

    @UiThread
    public lifeWithdrawRecordActivity_ViewBinding(lifeWithdrawRecordActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is not in the layout; the description string names
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_fxtx, "field 'tv_fxtx' and method 'onFxtx'");
        target.tv_fxtx = Utils.castView(view, R.id.tv_fxtx, "field 'tv_fxtx'", NoDoubleClickTextView.class);
        fxtxView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap reaches onFxtx once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFxtx(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qbtx, "field 'tv_qbtx' and method 'onQbtx'");
        target.tv_qbtx = Utils.castView(view, R.id.tv_qbtx, "field 'tv_qbtx'", NoDoubleClickTextView.class);
        qbtxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onQbtx(clickedView);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }
}
