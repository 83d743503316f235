/*
 * Shows upload items in a three-column image grid and reports each item's upload state. convert
 * sizes each cell to a third of the screen width, loads the thumbnail through Glide, and turns the
 * item's integer progress into a bar value and a status label. The payload version of
 * onBindViewHolder lets a caller send only a new progress value, which refreshes the bar and label
 * without reloading the image. Both paths use the same codes: below 0 means failed, 0 means
 * waiting, 1 to 100 is a percentage, and anything above 100 means done.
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
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GalleryUploadAdapter extends BaseQuickAdapter<FilesBean, BaseViewHolder> {


    public GalleryUploadAdapter(@Nullable List<FilesBean> data) {
        super(R.layout.item_gallery_image_upload, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, FilesBean item) {
        ImageView showImageIv = helper.getView(R.id.gallery_image);
        ViewGroup.LayoutParams layoutParams = showImageIv.getLayoutParams();
        // Sets the cell height to a third of the screen width after taking 4 px off first. For
        // example, a 1080 px wide screen gives (1080 - 4) / 3 = 358 px.
        layoutParams.height = (DensityUtil.getScreenWidth() - 4) / 3;
        showImageIv.setLayoutParams(layoutParams);
        GlideApp.with(helper.itemView).load(item.getThumbPath())
                .error(R.mipmap.ic_k_mall_default_goods)
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(showImageIv);
        try {
            ProgressBar progressBar = helper.getView(R.id.pb_upload_progress);
            TextView uploadStatusTv = helper.getView(R.id.tv_upload_progress);
            int progress = item.getProgress();
            if (progress < 0) {
                progressBar.setProgress(0);
                uploadStatusTv.setText(R.string.upload_failed_retry);
            } else if (progress == 0) {
                progressBar.setProgress(0);
                uploadStatusTv.setText(R.string.waitting);
            } else if (progress <= 100) {
                progressBar.setProgress(progress);
                // Shows the value with a literal percent sign, so 45 appears as "45%".
                uploadStatusTv.setText(String.format("%d%%", progress));
            } else {
                progressBar.setProgress(100);
                uploadStatusTv.setText(R.string.upload_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is a full rebind, which runs convert and reloads the image as well.
        if (Check.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
        } else {
            try {
                ProgressBar progressBar = holder.getView(R.id.pb_upload_progress);
                TextView uploadStatusTv = holder.getView(R.id.tv_upload_progress);
                // Only the first payload is read, and it must be an Integer. Any other type throws
                // ClassCastException, which the catch below only logs, so the bar and label keep
                // their old state.
                int progress = (int) payloads.get(0);
                if (progress < 0) {
                    progressBar.setProgress(0);
                    uploadStatusTv.setText(R.string.upload_failed_retry);
                } else if (progress == 0) {
                    progressBar.setProgress(0);
                    uploadStatusTv.setText(R.string.waitting);
                } else if (progress <= 100) {
                    progressBar.setProgress(progress);
                    uploadStatusTv.setText(String.format("%d%%", progress));
                } else {
                    progressBar.setProgress(100);
                    uploadStatusTv.setText(R.string.upload_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
