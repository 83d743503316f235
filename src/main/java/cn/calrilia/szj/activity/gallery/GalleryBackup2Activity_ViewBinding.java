/*
 * Binds the recyclerView and emptyView fields of GalleryBackup2Activity to views found by id under
 * a root view, and clears them again when unbind is called.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class GalleryBackup2Activity_ViewBinding implements Unbinder {
  private GalleryBackup2Activity target;

  @UiThread
  public GalleryBackup2Activity_ViewBinding(GalleryBackup2Activity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryBackup2Activity_ViewBinding(GalleryBackup2Activity target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is missing or the view has a different
    // type, instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryBackup2Activity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
