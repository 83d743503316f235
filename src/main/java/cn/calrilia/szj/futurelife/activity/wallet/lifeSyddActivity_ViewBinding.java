/*
 * Binds lifeSyddActivity's tabLayout and bottom_vp, found by id under the window's decor view or a
 * given root. unbind nulls both fields once and throws IllegalStateException on any later call.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class lifeSyddActivity_ViewBinding implements Unbinder {
    private lifeSyddActivity target;

    @UiThread
    public lifeSyddActivity_ViewBinding(lifeSyddActivity target) {
        // Searches the whole window, so both ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public lifeSyddActivity_ViewBinding(lifeSyddActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.bottom_vp = Utils.findRequiredViewAsType(source, R.id.bottom_vp, "field 'bottom_vp'", ViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        lifeSyddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated unbind fails at the check
        // above.
        this.target = null;

        target.tabLayout = null;
        target.bottom_vp = null;

    }
}
