/*
 * Binds mesh device entries into item_mesh rows that show the device name and IP address, with a
 * section header above the first row of each group. The header reads 主设备 when getMain_device is 1
 * and 从设备 when getIsFrist is 1, so the list has to arrive in group order for the headers to fall
 * in the right places.
 */
package cn.calrilia.szj.adapter.mesh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.wifiCheck.MeshBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MeshListAdapter extends BaseQuickAdapter<MeshBean,BaseViewHolder> {
    public MeshListAdapter(@Nullable List<MeshBean> data) {
        super(R.layout.item_mesh,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeshBean item) {
        // The main-device check runs first, so an item with both flags at 1 gets the 主设备 header.
        // Header rows always show line_device.
        if (item.getMain_device() == 1){
            helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"主设备");
            helper.getView(R.id.line_device).setVisibility(View.VISIBLE);
        }else if (item.getIsFrist() == 1){
            helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, "从设备");
            helper.getView(R.id.line_device).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.ll_title).setVisibility(View.GONE);
            // For a plain row, getIsLast of 1 hides the divider under it, and any other value
            // shows it.
            if (item.getIsLast() == 1) {
                helper.getView(R.id.line_device).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.line_device).setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.tv_ssid, item.getDevice_name());
        helper.setText(R.id.tv_ip, item.getIp_addr());
    }
}
