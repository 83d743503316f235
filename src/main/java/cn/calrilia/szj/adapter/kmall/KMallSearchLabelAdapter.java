/*
 * Puts each label string into the tv_label view of its item layout. It does no scaling and no
 * click handling.
 */
package cn.calrilia.szj.adapter.kmall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KMallSearchLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Data may be null, as the annotation allows.
     */
    public KMallSearchLabelAdapter(@Nullable List<String> data) {
        super(R.layout.item_kmall_search_label, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String label) {
        holder.setText(R.id.tv_label, label);
    }
}
