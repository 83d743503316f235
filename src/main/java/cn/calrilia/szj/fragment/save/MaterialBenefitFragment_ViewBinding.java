/*
 * Sets the fragment's recyclerView field from the inflated root when ButterKnife.bind runs in
 * onCreateView. unbind clears that field again.
 */
package cn.calrilia.szj.fragment.save;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class MaterialBenefitFragment_ViewBinding implements Unbinder {
  private MaterialBenefitFragment target;

  @UiThread
  public MaterialBenefitFragment_ViewBinding(MaterialBenefitFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialBenefitFragment target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
