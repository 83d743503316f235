/*
 * Shows the members of one family with a role label and, depending on deleteMode and each member's
 * role, a delete action. Tapping delete opens a confirmation dialog. Confirming calls
 * FamilySettingModel.removeFamilyMember for that member's id, and on success asks the hosting
 * FamilySettingActivity to refresh. The mode is given at construction and can be switched later
 * with setDeleteMode, which takes effect the next time rows are bound.
 */
package cn.calrilia.szj.adapter.family;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.family.FamilySettingActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.FamilyMemberBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.family.model.FamilySettingModel;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 设置-家庭(我的家庭列表成员)
 */
public class FamilySettingAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {
    /**
     * Chooses who may be removed: 0 lets every non-owner be removed, 2 only role 1 members, and
     * any other value nobody. A role 0 owner is never removable in any mode.
     */
    private int deleteMode = 1;

    public FamilySettingAdapter(@Nullable List<FamilyMemberBean> data, int mode) {
        super(R.layout.item_family_setting_member, data);
        deleteMode = mode;
    }

    /**
     * Only stores the value; rows already bound keep their old delete visibility until they are
     * bound again.
     */
    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public int getDeleteMode() {
        return this.deleteMode;
    }

    /**
     * The request is sent only from the right button, and the left button just closes the dialog
     * without contacting the model.
     */
    private void confirmDelete(int uid) {
        TMessageDialog dialog = new TMessageDialog(mContext);
        dialog.showLeftRightButtons()
                .setTitle("提示")
                .setContent("确定从家庭中移除？")
                .setLeftText("取消")
                .setRightButton("确定",
                        ContextCompat.getColor(mContext, R.color.white),
                        null,
                        R.drawable.btn_right_rbr8_fe7f40_ff3e3f)
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View v) {
                        new FamilySettingModel()
                                .removeFamilyMember(uid, 0, new IModel.AsyncCallBack<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse data) {
                                        // The list is refreshed only when mContext is a
                                        // FamilySettingActivity; any other host gets no update
                                        // after a successful removal.
                                        if (mContext instanceof FamilySettingActivity) {
                                            ((FamilySettingActivity) mContext).refresh();
                                        }
                                    }

                                    @Override
                                    public void onError(BaseResponse response, String msg, int code) {
                                        Toast.makeText(mContext.getApplicationContext(),
                                                msg != null && !msg.isEmpty() ? msg : "移除失败",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                        // Runs right after the request is started, so the dialog closes without
                        // waiting for the result.
                        dialog.dismiss();
                    }
                })
                .showDialog();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyMemberBean item) {
        //家庭所有者 普通成员 管理员
        ImageView mangerIv = (ImageView) helper.getView(R.id.mangerIv);
        ImageView memberIv1 = (ImageView) helper.getView(R.id.memberIv1);
        TextView deleteTv = (TextView) helper.getView(R.id.deleteTv);
        helper.setText(R.id.memberNameTv, item.getName());
        TextView memberRoleTv = (TextView) helper.getView(R.id.memberRoleTv);
        // For example, with deleteMode 2 a role 1 member shows deleteTv, a role 2 member shows
        // neither icon, and the role 0 owner shows mangerIv whatever the mode.
        if (item.getRole() == 0) {
            //家庭所有者 不允许删除
            mangerIv.setVisibility(View.VISIBLE);
            deleteTv.setVisibility(View.GONE);
        } else if (deleteMode == 0) {
            deleteTv.setVisibility(View.VISIBLE);
            mangerIv.setVisibility(View.GONE);
        } else if (deleteMode == 2) {
            if (item.getRole() == 1) {
                //ROLE_MEMBER
                deleteTv.setVisibility(View.VISIBLE);
                mangerIv.setVisibility(View.GONE);
            } else {
                //管理员删除不了管理员
                deleteTv.setVisibility(View.GONE);
                mangerIv.setVisibility(View.GONE);
            }
        } else {
            deleteTv.setVisibility(View.GONE);
            mangerIv.setVisibility(View.GONE);
        }
        GlideApp
                .with(memberIv1)
                .load(item.getAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_me_header)
                .circleCrop()
                .into(memberIv1);
        // Any role other than 0 or 1 falls into the manager label. The owner label alone gets two
        // different gradient colors, while the other labels pass the same color twice.
        if (item.getRole() == 0) {
            //ROLE_OWNER
            ViewUtils.setGradientText(memberRoleTv, "家庭所有者", ContextCompat.getColor(mContext, R.color._56a0fa), ContextCompat.getColor(mContext, R.color._3777F7));
        } else if (item.getRole() == 1) {
            //ROLE_MEMBER
            ViewUtils.setGradientText(memberRoleTv, "普通成员", ContextCompat.getColor(mContext, R.color._B0BCD3), ContextCompat.getColor(mContext, R.color._B0BCD3));
        } else {
            //ROLE_MANAGER
            ViewUtils.setGradientText(memberRoleTv, "管理员", ContextCompat.getColor(mContext, R.color._B0BCD3), ContextCompat.getColor(mContext, R.color._B0BCD3));
        }
        // Set on every row, but it can only be tapped where deleteTv was made visible above, since
        // a GONE view takes no touches.
        deleteTv.setOnClickListener(v -> confirmDelete(item.getId()));
    }
}
