/*
 * Connects a KMallFragment to the views of its inflated layout. The constructor fills the
 * fragment's view fields from the source view by resource id and attaches debounced click
 * listeners that forward to the fragment's handler methods, keeping each clicked view in a field
 * of this binding. unbind later clears those same fields and listeners in one pass, so the two
 * methods must stay in step: every field assigned or view kept here needs a matching null-out
 * below. The binding holds the fragment until the first unbind, and a second unbind throws.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class KMallFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here to detect a
     * repeated call.
     */
    private KMallFragment target;

    /**
     * Views that carry click listeners are kept so unbind can detach them; moreView is declared at
     * the end of the class but is used the same way.
     */
    private View upIconView;
    private View searchView;
    private View screenView;
    private View refreshView;

    /**
     * Runs on the UI thread because it reads views and sets listeners on them; the fragment's
     * fields are usable only after this constructor returns.
     */
    @UiThread
    public KMallFragment_ViewBinding(final KMallFragment target, View source) {
        this.target = target;

        // Reused for each clickable view; the listeners capture target, not view, so reassigning
        // it does not change which handler a listener calls.
        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabLayout'", RecyclerView.class);
        target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'fragmentPager'", ViewPager.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.kMallBannerCard = Utils.findRequiredViewAsType(source, R.id.bottom_banner_card, "field 'kMallBannerCard'", CardView.class);
        target.kMallBanner = Utils.findRequiredViewAsType(source, R.id.kmall_banner, "field 'kMallBanner'", Banner.class);
        // upIcon is both a field and a click target, so the view is looked up once, kept in
        // upIconView for unbind, and also given to target.upIcon as an ImageView.
        view = Utils.findRequiredView(source, R.id.upIcon, "field 'upIcon' and method 'onUpIconClick'");
        target.upIcon = Utils.castView(view, R.id.upIcon, "field 'upIcon'", ImageView.class);
        this.upIconView = view;
        // DebouncingOnClickListener drops clicks that follow another too closely, so a rapid
        // double tap calls onUpIconClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUpIconClick();
            }
        });
        target.net_error_layout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'net_error_layout'", LinearLayout.class);
        // rl_main and top are stored as plain View, with no cast to a subtype.
        target.rl_main = Utils.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
        target.rv_seckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rv_seckill'", RecyclerView.class);
        target.tv_seckill_type = Utils.findRequiredViewAsType(source, R.id.tv_seckill_type, "field 'tv_seckill_type'", TextView.class);
        target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
        target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
        // The field is named top but is bound from the include10 id, so a rename in the layout
        // must be matched here, not by the field name.
        target.top = Utils.findRequiredView(source, R.id.include10, "field 'top'");

        // The next four views are bound only for their clicks; no fragment field holds them, so
        // this binding's fields are the only references unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'toSearch'");
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // toSearch, toScreen and refresh receive the clicked view, while onUpIconClick and
                // secKillMore take no argument.
                target.toSearch(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_screen, "method 'toScreen'");
        this.screenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toScreen(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.refresh, "method 'refresh'");
        this.refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.refresh(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_more, "method 'secKillMore'");
        this.moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.secKillMore();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        KMallFragment target = this.target;
        // Clearing target before the field resets makes any second call hit this branch instead of
        // touching already-cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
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

            target.rv_seckill = null;
            target.tv_seckill_type = null;
            target.tv_hour = null;
            target.tv_minute = null;
            target.tv_second = null;
            target.ll_seckill = null;
            target.top = null;

            // Listeners are removed before the references are dropped so views that outlive the
            // binding stop calling into the fragment.
            upIconView.setOnClickListener(null);
            upIconView = null;
            searchView.setOnClickListener(null);
            searchView = null;
            screenView.setOnClickListener(null);
            screenView = null;
            refreshView.setOnClickListener(null);
            refreshView = null;
            moreView.setOnClickListener(null);
            moreView = null;
        }
    }

    /**
     * Kept for the tv_more click listener, paired with the other kept views above.
     */
    private View moreView;
}
