/*
 * Wires FullImageActivity's view fields and click handlers to its layout, and undoes that wiring
 * in unbind. The constructor looks up each required view by id, failing with the quoted field
 * description if the view is missing or has the wrong type. It attaches debouncing click listeners
 * that forward to the activity's handlers. The four clickable views are kept in fields so unbind
 * can detach their listeners.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class FullImageActivity_ViewBinding implements Unbinder {
  private FullImageActivity target;

  private View ivSharePicView;
  private View ivDeletePicView;
  private View ivBackupPicView;
  private View ivDownloadPicView;

  @UiThread
  public FullImageActivity_ViewBinding(FullImageActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullImageActivity_ViewBinding(final FullImageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_pic, "field 'ivSharePic' and method 'onIvSharePicClicked'");
    target.ivSharePic = Utils.castView(view, R.id.iv_share_pic, "field 'ivSharePic'", TextView.class);
    ivSharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSharePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic, "field 'ivDeletePic' and method 'onIvDeletePicClicked'");
    target.ivDeletePic = Utils.castView(view, R.id.iv_delete_pic, "field 'ivDeletePic'", TextView.class);
    ivDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDeletePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backup_pic, "field 'ivBackupPic' and method 'onIvBackupPicClicked'");
    target.ivBackupPic = Utils.castView(view, R.id.iv_backup_pic, "field 'ivBackupPic'", TextView.class);
    ivBackupPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackupPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download_pic, "field 'ivDownloadPic' and method 'onIvDownloadPicClicked'");
    target.ivDownloadPic = Utils.castView(view, R.id.iv_download_pic, "field 'ivDownloadPic'", TextView.class);
    ivDownloadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDownloadPicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullImageActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.ivSharePic = null;
    target.ivDeletePic = null;
    target.ivBackupPic = null;
    target.ivDownloadPic = null;

    // Listeners are removed from the views themselves, so the views no longer hold references to
    // the activity after unbinding.
    ivSharePicView.setOnClickListener(null);
    ivSharePicView = null;
    ivDeletePicView.setOnClickListener(null);
    ivDeletePicView = null;
    ivBackupPicView.setOnClickListener(null);
    ivBackupPicView = null;
    ivDownloadPicView.setOnClickListener(null);
    ivDownloadPicView = null;
  }
}
