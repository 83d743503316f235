/*
 * Binds a list of DeviceDetailListBean rows to a RecyclerView whose BaseQuickAdapter was installed
 * beforehand. It diffs them through DeviceDetailItemDiffCallback so only changed nodes rebind, and
 * then chooses between "more to load" and "no more data".
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.DeviceDetailItemDiffCallback;
import cn.calrilia.szj.bean.DeviceDetailListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class DeviceDetailBindingAdapter {

    @BindingAdapter("adapter")
    public static void setDeviceDetailItems(RecyclerView recyclerView, List<DeviceDetailListBean> dataItems) {
        if (recyclerView == null) {
            return;
        }
        // Any adapter that is not a BaseQuickAdapter fails this cast. A null adapter means the new
        // list is ignored, not queued.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback itemDiffCallback = new DeviceDetailItemDiffCallback(dataItems);
            adapter.setNewDiffData(itemDiffCallback);
            // A page that added rows (old 10, new 20) allows another load. An equal or smaller
            // list (20 to 20, or 20 to 5) ends paging.
            if (itemDiffCallback.getOldListSize() < itemDiffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
