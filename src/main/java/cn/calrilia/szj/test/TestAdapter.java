/*
 * Fills each row of a BaseQuickAdapter list from the item_items_layout layout, setting the
 * TestBean's name as the title text.
 */
package cn.calrilia.szj.test;

import androidx.annotation.NonNull;

import cn.calrilia.szj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TestAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public TestAdapter(){
        super(R.layout.item_items_layout);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_item_title,item.getName());
    }
}
