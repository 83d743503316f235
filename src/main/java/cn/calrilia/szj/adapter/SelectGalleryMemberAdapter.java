/*
 * Builds rows for a member picker, each with a circular avatar, a name and a checkbox. Selection
 * is stored in each MemberBean's selected flag. An optional listener is told of each change,
 * receiving the member that was checked or unchecked.
 */
package cn.calrilia.szj.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.file.MemberBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectGalleryMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    /**
     * This is optional: while it is null, a toggle only updates the bean.
     */
    private onCheckChangedListener checkChangedListener;

    public SelectGalleryMemberAdapter(@Nullable List<MemberBean> data) {
        super(R.layout.item_select_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        CircleImageView headerIv = helper.getView(R.id.civ_header);
        CheckBox cb = helper.getView(R.id.cb_choose_member);
        cb.setOnCheckedChangeListener(null); // 先移除监听器，避免在设置选中状态时触发监听器
        cb.setChecked(item.isSelected()); // 根据item.isSelected()值设置复选框的选中状态
        // A member with no name text is labelled with the id instead; for example, id 42 shows as
        // "用户42".
        helper.setText(R.id.tv_member_name, Check.isNotEmpty(item.getName()) ? item.getName() : String.format("用户%s", item.getId()));
        // The avatar is loaded into the circular view, and the request is tied to this row's item
        // view.
        GlideApp.with(helper.itemView)
                .load(item.getAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headerIv);
        // 重新设置监听器
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The bean is updated before the listener runs, so the listener already sees the new
            // selected state.
            item.setSelected(isChecked);
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            onCheckChangedListener listener = checkChangedListener;
            if (listener == null) {
                return;
            }
            if (isChecked) {
                listener.onChecked(item);
            } else {
                listener.onUnchecked(item);
            }
        });
    }

    public void setOnCheckChangedListener(onCheckChangedListener checkChangedListener) {
        this.checkChangedListener = checkChangedListener;
    }

    /**
     * Exactly one of these two methods runs per user toggle, receiving the member whose box
     * changed.
     */
    public interface onCheckChangedListener {
        void onChecked(MemberBean member);

        void onUnchecked(MemberBean member);
    }
}
