/*
 * Assigns BackupedPictureActivity's four bound views from a source view, which by default is the
 * activity window's decor view; no click listeners are attached. unbind clears the same four
 * fields and may run only once.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BackupedPictureActivity_ViewBinding implements Unbinder {
  private BackupedPictureActivity target;

  @UiThread
  public BackupedPictureActivity_ViewBinding(BackupedPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackupedPictureActivity_ViewBinding(BackupedPictureActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupedPictureActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTips = null;
    target.tvTitle = null;
  }
}
