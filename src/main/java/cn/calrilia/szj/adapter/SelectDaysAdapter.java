/*
 * Shows each Daybean as a labelled checkbox and writes every toggle straight back into the bean,
 * so the data list itself holds the current selection.
 */
package cn.calrilia.szj.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.Daybean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectDaysAdapter extends BaseQuickAdapter<Daybean, BaseViewHolder> {

    public SelectDaysAdapter(@Nullable List<Daybean> data) {
        super(R.layout.layout_item_select_days, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Daybean item) {
        // The label and checked state come from the bean. The change listener only updates the
        // bean and notifies no outside code.
        helper.setText(R.id.cb_days, item.getName())
                .setOnCheckedChangeListener(R.id.cb_days, (CompoundButton.OnCheckedChangeListener) null)
                .setChecked(R.id.cb_days, item.isChecked())
                .setOnCheckedChangeListener(R.id.cb_days, (buttonView, isChecked) -> {
                    item.setChecked(isChecked);
                });
    }
}
