/*
 * Fills KMallMineFragment's only bound field, mine_rv, from the inflated view in the constructor
 * and nulls it in unbind, which throws IllegalStateException if called a second time.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallMineFragment_ViewBinding implements Unbinder {
    private KMallMineFragment target;

    @UiThread
    public KMallMineFragment_ViewBinding(KMallMineFragment target, View source) {
        this.target = target;

        // Matches the fragment's @BindView on mine_rv; the fragment reads it only after this
        // constructor has run.
        target.mine_rv = Utils.findRequiredViewAsType(source, R.id.mine_rv, "field 'mine_rv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        KMallMineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the field so a repeated unbind fails the null check instead
            // of running again.
            this.target = null;
            target.mine_rv = null;
        }
    }
}
