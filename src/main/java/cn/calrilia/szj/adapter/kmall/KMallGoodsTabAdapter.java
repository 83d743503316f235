/*
 * Shows a goods item's tag names as text labels, one item_kmall_goods_tab view per LitemallTagDo.
 * KMallListAdapter creates one of these for each card's horizontal tag strip.
 */
package cn.calrilia.szj.adapter.kmall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.LitemallTagDo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KMallGoodsTabAdapter extends BaseQuickAdapter<LitemallTagDo, BaseViewHolder> {


    public KMallGoodsTabAdapter(@Nullable List<LitemallTagDo> data) {
        super(R.layout.item_kmall_goods_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LitemallTagDo item) {
        holder.setText(R.id.tv_tab, item.getTagName());
    }
}
