/*
 * Binds third-level category cells inside each second-level row's grid. Each cell shows a name and
 * an icon that Glide loads from the item's icon URL. The icon is drawn with rounded corners, and
 * ic_k_mall_default_goods is passed to the request builder twice.
 */
package cn.calrilia.szj.adapter.kmall;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallClassifyBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

public class KMallClassify3Adapter extends BaseQuickAdapter<KMallClassifyBean, BaseViewHolder> {


    public KMallClassify3Adapter(@Nullable @org.jetbrains.annotations.Nullable List<KMallClassifyBean> data) {
        super(R.layout.item_kmall_classify_level_3, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, KMallClassifyBean item) {
        // Uses the same shared scale helper, created once by whichever adapter binds first.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);

        holder.setText(R.id.tv_name, item.getName());

        // The corner radius is converted from 6dp to pixels for the current density. The second
        // argument, 0, is the transformation's margin.
        GlideApp.with(mContext)
                .load(item.getIconUrl())
                .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 6f), 0))
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .into((ImageView) holder.getView(R.id.iv_icon));
    }
}
