/*
 * Connects lifeWebFragment's annotated fields and click handlers to views in an inflated layout,
 * and releases them again. The constructor looks up each required view by id, throwing if one is
 * missing or has the wrong type, and attaches debounced listeners that call closeWeb and
 * onNetRefresh. It keeps the two clickable views so unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package cn.calrilia.szj.futurelife.fragment;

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

public class lifeWebFragment_ViewBinding implements Unbinder {
  private lifeWebFragment target;

  private View tvCloseView;
  private View refreshView;

  @UiThread
  public lifeWebFragment_ViewBinding(final lifeWebFragment fragment, View source) {
    this.target = fragment;

    fragment.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wvWebsite'", TDWebView.class);
    fragment.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'netErrorLayout'", LinearLayout.class);
    fragment.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    fragment.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    fragment.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    fragment.ivTitleSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_search, "field 'ivTitleSearch'", ImageView.class);
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    View view;
    // tv_close serves as both a field and the closeWeb click source, so a single lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'closeWeb'");
    fragment.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.closeWeb(clicked);
      }
    });
    // The refresh button has no field; only its listener is bound, and the view is kept so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onNetRefresh'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onNetRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    lifeWebFragment target = this.target;
    // target is cleared before anything else, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebsite = null;
    target.netErrorLayout = null;
    target.ivBack = null;
    target.tvTitleText = null;
    target.ivTitleRight = null;
    target.ivTitleSearch = null;
    target.toolbar = null;
    target.tv_close = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
