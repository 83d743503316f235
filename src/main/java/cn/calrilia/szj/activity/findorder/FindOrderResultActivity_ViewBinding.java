/*
 * Looks up `FindOrderResultActivity`'s four state sections and six order-detail views in the given
 * root view and stores them in the activity's fields. `unbind` sets every one of those fields back
 * to null and can run only once.
 */
package cn.calrilia.szj.activity.findorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FindOrderResultActivity_ViewBinding implements Unbinder {
  private FindOrderResultActivity target;

  @UiThread
  public FindOrderResultActivity_ViewBinding(FindOrderResultActivity target) {
    // When no root is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindOrderResultActivity_ViewBinding(FindOrderResultActivity target, View source) {
    this.target = target;

    // The first four lookups are the failure, no-detail, success and goods-detail sections that
    // `initData` switches between.
    target.ll_fail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
    target.ll_no_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_detail, "field 'll_no_detail'", LinearLayout.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.ll_good_detail = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'll_good_detail'", LinearLayout.class);
    // The remaining six lookups are the shop, image, title, quantity, price and creation-time
    // views that are filled only when an order is present.
    target.tv_order_shop = Utils.findRequiredViewAsType(source, R.id.tv_order_shop, "field 'tv_order_shop'", TextView.class);
    target.iv_order_img = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'iv_order_img'", ImageView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOrderResultActivity target = this.target;
    // A second `unbind` fails here, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity keeps no references to the views after
    // unbinding.
    target.ll_fail = null;
    target.ll_no_detail = null;
    target.ll_success = null;
    target.ll_good_detail = null;
    target.tv_order_shop = null;
    target.iv_order_img = null;
    target.tv_order_name = null;
    target.tv_order_num = null;
    target.tv_order_price = null;
    target.tv_create_time = null;
  }
}
