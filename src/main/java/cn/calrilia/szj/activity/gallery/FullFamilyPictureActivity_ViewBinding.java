/*
 * Connects FullFamilyPictureActivity to its layout. It finds the pager, the four toolbar buttons,
 * the bottom toolbar and the root view, stores them in the activity's fields, and sends each
 * button's clicks to its own handler method. The one-argument constructor binds against the
 * window's decor view. Each button view is also kept here so that unbind can detach its listener
 * after the activity's fields are nulled. unbind may be called only once.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class FullFamilyPictureActivity_ViewBinding implements Unbinder {
  private FullFamilyPictureActivity target;

  /**
   * The share, delete, backup and download button views are kept only so unbind can remove their
   * listeners.
   */
  private View sharePicView;

  private View deletePicView;

  private View backupPicView;

  private View downloadPicView;

  @UiThread
  public FullFamilyPictureActivity_ViewBinding(FullFamilyPictureActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullFamilyPictureActivity_ViewBinding(final FullFamilyPictureActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must contain all these ids or binding throws at this
    // point.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_share_pic, "field 'ivSharePic' and method 'onIvSharePicClicked'");
    target.ivSharePic = Utils.castView(view, R.id.iv_share_pic, "field 'ivSharePic'", TextView.class);
    sharePicView = view;
    // Debounced listener that forwards to onIvSharePicClicked. The other three buttons are wired
    // the same way below, each to its own handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSharePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic, "field 'ivDeletePic' and method 'onIvDeletePicClicked'");
    target.ivDeletePic = Utils.castView(view, R.id.iv_delete_pic, "field 'ivDeletePic'", TextView.class);
    deletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDeletePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backup_pic, "field 'ivBackupPic' and method 'onIvBackupPicClicked'");
    target.ivBackupPic = Utils.castView(view, R.id.iv_backup_pic, "field 'ivBackupPic'", TextView.class);
    backupPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackupPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download_pic, "field 'ivDownloadPic' and method 'onIvDownloadPicClicked'");
    target.ivDownloadPic = Utils.castView(view, R.id.iv_download_pic, "field 'ivDownloadPic'", TextView.class);
    downloadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDownloadPicClicked();
      }
    });
    // The toolbar and root view are bound without listeners, so unbind only nulls their fields.
    target.bottomToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_toolbar, "field 'bottomToolbar'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullFamilyPictureActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer holds these views.
    target.recyclerView = null;
    target.ivSharePic = null;
    target.ivDeletePic = null;
    target.ivBackupPic = null;
    target.ivDownloadPic = null;
    target.bottomToolbar = null;
    target.rootView = null;

    // Removing the listeners drops the references the anonymous classes hold to the activity
    // through the captured target.
    sharePicView.setOnClickListener(null);
    sharePicView = null;
    deletePicView.setOnClickListener(null);
    deletePicView = null;
    backupPicView.setOnClickListener(null);
    backupPicView = null;
    downloadPicView.setOnClickListener(null);
    downloadPicView = null;
  }
}
