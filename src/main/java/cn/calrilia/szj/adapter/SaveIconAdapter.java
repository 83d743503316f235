/*
 * Binds AdBean.AdInfo entries to item_save_icon rows, showing each entry's title and loading its
 * image URL with Glide. The constructor passes no data list, so items must be supplied through the
 * base adapter later.
 */
package cn.calrilia.szj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SaveIconAdapter extends BaseQuickAdapter<AdBean.AdInfo, BaseViewHolder> {
    public SaveIconAdapter() {
        super(R.layout.item_save_icon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdBean.AdInfo item) {
        // The scale helper lives on the application instance and is created only on first use.
        // Every later bind, here and in any other adapter that checks the same field, reuses that
        // one helper.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper =
                    ScaleScreenHelperFactory.create(
                            mContext,
                            375);
        }
        // 缩放条目布局以适配屏幕
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);
        helper.setText(R.id.iconTv, item.getTitle());
        // The view is looked up on every bind, and the Glide request is tied to this image view.
        ImageView imageView = helper.itemView.findViewById(R.id.iconIV);
        GlideApp.with(imageView)
                .load(item.getImage())
                .into(imageView);
    }
}
