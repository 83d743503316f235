/*
 * Binds UserDeviceIncomeActivity's tab strip and pager fields to views in its layout and sends
 * clicks on the back icon to onClickView. The one-argument constructor searches from the window's
 * decor view. unbind undoes both the fields and the listener.
 */
package cn.calrilia.szj.activity.listdata;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class UserDeviceIncomeActivity_ViewBinding implements Unbinder {
    private UserDeviceIncomeActivity target;

    private View backIconView;

    @UiThread
    public UserDeviceIncomeActivity_ViewBinding(UserDeviceIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDeviceIncomeActivity_ViewBinding(final UserDeviceIncomeActivity target, View source) {
        this.target = target;

        View view;
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabPager, "field 'viewPager'", ViewPager.class);
        // The back icon is required as well; the exception text names the method that needs it.
        view = Utils.findRequiredView(source, R.id.backIcon, "method 'onClickView'");
        backIconView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDeviceIncomeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewPager = null;

        // The listener is removed and the stored view dropped so that neither keeps a reference to
        // target.
        backIconView.setOnClickListener(null);
        backIconView = null;
    }
}
