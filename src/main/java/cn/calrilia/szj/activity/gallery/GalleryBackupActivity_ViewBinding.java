/*
 * Binds the recyclerView and stickyHeader fields of GalleryBackupActivity to the views with those
 * ids under a root view, and clears the fields again on unbind.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class GalleryBackupActivity_ViewBinding implements Unbinder {
  private GalleryBackupActivity target;

  @UiThread
  public GalleryBackupActivity_ViewBinding(GalleryBackupActivity target) {
    // The decor view is used as the root, so the search covers the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryBackupActivity_ViewBinding(GalleryBackupActivity target, View source) {
    this.target = target;

    // Throws with the field name when the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'stickyHeader'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryBackupActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stickyHeader = null;
  }
}
