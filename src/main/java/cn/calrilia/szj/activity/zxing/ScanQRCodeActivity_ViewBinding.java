/*
 * Connects ScanQRCodeActivity to its layout. The barcode view, the text views, the bottom panel
 * and the images are looked up by id into the activity's fields. The album, manual-entry, bottom
 * panel and back views each get a debounced listener that calls openAlbum, openEdit, openBottom
 * and back. Those four views are kept in fields so that unbind can detach their listeners after
 * clearing the activity's references.
 */
package cn.calrilia.szj.activity.zxing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  private View albumView;

  private View editView;

  private View bottomView;

  private View backView;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout that lacks any of these ids fails at bind time
    // instead of leaving a null field.
    target.bv_barcode = Utils.findRequiredViewAsType(source, R.id.bv_barcode, "field 'bv_barcode'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_xc, "field 'btnAlbum' and method 'openAlbum'");
    target.btnAlbum = Utils.castView(view, R.id.tv_xc, "field 'btnAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'openEdit'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEdit();
      }
    });
    // rl_bottom is cast to LinearLayout here, while openBottom casts its layout params to
    // RelativeLayout.LayoutParams. That second cast requires the panel's parent in the layout to
    // be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'openBottom'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    bottomView = view;
    // The panel itself is clickable, so a tap anywhere on it toggles its height.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottom(p0);
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.tv_scan_tip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tv_scan_tip'", TextView.class);
    target.im_show = Utils.findRequiredViewAsType(source, R.id.im_show, "field 'im_show'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bv_barcode = null;
    target.btnAlbum = null;
    target.tv_edit = null;
    target.rl_bottom = null;
    target.iv_arrow = null;
    target.tv_title_text = null;
    target.tv_scan_tip = null;
    target.im_show = null;

    // Each listener captured the activity, so removing it drops that reference along with the
    // view.
    albumView.setOnClickListener(null);
    albumView = null;
    editView.setOnClickListener(null);
    editView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
