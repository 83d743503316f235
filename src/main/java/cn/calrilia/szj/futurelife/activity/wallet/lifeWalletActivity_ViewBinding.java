/*
 * Connects lifeWalletActivity's refresh_layout and rv_list fields to views found by id under the
 * activity's decor view or a given root, and nulls them again on unbind.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class lifeWalletActivity_ViewBinding implements Unbinder {
        private lifeWalletActivity target;

        @UiThread
        public lifeWalletActivity_ViewBinding(lifeWalletActivity target) {
                this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public lifeWalletActivity_ViewBinding(lifeWalletActivity target, View source) {
                this.target = target;

                // findRequiredViewAsType throws if the id is missing or the view is not the stated
                // type, so the layout must contain both views.
                target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
                target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
                lifeWalletActivity target = this.target;
                // A second unbind call throws rather than clearing twice.
                if (target == null) {
                        throw new IllegalStateException("Bindings already cleared.");
                }
                this.target = null;

                target.refresh_layout = null;
                target.rv_list = null;
        }
}
