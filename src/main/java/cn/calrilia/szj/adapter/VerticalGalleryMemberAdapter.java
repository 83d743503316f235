/*
 * Renders a read-only member list with a name and a circular avatar, and has no click or selection
 * handling. The name is shown exactly as the bean gives it, with no fallback for a missing name.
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

public class VerticalGalleryMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    public VerticalGalleryMemberAdapter(@Nullable List<MemberBean> data) {
        super(R.layout.item_vertical_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        CircleImageView headerIv = helper.getView(R.id.civ_header);
        helper.setText(R.id.tv_member_name, item.getName());
        // The avatar is loaded into the circular view, and the request is tied to this row's item
        // view.
        GlideApp.with(helper.itemView)
                .load(item.getAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .error(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headerIv);
    }
}
