/*
 * Pairs SecondAgentDetail rows by agent id and rebinds a matched row when its name or benefit text
 * differs. It is used by SecondAgentBindingAdapter.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.SecondAgentDetailBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class SecondAgentItemDiffCallback extends BaseQuickDiffCallback<SecondAgentDetailBean.SecondAgentDetail> {
    public SecondAgentItemDiffCallback(@Nullable List<SecondAgentDetailBean.SecondAgentDetail> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull SecondAgentDetailBean.SecondAgentDetail oldRecordsBean, @NonNull SecondAgentDetailBean.SecondAgentDetail newRecordsBean) {
        // TextUtils.equals pairs two null agent ids with each other. Rows without ids can
        // therefore be matched by position in the diff.
        return TextUtils.equals(oldRecordsBean.getAgentId(), newRecordsBean.getAgentId());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull SecondAgentDetailBean.SecondAgentDetail oldRecordsBean, @NonNull SecondAgentDetailBean.SecondAgentDetail newRecordsBean) {
        // Both fields must be equal, with two nulls counting as equal, for the row to be left
        // alone. A change in either field rebinds it in place.
        return TextUtils.equals(oldRecordsBean.getAgentName(), newRecordsBean.getAgentName()) && TextUtils.equals(oldRecordsBean.getBenefit(), newRecordsBean.getBenefit());
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull SecondAgentDetailBean.SecondAgentDetail oldItem, @NonNull SecondAgentDetailBean.SecondAgentDetail newItem) {
        // Defers to the base class payload.
        return super.getChangePayload(oldItem, newItem);
    }
}
