/*
 * Binds second-level agent entries into a layout chosen by the caller, with the nickname in nameTv
 * and the account in mobileTv.
 */
package cn.calrilia.szj.adapter.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.SecondAgentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewSecondAgentAdapter extends BaseQuickAdapter<SecondAgentBean,BaseViewHolder> {

    public NewSecondAgentAdapter(int layoutResId, @Nullable List<SecondAgentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecondAgentBean item) {
        helper.setText(R.id.nameTv,item.getNickName());
        helper.setText(R.id.mobileTv,item.getAccount());
    }
}
