/*
 * Renders shared-album tiles. Each tile shows the album name and a cover image, taken from the
 * thumbnail of the album's first file and loaded with Glide. One CornerTransform instance, built
 * with a 4dp radius, is applied to every cover.
 */
package cn.calrilia.szj.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CornerTransform;
import cn.calrilia.szj.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareAlbumAdapter extends BaseQuickAdapter<ShareDirListCover.ShareAlbumBean, BaseViewHolder> {
    /**
     * A single transform instance is created for the adapter and reused by every row's image
     * request.
     */
    private CornerTransform cornerTransform = new CornerTransform(mContext, DensityUtil.dp2px(4f));

    public ShareAlbumAdapter(@Nullable List<ShareDirListCover.ShareAlbumBean> data) {
        super(R.layout.item_album_tiny_list, data);
        // All four corner flags are set once at construction, and every later bind shares this
        // setting.
        cornerTransform.setCorners(false, false, false, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareDirListCover.ShareAlbumBean item) {
        helper.setText(R.id.tv_member_name, item.getName());
        ImageView headerIv = helper.getView(R.id.civ_header);
        // The cover is the first file's thumbnail. An album with no files gets an empty URL
        // instead.
        String url = Check.isNotEmpty(item.getFile()) ? item.getFile().get(0).getThumbnail() : "";
        RequestBuilder<Drawable> requestBuilder = Glide.with(helper.itemView)
                .load(url)
                .error(R.mipmap.ic_k_mall_default_goods)
                .optionalTransform(cornerTransform);
        // The request is started into the row's image view and is tied to the row's item view.
        requestBuilder.into(headerIv);
    }
}
