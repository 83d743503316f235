/*
 * Connects MeshUtilsActivity to its layout. The constructor fills the activity's iv_empty, rv_mesh
 * and tv_add fields from the root view, and routes taps on tv_add to addMesh through a debouncing
 * listener. unbind clears those fields and the listener, and may run only once; a second call
 * throws IllegalStateException.
 */
package cn.calrilia.szj.activity.toolkit.mesh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class MeshUtilsActivity_ViewBinding implements Unbinder {
  private MeshUtilsActivity target;

  private View viewTvAdd;

  @UiThread
  public MeshUtilsActivity_ViewBinding(MeshUtilsActivity target) {
    // With no view given, the activity window's decor view is the root the views are taken from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeshUtilsActivity_ViewBinding(final MeshUtilsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.rv_mesh = Utils.findRequiredViewAsType(source, R.id.rv_mesh, "field 'rv_mesh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'addMesh'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    // Kept so that unbind can remove the click listener after the target's field has been nulled.
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMesh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeshUtilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_empty = null;
    target.rv_mesh = null;
    target.tv_add = null;

    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
