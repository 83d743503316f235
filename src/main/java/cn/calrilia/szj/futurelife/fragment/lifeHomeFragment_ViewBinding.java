/*
 * Connects a lifeHomeFragment to views found under a source view. The constructor stores the view
 * references in the fragment's fields and attaches click listeners that forward taps to the
 * fragment's handlers. unbind later clears those fields and detaches the listeners, and it may run
 * only once per binding.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickLinearLayout;

public class lifeHomeFragment_ViewBinding implements Unbinder {
    /**
     * This reference is kept until unbind, so a second unbind call can tell that the bindings were
     * already cleared.
     */
    private lifeHomeFragment target;

    /**
     * These views are kept so unbind can detach their listeners; the message and make-money views
     * are held here and not in the fragment.
     */
    private View myHomeClickView;
    private View messageView;
    private View makeMoneyView;

    @UiThread
    public lifeHomeFragment_ViewBinding(lifeHomeFragment target, View source) {
        this.target = target;

        target.myHomeTv = Utils.findRequiredViewAsType(source, R.id.myHomeTv, "field 'myHomeTv'", TextView.class);
        View view;
        // One lookup serves both the myHomeLL field and its click handler, so the message string
        // names both in case the view is missing.
        view = Utils.findRequiredView(source, R.id.myHomeLL, "field 'myHomeLL' and method 'onMyHomeClicked'");
        target.myHomeLL = Utils.castView(view, R.id.myHomeLL, "field 'myHomeLL'", NoDoubleClickLinearLayout.class);
        myHomeClickView = view;
        // DebouncingOnClickListener passes clicks on to doClick while dropping rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMyHomeClicked();
            }
        });
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.life_ry = Utils.findRequiredViewAsType(source, R.id.life_ry, "field 'life_ry'", RecyclerView.class);
        target.myHomeIv = Utils.findRequiredViewAsType(source, R.id.myHomeIv, "field 'myHomeIv'", ImageView.class);
        target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.messageCountTv, "field 'messageCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageVie41, "method 'onMessageClicked'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMessageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView42, "method 'toMakeMoney'");
        makeMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Of the three handlers, this is the only one that receives the clicked view.
                target.toMakeMoney(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        lifeHomeFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myHomeTv = null;
        target.myHomeLL = null;
        target.refresh_layout = null;
        target.life_ry = null;
        target.myHomeIv = null;
        target.messageCountTv = null;

        // The listeners are removed so these views no longer reach the fragment after unbinding.
        myHomeClickView.setOnClickListener(null);
        myHomeClickView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        makeMoneyView.setOnClickListener(null);
        makeMoneyView = null;
    }
}
