/*
 * Shows each file full-screen in a zoomable image view. It prefers the thumb path and falls back
 * to the thumbnail when that path is empty.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.ZoomImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FullImageAdapter extends BaseQuickAdapter<FilesBean, BaseViewHolder> {

    public FullImageAdapter(@Nullable List<FilesBean> data) {
        super(R.layout.layout_item_full_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilesBean filesBean) {
        ZoomImageView ivCover = helper.getView(R.id.iv_full_image);
        // Reset before the new image is loaded, so a recycled page does not keep state left by the
        // previous item.
        ivCover.reset();
        Glide
                .with(helper.itemView)
                .load(Check.isEmpty(filesBean.getThumbPath()) ? filesBean.getThumbnail() : filesBean.getThumbPath())
                .into(ivCover);
    }
}
