/*
 * Connects JdFragment's three view fields to views found in the inflated layout and clears them
 * again on unbind.
 */
package cn.calrilia.szj.activity.jd.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class JdFragment_ViewBinding implements Unbinder {
    private JdFragment target;

    @UiThread
    public JdFragment_ViewBinding(JdFragment target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view found there has a different type.
        target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JdFragment target = this.target;
        // A second unbind fails because target is already cleared. Setting the fields to null is
        // what makes JdFragment's callbacks find gift_rv null and return.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.gift_rv = null;
        target.emptyRl = null;
        target.refresh_layout = null;
    }
}
