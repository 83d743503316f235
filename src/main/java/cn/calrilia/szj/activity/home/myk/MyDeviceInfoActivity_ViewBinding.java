/*
 * Connects MyDeviceInfoActivity's ButterKnife-annotated fields and click methods to views under a
 * source view, and undoes this in unbind. For each clickable view the constructor fills the
 * activity field, keeps the view in its own field and attaches a DebouncingOnClickListener that
 * forwards to the matching activity method. Views with no handler only have their activity field
 * filled. unbind clears the activity fields, detaches every listener and may run only once per
 * binding.
 */
package cn.calrilia.szj.activity.home.myk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class MyDeviceInfoActivity_ViewBinding implements Unbinder {
  private MyDeviceInfoActivity target;

  private View nameView;
  private View parentView;
  private View healthView;
  private View wifiView;
  private View nodeNumView;
  private View unbindView;
  @UiThread
  public MyDeviceInfoActivity_ViewBinding(MyDeviceInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceInfoActivity_ViewBinding(final MyDeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click method is looked up once into view, so the field and
    // the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.nameTv, "field 'nameTv' and method 'modifName'");
    target.nameTv = Utils.castView(view, R.id.nameTv, "field 'nameTv'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifName();
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    target.versionIv = Utils.findRequiredViewAsType(source, R.id.versionIv, "field 'versionIv'", ImageView.class);
    target.nodeIdTv = Utils.findRequiredViewAsType(source, R.id.nodeIdTv, "field 'nodeIdTv'", TextView.class);
    target.nodeNumTv = Utils.findRequiredViewAsType(source, R.id.nodeNumTv, "field 'nodeNumTv'", TextView.class);
    target.unbindRl = Utils.findRequiredViewAsType(source, R.id.unbindRl, "field 'unbindRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parentRl, "field 'parentRl' and method 'parent'");
    target.parentRl = Utils.castView(view, R.id.parentRl, "field 'parentRl'", RelativeLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parent();
      }
    });
    view = Utils.findRequiredView(source, R.id.healthRl, "field 'healthRl' and method 'health'");
    target.healthRl = Utils.castView(view, R.id.healthRl, "field 'healthRl'", RelativeLayout.class);
    healthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.health();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifiRl, "field 'wifiRl' and method 'wifi'");
    target.wifiRl = Utils.castView(view, R.id.wifiRl, "field 'wifiRl'", RelativeLayout.class);
    wifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifi();
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // nodeNumLL and unbindTv have no field in the activity; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.nodeNumLL, "method 'toNodeList'");
    nodeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNodeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.unbindTv, "method 'unbind'");
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceInfoActivity target = this.target;
    // target is nulled below, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.versionTv = null;
    target.versionIv = null;
    target.nodeIdTv = null;
    target.nodeNumTv = null;
    target.unbindRl = null;
    target.parentRl = null;
    target.healthRl = null;
    target.wifiRl = null;
    target.ll2 = null;

    // Removing the listeners breaks the link from the views to the anonymous classes that hold
    // target.
    nameView.setOnClickListener(null);
    nameView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    healthView.setOnClickListener(null);
    healthView = null;
    wifiView.setOnClickListener(null);
    wifiView = null;
    nodeNumView.setOnClickListener(null);
    nodeNumView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
