/*
 * Binds JD goods into list rows in the same way as the card adapter: an icon-led title, the
 * product image, optional coupon and commission badges and the lowest coupon price, but no monthly
 * sales line. Each optional badge is hidden when its value is null or empty, so reused rows show
 * no stale badge.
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
import cn.calrilia.szj.widget.VerticalImageSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 京东适配器
 */
public class JdGoodAdapter extends BaseQuickAdapter<MaterialGoodDetailsVo, BaseViewHolder> {
    public JdGoodAdapter(@Nullable List<MaterialGoodDetailsVo> data) {
        super(R.layout.item_jd_good, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialGoodDetailsVo item) {
        TextView titleTv = helper.getView(R.id.tv_jd_title);
        // The leading space is the character the icon span takes over, index 0 to 1, so the whole
        // sku name stays visible after the icon.
        SpannableString ss = new SpannableString(" " + item.getSkuName());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_jd_good_icon);
        // Bounds from the drawable's own minimum size are required before it goes into the span,
        // or it would draw with no size.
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
        if (item.getDiscount() != null && !Check.isEmpty(item.getDiscount())) {
            ticketTv.setVisibility(View.VISIBLE);
            ticketTv.setText(item.getDiscount() + "元券");
        } else {
            ticketTv.setVisibility(View.GONE);
        }
        TextView ccTv = helper.getView(R.id.tv_jd_cc);
        // With a commission of 3.2 the badge reads 赚, then the rmb string resource, then 3.2. A
        // null or empty commission hides the badge instead.
        if (item.getCouponCommission() != null && !Check.isEmpty(item.getCouponCommission())) {
            ccTv.setVisibility(View.VISIBLE);
            ccTv.setText("赚 " + mContext.getResources().getString(R.string.rmb) + item.getCouponCommission());
        } else {
            ccTv.setVisibility(View.GONE);
        }
        // The price is shown exactly as the item returns it.
        helper.setText(R.id.tv_jd_price, item.getLowestCouponPrice());
    }
}
