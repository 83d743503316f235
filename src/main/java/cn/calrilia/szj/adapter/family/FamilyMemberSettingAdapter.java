/*
 * Renders family members for a settings list in which some items act as section heads carrying a
 * title and the rest are plain member rows. A heading item marked empty hides the member card and
 * shows either a manager placeholder or an invite placeholder, chosen by its title text. The
 * invite placeholder shares an invite built from the code given at construction. The per-row icon
 * reports delete or add requests, with the item's id and current list position, to the listener
 * set through setSubClickListener.
 */
package cn.calrilia.szj.adapter.family;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.home.FamilyMemberBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.UMShareUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FamilyMemberSettingAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {
    /**
     * Held for the adapter's lifetime; when null, tapping the invite placeholder does nothing.
     */
    private String inviteCode;
    /**
     * Stays null until setSubClickListener is called; add clicks are only wired once it is set.
     */
    private OnSubClickListener subClickListener;

    public FamilyMemberSettingAdapter(@Nullable List<FamilyMemberBean> data, String inviteCode) {
        super(R.layout.item_family_member_setting, data);
        this.inviteCode = inviteCode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyMemberBean item) {
        TextView typeTv = (TextView) helper.getView(R.id.typeTv);
        LinearLayout memberEmptyLl = (LinearLayout) helper.getView(R.id.memberEmptyLl);
        TextView mangerEmptyTv = (TextView) helper.getView(R.id.mangerEmptyTv);
        ConstraintLayout memberCl = (ConstraintLayout) helper.getView(R.id.memberCl);
        // Every branch sets the visibility of all the views because RecyclerView reuses holders,
        // and a value left over from another item would otherwise stay visible.
        if (item.getIsDiyFirst() == 1) {
            //有title名字
            typeTv.setVisibility(View.VISIBLE);
            if (item.isEmpty()) {
                memberCl.setVisibility(View.GONE);
                // The choice rests on the exact title string: a heading titled 管理员 shows
                // mangerEmptyTv, and any other title shows memberEmptyLl.
                if (item.getDiyFirstTv().equals("管理员")) {
                    mangerEmptyTv.setVisibility(View.VISIBLE);
                    memberEmptyLl.setVisibility(View.GONE);
                } else {
                    mangerEmptyTv.setVisibility(View.GONE);
                    memberEmptyLl.setVisibility(View.VISIBLE);
                }
            } else {
                memberCl.setVisibility(View.VISIBLE);
                mangerEmptyTv.setVisibility(View.GONE);
                memberEmptyLl.setVisibility(View.GONE);
            }
            typeTv.setText(item.getDiyFirstTv());
        } else {
            //没有title名字
            memberCl.setVisibility(View.VISIBLE);
            typeTv.setVisibility(View.GONE);
            mangerEmptyTv.setVisibility(View.GONE);
            memberEmptyLl.setVisibility(View.GONE);
        }
        // Attached on every bind, even when the placeholder is hidden, and reads inviteCode at tap
        // time.
        memberEmptyLl.setOnClickListener(v -> {
            if (inviteCode == null) return;
            UMShareUtils.shareResImageWeb((Activity) mContext,
                    "邀请家庭成员",
                    String.format("快来加入我的数字家家庭吧，家庭码：%s", inviteCode),
                    String.format("https://api.company.example/h5/inviteCode.html?inviteCode=%s", this.inviteCode),
                    R.mipmap.ic_launcher,
                    null);
        });
        ImageView setIv = (ImageView) helper.getView(R.id.setIv);
        // Role 2 rows get the delete icon and every other role the add icon. The index is looked
        // up when tapped, so it reflects the list at that moment, or -1 if the item is gone.
        if (item.getRole() == 2) {
            //管理员
            setIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_family_delete_member));
            setIv.setOnClickListener(v -> {
                if (subClickListener != null) {
                    subClickListener.onDeleteMember(item.getId(), getData().indexOf(item));
                }
            });
        } else {
            setIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_family_add_member));
            if (subClickListener != null) {
                setIv.setOnClickListener(v -> subClickListener.onAddMember(item.getId(), getData().indexOf(item)));
            }
        }
        ImageView memberIv = (ImageView) helper.getView(R.id.memberIv);
        GlideApp
                .with(memberIv)
                .load(item.getAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_me_header)
                .circleCrop()
                .into(memberIv);
        helper.setText(R.id.nameTv, item.getName())
                .setText(R.id.phoneTv, item.getMobile());
    }

    public interface OnSubClickListener {
        void onDeleteMember(int uid, int position);

        void onAddMember(int uid, int position);
    }

    public void setSubClickListener(OnSubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }
}
