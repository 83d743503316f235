/*
 * Binds the twenty-four views of ExchangerOrderDetailActivity to its annotated fields by resource
 * id and releases them on unbind. The field names in the lookup messages match the activity's
 * fields, so an absent view is reported by name. unbind clears exactly the fields that the
 * constructor set.
 */
package cn.calrilia.szj.activity.me.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ExchangerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which marks the binding as
   * spent.
   */
  private ExchangerOrderDetailActivity target;

  @UiThread
  public ExchangerOrderDetailActivity_ViewBinding(ExchangerOrderDetailActivity target) {
    // Searches the activity's decor view, so the content layout has to be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangerOrderDetailActivity_ViewBinding(ExchangerOrderDetailActivity target, View source) {
    // Every lookup is required: if the layout lacks an id or holds a view of another class,
    // construction throws with the quoted field name, and fields bound earlier in the list stay
    // assigned.
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.urlIv = Utils.findRequiredViewAsType(source, R.id.urlIv, "field 'urlIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.makerTv = Utils.findRequiredViewAsType(source, R.id.makerTv, "field 'makerTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integralTv, "field 'integralTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'orderTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    // addressCl is cast to ConstraintLayout, so the layout's address block must be that class or a
    // subclass.
    target.addressCl = Utils.findRequiredViewAsType(source, R.id.addressCl, "field 'addressCl'", ConstraintLayout.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.idTv, "field 'idTv'", TextView.class);
    // bottomView is declared as a plain View, so it is looked up without a type cast.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.drawbackTv = Utils.findRequiredViewAsType(source, R.id.drawbackTv, "field 'drawbackTv'", TextView.class);
    target.integralBackTv = Utils.findRequiredViewAsType(source, R.id.integralBackTv, "field 'integralBackTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    // back_rl_1 and back_rl_2 must be RelativeLayouts; the activity shows and hides them together
    // with bottomView.
    target.back_rl_1 = Utils.findRequiredViewAsType(source, R.id.back_rl_1, "field 'back_rl_1'", RelativeLayout.class);
    target.back_rl_2 = Utils.findRequiredViewAsType(source, R.id.back_rl_2, "field 'back_rl_2'", RelativeLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", TextView.class);
    target.codeRl = Utils.findRequiredViewAsType(source, R.id.codeRl, "field 'codeRl'", RelativeLayout.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copyTv, "field 'copyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangerOrderDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding itself no longer holds the activity.
    this.target = null;

    // Setting each field to null lets the views be collected even while the activity object lives
    // on; any later use of these fields in the activity would see null.
    target.statusTv = null;
    target.statusIv = null;
    target.urlIv = null;
    target.titleTv = null;
    target.numTv = null;
    target.makerTv = null;
    target.integralTv = null;
    target.timeTv = null;
    target.orderTv = null;
    target.confirmTv = null;
    target.addressCl = null;
    target.amountTv = null;
    target.idTv = null;
    target.bottomView = null;
    target.drawbackTv = null;
    target.integralBackTv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.back_rl_1 = null;
    target.back_rl_2 = null;
    target.codeTv = null;
    target.codeRl = null;
    target.copyTv = null;
  }
}
