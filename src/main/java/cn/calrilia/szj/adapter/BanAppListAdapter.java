/*
 * Shows apps with a name, an icon and a checkbox whose state comes from the item's isSelect. User
 * toggles are sent to the registered listener along with the checkbox and the item.
 */
package cn.calrilia.szj.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.control.AppBanBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:      禁用APP APP列表
 */

public class BanAppListAdapter extends BaseQuickAdapter<AppBanBean, BaseViewHolder> {

    private OnCheckedChangeListener checkedChangeListener;

    public BanAppListAdapter(@Nullable List<AppBanBean> data) {
        super(R.layout.item_ban_app_list_2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppBanBean item) {
        holder.setText(R.id.tv_app_name, item.getAppName());
        Glide.with(mContext).load(item.getIcon())
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .into(((ImageView) holder.getView(R.id.iv_app)));

        CheckBox cb_guard_app = holder.getView(R.id.cb_guard_app);
        // The old listener is removed before setChecked, so setting the state from the data cannot
        // fire a callback for this item or for a recycled row's earlier item.
        cb_guard_app.setOnCheckedChangeListener(null);
        // Only isSelect equal to 1 counts as checked; any other value shows the box unchecked.
        if (item.getIsSelect() == 1) {
            cb_guard_app.setChecked(true);
        } else {
            cb_guard_app.setChecked(false);
        }
        // The listener is attached only after the state has been set, so only user toggles reach
        // onItemChecked. isSelect is never written back here, so a toggle survives rebinding only
        // if the listener updates the item.
        if (checkedChangeListener != null) {
            if (checkedChangeListener != null) {
                cb_guard_app.setOnCheckedChangeListener((buttonView, iscBoolean) -> checkedChangeListener.onItemChecked(cb_guard_app, iscBoolean, item));
            }
        }

    }

    public void setCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public static abstract class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public abstract void onItemChecked(CheckBox checkBox, boolean isChecked,AppBanBean ctrlItem);
    }
}
