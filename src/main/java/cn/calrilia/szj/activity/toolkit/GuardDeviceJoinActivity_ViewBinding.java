/*
 * Assigns a GuardDeviceJoinActivity's device list, empty-state text and SwipeRefreshLayout fields
 * from a root view and nulls them on unbind. The one-argument constructor roots the lookup at the
 * window's decor view. Unbind clears its own target first and throws if it is called a second
 * time, so it can succeed only once.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class GuardDeviceJoinActivity_ViewBinding implements Unbinder {
    private GuardDeviceJoinActivity target;

    @UiThread
    public GuardDeviceJoinActivity_ViewBinding(GuardDeviceJoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuardDeviceJoinActivity_ViewBinding(GuardDeviceJoinActivity target, View source) {
        this.target = target;

        // initView calls methods on all three of these fields, so they have to be set before it
        // runs.
        target.rvGuardDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_guard_device_list, "field 'rvGuardDeviceList'", RecyclerView.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final GuardDeviceJoinActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first makes a repeated unbind fail loudly instead of clearing
            // fields twice.
            this.target = null;

            target.rvGuardDeviceList = null;
            target.tvEmptyView = null;
            target.refreshLayout = null;
        }
    }
}
