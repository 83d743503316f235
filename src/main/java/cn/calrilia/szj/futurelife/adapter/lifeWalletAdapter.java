/*
 * Binds each wallet-detail record to a row of item_life_wallet. The record's type code chooses a
 * label, an icon and a signed amount, and the row then shows the creation time. Before filling the
 * row, it applies the application-wide scaleHelper to it.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.wallet.WalletDetailBean;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 生活--钱包适配器
 */
public class lifeWalletAdapter extends BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {

    public lifeWalletAdapter(@Nullable List<WalletDetailBean> data) {
        super(R.layout.item_life_wallet, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletDetailBean itemData) {
        // The helper is created only if no earlier adapter or row has already set it, so all
        // adapters share one instance built with 375.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);
        // Types 1, 3 and 4 are income entries and get a plus sign, while type 2 is a withdrawal
        // and gets a minus sign. For example, type 2 with price 20 shows -, the rmb string, then
        // 20. Any other type matches no case and leaves the label, icon and amount unset.
        switch (itemData.getType()) {
            case 1:
                helper.setText(R.id.tv_type, "佣金收益");
                GlideApp.with(mContext).load(R.mipmap.ic_wallet_yjsy).into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_money, "+" + mContext.getResources().getString(R.string.rmb) + itemData.getPrice());
                break;
            case 2:
                helper.setText(R.id.tv_type, "钱包提现");
                GlideApp.with(mContext).load(R.mipmap.ic_wallet_qbtx).into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_money, "-" + mContext.getResources().getString(R.string.rmb) + itemData.getPrice());
                break;
            case 3:
                helper.setText(R.id.tv_type, "系统收益");
                GlideApp.with(mContext).load(R.mipmap.ic_wallet_xtsy).into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_money, "+" + mContext.getResources().getString(R.string.rmb) + itemData.getPrice());
                break;
            case 4:
                helper.setText(R.id.tv_type, "新人收益");
                GlideApp.with(mContext).load(R.mipmap.ic_wallet_xrsy).into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_money, "+" + mContext.getResources().getString(R.string.rmb) + itemData.getPrice());
                break;
        }
        helper.setText(R.id.tv_time, itemData.getCreateTime());

    }
}
