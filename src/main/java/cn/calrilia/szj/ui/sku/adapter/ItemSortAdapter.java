/*
 * Binds ItemSortBean category entries to item_items_layout cells. Each cell shows the category
 * name and either the entry's remote image or, for the entry named "查看更多", a fixed icon_more
 * background.
 */
package cn.calrilia.szj.ui.sku.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ItemSortBean;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ItemSortAdapter extends BaseQuickAdapter<ItemSortBean, BaseViewHolder> {

    public ItemSortAdapter(@Nullable @org.jetbrains.annotations.Nullable List<ItemSortBean> data) {
        super(R.layout.item_items_layout,data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper,
                           ItemSortBean item) {
        helper.setText(R.id.tv_item_title,item.getCategoryName());

        // Only a name equal to the exact literal "查看更多" gets the local icon_more background. Every
        // other entry requests getImgUrl() into img_item_main.
        if(!item.getCategoryName().equals("查看更多")){
            helper.setBackgroundRes(R.id.img_item_main,0);
            GlideApp.with(mContext).load(item.getImgUrl())
                    .into((ImageView)helper.getView(R.id.img_item_main));
        }else{
            GlideApp.with(mContext).clear((ImageView)helper.getView(R.id.img_item_main));
            helper.setBackgroundRes(R.id.img_item_main,R.mipmap.icon_more);
        }
    }

    }
