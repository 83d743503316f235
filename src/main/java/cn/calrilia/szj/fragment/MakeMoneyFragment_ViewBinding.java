/*
 * Connects MakeMoneyFragment's fields and click handlers to views in its layout, and undoes that
 * on unbind. The constructor looks up each view in source, failing if one is missing or of the
 * wrong type, and wires share_ll and iv_back to the fragment's shareOn and toBack. unbind clears
 * every field and listener so the views stop holding the fragment.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.sunfusheng.marqueeview.MarqueeView;

public class MakeMoneyFragment_ViewBinding implements Unbinder {
  private MakeMoneyFragment target;

  /**
   * Kept only so unbind can remove the listener; ivBackView has no fragment field at all.
   */
  private View shareLlView;

  private View ivBackView;

  @UiThread
  public MakeMoneyFragment_ViewBinding(final MakeMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.exchangeRV = Utils.findRequiredViewAsType(source, R.id.exchangeRV, "field 'exchangeRV'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is cast and stored
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'shareOn'");
    target.share_ll = Utils.castView(view, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareOn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeRV = null;
    target.marqueeView = null;
    target.refreshLayout = null;
    target.share_iv = null;
    target.share_tv = null;
    target.share_ll = null;

    shareLlView.setOnClickListener(null);
    shareLlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
