/*
 * Binds three views of WebsiteActivity (the title bar, the web view and the find layout) into its
 * fields by resource id, and clears them again in unbind. No click listeners are attached, so
 * unbind only has to null the fields.
 */
package cn.calrilia.szj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import wendu.dsbridge.TDWebView;

public class WebsiteActivity_ViewBinding implements Unbinder {
  private WebsiteActivity target;

  @UiThread
  public WebsiteActivity_ViewBinding(WebsiteActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window rather than inside one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteActivity_ViewBinding(WebsiteActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'llTitle'", LinearLayout.class);
    target.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wvWebsite'", TDWebView.class);
    target.rl_find = Utils.findRequiredViewAsType(source, R.id.rl_find, "field 'rl_find'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteActivity target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.wvWebsite = null;
    target.rl_find = null;
  }
}
