/*
 * Binds JD coupon goods into card-style rows: a title led by an inline icon, the product image,
 * optional coupon and commission badges, the lowest coupon price and a monthly sales count. Each
 * badge is hidden whenever its field is null or empty, so recycled rows never keep an earlier
 * item's badge.
 */
package cn.calrilia.szj.adapter.jd;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.jd.MaterialGoodDetailsVo;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NumDisplayUtil;
import cn.calrilia.szj.widget.VerticalImageSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 京东卡券适配器
 */
public class JdCardGoodAdapter extends BaseQuickAdapter<MaterialGoodDetailsVo, BaseViewHolder> {
    public JdCardGoodAdapter(@Nullable List<MaterialGoodDetailsVo> data) {
        super(R.layout.item_jd_card_good, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialGoodDetailsVo item) {
        TextView titleTv = helper.getView(R.id.tv_jd_title);
        // The leading space is the one character the image span replaces, index 0 to 1, which puts
        // the icon before the sku name without hiding any of its letters.
        SpannableString ss = new SpannableString(" " + item.getSkuName());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_jd_good_icon);
        // A drawable placed in a span needs bounds or it draws at zero size; here it takes its own
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan span = new VerticalImageSpan(drawable);
        ss.setSpan(span, 0, 1, 33);
        titleTv.setText(ss);
        ImageView goodIv = helper.getView(R.id.img_jd_good);
        GlideApp.with(mContext)
                .load(item.getSkuImageUrl())
                .error(R.mipmap.ic_default_goods)
                .placeholder(R.mipmap.ic_default_goods)
                .into(goodIv);
        TextView ticketTv = helper.getView(R.id.tv_jd_ticket);
        // The null check runs first so Check.isEmpty never sees null; a discount of 5, for
        // example, shows as 5元券.
        if (item.getDiscount() != null && !Check.isEmpty(item.getDiscount())) {
            ticketTv.setVisibility(View.VISIBLE);
            ticketTv.setText(item.getDiscount() + "元券");
        } else {
            ticketTv.setVisibility(View.GONE);
        }
        TextView ccTv = helper.getView(R.id.tv_jd_cc);
        // The commission badge reads 赚, a space, the rmb string resource, then the raw commission
        // value, with no rounding applied here.
        if (item.getCouponCommission() != null && !Check.isEmpty(item.getCouponCommission())) {
            ccTv.setVisibility(View.VISIBLE);
            ccTv.setText("赚 " + mContext.getResources().getString(R.string.rmb) + item.getCouponCommission());
        } else {
            ccTv.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_jd_price, item.getLowestCouponPrice());
        // The monthly count is passed through NumDisplayUtil.formatWanCount before the 月销 prefix
        // is added.
        helper.setText(R.id.tv_jd_month_sale, "月销 " + NumDisplayUtil.formatWanCount(item.getInOrderCountMonthSku()));
    }
}
