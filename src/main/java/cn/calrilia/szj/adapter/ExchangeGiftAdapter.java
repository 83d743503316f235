/*
 * Binds gift-exchange items into grid cells. Each cell's width is forced to a configurable value,
 * a thumbnail is loaded with rounded top corners, counts and prices are filled in, and the points
 * text is painted with a two-colour horizontal gradient. Width is read during convert, so
 * setItemWidth takes effect only for cells bound after it is called.
 */
package cn.calrilia.szj.adapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExchangeGiftAdapter extends BaseQuickAdapter<GiftExchangeBean, BaseViewHolder> {

    public ExchangeGiftAdapter(int layoutResId, @Nullable List<GiftExchangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftExchangeBean item) {
        // The cast requires item_rl's params to come from GridLayoutManager, so item_rl must be
        // the row root inside a grid-managed RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = ((GridLayoutManager.LayoutParams) helper.getView(R.id.item_rl)
                .getLayoutParams());
        // Zero means no width was set, and cells fall back to 170dp, e.g. 510px at density 3.
        if(itemWidth!=0){
            layoutParams.width = itemWidth;
        }else{
            layoutParams.width = ViewUtils.dp2px(mContext, 170);
        }
        helper.getView(R.id.item_rl).setLayoutParams(layoutParams);
        ImageView advertIv = helper.itemView.findViewById(R.id.advertIv);
        TextView exchangeCpTv = helper.itemView.findViewById(R.id.exchangeCp);
        TextView hasExchangeTv = helper.itemView.findViewById(R.id.hasExchangeTv);
        TextView needScoreTv = helper.itemView.findViewById(R.id.needScoreTv);
        TextView ogTv = helper.itemView.findViewById(R.id.og_tv);

        GlideApp.with(mContext).load(item.getSmallPicurl())
                .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 6), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(advertIv);
        exchangeCpTv.setText(item.getTitle());
        hasExchangeTv.setText("已兑换" + item.getExchageNum() + "件");
        ogTv.setText(String.format(mContext.getResources().getString(R.string.rmb_unit), item.getMarketPrice()));
        // setFlags replaces every paint flag, including anti-aliasing, which is why anti-aliasing
        // is switched back on right after.
        ogTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ogTv.getPaint().setAntiAlias(true);//抗锯齿
        needScoreTv.setText(item.getIntegralStr());
        //开始，结束颜色
        LinearGradient linearGradient = new LinearGradient(0, 0,
                needScoreTv.getPaint().getTextSize() * needScoreTv.getText().length(), 0, Color.parseColor("#FFFE7F40"),
                Color.parseColor("#FFFF3D3F"), Shader.TileMode.CLAMP);
        needScoreTv.getPaint().setShader(linearGradient);
        //重绘
        needScoreTv.invalidate();
        // Status 3 shows the overIv overlay; the else branch hides it again on recycled cells.
        if (item.getStatus() == 3) {
            helper.getView(R.id.overIv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.overIv).setVisibility(View.GONE);
        }
    }



    /**
     * Cell width in pixels, applied in convert; zero selects the 170dp default.
     */
    private int itemWidth;

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
