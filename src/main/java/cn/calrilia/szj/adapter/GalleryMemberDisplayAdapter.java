/*
 * Shows a row of member avatars, one per MemberBean. Each avatar loads into a circular image view,
 * with the default header image as placeholder.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.MemberBean;
import cn.calrilia.szj.config.GlideApp;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GalleryMemberDisplayAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    public GalleryMemberDisplayAdapter(@Nullable List<MemberBean> data) {
        super(R.layout.item_member_display, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean memberBean) {
        CircleImageView civHeader = helper.getView(R.id.civ_header);
        // The round shape comes from CircleImageView itself, so no circleCrop is applied here. No
        // error image is set either, unlike the family member list.
        GlideApp
                .with(helper.itemView)
                .load(memberBean.getAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(civHeader);
    }
}
