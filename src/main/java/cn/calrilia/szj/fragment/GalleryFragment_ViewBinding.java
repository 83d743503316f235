/*
 * Binds GalleryFragment's views from a source layout and routes their clicks to the fragment's
 * handler methods. The constructor looks up each required view by id, stores it in the fragment's
 * field and, for clickable views, keeps its own reference and attaches a listener that calls the
 * handler. unbind reverses this by nulling the fragment's fields and detaching every listener, and
 * it may run only once per binding.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which marks the binding as cleared.
   */
  private GalleryFragment target;

  /**
   * The clickable views are kept here as well as in the fragment so that unbind can still reach
   * them to detach listeners after the fragment's fields are nulled.
   */
  private View aiGalleryView;

  private View allGalleryView;

  private View shareGalleryView;

  private View backupView;

  private View tipsView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    // A view missing from the source, or of the wrong type, makes the lookup throw, with the
    // quoted description in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once and then cast for the field, because the same instance also
    // carries the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_ai_gallery, "field 'tvAiGallery' and method 'onClickBackupedGallery'");
    target.tvAiGallery = Utils.castView(view, R.id.tv_ai_gallery, "field 'tvAiGallery'", TextView.class);
    aiGalleryView = view;
    // The debouncing listener drops a click that comes too soon after one it already handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickBackupedGallery();
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_all_gallery, "field 'tvAllGallery' and method 'onClickAllGallery'");
    target.tvAllGallery = Utils.castView(view, R.id.tv_all_gallery, "field 'tvAllGallery'", TextView.class);
    allGalleryView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickAllGallery();
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_share_gallery, "field 'tvShareGallery' and method 'onClickShareGallery'");
    target.tvShareGallery = Utils.castView(view, R.id.tv_share_gallery, "field 'tvShareGallery'", TextView.class);
    shareGalleryView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickShareGallery();
          }
        });
    target.rlTabWrapper = Utils.findRequiredViewAsType(source, R.id.rl_tab_wrapper, "field 'rlTabWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_backup, "field 'ivBackup' and method 'onBackupClick'");
    target.ivBackup = Utils.castView(view, R.id.iv_backup, "field 'ivBackup'", ImageView.class);
    backupView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onBackupClick();
          }
        });
    // The tv_tips view fills the field tvEmptyView, and its clicks go to onTvTipsClick.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvEmptyView' and method 'onTvTipsClick'");
    target.tvEmptyView = Utils.castView(view, R.id.tv_tips, "field 'tvEmptyView'", TextView.class);
    tipsView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onTvTipsClick();
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvAiGallery = null;
    target.tvAllGallery = null;
    target.tvShareGallery = null;
    target.rlTabWrapper = null;
    target.ivBackup = null;
    target.tvEmptyView = null;

    // Each anonymous listener captures the fragment, so it is removed to stop the views from
    // keeping the fragment alive.
    aiGalleryView.setOnClickListener(null);
    aiGalleryView = null;
    allGalleryView.setOnClickListener(null);
    allGalleryView = null;
    shareGalleryView.setOnClickListener(null);
    shareGalleryView = null;
    backupView.setOnClickListener(null);
    backupView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
