/*
 * Binds SkuSortMoreItemsBean products to item_sku_item cells for a paged list built on
 * BaseQuickLoadMoreAdapter, which takes the context and RecyclerView when it is built. Each cell
 * shows the title, shop name, monthly sales, final price and struck-through original price, a
 * coupon badge that can be hidden, the earn amount, and a product image with rounded top corners
 * sized from the screen width. A Tmall or Taobao icon is chosen by shop type.
 */
package cn.calrilia.szj.ui.sku.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseQuickLoadMoreAdapter;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.NumDisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

public class SkuSortMoreItemsAdapter extends BaseQuickLoadMoreAdapter<SkuSortMoreItemsBean> {

    public SkuSortMoreItemsAdapter(Context context, RecyclerView recyclerView) {
        super(context,recyclerView, R.layout.item_sku_item);

    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper,
                           SkuSortMoreItemsBean item) {
        helper.setText(R.id.tv_item_sku_title,item.getItemTitle());
        helper.setText(R.id.tv_item_sku_store_name,item.getShopName());
        // The raw sale count goes through NumDisplayUtil.formatWanCount, with 月销 in front.
        helper.setText(R.id.tv_item_sku_sales,"月销"
                + NumDisplayUtil.formatWanCount(item.getItemSale()));
        helper.setText(R.id.iv_sku_item_price,item.getItemEndPrice());
        helper.setText(R.id.iv_item_sku_start_price,item.getItemPrice());
        TextView textView=helper.getView(R.id.iv_item_sku_start_price);
        textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG  );

        // An empty coupon amount hides the badge with GONE, so it takes no space. Any other amount
        // makes the badge visible.
        if(Check.isEmpty(item.getCouponMoney())){
            helper.setGone(R.id.tv_sku_coupon_money,false);
        }else {
            helper.setVisible(R.id.tv_sku_coupon_money,true);
        }
        helper.setText(R.id.tv_sku_coupon_money,item.getCouponMoney()+"元券");
        helper.setText(R.id.tv_item_sku_make_money,"赚"
        +item.getEarnMoney());



        // The screen width in pixels is read on every bind to size the image request below.
        DisplayMetrics dm =mContext.getResources().getDisplayMetrics();       //屏幕宽度

        // The request chain for item.getItemImg() passes ic_k_mall_default_goods to three calls.
        // It adds a RoundedCornersTransformation with a 10dp radius converted to pixels and zero
        // margin, which rounds only the top corners.
        GlideApp.with(mContext).load(item.getItemImg())
                .error(R.mipmap.ic_k_mall_default_goods)
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .fallback(R.mipmap.ic_k_mall_default_goods)
                .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext
                ,10.0F),0, RoundedCornersTransformation.CornerType.TOP))
                .override(dm.widthPixels*650/1400,
               dm.widthPixels*650/1400)
                .into((ImageView)helper.getView(R.id.img_item_sku));
        // Shop type 1 gets icon_tm. Any other value, including 0, gets icon_taobao.
        if (item.getShopType()==1){
            helper.setImageResource(R.id.img_icon_sku_shopstore,R.mipmap.icon_tm);
        }else {
            helper.setImageResource(R.id.img_icon_sku_shopstore,R.mipmap.icon_taobao);
        }
    }

}
