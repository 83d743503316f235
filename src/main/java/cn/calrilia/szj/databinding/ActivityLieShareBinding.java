/*
 * Abstract view binding for the activity_lie_share layout. It exposes as final fields the title
 * bar, broadcast switch, device list, reward and commission text views, period buttons and line
 * chart. It declares no bindable variables, so callers only read or drive the views directly.
 * Static inflate and bind helpers create or attach an instance; the default-component forms
 * delegate to the deprecated Object-typed overloads.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NestRecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.suke.widget.SwitchButton;

public abstract class ActivityLieShareBinding extends ViewDataBinding {

    @NonNull
    public final TextView allLieTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout arrowLayout;

    @NonNull
    public final ImageView titleQsIv;

    /**
     * Project widget class; callers use it through this reference like any other view.
     */
    @NonNull
    public final NestRecyclerView deviceRv;

    @NonNull
    public final View line1;

    /**
     * Chart view from the MPAndroidChart library; nothing in this binding fills it with data.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView monthBtn;

    @NonNull
    public final CardView pointCv;

    @NonNull
    public final LinearLayout pointLayout;

    @NonNull
    public final TextView rewardTrendCp;

    @NonNull
    public final TextView sevenDayBtn;

    /**
     * Toggle from the com.suke.widget library; its listeners must be set by the caller, since this
     * binding sets none.
     */
    @NonNull
    public final SwitchButton broadcastSwitch;

    @NonNull
    public final LinearLayout switchLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView titleQsIvView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final View toView;

    @NonNull
    public final View topV;

    @NonNull
    public final TextView totalRewardCp;

    @NonNull
    public final TextView totalRewardTv;

    @NonNull
    public final TextView totalRewardUnitCp;

    @NonNull
    public final TextView useLieTv;

    @NonNull
    public final ConstraintLayout yesterdayCl;

    @NonNull
    public final TextView yesterdayCommissionCp;

    @NonNull
    public final TextView yesterdayCommissionTv;

    @NonNull
    public final TextView yesterdayCommissionUnitCp;

    @NonNull
    public final TextView yesterdayRewardCp;

    @NonNull
    public final TextView yesterdayRewardTv;

    @NonNull
    public final TextView yesterdayRewardUnitCp;

    /**
     * Arguments are matched to fields by position only. Many of them share the type TextView or
     * View, so two of them swapped in the subclass call would still compile and quietly put the
     * wrong view in a field.
     */
    protected ActivityLieShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView allLieTv, ImageView backIv, LinearLayout arrowLayout,
                                      ImageView titleQsIv, NestRecyclerView deviceRv, View line1,
                                      LineChart lineChart, TextView monthBtn, CardView pointCv,
                                      LinearLayout pointLayout, TextView rewardTrendCp,
                                      TextView sevenDayBtn, SwitchButton broadcastSwitch,
                                      LinearLayout switchLayout, ConstraintLayout titleLayout,
                                      ImageView titleQsIvView, TextView titleTv, View toView,
                                      View topV, TextView totalRewardCp, TextView totalRewardTv,
                                      TextView totalRewardUnitCp, TextView useLieTv,
                                      ConstraintLayout yesterdayCl, TextView yesterdayCommissionCp,
                                      TextView yesterdayCommissionTv,
                                      TextView yesterdayCommissionUnitCp, TextView yesterdayRewardCp,
                                      TextView yesterdayRewardTv, TextView yesterdayRewardUnitCp) {
        // The base class records the component and root view; the subclass passes 0 observed
        // fields because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.allLieTv = allLieTv;
        this.backIv = backIv;
        this.arrowLayout = arrowLayout;
        this.titleQsIv = titleQsIv;
        this.deviceRv = deviceRv;
        this.line1 = line1;
        this.lineChart = lineChart;
        this.monthBtn = monthBtn;
        this.pointCv = pointCv;
        this.pointLayout = pointLayout;
        this.rewardTrendCp = rewardTrendCp;
        this.sevenDayBtn = sevenDayBtn;
        this.broadcastSwitch = broadcastSwitch;
        this.switchLayout = switchLayout;
        this.titleLayout = titleLayout;
        this.titleQsIvView = titleQsIvView;
        this.titleTv = titleTv;
        this.toView = toView;
        this.topV = topV;
        this.totalRewardCp = totalRewardCp;
        this.totalRewardTv = totalRewardTv;
        this.totalRewardUnitCp = totalRewardUnitCp;
        this.useLieTv = useLieTv;
        this.yesterdayCl = yesterdayCl;
        this.yesterdayCommissionCp = yesterdayCommissionCp;
        this.yesterdayCommissionTv = yesterdayCommissionTv;
        this.yesterdayCommissionUnitCp = yesterdayCommissionUnitCp;
        this.yesterdayRewardCp = yesterdayRewardCp;
        this.yesterdayRewardTv = yesterdayRewardTv;
        this.yesterdayRewardUnitCp = yesterdayRewardUnitCp;
    }

    @NonNull
    public static ActivityLieShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_lie_share, root, attachToRoot, component)
     *             instead.
     */
    @Deprecated
    @NonNull
    public static ActivityLieShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_lie_share. When attachToRoot is false, root only supplies
        // layout parameters and the view is not added to it.
        return ViewDataBinding.<ActivityLieShareBinding>inflateInternal(inflater, R.layout.activity_lie_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLieShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation as above, for the form without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_lie_share, null, false, component)
     *             instead.
     */
    @Deprecated
    @NonNull
    public static ActivityLieShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is attached nowhere and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityLieShareBinding>inflateInternal(inflater, R.layout.activity_lie_share, null, false, component);
    }

    public static ActivityLieShareBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     *             instead.
     */
    @Deprecated
    public static ActivityLieShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_lie_share.
        return (ActivityLieShareBinding)bind(component, view, R.layout.activity_lie_share);
    }
}
