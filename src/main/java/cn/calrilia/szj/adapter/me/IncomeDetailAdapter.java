/*
 * Binds income detail entries into item_income_detail_list, showing the date, the amount in a
 * two-colour gradient, the balance and a description.
 */
package cn.calrilia.szj.adapter.me;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.me.IncomeDetailBean;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {

    public IncomeDetailAdapter(@Nullable List<IncomeDetailBean> data) {
        super(R.layout.item_income_detail_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncomeDetailBean item) {
        helper.setText(R.id.time_tv, item.getDate());
        TextView moneyTv = (TextView) helper.getView(R.id.money_tv);
        // Unlike the other fields, which use setText, the amount is written through
        // ViewUtils.setGradientText together with the two resource colours.
        ViewUtils.setGradientText(moneyTv,item.getMoney(), ContextCompat.getColor(mContext,R.color._FE7F40)
                ,ContextCompat.getColor(mContext,R.color._FF3D3F));
        helper.setText(R.id.balance_tv,item.getBalance());
        helper.setText(R.id.desc_tv,item.getDesc());
    }
}
