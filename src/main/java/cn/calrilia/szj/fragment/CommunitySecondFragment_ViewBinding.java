/*
 * Binds a CommunitySecondFragment to its inflated layout. The constructor looks up each required
 * view under source, stores it in the fragment's fields, and attaches click listeners that forward
 * to closeWeb and onNetRefresh. The views carrying listeners are kept here so that unbind can
 * detach them. unbind must follow construction and may run only once.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import wendu.dsbridge.TDWebView;

public class CommunitySecondFragment_ViewBinding implements Unbinder {
  private CommunitySecondFragment target;

  /**
   * Held only so unbind can remove its listener, since the fragment has no field for this view.
   */
  private View refreshView;

  private View tvCloseView;

  @UiThread
  public CommunitySecondFragment_ViewBinding(final CommunitySecondFragment target, View source) {
    this.target = target;

    View view;
    target.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wvWebsite'", TDWebView.class);
    target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'netErrorLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.ivTitleSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_search, "field 'ivTitleSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The tv_close view is looked up once and serves both the tv_close field and the closeWeb
    // listener, which is why the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'closeWeb'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    // The anonymous listener captures target, so this view keeps a reference to the fragment until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeWeb(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onNetRefresh'");
    refreshView = view;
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
    CommunitySecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the guard above and
    // throws.
    this.target = null;

    target.wvWebsite = null;
    target.netErrorLayout = null;
    target.ivBack = null;
    target.tvTitleText = null;
    target.ivTitleRight = null;
    target.ivTitleSearch = null;
    target.toolbar = null;
    target.tv_close = null;

    // Removing the listeners drops the fragment reference that each view holds through its
    // listener.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
