/*
 * Fills RouterDetailActivity's view fields from the layout and clears them again. The constructor
 * resolves each field by view ID and type, failing with an IllegalStateException that names the
 * field if a view is missing. unbind() drops the target reference and then nulls every field.
 * Field names do not always match their IDs, so this pairing alone decides which view each field
 * holds.
 */
package cn.calrilia.szj.activity.router;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class RouterDetailActivity_ViewBinding implements Unbinder {
  private RouterDetailActivity target;

  @UiThread
  public RouterDetailActivity_ViewBinding(RouterDetailActivity target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouterDetailActivity_ViewBinding(RouterDetailActivity target, View source) {
    // The target is kept only so that unbind() can later null the same fields.
    this.target = target;

    target.wifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifiNameTv, "field 'wifiNameTv'", TextView.class);
    // The detail texts map in order: wifi_detail_result_tv1 to IPAdrr, tv2 to MacAdrr and tv3 to
    // SubNet.
    target.IPAdrr = Utils.findRequiredViewAsType(source, R.id.wifi_detail_result_tv1, "field 'IPAdrr'", TextView.class);
    target.MacAdrr = Utils.findRequiredViewAsType(source, R.id.wifi_detail_result_tv2, "field 'MacAdrr'", TextView.class);
    target.SubNet = Utils.findRequiredViewAsType(source, R.id.wifi_detail_result_tv3, "field 'SubNet'", TextView.class);
    // The speed results are not in field order: downloadSpeed takes speed_result_tv2 and
    // uploadSpeed takes speed_result_tv1. Swapping either ID swaps what is shown.
    target.downloadSpeed = Utils.findRequiredViewAsType(source, R.id.speed_result_tv2, "field 'downloadSpeed'", TextView.class);
    target.speed_round = Utils.findRequiredViewAsType(source, R.id.speed_round, "field 'speed_round'", ImageView.class);
    target.uploadSpeed = Utils.findRequiredViewAsType(source, R.id.speed_result_tv1, "field 'uploadSpeed'", TextView.class);
    target.speed_round2 = Utils.findRequiredViewAsType(source, R.id.speed_round2, "field 'speed_round2'", ImageView.class);
    // speed_result_tv3, tv4 and tv5 go to signalTv, speedTv and delayTv.
    target.signalTv = Utils.findRequiredViewAsType(source, R.id.speed_result_tv3, "field 'signalTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_result_tv4, "field 'speedTv'", TextView.class);
    target.delayTv = Utils.findRequiredViewAsType(source, R.id.speed_result_tv5, "field 'delayTv'", TextView.class);
    // The four safety rows alternate text and icon: wifi_result_tv1 to tv4 feed safeTv1 to
    // safeTv4, each followed by its icon. The first icon is wifi_round, with no number.
    target.safeTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_result_tv1, "field 'safeTv1'", TextView.class);
    target.wifi_round = Utils.findRequiredViewAsType(source, R.id.wifi_round, "field 'wifi_round'", ImageView.class);
    target.safeTv2 = Utils.findRequiredViewAsType(source, R.id.wifi_result_tv2, "field 'safeTv2'", TextView.class);
    target.wifi_round2 = Utils.findRequiredViewAsType(source, R.id.wifi_round2, "field 'wifi_round2'", ImageView.class);
    target.safeTv3 = Utils.findRequiredViewAsType(source, R.id.wifi_result_tv3, "field 'safeTv3'", TextView.class);
    target.wifi_round3 = Utils.findRequiredViewAsType(source, R.id.wifi_round3, "field 'wifi_round3'", ImageView.class);
    target.safeTv4 = Utils.findRequiredViewAsType(source, R.id.wifi_result_tv4, "field 'safeTv4'", TextView.class);
    target.wifi_round4 = Utils.findRequiredViewAsType(source, R.id.wifi_round4, "field 'wifi_round4'", ImageView.class);
    target.safe_result = Utils.findRequiredViewAsType(source, R.id.safe_result, "field 'safe_result'", TextView.class);
    // The three system rows follow the same pattern, with sys_round as the first icon.
    target.wifiSysTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_sys_result_tv1, "field 'wifiSysTv1'", TextView.class);
    target.sys_round = Utils.findRequiredViewAsType(source, R.id.sys_round, "field 'sys_round'", ImageView.class);
    target.wifiSysTv2 = Utils.findRequiredViewAsType(source, R.id.wifi_sys_result_tv2, "field 'wifiSysTv2'", TextView.class);
    target.sys_round2 = Utils.findRequiredViewAsType(source, R.id.sys_round2, "field 'sys_round2'", ImageView.class);
    target.wifiSysTv3 = Utils.findRequiredViewAsType(source, R.id.wifi_sys_result_tv3, "field 'wifiSysTv3'", TextView.class);
    target.sys_round3 = Utils.findRequiredViewAsType(source, R.id.sys_round3, "field 'sys_round3'", ImageView.class);
    // Three section-level icons, separate from the per-row icons above.
    target.safeRoundIv = Utils.findRequiredViewAsType(source, R.id.safeRoundIv, "field 'safeRoundIv'", ImageView.class);
    target.speedRoundIv = Utils.findRequiredViewAsType(source, R.id.speedRoundIv, "field 'speedRoundIv'", ImageView.class);
    target.sysRoundIv = Utils.findRequiredViewAsType(source, R.id.sysRoundIv, "field 'sysRoundIv'", ImageView.class);
    // Each view is cast to the exact widget class given, so changing a widget type in the layout
    // means changing the class here too.
    target.speed_ll_1 = Utils.findRequiredViewAsType(source, R.id.speed_ll_1, "field 'speed_ll_1'", LinearLayout.class);
    target.speed_progress = Utils.findRequiredViewAsType(source, R.id.speed_progress, "field 'speed_progress'", ProgressBar.class);
    target.speed_progress_round = Utils.findRequiredViewAsType(source, R.id.speed_progress_round, "field 'speed_progress_round'", ImageView.class);
    target.speed_score = Utils.findRequiredViewAsType(source, R.id.speed_score, "field 'speed_score'", TextView.class);
    target.speed_ll_2 = Utils.findRequiredViewAsType(source, R.id.speed_ll_2, "field 'speed_ll_2'", LinearLayout.class);
    // These three texts are bound by IDs equal to their field names.
    target.wan_scoreTv = Utils.findRequiredViewAsType(source, R.id.wan_scoreTv, "field 'wan_scoreTv'", TextView.class);
    target.wan_speed_scoreTv = Utils.findRequiredViewAsType(source, R.id.wan_speed_scoreTv, "field 'wan_speed_scoreTv'", TextView.class);
    target.wan_delay_scoreTv = Utils.findRequiredViewAsType(source, R.id.wan_delay_scoreTv, "field 'wan_delay_scoreTv'", TextView.class);
    target.progressIv = Utils.findRequiredViewAsType(source, R.id.progressIv, "field 'progressIv'", ImageView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.result_speed_iv = Utils.findRequiredViewAsType(source, R.id.result_speed_iv, "field 'result_speed_iv'", ImageView.class);
    target.result_speed_tv = Utils.findRequiredViewAsType(source, R.id.result_speed_tv, "field 'result_speed_tv'", TextView.class);
    target.result_ll1 = Utils.findRequiredViewAsType(source, R.id.result_ll1, "field 'result_ll1'", LinearLayout.class);
    target.result_ll2 = Utils.findRequiredViewAsType(source, R.id.result_ll2, "field 'result_ll2'", LinearLayout.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottomTv, "field 'bottomTv'", TextView.class);
    // Bound with findRequiredView and no type, so the field stays a plain View and any widget may
    // use R.id.bottom.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterDetailActivity target = this.target;
    // A second unbind() throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added above must also be added
    // here, or its view stays referenced after unbinding.
    target.wifiNameTv = null;
    target.IPAdrr = null;
    target.MacAdrr = null;
    target.SubNet = null;
    target.downloadSpeed = null;
    target.speed_round = null;
    target.uploadSpeed = null;
    target.speed_round2 = null;
    target.signalTv = null;
    target.speedTv = null;
    target.delayTv = null;
    target.safeTv1 = null;
    target.wifi_round = null;
    target.safeTv2 = null;
    target.wifi_round2 = null;
    target.safeTv3 = null;
    target.wifi_round3 = null;
    target.safeTv4 = null;
    target.wifi_round4 = null;
    target.safe_result = null;
    target.wifiSysTv1 = null;
    target.sys_round = null;
    target.wifiSysTv2 = null;
    target.sys_round2 = null;
    target.wifiSysTv3 = null;
    target.sys_round3 = null;
    target.safeRoundIv = null;
    target.speedRoundIv = null;
    target.sysRoundIv = null;
    target.speed_ll_1 = null;
    target.speed_progress = null;
    target.speed_progress_round = null;
    target.speed_score = null;
    target.speed_ll_2 = null;
    target.wan_scoreTv = null;
    target.wan_speed_scoreTv = null;
    target.wan_delay_scoreTv = null;
    target.progressIv = null;
    target.progressTv = null;
    target.result_speed_iv = null;
    target.result_speed_tv = null;
    target.result_ll1 = null;
    target.result_ll2 = null;
    target.bottomTv = null;
    target.bottom = null;
  }
}
