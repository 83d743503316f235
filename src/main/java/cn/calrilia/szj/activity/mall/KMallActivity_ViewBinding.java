/*
 * Wires KMallActivity's annotated fields and click handlers from a root view, and clears them
 * again. The constructors store the result of a Utils call into each activity field, and they
 * attach a DebouncingOnClickListener to each clickable view that forwards to the matching activity
 * method. The clicked views are kept in fields so that unbind can detach them. unbind nulls the
 * activity's view fields, which the activity's null checks in its async callbacks rely on, and
 * then removes the listeners. A second unbind throws.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class KMallActivity_ViewBinding implements Unbinder {
  private KMallActivity target;

  private View upIconView;

  private View searchView;

  private View screenView;

  private View refreshView;

  @UiThread
  public KMallActivity_ViewBinding(KMallActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KMallActivity_ViewBinding(KMallActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabLayout'", RecyclerView.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'fragmentPager'", ViewPager.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.kMallBannerCard = Utils.findRequiredViewAsType(source, R.id.bottom_banner_card, "field 'kMallBannerCard'", CardView.class);
    target.kMallBanner = Utils.findRequiredViewAsType(source, R.id.kmall_banner, "field 'kMallBanner'", Banner.class);
    // The upIcon view is fetched once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.upIcon, "field 'upIcon' and method 'onUpIconClick'");
    target.upIcon = Utils.castView(view, R.id.upIcon, "field 'upIcon'", ImageView.class);
    upIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpIconClick();
      }
    });
    target.net_error_layout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'net_error_layout'", LinearLayout.class);
    // rl_main is stored as a plain View, matching its field type.
    target.rl_main = Utils.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'toScreen'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'refresh'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallActivity target = this.target;
    // The target is cleared on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.fragmentPager = null;
    target.refresh_layout = null;
    target.appBarLayout = null;
    target.kMallBannerCard = null;
    target.kMallBanner = null;
    target.upIcon = null;
    target.net_error_layout = null;
    target.rl_main = null;

    // Each listener captures the activity, so removing the listeners stops these views from
    // keeping the activity reachable.
    upIconView.setOnClickListener(null);
    upIconView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
