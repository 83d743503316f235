/*
 * Binds the search result goods so the rows together look like one card. The first row gets
 * rounded top corners, the last gets rounded bottom corners with its divider hidden, and the rows
 * between are plain white. Each row shows the picture, the name with a flash-sale tag when the
 * goods belong to an activity, a horizontal list of tags, an optional tip, the current price, the
 * monthly sales volume and the market price.
 */
package cn.calrilia.szj.adapter.kmall;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.NumDisplayUtil;
import cn.calrilia.szj.util.NumberUtil;
import cn.calrilia.szj.widget.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KMallSearchGoodsAdapter extends BaseQuickAdapter<KMallGoodsBean, BaseViewHolder> {

    /**
     * Holds only the tag adapter of the row bound most recently, because every convert call
     * replaces it.
     */
    private KMallGoodsTabAdapter tabAdapter;

    public KMallSearchGoodsAdapter(@Nullable List<KMallGoodsBean> data) {
        super(R.layout.item_kmall_search_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KMallGoodsBean bean) {
        if (MyApplication.getInstance().scaleHelper == null)
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);
        // With three items, positions 0, 1 and 2 get top, middle and bottom styling. A single item
        // gets all four corners rounded and its divider hidden.
        int position = holder.getLayoutPosition();
        RelativeLayout rlMain = holder.getView(R.id.rl_main);
        if (position == 0 && position == getData().size() - 1) {
            GradientDrawable single = new GradientDrawable();
            single.setColor(Color.WHITE);
            single.setCornerRadius(DensityUtil.dp2px(mContext, 6));
            rlMain.setBackground(single);
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else if (position == 0) {
            rlMain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_r6));
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        } else if (position == getData().size() - 1) {
            rlMain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_bottom_r6));
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            rlMain.setBackgroundColor(Color.WHITE);
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        GlideApp.with(mContext).load(bean.getPicUrl())
                .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 6), 0))
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .into((ImageView) holder.getView(R.id.iv_goods));
        // The list has the flash-sale tag only when getActivityId() is non-null; otherwise it
        // stays empty and the name is shown without tags.
        List<String> list = new ArrayList<>();
        if (bean.getActivityId() != null) {
            list.add("限时秒杀");
        } else {
            list.clear();
        }
        TagTextView textView = holder.getView(R.id.tv_name);
        textView.setTextWithTags(bean.getName(), list);
        RecyclerView tabList = holder.getView(R.id.rv_tab);
        LinearLayoutManager tlayoutManager = new LinearLayoutManager(mContext);
        tlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabList.setLayoutManager(tlayoutManager);
        // A new adapter is built for every bind from this goods item's tag list.
        tabAdapter = new KMallGoodsTabAdapter(bean.getTagList());
        tabList.setAdapter(tabAdapter);
        // The tip view is hidden or shown on every bind, so recycled rows never keep an old tip.
        if (Check.isEmpty(bean.getSpecialTag())) {
            holder.getView(R.id.tv_tip).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tip, bean.getSpecialTag());
        }
        // The prices go through NumberUtil.trimTrailingZeros and the sales volume through
        // NumDisplayUtil.formatWanCount before they are shown.
        holder.setText(R.id.tv_price, NumberUtil.trimTrailingZeros(bean.getCurrentPrice()));
        holder.setText(R.id.tv_sale, "月销 " + NumDisplayUtil.formatWanCount(bean.getVolume()));
        holder.setText(R.id.tv_cheap, "全网低价：¥" + NumberUtil.trimTrailingZeros(bean.getMarketPrice()));
    }
}
