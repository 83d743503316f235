/*
 * Shows nodes with their name and id, an online or offline label and a selection mark.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseXiaoKAdapter extends BaseQuickAdapter<NewNodeInfoBean, BaseViewHolder> {

    public ChooseXiaoKAdapter(@Nullable List<NewNodeInfoBean> data) {
        super(R.layout.layout_item_choose_xiaok, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewNodeInfoBean item) {
        // Status 1 reads as online and any other value as offline. The selection mark shows only
        // when isSelect is 1; otherwise setVisible hides it as INVISIBLE, so it keeps its space.
        helper.setText(R.id.tv_node_name, item.getNodeName())
                .setText(R.id.tv_serial_id, item.getNodeId())
                .setText(R.id.tv_online_status, item.getStatus() == 1 ? "在线" : "离线")
                .setVisible(R.id.iv_select_status, item.getIsSelect() == 1);
    }
}
