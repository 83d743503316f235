/*
 * Binds the flash-sale goods cards. Each card shows the goods picture with only its top corners
 * rounded, and its discount price prefixed by the currency string.
 */
package cn.calrilia.szj.adapter.kmall;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallSecKillGoodsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

public class KMallSecKillGoodsAdapter extends BaseQuickAdapter<KMallSecKillGoodsBean, BaseViewHolder> {

    public KMallSecKillGoodsAdapter(@Nullable List<KMallSecKillGoodsBean> data) {
        super(R.layout.item_kmall_seckill_goods, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, KMallSecKillGoodsBean secKillGoodsBean) {
        // Uses the same app-wide scale helper as the other kmall adapters: it is created if
        // missing and then applied to the item view.
        if (MyApplication.getInstance().scaleHelper == null)
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);
        // The CornerType.TOP argument rounds only the top corners. The radius is 8dp, turned into
        // pixels by DensityUtil.
        GlideApp.with(mContext).load(
                secKillGoodsBean.getUrl())
                .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 8), 0, RoundedCornersTransformation.CornerType.TOP))
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .into((ImageView) holder.getView(R.id.iv_goods));
        // The discount price is appended as is, with no number formatting or decimal span, unlike
        // the search and order rows.
        holder.setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb) + secKillGoodsBean.getDiscountPrice());
    }
}
