/*
 * Binds KMallSearchActivity's rv_search field from a root view through Utils.findRequiredViewAsType, using the window's
 * decor view as that root when none is given. unbind nulls the field again. Calling unbind a
 * second time throws, because target was already cleared on the first call.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallSearchActivity_ViewBinding implements Unbinder {
    private KMallSearchActivity target;

    @UiThread
    public KMallSearchActivity_ViewBinding(KMallSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KMallSearchActivity_ViewBinding(KMallSearchActivity target, View source) {
        this.target = target;

        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KMallSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_search = null;
    }
}
