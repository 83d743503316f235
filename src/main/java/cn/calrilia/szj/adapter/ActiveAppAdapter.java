/*
 * Binds AppBean items into layout_item_active_app rows, one name and one icon per row.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AppBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActiveAppAdapter extends BaseQuickAdapter<AppBean, BaseViewHolder> {


    public ActiveAppAdapter(@Nullable List<AppBean> data) {
        super(R.layout.layout_item_active_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBean item) {
        // The icon is set from a resource id held by the item, so no image loading takes place
        // here.
        helper.setText(R.id.tv_app_name, item.getName())
                .setImageResource(R.id.iv_app_icon, item.getIconRes());
    }
}
