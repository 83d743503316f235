/*
 * Binds WebSiteActivity's views: the constructor finds the toolbar, the bridged WebView and the
 * find-order entry by id under the given root, or the window's decor view, and assigns them to the
 * activity's fields. unbind clears those fields again.
 */
package cn.calrilia.szj.activity.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import wendu.dsbridge.TDWebView;

public class WebSiteActivity_ViewBinding implements Unbinder {

    private WebSiteActivity target;

    @UiThread
    public WebSiteActivity_ViewBinding(WebSiteActivity target) {
        // Without an explicit root, lookups start at the decor view, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebSiteActivity_ViewBinding(WebSiteActivity target, View source) {
        this.target = target;

        target.llTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'llTitle'", LinearLayout.class);
        target.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wvWebsite'", TDWebView.class);
        target.rl_find = Utils.findRequiredViewAsType(source, R.id.rl_find, "field 'rl_find'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebSiteActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.wvWebsite = null;
        target.rl_find = null;
    }
}
