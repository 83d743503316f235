package cn.calrilia.szj.activity.zxing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binds the scan screen's views and its back click in the ButterKnife style. The constructor
 * writes bv_barcode and tv_title_text into the target's fields and routes iv_back clicks to
 * target.back(). unbind clears those fields and the listener again.
 */
public class TuyaScanQRCodeActivity_ViewBinding implements Unbinder {
  private TuyaScanQRCodeActivity target;

  private View backView;

  @UiThread
  public TuyaScanQRCodeActivity_ViewBinding(TuyaScanQRCodeActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaScanQRCodeActivity_ViewBinding(final TuyaScanQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.bv_barcode = Utils.findRequiredViewAsType(source, R.id.bv_barcode, "field 'bv_barcode'", DecoratedBarcodeView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    // The view is kept in backView so that unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaScanQRCodeActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bv_barcode = null;
    target.tv_title_text = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
