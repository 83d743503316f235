/*
 * Binds node entries into device rows with a name, serial, online label, select checkbox, divider
 * and firmware line. The checkbox state mirrors isSelect. Its clicks reach the adapter's
 * child-click listener rather than a checked-change listener. A red dot beside the firmware text
 * marks that a newer version exists.
 */
package cn.calrilia.szj.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyDeviceAdapter extends BaseQuickAdapter<NewNodeInfoBean, BaseViewHolder> {

  public MyDeviceAdapter(@Nullable List<NewNodeInfoBean> data) {
    super(R.layout.layout_my_device, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, NewNodeInfoBean item) {
    helper
        .setText(R.id.tv_device_name, item.getNodeName() == null ? "" : item.getNodeName())
        .setText(R.id.tv_device_serial, item.getNodeId())
        .addOnClickListener(R.id.cb_device_select);

    TextView tvOnOff = helper.getView(R.id.tv_device_online);
    String onlineStr = "";
    // Status 1 counts as online and gets a two-color gradient; any other value is offline, with
    // one color at both ends.
    if (item.getStatus() == 1) {
      onlineStr = mContext.getResources().getString(R.string.online);
      ViewUtils.setGradientText(tvOnOff, onlineStr,
          ContextCompat.getColor(mContext, R.color._35ECA2),
          ContextCompat.getColor(mContext, R.color._19D0CE));
    } else {
      onlineStr = mContext.getResources().getString(R.string.offline);
      ViewUtils.setGradientText(tvOnOff, onlineStr,
          ContextCompat.getColor(mContext, R.color._7383A2),
          ContextCompat.getColor(mContext, R.color._7383A2));
    }

    TextView tvDivider = helper.getView(R.id.tv_device_divider);
    TextView tvDividerLine = helper.getView(R.id.tv_device_divider_line);
    CheckBox cbSelect = helper.getView(R.id.cb_device_select);

    // A selected row shows the divider block and hides the thin line. Unselected rows hide the
    // block and show the line on every row but the last.
    if (item.getIsSelect() == 1) {
      tvDivider.setVisibility(View.VISIBLE);
      tvDividerLine.setVisibility(View.GONE);
      // The checked-change listener is cleared before setChecked, so the state change here cannot
      // fire a listener left on the recycled view.
      cbSelect.setOnCheckedChangeListener(null);
      cbSelect.setChecked(true);
    } else {
      tvDivider.setVisibility(View.GONE);
      // no divider line below the last item
      if (getData().size() - 1 == getData().indexOf(item)) {
        tvDividerLine.setVisibility(View.GONE);
      } else {
        tvDividerLine.setVisibility(View.VISIBLE);
      }
      cbSelect.setOnCheckedChangeListener(null);
      cbSelect.setChecked(false);
    }
    Drawable ic_point_middle = ContextCompat.getDrawable(mContext, R.drawable.circle_fa5151);
    TextView tvVersion = helper.getView(R.id.tv_device_version);

    tvVersion.setText("当前固件版本：" + (item.getFirmware() != null ? item.getFirmware() : ""));
    // hasNewVersion 1 puts the dot at the start of the text at its intrinsic size; otherwise the
    // drawables are cleared so recycled rows lose the dot.
    if (item.getHasNewVersion() == 1) {
      tvVersion.setCompoundDrawablesWithIntrinsicBounds(ic_point_middle, null,
          null, null);
    } else {
      tvVersion.setCompoundDrawablesWithIntrinsicBounds(null, null,
          null, null);
    }
  }
}
