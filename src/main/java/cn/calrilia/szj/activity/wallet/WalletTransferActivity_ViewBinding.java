/*
 * Binds WalletTransferActivity's view fields from a root view and sends clicks on feeIv to
 * onRuleClick through a DebouncingOnClickListener. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls the fields and removes the click listener, and it throws
 * IllegalStateException if it is called a second time.
 */
package cn.calrilia.szj.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class WalletTransferActivity_ViewBinding implements Unbinder {
  private WalletTransferActivity target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View feeIvView;

  @UiThread
  public WalletTransferActivity_ViewBinding(WalletTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferActivity_ViewBinding(final WalletTransferActivity target, View source) {
    this.target = target;

    target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
    target.integralEt = Utils.findRequiredViewAsType(source, R.id.integralEt, "field 'integralEt'", EditText.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integralTv, "field 'integralTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    View view;
    // The view is looked up once and then used both for the feeIv field and for the click handler.
    view = Utils.findRequiredView(source, R.id.feeIv, "field 'feeIv' and method 'onRuleClick'");
    target.feeIv = Utils.castView(view, R.id.feeIv, "field 'feeIv'", ImageView.class);
    feeIvView = view;
    // The anonymous listener captures target, so it must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRuleClick();
      }
    });
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressEt = null;
    target.integralEt = null;
    target.integralTv = null;
    target.confirmTv = null;
    target.feeIv = null;
    target.feeTv = null;

    // Removing the listener drops that listener's hold on the activity.
    feeIvView.setOnClickListener(null);
    feeIvView = null;
  }
}
