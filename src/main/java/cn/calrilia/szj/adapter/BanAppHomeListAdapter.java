/*
 * Shows banned-app items with the app name, its category and an icon that Glide loads from the
 * item's icon value.
 */
package cn.calrilia.szj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.control.AppBanBean;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:      禁用APP 首页APP列表
 */

public class BanAppHomeListAdapter extends BaseQuickAdapter<AppBanBean, BaseViewHolder> {

    public BanAppHomeListAdapter(@Nullable List<AppBanBean> data) {
        super(R.layout.item_ban_app_home_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppBanBean item) {
        holder.setText(R.id.tv_name, item.getAppName())
                .setText(R.id.tv_type, item.getCategoryName());
        // The image is loaded with the adapter's mContext and placed into iv_app.
        GlideApp.with(mContext).load(item.getIcon())
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .into(((ImageView) holder.getView(R.id.iv_app)));
    }
}
