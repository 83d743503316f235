/*
 * Pairs follow-rebate records by nickname for DiffUtil and rebinds a matched record when its total
 * rebate text changes. It is used by FollowRebateBindingAdapter.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.FollowRebateListBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class FollowRebateItemDiffCallback extends BaseQuickDiffCallback<FollowRebateListBean.RecordsBean> {
    public FollowRebateItemDiffCallback(@Nullable List<FollowRebateListBean.RecordsBean> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull FollowRebateListBean.RecordsBean oldRecordsBean, @NonNull FollowRebateListBean.RecordsBean newRecordsBean) {
        // Two records with null nicknames count as the same item, because TextUtils.equals returns
        // true for two nulls.
        return TextUtils.equals(oldRecordsBean.getNickName(), newRecordsBean.getNickName());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull FollowRebateListBean.RecordsBean oldRecordsBean, @NonNull FollowRebateListBean.RecordsBean newRecordsBean) {
        // Only the rebate total is compared. A change in any other field of a matched record
        // leaves its row as it was.
        return TextUtils.equals(oldRecordsBean.getTotalRebate(), newRecordsBean.getTotalRebate());
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull FollowRebateListBean.RecordsBean oldItem, @NonNull FollowRebateListBean.RecordsBean newItem) {
        // Defers to the base class for the payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
