/*
 * Shows one area name per row from each AddressBean.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.address.AddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public CityListAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.city_eara_name, item.getName());
    }
}
