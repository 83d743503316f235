/*
 * Binds exchange order rows from item_exchange_order: title, an "x"-prefixed count, creation time,
 * a rounded thumbnail and the points cost. Refunded orders (status 2) get a "退" marker and a
 * greyed price colour; other orders hide the marker and use the normal price colour.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ExchangeOrderBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExchangeOrderListAdapter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {


    public ExchangeOrderListAdapter(@Nullable List<ExchangeOrderBean> data) {
        super(R.layout.item_exchange_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeOrderBean item) {
        // Each holder setter returns the holder, so three text fields are filled in one chained
        // statement.
        helper.setText(R.id.titleTv, item.getTitle()).setText(R.id.numTv, "x" + item.getNum()).setText(R.id.timeTv, item.getCreateTime());
        ImageView picIv = helper.itemView.findViewById(R.id.urlIv);
        GlideApp.with(mContext).load(item.getPicUrl()).optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 4), 0)).into(picIv);
        TextView makerTv = helper.itemView.findViewById(R.id.makerTv);
        TextView priceTv = helper.itemView.findViewById(R.id.priceTv);
//        状态 2已退款
        if (item.getStatus() == 2) {
            // Both branches set the marker's visibility and the price colour because a recycled
            // row keeps whatever the previous order left.
            makerTv.setVisibility(View.VISIBLE);
            makerTv.setText("退");
            priceTv.setTextColor(ContextCompat.getColor(mContext, R.color._B0BCD3));
        } else {
            makerTv.setVisibility(View.GONE);
            priceTv.setTextColor(ContextCompat.getColor(mContext, R.color._FEBC03));
        }
        priceTv.setText(item.getCostIntegral());
    }
}
