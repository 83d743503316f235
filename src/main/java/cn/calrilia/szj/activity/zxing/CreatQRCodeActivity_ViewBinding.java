/*
 * Connects CreatQRCodeActivity to its layout. The QR image and the share card are looked up by id
 * and stored in the activity's fields. The save button is wired to saveImg through a debounced
 * click listener. unbind reverses this by clearing the fields and the listener, and it may run
 * only once per binding.
 */
package cn.calrilia.szj.activity.zxing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class CreatQRCodeActivity_ViewBinding implements Unbinder {
  private CreatQRCodeActivity target;

  private View saveView;

  @UiThread
  public CreatQRCodeActivity_ViewBinding(CreatQRCodeActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatQRCodeActivity_ViewBinding(final CreatQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.qr_code = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qr_code'", ImageView.class);
    target.share_card = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'share_card'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveImg'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatQRCodeActivity target = this.target;
    // A null target marks a binding that is already spent, so a second unbind is rejected instead
    // of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qr_code = null;
    target.share_card = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
