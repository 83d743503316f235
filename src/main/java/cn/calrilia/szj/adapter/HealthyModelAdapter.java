/*
 * Shows each timer entry as a "start-end" range and registers the edit and delete icons as child
 * clicks, so the host handles them through the adapter's child-click listener.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.HealthyModelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthyModelAdapter extends BaseQuickAdapter<HealthyModelBean.WifiBean.TimerBean, BaseViewHolder> {

    public HealthyModelAdapter(@Nullable List<HealthyModelBean.WifiBean.TimerBean> data) {
        super(R.layout.layout_item_healthy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthyModelBean.WifiBean.TimerBean item) {
        // For example, a start of "08:00" and an end of "12:00" show as "08:00-12:00".
        helper.setText(R.id.tv_healthy_time, String.format("%s-%s", item.getStartTime(), item.getEndTime()))
                .addOnClickListener(R.id.iv_healthy_edit)
                .addOnClickListener(R.id.iv_delete);
    }
}
