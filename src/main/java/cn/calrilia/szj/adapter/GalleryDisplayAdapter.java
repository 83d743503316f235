/*
 * Sectioned grid of local images for picking files. Headers show a date title, and image cells are
 * sized from the column count and loaded from the file path or the remote thumbnail. A badge marks
 * items that have a backup. Selection lives in the FileScanHelper singleton: in select mode 1,
 * ticking the box or tapping the image flips the item's select flag, adds it to or removes it from
 * the singleton's selected list, and notifies the optional GallerySelectChangedListener.
 * clearSelection resets both the list and the flags.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.local.LocalImageSection;
import cn.calrilia.szj.config.AppIdGlideUrl;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.callback.GallerySelectChangedListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GalleryDisplayAdapter extends BaseSectionQuickAdapter<LocalImageSection, BaseViewHolder> {

    private int columnCount = 3;
    private int selectMode = 0;
    /**
     * Optional; every callback checks it for null, so leaving it unset just skips notification.
     */
    private GallerySelectChangedListener selectChangedListener;

    public GalleryDisplayAdapter(List<LocalImageSection> data) {
        this(data, 3, 0);
    }

    public GalleryDisplayAdapter(List<LocalImageSection> data, @FileScanHelper.AdapterModel int selectMode) {
        this(data, 3, selectMode);
    }

    public GalleryDisplayAdapter(List<LocalImageSection> data, int columnCount,
                                 @FileScanHelper.AdapterModel int selectMode) {
        super(R.layout.item_gallery_image, R.layout.item_gallery_date, data);
        this.columnCount = columnCount;
        this.selectMode = selectMode;
    }

    /**
     * Returns the singleton's list, not state kept by this adapter, so selections made elsewhere
     * through FileScanHelper appear here too.
     */
    public ArrayList<FilesBean> getSelectedFiles() {
        return FileScanHelper.getInstance().getSelectedFiles();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalImageSection item) {
        // 获取图片控件
        final ImageView ivImage = helper.getView(R.id.gallery_image);
        CheckBox checkBox = helper.getView(R.id.cb_image_checked);
        // Removed before setChecked, so rebinding a recycled cell does not run the previous item's
        // listener and change the shared selection.
        checkBox.setOnCheckedChangeListener(null);
        ImageView ivUploadStatus = helper.getView(R.id.iv_backup_status);

        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        // Same sizing as the backed-up grid. For example, 3 columns on 1080 px with dp2px(2) = 6
        // gives 358 px.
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
        // The badge is hidden for items that report no backup, so recycled cells do not keep a
        // stale badge.
        ivUploadStatus.setVisibility(item.t.hasBackup() ? View.VISIBLE : View.GONE);

        // 多选模式
        checkBox.setVisibility(selectMode == 1 ? View.VISIBLE : View.GONE);
        checkBox.setEnabled(selectMode == 1);
        checkBox.setChecked(item.t.isSelect());
        // Fires for user ticks and also for the setChecked call in the image click handler below.
        // Outside select mode 1 it does nothing.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (selectMode != 1) {
                return;
            }
            item.t.setSelect(isChecked);
            // 更新选中流程
            if (isChecked) {
                // 添加到选中列表里面
                FileScanHelper.getInstance().selectFile(item.t, false);
            } else {
                // 从选中列表里面移除
                FileScanHelper.getInstance().removeSelected(item.t);
            }
            // Sends the whole current selection plus the item that changed, so the receiver can
            // update counts without tracking state itself.
            if (selectChangedListener != null) {
                selectChangedListener.onSelectChanged(FileScanHelper.getInstance().getSelectedFiles(), item.t);
            }
        });
        // Tapping the image only changes anything in select mode 1. In other modes the click has
        // no effect.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode == 1) {
                    // 多选模式设置选中状态
                    boolean isChecked = !checkBox.isChecked();
                    item.t.setSelect(isChecked);
                    // 界面状态刷新
                    checkBox.setChecked(isChecked);
                    // 更新选中流程
                    if (isChecked) {
                        // 添加到选中列表里面
                        FileScanHelper.getInstance().selectFile(item.t, false);
                    } else {
                        // 从选中列表里面移除
                        FileScanHelper.getInstance().removeSelected(item.t);
                    }
                    if (selectChangedListener != null) {
                        selectChangedListener.onSelectChanged(FileScanHelper.getInstance().getSelectedFiles(), item.t);
                    }
                }
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LocalImageSection item) {
        helper.setText(R.id.gallery_text, item.header);
    }

    public void setSelectChangedListener(GallerySelectChangedListener selectChangedListener) {
        this.selectChangedListener = selectChangedListener;
    }

    /**
     * 清空选中状态
     */
    public void clearSelection() {
        FileScanHelper.getInstance().clearSelected();
        // Walks the singleton's sections rather than this adapter's data list. Entries with a null
        // t are skipped.
        for (LocalImageSection localImageSection : FileScanHelper.getInstance().getSections()) {
            if (localImageSection.t != null) {
                localImageSection.t.setSelect(false);
            }
        }
        // Full refresh, so every visible checkbox is rebound from the cleared flags.
        notifyDataSetChanged();
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, LocalImageSection item, @NonNull List<Object> payloads) {
        // Defers to the base handling; no partial update is done here.
        super.convertPayloads(helper, item, payloads);
    }
}
