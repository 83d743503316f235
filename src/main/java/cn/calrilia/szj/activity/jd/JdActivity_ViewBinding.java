/*
 * Binds the views of a JdActivity layout to the activity's fields and routes clicks on six views
 * to its handler methods, then undoes all of it in unbind. The constructor looks up every required
 * view under the source root and assigns the typed views straight into the target's fields. It
 * keeps its own references to the six clickable views so their listeners can be detached later.
 * unbind may run only once after construction; a second call throws.
 */
package cn.calrilia.szj.activity.jd;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.SuperSwipeRefreshLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class JdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared, which is what the guard in
   * unbind checks.
   */
  private JdActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the five
   * click-target fields below.
   */
  private View backView;

  private View searchView;

  private View leftTopView;

  private View rightTopView;

  private View leftBottomView;

  private View rightBottomView;

  @UiThread
  public JdActivity_ViewBinding(JdActivity target) {
    // Uses the window's decor view as the search root, so every id is resolved across the whole
    // activity window; this works only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdActivity_ViewBinding(final JdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted string names the field in that error. A single missing view therefore fails
    // the whole binding, not just this field.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.slidtab = Utils.findRequiredViewAsType(source, R.id.slidtab, "field 'slidtab'", SlidingTabLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SuperSwipeRefreshLayout.class);
    target.jd_banner = Utils.findRequiredViewAsType(source, R.id.jd_banner, "field 'jd_banner'", Banner.class);
    target.jd_banner_card = Utils.findRequiredViewAsType(source, R.id.jd_banner_card, "field 'jd_banner_card'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.jd_card_1_img_1 = Utils.findRequiredViewAsType(source, R.id.jd_card_1_img_1, "field 'jd_card_1_img_1'", ImageView.class);
    target.jd_card_1_img_2 = Utils.findRequiredViewAsType(source, R.id.jd_card_1_img_2, "field 'jd_card_1_img_2'", ImageView.class);
    target.jd_card_2_img_1 = Utils.findRequiredViewAsType(source, R.id.jd_card_2_img_1, "field 'jd_card_2_img_1'", ImageView.class);
    target.jd_card_2_img_2 = Utils.findRequiredViewAsType(source, R.id.jd_card_2_img_2, "field 'jd_card_2_img_2'", ImageView.class);
    target.jd_card_3_img_1 = Utils.findRequiredViewAsType(source, R.id.jd_card_3_img_1, "field 'jd_card_3_img_1'", ImageView.class);
    target.jd_card_3_img_2 = Utils.findRequiredViewAsType(source, R.id.jd_card_3_img_2, "field 'jd_card_3_img_2'", ImageView.class);
    target.jd_card_4_img_1 = Utils.findRequiredViewAsType(source, R.id.jd_card_4_img_1, "field 'jd_card_4_img_1'", ImageView.class);
    target.jd_card_4_img_2 = Utils.findRequiredViewAsType(source, R.id.jd_card_4_img_2, "field 'jd_card_4_img_2'", ImageView.class);
    // The one local variable is reused for each click target: the view is found, stored in its own
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.img_jd_back, "method 'onBack'");
    backView = view;
    // The debouncing listener ignores clicks that arrive shortly after an accepted one, so a burst
    // of taps calls onBack once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jd_search, "method 'onSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch();
      }
    });
    // The four corner views each forward to a different handler: left top to toList, right top to
    // toList2, left bottom to toList3, right bottom to toList4.
    view = Utils.findRequiredView(source, R.id.rl_left_top, "method 'toList'");
    leftTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toList();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_top, "method 'toList2'");
    rightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toList2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_bottom, "method 'toList3'");
    leftBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toList3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_bottom, "method 'toList4'");
    rightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toList4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the local can still reach the
    // activity's fields after the binding is marked cleared.
    JdActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of reaching the
    // already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views of the torn-down layout.
    target.vp = null;
    target.slidtab = null;
    target.refresh_layout = null;
    target.jd_banner = null;
    target.jd_banner_card = null;
    target.appBarLayout = null;
    target.jd_card_1_img_1 = null;
    target.jd_card_1_img_2 = null;
    target.jd_card_2_img_1 = null;
    target.jd_card_2_img_2 = null;
    target.jd_card_3_img_1 = null;
    target.jd_card_3_img_2 = null;
    target.jd_card_4_img_1 = null;
    target.jd_card_4_img_2 = null;

    // Each listener is detached before its reference is dropped, so the view can no longer call
    // back into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    leftTopView.setOnClickListener(null);
    leftTopView = null;
    rightTopView.setOnClickListener(null);
    rightTopView = null;
    leftBottomView.setOnClickListener(null);
    leftBottomView = null;
    rightBottomView.setOnClickListener(null);
    rightBottomView = null;
  }
}
