/*
 * Binds an agent's devices into a layout chosen by the caller, showing each node id with its
 * activation and online state.
 */
package cn.calrilia.szj.adapter.me;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AgentDeviceDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewSecondAgentDeviceAdapter extends BaseQuickAdapter<AgentDeviceDetailBean,BaseViewHolder> {

    public NewSecondAgentDeviceAdapter(int layoutResId, @Nullable List<AgentDeviceDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AgentDeviceDetailBean item) {
        // The node id goes into levelTv. The activation text depends on getIsActive() == 1, but
        // both labels take their colour from getStatus(). A status of 1 picks the first colour and
        // any other value picks the second.
        helper.setText(R.id.levelTv,item.getNodeId());
        helper.setText(R.id.liveTv,item.getIsActive() == 1 ? "激活" : "未激活");
        helper.setTextColor(R.id.liveTv,item.getStatus() == 1 ? Color.parseColor("#FF4443") : Color.parseColor("#666666"));
        helper.setText(R.id.onlineTv,item.getStatus() == 1 ? "在线" : "离线");
        helper.setTextColor(R.id.onlineTv,item.getStatus() == 1 ? Color.parseColor("#FF4443") : Color.parseColor("#666666"));
    }
}
