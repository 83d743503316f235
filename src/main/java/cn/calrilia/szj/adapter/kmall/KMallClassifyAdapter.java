/*
 * Binds first-level category tabs. Selection is stored in each bean's isSelect field, not in the
 * adapter. To move the highlight, the caller changes that field on the beans and refreshes the
 * list.
 */
package cn.calrilia.szj.adapter.kmall;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.kmall.KMallClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KMallClassifyAdapter extends BaseQuickAdapter<KMallClassifyBean, BaseViewHolder> {

    public KMallClassifyAdapter(@Nullable @org.jetbrains.annotations.Nullable List<KMallClassifyBean> data) {
        super(R.layout.item_kmall_classify_level_1, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, KMallClassifyBean item) {
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);

        holder.setText(R.id.tv_name, item.getName());

        // A value of 1 gives white text on the blue-to-cyan rounded background. Any other value
        // gives gray_666 text with no background.
        if (item.getIsSelect() == 1) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.white));
            holder.getView(R.id.tv_name).setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_to_cyan_r360));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.gray_666));
            // The background is cleared here because holders are recycled. Without this, a row
            // that once showed a selected item would keep the highlight drawable.
            holder.getView(R.id.tv_name).setBackground(null);
        }
    }
}
