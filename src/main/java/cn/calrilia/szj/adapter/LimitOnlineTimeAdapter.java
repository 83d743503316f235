/*
 * Shows time-limit rules. Each row shows the rule name, its start-end hours and its days joined
 * with "、", and the edit and delete icons are registered as child clicks for the host to handle.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.Daybean;
import cn.calrilia.szj.bean.TimeLimitBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LimitOnlineTimeAdapter extends BaseQuickAdapter<TimeLimitBean, BaseViewHolder> {

    public LimitOnlineTimeAdapter(@Nullable List<TimeLimitBean> data) {
        super(R.layout.layout_item_time_limit, data);
    }

    /**
     * Adds a separator after every name and then cuts off the last character. For example, names
     * 周一 and 周三 give "周一、周三". An empty list returns "".
     */
    private String joinDayNames(List<Daybean> days) {
        StringBuilder dayNames = new StringBuilder();
        for (Daybean day : days) {
            dayNames.append(day.getName());
            dayNames.append("、");
        }
        if (dayNames.length() == 0) {
            return "";
        }
        // The separator is a single character, so cutting one character removes only the trailing
        // separator.
        return dayNames.substring(0, dayNames.length() - 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeLimitBean item) {
        String mainTitle = item.getName();
        helper.setText(R.id.tv_limit_time_name, mainTitle)
                .setText(R.id.tv_time_hour, String.format("%s-%s", item.getStartTime(), item.getEndTime()))
                .setText(R.id.tv_time_days, joinDayNames(item.getDays()))
                .addOnClickListener(R.id.iv_edit_time)//编辑 计时 时间限制
                .addOnClickListener(R.id.iv_delete_time);
    }
}
