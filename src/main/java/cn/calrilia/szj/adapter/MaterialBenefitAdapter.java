/*
 * Binds product items into item_sku_item cards: a cover image with rounded top corners, a
 * shop-type icon, title, shop name, an optional coupon label, earnings, monthly sales, and the
 * final and struck-through original prices. Tapping a card opens the item's click URL through
 * SkaJumpUtils. That call casts the view's context to Activity, so the list must live in an
 * Activity.
 */
package cn.calrilia.szj.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.DisplayMetrics;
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
import cn.calrilia.szj.util.ViewUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MaterialBenefitAdapter extends BaseQuickAdapter<SkuSortMoreItemsBean, BaseViewHolder> {

    public MaterialBenefitAdapter(@Nullable List<SkuSortMoreItemsBean> data) {
        super(R.layout.item_sku_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SkuSortMoreItemsBean sortMoreItemsBean) {

        ImageView img_sku_item = holder.itemView.findViewById(R.id.img_item_sku);

        // The image is requested as a square scaled to 700/1440 of the screen width. On a 1080 px
        // wide screen that is 1080*700/1440 = 525 px per side, with integer division truncating
        // any remainder.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        GlideApp.with(img_sku_item)
                .load(sortMoreItemsBean.getItemImg())
                .error(R.mipmap.ic_default_goods)
                .placeholder(R.mipmap.ic_default_goods)
                .fallback(R.mipmap.ic_default_goods)
                .override(dm.widthPixels * 700 / 1440, dm.widthPixels * 700 / 1440)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(
                                ViewUtils.dp2px(holder.itemView.getContext(), 10),
                                0,
                                RoundedCornersTransformation.CornerType.TOP)))
                .into(img_sku_item);

        // shopType 1 gets one store icon, and every other value, unknown ones included, gets the
        // other.
        if (sortMoreItemsBean.getShopType() == 1) {
            holder.setImageResource(R.id.img_icon_sku_shopstore, R.mipmap.icon_tm);
        } else {
            holder.setImageResource(R.id.img_icon_sku_shopstore, R.mipmap.icon_taobao);
        }

        holder.setText(R.id.tv_item_sku_title, sortMoreItemsBean.getItemTitle());

        holder.setText(R.id.tv_item_sku_store_name, sortMoreItemsBean.getShopName());

        // The coupon label shows only when Check.isEmptyOrZero reports the amount as not empty. The
        // text below is set in either case, so a hidden label still holds the amount followed by
        // "元券".
        if (!Check.isEmptyOrZero(sortMoreItemsBean.getCouponMoney())) {
            holder.setVisible(R.id.tv_sku_coupon_money, true);
        } else {
            holder.setGone(R.id.tv_sku_coupon_money, false);
        }

        holder.setText(R.id.tv_sku_coupon_money, sortMoreItemsBean.getCouponMoney() + "元券");

        holder.setText(R.id.tv_item_sku_make_money, "赚" + sortMoreItemsBean.getEarnMoney());

        // The sale count is passed through NumDisplayUtil.formatWanCount before the "月销 " prefix
        // is added.
        holder.setText(R.id.tv_item_sku_sales, "月销 " + NumDisplayUtil.formatWanCount(sortMoreItemsBean.getItemSale()));
        holder.setText(R.id.iv_sku_item_price, sortMoreItemsBean.getItemEndPrice());

        holder.setText(R.id.iv_item_sku_start_price, sortMoreItemsBean.getItemPrice());

        holder.itemView.setOnClickListener(v -> {
            SkaJumpUtils.openWebUrl((Activity) v.getContext(), sortMoreItemsBean.getClickUrl());
        });

        // The strike-through flag is applied on every bind to the original-price view, since that
        // view is reused across rows.
        final TextView iv_item_sku_start_price = holder.itemView.findViewById(R.id.iv_item_sku_start_price);
        iv_item_sku_start_price.getPaint().setFlags(iv_item_sku_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
