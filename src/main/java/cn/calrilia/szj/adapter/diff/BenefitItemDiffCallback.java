/*
 * Tells DiffUtil how BenefitItemBean rows in two lists correspond and when a matched row must be
 * rebound. BenefitBindingAdapter hands it the new list, and the adapter supplies the old one.
 */
package cn.calrilia.szj.adapter.diff;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.bean.BenefitItemBean;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class BenefitItemDiffCallback extends BaseQuickDiffCallback<BenefitItemBean> {
    public BenefitItemDiffCallback(@Nullable List<BenefitItemBean> list) {
        super(list);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull BenefitItemBean oldBenefitItemBean, @NonNull BenefitItemBean newBenefitItemBean) {
        // Identity is the type value alone, so within one list two rows with the same type both
        // count as the same item.
        return oldBenefitItemBean.getType() == newBenefitItemBean.getType();
    }

    @Override
    protected boolean areContentsTheSame(@NonNull BenefitItemBean oldBenefitItemBean, @NonNull BenefitItemBean newBenefitItemBean) {
        // If money or benefit money is null on either side, the pair is treated as changed. Such
        // rows are rebound on every update, even when nothing else differs.
        return oldBenefitItemBean.getMoney() != null && newBenefitItemBean.getMoney() != null && TextUtils.equals(oldBenefitItemBean.getMoney(), newBenefitItemBean.getMoney())
                && oldBenefitItemBean.getBenefitMoney() != null && newBenefitItemBean.getBenefitMoney() != null && TextUtils.equals(oldBenefitItemBean.getBenefitMoney(), newBenefitItemBean.getBenefitMoney())
                && oldBenefitItemBean.getOrderNum() == newBenefitItemBean.getOrderNum();
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull BenefitItemBean oldItem, @NonNull BenefitItemBean newItem) {
        // Payload is left to the base class; no partial-bind payload is built here.
        return super.getChangePayload(oldItem, newItem);
    }
}
