/*
 * Binds the fragment container and bottom bar of KMallHomeActivity from a root view through
 * Utils.findRequiredViewAsType, and unbind clears both fields. The one-argument constructor uses the window's decor
 * view as that root. A second unbind throws because target is already null by then.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.chaychan.library.BottomBarLayout;

public class KMallHomeActivity_ViewBinding implements Unbinder {
    private KMallHomeActivity target;

    @UiThread
    public KMallHomeActivity_ViewBinding(KMallHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KMallHomeActivity_ViewBinding(KMallHomeActivity target, View source) {
        this.target = target;

        target.vpFragments = Utils.findRequiredViewAsType(source, R.id.vp_fragments, "field 'vpFragments'", FrameLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KMallHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vpFragments = null;
        target.bottomBar = null;
    }
}
