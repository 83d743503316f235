/*
 * Binds the same square-cell thumbnail grid for FileBean items. The backup icon here shows
 * whenever the file has a non-empty thumbnail string, not according to a backup flag.
 */
package cn.calrilia.szj.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FamilyGalleryBatchAdapter2 extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    int spanCount = 3;
    boolean showBackupStatus;

    public FamilyGalleryBatchAdapter2(@Nullable List<FileBean> data, int spanCount) {
        super(R.layout.item_gallery_image, data);
        this.spanCount = spanCount;
        showBackupStatus = false;
    }

    public FamilyGalleryBatchAdapter2(@Nullable List<FileBean> data, int spanCount, boolean showBackupStatus) {
        super(R.layout.item_gallery_image, data);
        this.spanCount = spanCount;
        this.showBackupStatus = showBackupStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        ImageView imageView = helper.getView(R.id.gallery_image);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The height equals one column's width: screen width minus (spanCount − 1) dp, divided by
        // spanCount. For example, 4 columns on a 1080px screen at density 3 gives (1080 − 9) / 4 =
        // 267px.
        int width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(spanCount - 1)) / spanCount;
        params.height = width;
        imageView.setLayoutParams(params);
        // When showBackupStatus is false, the icon keeps the visibility its layout defines.
        if (showBackupStatus) {
            helper.setGone(R.id.iv_backup_status, !TextUtils.isEmpty(item.getThumbnail()));
        }
        GlideApp.with(helper.itemView)
                .load(item.getThumbnail())
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


}
