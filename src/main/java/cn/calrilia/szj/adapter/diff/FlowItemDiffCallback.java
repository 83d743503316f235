/*
 * Compares withdrawal records for DiffUtil, using the same test for identity and for content.
 * Arrival money, status and withdrawal date must all agree. It is used by FlowBindingAdapter.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.WithDrawRecordBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class FlowItemDiffCallback extends BaseQuickDiffCallback<WithDrawRecordBean.WithdrawRecord> {
    public FlowItemDiffCallback(@Nullable List<WithDrawRecordBean.WithdrawRecord> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull WithDrawRecordBean.WithdrawRecord oldRecordBean, @NonNull WithDrawRecordBean.WithdrawRecord newRecordBean) {
        // Identity already requires every compared field to match. A record whose status moves
        // from one value to another is therefore seen as a removed record and a new one, not as a
        // change. A record with null arrival money or null withdrawal date never matches anything,
        // so it is removed and re-inserted on every update.
        return oldRecordBean.getArrivalMoney() != null && newRecordBean.getArrivalMoney() != null && TextUtils.equals(oldRecordBean.getArrivalMoney(), newRecordBean.getArrivalMoney())
                && oldRecordBean.getStatus() == newRecordBean.getStatus()
                && oldRecordBean.getWithdrawalDate() != null && newRecordBean.getWithdrawalDate() != null && TextUtils.equals(oldRecordBean.getWithdrawalDate(), newRecordBean.getWithdrawalDate());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull WithDrawRecordBean.WithdrawRecord oldRecordBean, @NonNull WithDrawRecordBean.WithdrawRecord newRecordBean) {
        // This repeats the identity test, so for any pair DiffUtil reaches here the result is
        // always true and matched rows are never rebound.
        return oldRecordBean.getArrivalMoney() != null && newRecordBean.getArrivalMoney() != null && TextUtils.equals(oldRecordBean.getArrivalMoney(), newRecordBean.getArrivalMoney())
                && oldRecordBean.getStatus() == newRecordBean.getStatus() && oldRecordBean.getWithdrawalDate() != null && newRecordBean.getWithdrawalDate() != null && TextUtils.equals(oldRecordBean.getWithdrawalDate(), newRecordBean.getWithdrawalDate());
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull WithDrawRecordBean.WithdrawRecord oldItem, @NonNull WithDrawRecordBean.WithdrawRecord newItem) {
        // Defers to the base class payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
