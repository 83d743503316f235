/*
 * Upload queue grid: each cell shows the file's thumb path image, an upload progress bar and a
 * status text. Progress is an int read in four bands: negative means failed and retry, 0 waiting,
 * 1 to 100 a percentage, and above 100 finished. A full bind draws everything. A bind carrying
 * payloads treats the first payload as the new progress and updates only the bar and text, so the
 * image is not reloaded.
 */
package cn.calrilia.szj.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GalleryUpload2Adapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public GalleryUpload2Adapter(@Nullable List<FileBean> data) {
        super(R.layout.item_gallery_image_upload, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, FileBean file) {

        // 获取图片控件
        final ImageView ivImage = helper.getView(R.id.gallery_image);
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        // Three columns with a fixed 4 px allowance: a 1080 px screen gives (1080 - 4) / 3 = 358.
        layoutParams.height = (DensityUtil.getScreenWidth() - 4) / 3;
        ivImage.setLayoutParams(layoutParams);

        // 加载图片
        GlideApp
                .with(helper.itemView)
                .load(file.getThumbPath())
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .error(R.mipmap.ic_k_mall_default_goods)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivImage);

        // Any failure while updating the progress views is only logged, and the image above is
        // already loading.
        try {
            // 进度条
            ProgressBar pbUpload = helper.getView(R.id.pb_upload_progress);
            // 进度文本
            TextView tvUpload = helper.getView(R.id.tv_upload_progress);
            int progress = file.getProgress();
            // A negative value marks a failed upload: the bar is emptied and the retry text is
            // shown.
            if (progress < 0) {
                pbUpload.setProgress(0);
                tvUpload.setText(R.string.upload_failed_retry);
            } else if (progress == 0) {
                pbUpload.setProgress(0);
                tvUpload.setText(R.string.waitting);
            } else if (progress <= 100) {
                pbUpload.setProgress(progress);
                tvUpload.setText(String.format("%d%%", progress));
            } else {
                pbUpload.setProgress(100);
                tvUpload.setText(R.string.upload_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind; this two-argument overload ends in convert.
        if (Check.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
        } else {
            try {
                // 进度条
                ProgressBar pbUpload = holder.getView(R.id.pb_upload_progress);
                // 进度文本
                TextView tvUpload = holder.getView(R.id.tv_upload_progress);
                // Callers must send an Integer progress first. Any other type throws
                // ClassCastException, which the catch below only logs, leaving the views
                // unchanged.
                int progress = (Integer) payloads.get(0);
                if (progress < 0) {
                    pbUpload.setProgress(0);
                    tvUpload.setText(R.string.upload_failed_retry);
                } else if (progress == 0) {
                    pbUpload.setProgress(0);
                    tvUpload.setText(R.string.waitting);
                } else if (progress <= 100) {
                    pbUpload.setProgress(progress);
                    tvUpload.setText(String.format("%d%%", progress));
                } else {
                    pbUpload.setProgress(100);
                    tvUpload.setText(R.string.upload_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
