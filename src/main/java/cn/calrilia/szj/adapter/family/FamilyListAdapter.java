/*
 * Binds a list of FamilyBean items to rows inflated from item_family_list, showing only each
 * family's name in nameTv.
 */
package cn.calrilia.szj.adapter.family;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.home.FamilyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 家庭列表
 */
public class FamilyListAdapter extends BaseQuickAdapter<FamilyBean, BaseViewHolder> {

    public FamilyListAdapter(@Nullable List<FamilyBean> data) {
        super(R.layout.item_family_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {
        // No other field of the bean is shown, and the row sets no click handling of its own.
        helper.setText(R.id.nameTv,item.getFamilyName());
    }
}
