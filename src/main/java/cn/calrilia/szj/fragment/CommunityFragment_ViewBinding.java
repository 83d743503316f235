/*
 * Connects CommunityFragment's annotated fields and click handlers to views from its layout. The
 * constructor looks up each required view, casts it into the matching fragment field, and attaches
 * debounced click listeners that call onTvTitleRightClicked and onNetRefresh. unbind reverses this
 * once, nulling the fragment fields and removing the listeners.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import wendu.dsbridge.TDWebView;

public class CommunityFragment_ViewBinding implements Unbinder {
    private CommunityFragment target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View titleRightView;
    private View refreshView;

    @UiThread
    public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
        this.target = target;

        target.llTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'llTitle'", LinearLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        View view;
        // One lookup supplies both the tvTitleRight field and its click target; the message names
        // both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onTvTitleRightClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.titleRightView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on refresh reloads
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvTitleRightClicked();
            }
        });
        target.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wvWebsite'", TDWebView.class);
        target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'netErrorLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.refresh, "method 'onNetRefresh'");
        this.refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNetRefresh();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment target = this.target;
        // A second unbind throws because target was already cleared; bindings must be cleared
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the fragment's view fields are null; later WebView callbacks must check
        // them, as onReceivedTitle does.
        target.llTitle = null;
        target.tvTitleText = null;
        target.tvTitleRight = null;
        target.wvWebsite = null;
        target.netErrorLayout = null;
        target.progressBar = null;

        // Detaching the listeners stops a late click from calling into the fragment after
        // unbinding.
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
    }
}
