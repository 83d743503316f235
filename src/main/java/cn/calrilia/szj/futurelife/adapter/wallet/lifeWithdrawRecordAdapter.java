/*
 * Binds withdrawal records to rows of item_life_withdraw_record, showing type, date, amount and a
 * colored status. One CommonDialog is built on the first bind and shared by all rows. It opens
 * only when a row with status 2 is tapped, and its callbacks either open customer service and
 * close it, or just close it.
 */
package cn.calrilia.szj.futurelife.adapter.wallet;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.wallet.lifeWithdrawRecordBean;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 生活--钱包-提现适配器
 */
public class lifeWithdrawRecordAdapter extends BaseQuickAdapter<lifeWithdrawRecordBean, BaseViewHolder> {

    public lifeWithdrawRecordAdapter(@Nullable List<lifeWithdrawRecordBean> data) {
        super(R.layout.item_life_withdraw_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, lifeWithdrawRecordBean itemData) {
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);
        // Built once, on the first row bound, because mContext is the same for every row. Later
        // binds reuse it along with its texts and listener.
        if (withdrawDialog == null) {
            withdrawDialog = new CommonDialog(mContext);
            withdrawDialog.setListener(new CommonDialog.CommonDialogListener() {
                @Override
                public void onLeftClick() {
                    JumpUtils.openCustomerService(mContext);
                    withdrawDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    withdrawDialog.dismiss();
                }
            });
            withdrawDialog.setRightText("确定");
            withdrawDialog.setLeftText("联系客服");
            withdrawDialog.setTitle("该笔提现申请已被拒绝，您可以联系客服查\n询具体原因或者稍后再次尝试");
        }
        // withdrawalType 1 gets one label, and every other value, including 0, gets the other.
        helper.setText(R.id.tv_type, itemData.getWithdrawalType() == 1 ? "返现收益提现" : "钱包余额提现");
        helper.setText(R.id.tv_time, itemData.getWithdrawalDate());
        helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb) + itemData.getArrivalMoney());

        // The warning icon needs bounds before setCompoundDrawables will draw it. It is fetched on
        // every bind but attached only for status 2.
        Drawable warm = ContextCompat.getDrawable(mContext, R.mipmap.ic_error_warm);
        warm.setBounds(0, 0, warm.getMinimumWidth(), warm.getMinimumHeight());
        TextView tvState = helper.getView(R.id.tv_state);
        // States 0 and 1 clear the icon and the click listener because a recycled row may still
        // carry the warning icon and dialog listener from a rejected item. Any other status code
        // changes nothing on tvState.
        switch (itemData.getStatus()) {
            case 0:
                tvState.setCompoundDrawables(null, null, null, null);
                tvState.setText("申请中");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                tvState.setOnClickListener(null);
                break;
            case 1:
                tvState.setCompoundDrawables(null, null, null, null);
                tvState.setText("已成功");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color._FFA333));
                tvState.setOnClickListener(null);
                break;
            case 2:
                tvState.setCompoundDrawables(warm, null, null, null);
                tvState.setText("已拒绝");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color._CA2525));
                tvState.setOnClickListener(v -> {
                    // The showing check keeps a second tap from calling showDialog on a dialog
                    // that is already open.
                    if (withdrawDialog != null && !withdrawDialog.isShowing()) {
                        withdrawDialog.show();
                    }
                });
                break;
        }
    }

    /**
     * Package-private and null until the first convert call, then held for the adapter's lifetime.
     */
    CommonDialog withdrawDialog;
}
