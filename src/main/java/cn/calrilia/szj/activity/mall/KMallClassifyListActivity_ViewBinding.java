/*
 * Connects KMallClassifyListActivity to its layout. The constructor fills the three view fields
 * through Utils.findRequiredViewAsType and attaches click listeners to the two search views, which forward to toSearch
 * and toSearch2. unbind reverses this by nulling the fields and detaching both listeners, and it
 * may run only once per binding.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallClassifyListActivity_ViewBinding implements Unbinder {
    private KMallClassifyListActivity target;

    /**
     * Kept so unbind can detach the listener from the ll_search view.
     */
    private View searchView;

    private View searchView2;

    @UiThread
    public KMallClassifyListActivity_ViewBinding(KMallClassifyListActivity target) {
        // Without an explicit root, the window's decor view is the source the views are looked up
        // in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KMallClassifyListActivity_ViewBinding(final KMallClassifyListActivity target, View source) {
        this.target = target;

        View view;
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'toSearch'");
        searchView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'toSearch2'");
        searchView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch2(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KMallClassifyListActivity target = this.target;
        // A second unbind throws, because the first call nulls target below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        target.refresh_layout = null;
        target.emptyRl = null;

        searchView.setOnClickListener(null);
        searchView = null;
        searchView2.setOnClickListener(null);
        searchView2 = null;
    }
}
