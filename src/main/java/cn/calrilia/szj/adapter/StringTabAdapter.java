/*
 * Renders string tabs as pill-shaped labels. Each label is styled from its bean's getIsClick
 * value: 0 gives the outlined unselected look, and any other value gives the highlighted look.
 */
package cn.calrilia.szj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.StringTabBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StringTabAdapter extends BaseQuickAdapter<StringTabBean, BaseViewHolder> {

    /**
     * The layout is chosen by the caller but must contain a TextView with id tv_string.
     */
    public StringTabAdapter(int layoutResId, @Nullable List<StringTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StringTabBean item) {
        TextView value = helper.itemView.findViewById(R.id.tv_string);
        value.setText(item.getValue());
        // Only 0 counts as unselected; any non-zero value, not just 1, is drawn highlighted.
        if (item.getIsClick() == 0) {
            // Both branches set the background and the text colour, so a recycled label never
            // keeps the other state's styling.
            value.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shape_line_f3f5f4_360));
            value.setTextColor(ContextCompat.getColor(mContext, R.color._2B3852));
        } else {
            value.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_shape_80ffed_360));
            value.setTextColor(ContextCompat.getColor(mContext, R.color._84D1C6));
        }

    }
}
