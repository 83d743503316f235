/*
 * Binds a grid of FilesBean thumbnails, setting each cell's height to the per-column width derived
 * from spanCount. When the adapter is built with showBackupStatus, a backup icon shows for files
 * reporting a backup; otherwise the icon keeps the visibility its layout defines.
 */
package cn.calrilia.szj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FamilyGalleryBatchAdapter extends BaseQuickAdapter<FilesBean, BaseViewHolder> {

    /**
     * Cells come out square only when this matches the RecyclerView's actual column count, because
     * it is used only to size heights.
     */
    int spanCount = 3;
    boolean showBackupStatus;

    public FamilyGalleryBatchAdapter(@Nullable List<FilesBean> data, int spanCount) {
        super(R.layout.item_gallery_image, data);
        this.spanCount = spanCount;
        showBackupStatus = false;
    }

    public FamilyGalleryBatchAdapter(@Nullable List<FilesBean> data, int spanCount, boolean showBackupStatus) {
        super(R.layout.item_gallery_image, data);
        this.spanCount = spanCount;
        this.showBackupStatus = showBackupStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilesBean item) {
        ImageView imageView = helper.getView(R.id.gallery_image);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Screen width less 1dp per gap, split across the columns: 1080px with 3 columns at
        // density 3 gives (1080 − 6) / 3 = 358px.
        int width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(spanCount - 1)) / spanCount;
        params.height = width;
        imageView.setLayoutParams(params);
        if (showBackupStatus) {
            // setGone shows the icon when hasBackup is true and hides it otherwise.
            helper.setGone(R.id.iv_backup_status, item.hasBackup());
        }
        GlideApp.with(helper.itemView)
                .load(item.getThumbnail())
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


}
