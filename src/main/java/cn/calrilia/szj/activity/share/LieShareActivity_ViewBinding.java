/*
 * Binds the activity's view fields by resource id and routes taps on the toView view to
 * toShareSetting, then undoes both in unbind. The constructor must run after the layout is
 * inflated, because every lookup is required, and unbind may be called only once.
 */
package cn.calrilia.szj.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NestRecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.suke.widget.SwitchButton;

public class LieShareActivity_ViewBinding implements Unbinder {
  private LieShareActivity target;

  private View shareSettingView;

  @UiThread
  public LieShareActivity_ViewBinding(LieShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LieShareActivity_ViewBinding(LieShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error message.
    target.mLineChar = Utils.findRequiredViewAsType(source, R.id.mLineChar, "field 'mLineChar'", LineChart.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
    target.titleQsIv = Utils.findRequiredViewAsType(source, R.id.titleQsIv, "field 'titleQsIv'", ImageView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrowIv, "field 'arrowIv'", ImageView.class);
    target.arrowLL =
        Utils.findRequiredViewAsType(source, R.id.arrowLL, "field 'arrowLL'", LinearLayout.class);
    target.deviceRv =
        Utils.findRequiredViewAsType(source, R.id.deviceRv, "field 'deviceRv'", NestRecyclerView.class);
    target.swBroadcast = Utils.findRequiredViewAsType(source, R.id.swb_broadcast, "field 'swBroadcast'", SwitchButton.class);
    target.yesterdayRewardTv =
        Utils.findRequiredViewAsType(source, R.id.yesterdayRewardTv, "field 'yesterdayRewardTv'", TextView.class);
    target.yesterdayCommissionTv =
        Utils.findRequiredViewAsType(source, R.id.yesterdayCommissionTv, "field 'yesterdayCommissionTv'", TextView.class);
    target.totalRewardTv = Utils.findRequiredViewAsType(source, R.id.totalRewardTv, "field 'totalRewardTv'", TextView.class);
    target.allLieTv = Utils.findRequiredViewAsType(source, R.id.all_lie_tv, "field 'allLieTv'", TextView.class);
    target.useLieTv = Utils.findRequiredViewAsType(source, R.id.use_lie_tv, "field 'useLieTv'", TextView.class);
    target.monthBtn = Utils.findRequiredViewAsType(source, R.id.monthBtn, "field 'monthBtn'", TextView.class);
    target.sevenDayBtn = Utils.findRequiredViewAsType(source, R.id.sevenDayBtn, "field 'sevenDayBtn'", TextView.class);
    target.yesterdayCl = Utils.findRequiredViewAsType(source, R.id.yesterdayCl, "field 'yesterdayCl'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toView, "method 'toShareSetting'");
    // Kept so unbind can remove the click listener again.
    shareSettingView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a quick double tap opens the settings screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShareSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LieShareActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets callbacks that arrive later, such as the agent-message check in
    // onResume, see that the views are gone.
    target.mLineChar = null;
    target.backIv = null;
    target.titleQsIv = null;
    target.arrowIv = null;
    target.arrowLL = null;
    target.deviceRv = null;
    target.swBroadcast = null;
    target.yesterdayRewardTv = null;
    target.yesterdayCommissionTv = null;
    target.totalRewardTv = null;
    target.allLieTv = null;
    target.useLieTv = null;
    target.monthBtn = null;
    target.sevenDayBtn = null;
    target.yesterdayCl = null;

    shareSettingView.setOnClickListener(null);
    shareSettingView = null;
  }
}
