/*
 * Renders gallery thumbnails. On every bind, each image's height is set to a third of the screen
 * width after 62dp is subtracted. Images load from the item's thumbnail URL together with its app
 * id. Items marked as the tail show the count passed to the constructor.
 */
package cn.calrilia.szj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.config.AppIdGlideUrl;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubFamilyGalleryAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    /**
     * 尾数
     */
    private int tailCount = 0;

    public SubFamilyGalleryAdapter(@Nullable List<FileBean> data, int tailCount) {
        super(R.layout.item_gallery_image, data);
        this.tailCount = tailCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        ImageView image = helper.getView(R.id.gallery_image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Integer division truncates the result. For example, on a screen 1080px wide at density
        // 3, 62dp is 186px, so the height is (1080 - 186) / 3 = 298px.
        layoutParams.height = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(62f)) / 3;
        image.setLayoutParams(layoutParams);

        String url = item.getThumbnail();
        // The request wraps the thumbnail URL together with the item's app id in an AppIdGlideUrl,
        // and it is tied to the row's item view.
        GlideApp.with(helper.itemView)
                .load(new AppIdGlideUrl(url, item.getAppId()))
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
        // The count label is shown only on tail items, and the backup-status icon is hidden on
        // every row.
        helper.setGone(R.id.tv_tail_count, item.isTail())
                .setGone(R.id.iv_backup_status, false);
        // The text is set only where the label is visible, so hidden labels on other rows are
        // never updated.
        if (item.isTail()) {
            helper.setText(R.id.tv_tail_count, String.valueOf(tailCount));
        }
    }
}
