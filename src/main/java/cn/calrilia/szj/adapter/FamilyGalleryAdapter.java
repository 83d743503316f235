/*
 * Binds shared family album covers into one of three layouts chosen by the item's type (1, 3 or 5
 * images). It fills the title, photo count and creator/date text and registers child clicks for
 * share and delete. convert first sizes the image area, then dispatches on type to a bind method.
 * Each bind method falls back to the next smaller binder when the album has too few files, ending
 * at the single-image binder, which shows a placeholder for an empty album. Thumbnails load
 * through Glide scoped to the row view, using an AppIdGlideUrl built from each file's thumbnail
 * and app id.
 */
package cn.calrilia.szj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.config.AppIdGlideUrl;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.Tog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 家庭相册 适配器
 */
public class FamilyGalleryAdapter extends BaseMultiItemQuickAdapter<ShareDirListCover.ShareAlbumBean, BaseViewHolder> {

    public FamilyGalleryAdapter(@Nullable List<ShareDirListCover.ShareAlbumBean> data) {
        super(data);
        // Types 1, 3 and 5 are the only values registered, matching the cases handled in convert;
        // the bean's getItemType selects among them.
        addItemType(1, R.layout.layout_item_gallery_type1);
        addItemType(3, R.layout.layout_item_gallery_type3);
        addItemType(5, R.layout.layout_item_gallery_type5);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareDirListCover.ShareAlbumBean item) {
        // Taps on tv_share and tv_delete go to the adapter's item-child click listener rather than
        // the row click listener, so the host tells them apart by view id.
        helper.setText(R.id.tv_gallery_title, item.getName())
                .setText(R.id.tv_image_count, String.format("共%s张照片", item.getTotal()))
                .setText(R.id.tv_gallery_content, String.format("%s创建于%s", item.getUser().getName(), DateTimeUtils.formatDate(item.getCreateTime())))
                .addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.tv_delete)
        ;
        LinearLayout wrapper = helper.getView(R.id.ll_image_wrapper);
        ViewGroup.LayoutParams params = wrapper.getLayoutParams();
        if (params != null) {
            // The wrapper's height is half the screen width less 28dp, e.g. (1080 − 84) / 2 =
            // 498px at density 3; only the height changes, and the width comes from the layout.
            int width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(28)) / 2;
            params.height = width;
            Tog.debug("params.height = params.width / 2 = " + params.height);
            wrapper.setLayoutParams(params);
        }

        Tog.debug("Check.size(item.getFile()):" + Check.size(item.getFile()));
        // Any other type falls through without binding images.
        switch (item.getItemType()) {
            case 1:
                bindSingleImage(helper, item);
                break;
            case 3:
                bindThreeImages(helper, item);
                break;
            case 5:
                bindFiveImages(helper, item);
                break;
        }

    }

    /**
     * Shows the first file's thumbnail, or the no_share_album image when the album has no files.
     * The three- and five-image binders also end here when they are short of files.
     */
    private void bindSingleImage(BaseViewHolder holder, ShareDirListCover.ShareAlbumBean item) {

        ImageView image = holder.getView(R.id.iv_image_1);
        if (Check.isNotEmpty(item.getFile())) {
            String thumbnail = item.getFile().get(0).getThumbnail();
            Tog.debug(thumbnail);
            // This request chain is repeated verbatim for every image slot below, so changing it
            // means changing every copy.
            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(thumbnail, item.getFile().get(0).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image);
        } else {
            Tog.debug("无图");
            GlideApp.with(holder.itemView)
                    .load(R.mipmap.no_share_album)
                    .into(image);
        }
    }

    private void bindThreeImages(BaseViewHolder holder, ShareDirListCover.ShareAlbumBean item) {
        // Indices 0 to 2 are read, so this branch needs at least three files; with fewer, only the
        // first image view is filled, through bindSingleImage.
        if (Check.isSizeGreaterThan(item.getFile(), 2)) {
            ImageView image1 = holder.getView(R.id.iv_image_1);
            ImageView image2 = holder.getView(R.id.iv_image_2);
            ImageView image3 = holder.getView(R.id.iv_image_3);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(0).getThumbnail(), item.getFile().get(0).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image1);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(1).getThumbnail(), item.getFile().get(1).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image2);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(2).getThumbnail(), item.getFile().get(2).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image3);
        } else {
            GlideApp.with(holder.itemView).clear((ImageView) holder.getView(R.id.iv_image_2));
            GlideApp.with(holder.itemView).clear((ImageView) holder.getView(R.id.iv_image_3));
            bindSingleImage(holder, item);
        }
    }

    private void bindFiveImages(BaseViewHolder holder, ShareDirListCover.ShareAlbumBean item) {
        // Indices 0 to 4 are read, so five files are needed. An album with three or four files
        // falls back to the three-image binder, and one with one or two files ends at the single
        // image.
        if (Check.isSizeGreaterThan(item.getFile(), 4)) {
            ImageView image1 = holder.getView(R.id.iv_image_1);
            ImageView image2 = holder.getView(R.id.iv_image_2);
            ImageView image3 = holder.getView(R.id.iv_image_3);
            ImageView image4 = holder.getView(R.id.iv_image_4);
            ImageView image5 = holder.getView(R.id.iv_image_5);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(0).getThumbnail(), item.getFile().get(0).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image1);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(1).getThumbnail(), item.getFile().get(1).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image2);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(2).getThumbnail(), item.getFile().get(2).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image3);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(3).getThumbnail(), item.getFile().get(3).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image4);

            GlideApp.with(holder.itemView)
                    .load(new AppIdGlideUrl(item.getFile().get(4).getThumbnail(), item.getFile().get(4).getAppId()))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.no_share_album)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image5);
        } else {
            GlideApp.with(holder.itemView).clear((ImageView) holder.getView(R.id.iv_image_4));
            GlideApp.with(holder.itemView).clear((ImageView) holder.getView(R.id.iv_image_5));
            bindThreeImages(holder, item);
        }
    }

}
