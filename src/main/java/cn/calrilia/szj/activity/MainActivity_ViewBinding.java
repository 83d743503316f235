/*
 * ButterKnife's binding for MainActivity (the annotation processor's output, written by hand since no
 * processor runs in this build): the bottom bar, the two fragment containers, the divider, the logged-out
 * overlay and the dim overlay; a click on iv_out goes to toLogin.
 */
package cn.calrilia.szj.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.chaychan.library.BottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivOutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarLayout.class);
    target.vpFragments = Utils.findRequiredViewAsType(source, R.id.vp_fragments, "field 'vpFragments'", FrameLayout.class);
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.unlogin_rl = Utils.findRequiredViewAsType(source, R.id.unlogin_rl, "field 'unlogin_rl'", RelativeLayout.class);
    target.vpFragments2 = Utils.findRequiredViewAsType(source, R.id.vp_fragments2, "field 'vpFragments2'", FrameLayout.class);
    target.pop_bg = Utils.findRequiredView(source, R.id.pop_bg, "field 'pop_bg'");
    view = Utils.findRequiredView(source, R.id.iv_out, "method 'toLogin'");
    ivOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.vpFragments = null;
    target.mainLine = null;
    target.unlogin_rl = null;
    target.vpFragments2 = null;
    target.pop_bg = null;

    ivOutView.setOnClickListener(null);
    ivOutView = null;
  }
}
