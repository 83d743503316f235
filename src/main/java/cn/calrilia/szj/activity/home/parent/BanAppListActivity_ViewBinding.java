/*
 * Assigns BanAppListActivity's tabLayout, viewPager and add_cl fields from views found by id under
 * the given root, and routes debounced clicks on start_tv to upAppList. unbind() reverses this by
 * nulling the fields, which is why the activity checks tabLayout for null before touching it.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class BanAppListActivity_ViewBinding implements Unbinder {
  private BanAppListActivity target;

  private View startButton;

  @UiThread
  public BanAppListActivity_ViewBinding(BanAppListActivity target) {
    // The root is the activity window's decor view, so all four ids must be in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppListActivity_ViewBinding(final BanAppListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different class, and
    // its message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'viewPager'", ViewPager.class);
    target.add_cl = Utils.findRequiredViewAsType(source, R.id.add_cl, "field 'add_cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.start_tv, "method 'upAppList'");
    startButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upAppList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after this.target is
    // nulled. A second call throws.
    BanAppListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.add_cl = null;

    startButton.setOnClickListener(null);
    startButton = null;
  }
}
