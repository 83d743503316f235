/*
 * Declares a list adapter for Tuya DeviceBean items, inflated from the item_app_ban layout.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * @description appAdapter
 */

public class AppBanAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public AppBanAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(R.layout.item_app_ban, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {

    }
}
