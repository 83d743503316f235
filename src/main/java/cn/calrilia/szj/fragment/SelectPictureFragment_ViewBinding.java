/*
 * Wires a SelectPictureFragment to its layout. The constructor assigns the list, title and tips
 * fields, then finds the tips, share, delete, backup and download views and attaches a debouncing
 * click listener to each that forwards to the matching fragment method. Every view with a listener
 * is kept here so unbind can detach it. Binding happens on the UI thread, and unbind is valid only
 * once.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class SelectPictureFragment_ViewBinding implements Unbinder {
  private SelectPictureFragment target;

  private View tipsView;

  /**
   * This view and the three after it are not stored in the fragment; these fields exist only so
   * unbind can reach their listeners.
   */
  private View sharePicView;

  private View deletePicView;

  private View backupPicView;

  private View downloadPicView;

  @UiThread
  public SelectPictureFragment_ViewBinding(final SelectPictureFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    View view;
    // The message names both the field and the method, so if the view is missing the error points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onTvTipsClick'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTipsClick();
      }
    });
    // No fragment field is set, because the fragment only reacts to this view's click and never
    // reads the view itself.
    view = Utils.findRequiredView(source, R.id.tv_share_pic, "method 'onTvSharePicClicked'");
    sharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSharePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_pic, "method 'onTvDeletePicClicked'");
    deletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDeletePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backup_pic, "method 'onTvBackupPicClicked'");
    backupPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBackupPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_pic, "method 'onTvDownloadPicClicked'");
    downloadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDownloadPicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureFragment target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvTips = null;

    // Each listener captured the fragment, so all five must be removed before the views are
    // released, or a view that outlives the fragment would still hold it.
    tipsView.setOnClickListener(null);
    tipsView = null;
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
