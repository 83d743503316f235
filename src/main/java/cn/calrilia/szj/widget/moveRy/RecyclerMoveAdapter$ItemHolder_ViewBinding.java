/*
 * Fills the view fields of an ItemHolder from its item view by id, and clears them again on
 * unbind.
 */
package cn.calrilia.szj.widget.moveRy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class RecyclerMoveAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RecyclerMoveAdapter.ItemHolder target;

  @UiThread
  public RecyclerMoveAdapter$ItemHolder_ViewBinding(RecyclerMoveAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all six ids.
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.selectIv, "field 'selectIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.deviceNumTv = Utils.findRequiredViewAsType(source, R.id.deviceNumTv, "field 'deviceNumTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.rightIv, "field 'rightIv'", ImageView.class);
    target.deviceNumTv2 = Utils.findRequiredViewAsType(source, R.id.deviceNumTv2, "field 'deviceNumTv2'", TextView.class);
    target.viewRl = Utils.findRequiredViewAsType(source, R.id.viewRl, "field 'viewRl'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this, so the holder's fields
   * get released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecyclerMoveAdapter.ItemHolder target = this.target;
    // Clearing target first makes a second unbind fail at once, rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIv = null;
    target.nameTv = null;
    target.deviceNumTv = null;
    target.rightIv = null;
    target.deviceNumTv2 = null;
    target.viewRl = null;
  }
}
