/*
 * Sectioned grid of backed-up images. Date headers show a title, and each image cell's height is
 * derived from the column count. Images load from the local file path, or else from the remote
 * thumbnail with its app id. Every cell shows the backup badge. In select mode 1 a checkbox
 * appears and toggles the item's check flag; no shared selection list is updated.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.local.LocalImageSection2;
import cn.calrilia.szj.config.AppIdGlideUrl;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.callback.GallerySelectChangedListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GalleryBackupedAdapter extends BaseSectionQuickAdapter<LocalImageSection2, BaseViewHolder> {

    /**
     * Drives the cell height below. Defaults to 3 when the one- or two-argument constructors are
     * used.
     */
    private int columnCount = 3;
    private int selectMode = 0;
    private GallerySelectChangedListener selectChangedListener;

    public GalleryBackupedAdapter(List<LocalImageSection2> data) {
        this(data, 3, 0);
    }

    public GalleryBackupedAdapter(List<LocalImageSection2> data, @FileScanHelper.AdapterModel int selectMode) {
        this(data, 3, selectMode);
    }

    public GalleryBackupedAdapter(List<LocalImageSection2> data, int columnCount,
                        @FileScanHelper.AdapterModel int selectMode) {
        super(R.layout.item_gallery_image, R.layout.item_gallery_date, data);
        this.columnCount = columnCount;
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalImageSection2 item) {
        // 获取图片控件
        final ImageView ivImage = helper.getView(R.id.gallery_image);
        CheckBox checkBox = helper.getView(R.id.cb_image_checked);
        // Cleared before setChecked below, so restoring a recycled row's state does not fire the
        // listener of the item previously bound to this checkbox.
        checkBox.setOnCheckedChangeListener(null);
        ImageView ivUploadStatus = helper.getView(R.id.iv_backup_status);

        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        // Splits screen width into columnCount cells after taking one dp per gap. With 3 columns,
        // a 1080 px screen and dp2px(2) giving 6, the height is (1080 - 6) / 3 = 358.
        layoutParams.height = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(columnCount - 1)) / columnCount;
        ivImage.setLayoutParams(layoutParams);

        // 获取图片路径
        String path = Check.isEmpty(item.t.getFilePath()) ?
                item.t.getThumbnail() : item.t.getFilePath();

        // 加载图片
        GlideApp
                .with(helper.itemView)
                .load(new AppIdGlideUrl(path, item.t.getAppId()))
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivImage);
        // Unlike the display grid, the badge is shown for every item whatever its state.
        ivUploadStatus.setVisibility(View.VISIBLE);


        // 多选模式
        checkBox.setVisibility(selectMode == 1 ? View.VISIBLE : View.GONE);
        // Outside select mode the box is hidden and disabled, so a row can only be ticked in mode
        // 1.
        checkBox.setEnabled(selectMode == 1);
        checkBox.setChecked(item.t.isCheck());
        // Attached last, so the setChecked call above does not reach it. The guard ignores toggles
        // outside select mode 1.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (selectMode != 1) {
                return;
            }
            item.t.setCheck(isChecked);
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LocalImageSection2 item) {
        helper.setText(R.id.gallery_text, item.header);
    }
}
