/*
 * Binds goods cards. Each card shows an image with rounded top corners, an optional special-tag
 * badge, the title, a horizontal tag strip, the current price, monthly sales and the market price.
 * Card width comes from itemWidth when the caller sets it, and otherwise from 170dp converted to
 * pixels. Each bind builds a new KMallGoodsTabAdapter over the item's tag list for the card's
 * inner RecyclerView.
 */
package cn.calrilia.szj.adapter.kmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.NumDisplayUtil;
import cn.calrilia.szj.util.NumberUtil;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KMallListAdapter extends BaseQuickAdapter<KMallGoodsBean, BaseViewHolder> {

    /**
     * This field is overwritten on every bind, so it refers only to the tag adapter of the most
     * recently bound card.
     */
    private KMallGoodsTabAdapter tagAdapter;

    //指定item的宽度，为0时使用默认宽度
    private int itemWidth;

    public KMallListAdapter(@Nullable List<KMallGoodsBean> data) {
        super(R.layout.item_kmall_good, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KMallGoodsBean item) {
        // The cast requires item_rl's layout params to be GridLayoutManager.LayoutParams. Only the
        // width is changed, and the existing margins are kept.
        ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.getView(R.id.item_rl).getLayoutParams();
        // itemWidth is assigned straight to the width, so it is in pixels. A value of 0 falls back
        // to 170dp, which is 510 px at a density of 3.
        if (itemWidth != 0) {
            layoutParams.width = itemWidth;
        } else {
            layoutParams.width = ViewUtils.dp2px(mContext, 170.0F);
        }
        // The params object is set back on the view so the new width is applied.
        holder.getView(R.id.item_rl).setLayoutParams(layoutParams);

        //商品图
        GlideApp.with(mContext)
                .load(item.getPicUrl())
                .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 8.0F), 0, RoundedCornersTransformation.CornerType.TOP))
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .into((ImageView) holder.getView(R.id.advertIv));

        // A null or empty special tag hides the badge. Both branches set visibility, so a recycled
        // holder never keeps the previous card's badge state.
        if (Check.isEmpty(item.getSpecialTag())) {
            holder.getView(R.id.tv_tip).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tip, item.getSpecialTag());
        }

        //商品标题
        holder.setText(R.id.tv_title, item.getName());

        //商品tab
        RecyclerView tabRv = holder.getView(R.id.tab_rv);

        // A new horizontal LinearLayoutManager is made on each bind and replaces the one a
        // recycled holder already had.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(manager);
        // The item's tag list is handed straight to the new adapter, so the strip shows exactly
        // that list in its order.
        tabRv.setAdapter(tagAdapter = new KMallGoodsTabAdapter(item.getTagList()));

        //商品价格
        holder.setText(R.id.tv_price, NumberUtil.trimTrailingZeros(item.getCurrentPrice()));

        //销量
        holder.setText(R.id.tv_sale, "月销 " + NumDisplayUtil.formatWanCount(item.getVolume()));

        //原价
        holder.setText(R.id.tv_cheap, "全网低价：¥" + NumberUtil.trimTrailingZeros(item.getMarketPrice()));
    }

    /**
     * The value is in pixels and is read at bind time. Set it before data is shown, or refresh the
     * list afterwards.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
