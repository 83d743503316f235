/*
 * Fills KMallGoodsListFragment's four @BindView fields from the inflated view by resource id in
 * the constructor and nulls them in unbind. No click listeners are set here. After unbind the
 * fragment reference is dropped, and a repeated unbind throws IllegalStateException.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallGoodsListFragment_ViewBinding implements Unbinder {
    private KMallGoodsListFragment target;

    @UiThread
    public KMallGoodsListFragment_ViewBinding(KMallGoodsListFragment target, View source) {
        this.target = target;

        // Each line matches a @BindView field and id in the fragment; a new bound field must be
        // added both here and in unbind.
        target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        KMallGoodsListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first so a later call fails the null check above instead of
            // clearing fields again.
            this.target = null;
            target.goodsRv = null;
            target.emptyRl = null;
            target.emptyTv = null;
            target.refresh_layout = null;
        }
    }
}
