/*
 * Renders a settings list, where each row shows its name and a check mark only when its bean is
 * checked.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TextSettingAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public TextSettingAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.layout_item_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // An unchecked row gets a transparent drawable instead of a hidden view, so the image view
        // stays in place but blank.
        helper.setText(R.id.tv_item_name, item.getName())
                .setImageResource(R.id.iv_checked, item.isChecked() ? R.mipmap.cb_check_88 : R.drawable.transparent);
    }
}
