/*
 * Matches DeviceDetailListBean rows by node id for DiffUtil, and flags a matched row for rebinding
 * when its active flag or status differs. It is used by DeviceDetailBindingAdapter.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.DeviceDetailListBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class DeviceDetailItemDiffCallback extends BaseQuickDiffCallback<DeviceDetailListBean> {

    public DeviceDetailItemDiffCallback(@Nullable List<DeviceDetailListBean> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull DeviceDetailListBean oldDeviceDeatilBean, @NonNull DeviceDetailListBean newDeviceDeatilBean) {
        // TextUtils.equals treats two null node ids as equal. Rows both lacking an id can
        // therefore be paired with each other.
        return TextUtils.equals(oldDeviceDeatilBean.getNodeId(), newDeviceDeatilBean.getNodeId());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull DeviceDetailListBean oldDeviceDeatilBean, @NonNull DeviceDetailListBean newDeviceDeatilBean) {
        // DiffUtil calls this only for pairs already matched by node id. A node whose status
        // changes is therefore updated in place, not removed and re-inserted.
        return oldDeviceDeatilBean.getIsActive() == newDeviceDeatilBean.getIsActive() && oldDeviceDeatilBean.getStatus() == newDeviceDeatilBean.getStatus();
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull DeviceDetailListBean oldItem, @NonNull DeviceDetailListBean newItem) {
        // Defers to the base class for any change payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
