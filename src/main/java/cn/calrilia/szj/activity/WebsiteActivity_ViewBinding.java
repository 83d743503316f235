/*
 * Binds three views of the web page screen (the title bar, the web view and the find layout) into
 * its fields by resource id, and clears them again in unbind. The screen is
 * activity.web.WebSiteActivity, whose own binding in that package does the lookups (its fields are
 * package-private there); this class hands the work to it.
 */
package cn.calrilia.szj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity_ViewBinding;

public class WebsiteActivity_ViewBinding implements Unbinder {
  private final WebSiteActivity_ViewBinding binding;

  @UiThread
  public WebsiteActivity_ViewBinding(WebSiteActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window rather than inside one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteActivity_ViewBinding(WebSiteActivity target, View source) {
    binding = new WebSiteActivity_ViewBinding(target, source);
  }

  @Override
  @CallSuper
  public void unbind() {
    binding.unbind();
  }
}
