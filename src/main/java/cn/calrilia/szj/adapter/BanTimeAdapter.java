/*
 * Shows time-control items with the same row layout and the same edit and delete child clicks as
 * the app ban plans, but with its own set of three icons.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.TimeControlbean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BanTimeAdapter extends BaseQuickAdapter<TimeControlbean.TimeControl, BaseViewHolder> {

    private int[] iconResIds = {R.mipmap.ic_ban_time_0,R.mipmap.ic_ban_time_1,R.mipmap.ic_ban_time_2};

    private int iconIndex = 0;

    public BanTimeAdapter(@Nullable List<TimeControlbean.TimeControl> data) {
        super(R.layout.item_ban_app_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeControlbean.TimeControl item) {

        // The icon follows the item's position, so items 1, 2 and 3 use the three icons in turn and
        // item 4 starts over.
        iconIndex = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setImageResource(R.id.iv_ban_plan_icon, iconResIds[iconIndex % iconResIds.length])
                .setText(R.id.tv_ban_plan_name, item.getName())
                .addOnClickListener(R.id.iv_ban_plan_edit)
                .addOnClickListener(R.id.iv_ban_plan_delete);
    }

}
