/*
 * Shows product cards with an image, a shop badge, title, shop name, coupon, earnings, monthly
 * sales, the end price and a struck-through original price. Tapping a card opens the item's click
 * URL. onBindViewHolder also gives the first row its own background and hides the divider there.
 */
package cn.calrilia.szj.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NumDisplayUtil;
import cn.calrilia.szj.util.SkaJumpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarefulTicketAdapter extends BaseQuickAdapter<SkuSortMoreItemsBean, BaseViewHolder> {

    public CarefulTicketAdapter(@Nullable List<SkuSortMoreItemsBean> data) {
        super(R.layout.item_sku_horizontal, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkuSortMoreItemsBean item) {
        ImageView imgVSkuMain = helper.itemView.findViewById(R.id.img_sku_main);

        GlideApp.with(imgVSkuMain).load(item.getItemImg())
                .error(R.mipmap.ic_default_goods)
                .placeholder(R.mipmap.ic_default_goods)
                .fallback(R.mipmap.ic_default_goods)
                .into(imgVSkuMain);
        // shopType 1 selects icon_tm; every other value, including 0, selects icon_taobao.
        if (item.getShopType() == 1) {
            helper.setImageResource(R.id.icon_shopstore, R.mipmap.icon_tm);
        } else {
            helper.setImageResource(R.id.icon_shopstore, R.mipmap.icon_taobao);
        }
        helper.setText(R.id.tv_sku_title, item.getItemTitle());
        helper.setText(R.id.tv_shopstore_name, item.getShopName());
        // When the coupon amount is empty or zero the label is hidden with GONE; otherwise it is
        // shown. The text is still set in both cases.
        if (Check.isEmptyOrZero(item.getCouponMoney())) {
            helper.setGone(R.id.tv_sku_coupon, false);
        } else {
            helper.setVisible(R.id.tv_sku_coupon, true);
        }
        helper.setText(R.id.tv_sku_coupon, item.getCouponMoney() + "元券");
        helper.setText(R.id.tv_sku_profit, "赚" + item.getEarnMoney()); //赚
        helper.setText(R.id.tv_sku_sale_volume, "月销 " + NumDisplayUtil.formatWanCount(item.getItemSale()));
        helper.setText(R.id.iv_sku_price, item.getItemEndPrice());
        helper.setText(R.id.iv_sku_start_price, item.getItemPrice());
        // The view's context is cast to Activity, so the list must be hosted in an Activity.
        helper.itemView.setOnClickListener(v -> {

            SkaJumpUtils.openWebUrl((Activity) v.getContext(), item.getClickUrl());

        });
        TextView tv_price = helper.itemView.findViewById(R.id.iv_sku_start_price);//中划线
        // Draws a line through the original price.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View line =  holder.itemView.findViewById(R.id.line);
        if (line!=null){
            if (position==0){
                holder.itemView.setBackgroundResource(R.drawable.bg_item_carefult_ticket_first);
                line.setVisibility(View.GONE);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.bg_item_carefult_ticket_normal);
                line.setVisibility(View.VISIBLE);
            }

        }
    }
}
