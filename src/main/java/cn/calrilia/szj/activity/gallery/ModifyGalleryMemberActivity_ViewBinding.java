/*
 * Looks up the three required views of ModifyGalleryMemberActivity and assigns them to its bound
 * fields, then clears those fields on unbind.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ModifyGalleryMemberActivity_ViewBinding implements Unbinder {
  private ModifyGalleryMemberActivity target;

  @UiThread
  public ModifyGalleryMemberActivity_ViewBinding(ModifyGalleryMemberActivity target) {
    // Searches the activity's window decor view, so this constructor needs the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyGalleryMemberActivity_ViewBinding(ModifyGalleryMemberActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recycler_view_group, "field 'recyclerViewGroup'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGalleryMemberActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.recyclerViewGroup = null;
    target.recyclerView = null;
  }
}
