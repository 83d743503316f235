/*
 * Tells DiffUtil how SettleBean.ItemsBean rows correspond across updates and when a matched one
 * must be rebound. It is used by SettleBindingAdapter.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.SettleBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class SettleItemDiffCallback extends BaseQuickDiffCallback<SettleBean.ItemsBean> {
    public SettleItemDiffCallback(@Nullable List<SettleBean.ItemsBean> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull SettleBean.ItemsBean oldSettleBean, @NonNull SettleBean.ItemsBean newSettleBean) {
        // Identity is the type value only, so within one list two items of the same type count as
        // one item.
        return oldSettleBean.getType() == newSettleBean.getType();
    }

    @Override
    protected boolean areContentsTheSame(@NonNull SettleBean.ItemsBean oldSettleBean, @NonNull SettleBean.ItemsBean newSettleBean) {
        // A null money or benefit money on either side makes the pair differ, so that row is
        // rebound on every update.
        return oldSettleBean.getMoney() != null && newSettleBean.getMoney() != null && TextUtils.equals(oldSettleBean.getMoney(), newSettleBean.getMoney())
                && oldSettleBean.getBenefitMoney() != null && newSettleBean.getBenefitMoney() != null && TextUtils.equals(oldSettleBean.getBenefitMoney(), newSettleBean.getBenefitMoney())
                && oldSettleBean.getOrderNum() == newSettleBean.getOrderNum();
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull SettleBean.ItemsBean oldItem, @NonNull SettleBean.ItemsBean newItem) {
        // Defers to the base class payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
