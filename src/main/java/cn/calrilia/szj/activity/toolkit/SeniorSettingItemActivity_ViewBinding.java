/*
 * Assigns a SeniorSettingItemActivity's list, refresh layout and empty-state text fields from a
 * root view and nulls them on unbind. The one-argument constructor uses the window's decor view as
 * that root. Unbind clears its activity reference first and throws on a second call, so it can
 * succeed only once.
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

public class SeniorSettingItemActivity_ViewBinding implements Unbinder {
    private SeniorSettingItemActivity target;

    @UiThread
    public SeniorSettingItemActivity_ViewBinding(SeniorSettingItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeniorSettingItemActivity_ViewBinding(SeniorSettingItemActivity target, View source) {
        this.target = target;

        // The field names differ from the layout ids: rvSettingItem comes from recycler_view and
        // swipeRefreshLayout from refresh_layout, so renaming an id in the layout means changing
        // it here as well.
        target.rvSettingItem = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvSettingItem'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final SeniorSettingItemActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // With the target gone, any further unbind call reaches the IllegalStateException
            // branch.
            this.target = null;

            target.rvSettingItem = null;
            target.swipeRefreshLayout = null;
            target.tvEmptyView = null;
        }
    }
}
