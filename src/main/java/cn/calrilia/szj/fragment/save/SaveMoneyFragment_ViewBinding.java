/*
 * Sets the fragment's six view fields from the inflated root. It also routes clicks on four views
 * to onMessageClick, onCateGoryClick, onSearchClick and onNetRefresh. unbind nulls the fields and
 * removes the listeners again.
 */
package cn.calrilia.szj.fragment.save;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class SaveMoneyFragment_ViewBinding implements Unbinder {
    private SaveMoneyFragment target;

    /**
     * The clicked views are kept here so unbind can remove their listeners.
     */
    private View messageView;

    private View moreCategoryView;

    private View searchView;

    private View refreshView;

    @UiThread
    public SaveMoneyFragment_ViewBinding(final SaveMoneyFragment target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.messageCountTv, "field 'messageCountTv'", TextView.class);
        target.topBgIv = Utils.findRequiredViewAsType(source, R.id.topBgIv, "field 'topBgIv'", ImageView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
        target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'netErrorLayout'", LinearLayout.class);
        // findRequiredView gets the view with this id from source. The string names the method for
        // its error text.
        view = Utils.findRequiredView(source, R.id.msgIv, "method 'onMessageClick'");
        messageView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreCategoryIv, "method 'onCateGoryClick'");
        moreCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCateGoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchTv, "method 'onSearchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onNetRefresh'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNetRefresh();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveMoneyFragment target = this.target;
        // A second unbind call throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.messageCountTv = null;
        target.topBgIv = null;
        target.topLayout = null;
        target.netErrorLayout = null;

        // Removing each listener drops its reference to target, and then the view field is
        // cleared.
        messageView.setOnClickListener(null);
        messageView = null;
        moreCategoryView.setOnClickListener(null);
        moreCategoryView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
