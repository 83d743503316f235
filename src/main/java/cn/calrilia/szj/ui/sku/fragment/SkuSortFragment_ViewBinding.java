/*
 * Sets and clears the three view fields that SkuSortFragment marks with @BindView. The constructor
 * fills rv_item_layout_moreitem, srl_item_layout and img_up_btn from the source view through
 * Utils.findRequiredViewAsType. Each call gets the id, a description naming the field and the expected class. unbind()
 * sets the fields back to null.
 */
package cn.calrilia.szj.ui.sku.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class SkuSortFragment_ViewBinding implements Unbinder {
  private SkuSortFragment target;

  @UiThread
  public SkuSortFragment_ViewBinding(SkuSortFragment target, View source) {
    this.target = target;

    target.rv_item_layout_moreitem = Utils.findRequiredViewAsType(source, R.id.rv_item_layout_moreitem, "field 'rv_item_layout_moreitem'", RecyclerView.class);
    target.srl_item_layout = Utils.findRequiredViewAsType(source, R.id.srl_item_layout, "field 'srl_item_layout'", SwipeRefreshLayout.class);
    target.img_up_btn = Utils.findRequiredViewAsType(source, R.id.img_up_btn, "field 'img_up_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuSortFragment target = this.target;
    // unbind() may run only once. The target is cleared first, so a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to these views.
    target.rv_item_layout_moreitem = null;
    target.srl_item_layout = null;
    target.img_up_btn = null;
  }
}
