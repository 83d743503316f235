/*
 * Binds each family member row: loads the avatar circle-cropped with the default header image for
 * placeholder and error, fills in name and a formatted mobile label, and decides which badge and
 * delete controls appear. The adminMode flag comes from the viewer's own role, via the constructor
 * or setAdminMode. It only decides whether the delete button shows; taps on that button go to the
 * base adapter's child-click listener.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.FamilyMemberBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyMemberBean,BaseViewHolder> {

    /**
     * True when the viewer's role is 0. Changing it through setAdminMode affects only rows bound
     * afterwards, since nothing here refreshes the list.
     */
    private boolean adminMode = false;

    // role 0 is the family admin
    public FamilyMemberAdapter(@Nullable List<FamilyMemberBean> data, int member) {
        super(R.layout.layout_item_family_member, data);
        this.adminMode = member == 0;
    }

    public void setAdminMode(int member) {
        this.adminMode = member == 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberBean familyMember) {
        // 头像
        CircleImageView ivHeader = helper.getView(R.id.iv_member_header);
        GlideApp
                .with(helper.itemView)
                .load(familyMember.getUserAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .error(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(ivHeader);

        // setGone shows a view when its flag is true. The admin badge appears only for role 0, so
        // its "no" image is set but hidden. Delete appears only when the viewer is admin and the
        // row's role is not 0.
        helper.setText(R.id.tv_member_nickname, familyMember.getUserName())
                .setText(R.id.tv_member_mobile, String.format("手机号：%s", familyMember.getUserMobile()))
                .setImageResource(R.id.iv_member_admin, familyMember.getRole() == 0 ? R.mipmap.ic_member_admin_yes : R.mipmap.ic_member_admin_no)
                .addOnClickListener(R.id.iv_member_delete)
                .setGone(R.id.iv_member_admin, familyMember.getRole() == 0)
                .setGone(R.id.iv_member_delete, adminMode && familyMember.getRole() != 0);

        // Runs after the chain so it overwrites the nickname. With no name and a mobile such as
        // 13800001234, the row shows the prefix plus 1234. The length check keeps substring from
        // throwing on shorter numbers.
        if(!Check.isNotEmpty(familyMember.getUserName()) &&
                Check.hasMinLength(familyMember.getUserMobile(), 4)){
            helper.setText(R.id.tv_member_nickname, "用户" + familyMember.getUserMobile().substring(familyMember.getUserMobile().length() - 4));
        }
    }
}
