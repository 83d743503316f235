/*
 * Shows selectable apps with a name, an icon resource and a checkbox.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AppBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseAppAdapter extends BaseQuickAdapter<AppBean, BaseViewHolder> {


    public ChooseAppAdapter(@Nullable List<AppBean> data) {
        super(R.layout.layout_item_choose_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBean item) {
        // The checkbox only mirrors item.isBan(), and no listener here writes a change back to the
        // item.
        helper.setText(R.id.tv_app_name, item.getName())
                .setImageResource(R.id.iv_app_icon, item.getIconRes())
                .setChecked(R.id.cb_choose_app, item.isBan());

    }
}
