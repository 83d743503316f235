/*
 * Shows ban-plan items as rows with an icon, a name, and edit and delete buttons. The button
 * clicks are reported as child clicks to whatever listener the parent adapter has.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.BanAppPlanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BanAppAdapter extends BaseQuickAdapter<BanAppPlanBean, BaseViewHolder> {

    /**
     * Three icons cycled through by row position.
     */
    int[] iconResIds = {R.mipmap.ic_ban_app_0,R.mipmap.ic_ban_app_list_1,R.mipmap.ic_ban_app_list_2};

    int iconIndex = 0;

    public BanAppAdapter(@Nullable List<BanAppPlanBean> data) {
        super(R.layout.item_ban_app_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanAppPlanBean item) {

        // The icon index is taken from the item's position in the data. Items 1, 2 and 3 get
        // the three icons in turn, and item 4 starts over with the first.
        helper.setImageResource(R.id.iv_ban_plan_icon, iconResIds[(helper.getLayoutPosition() - getHeaderLayoutCount()) % iconResIds.length])
                .setText(R.id.tv_ban_plan_name, item.getName())
                .addOnClickListener(R.id.iv_ban_plan_edit)
                .addOnClickListener(R.id.iv_ban_plan_delete);
    }

}
