/*
 * Lists the user's friends, each row showing avatar, display name, join time, phone, total income
 * and fan count, with an invite button that opens the share image screen. Tapping the name opens
 * one shared input dialog preloaded with the current remark; its cancel callback sends the trimmed
 * text through AccountModel, and on success the row's name view and the stored bean are updated.
 * Row styling treats layout position 1 as the first friend and friends.size() as the last, so the
 * code expects exactly one row ahead of the data.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MyFriendBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class lifeFriendsAdapter extends BaseQuickAdapter<MyFriendBean, BaseViewHolder> {

    /**
     * Created eagerly; updateRemark re-creates it only if it has been nulled.
     */
    AccountModel accountModel = new AccountModel();

    public lifeFriendsAdapter(@Nullable @org.jetbrains.annotations.Nullable List<MyFriendBean> data) {
        super(R.layout.item_life_my_friend, data);
        friends = data;

    }
    /**
     * Same list object handed to the base adapter; used for the last-row check and to store a
     * remark after a successful update.
     */
    private List<MyFriendBean> friends;

    /**
     * One dialog shared by all rows, created on first bind; each name tap resets its hint, text,
     * length limit and listener for the tapped row.
     */
    TInputDialog inputDialog;
    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, MyFriendBean bean) {
        // The scaler lives on the application and is created lazily on first bind, with 375 passed
        // to the factory; every bound row view is scaled with it.
        if(MyApplication.getInstance().scaleHelper == null){
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup)holder.itemView);
        if(inputDialog == null){
            inputDialog = new TInputDialog(mContext);
            inputDialog.setTitle("设置备注");
        }

        GlideApp.with(mContext).load(bean.getAvatar()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into((ImageView) holder.getView(R.id.iv_head));
        // Shows the remark when Check.isEmpty says it is set, otherwise the account name.
        holder.setText(R.id.tv_name, Check.isEmpty(bean.getRemarkName())?bean.getName():bean.getRemarkName());

        holder.getView(R.id.tv_name).setOnClickListener(view -> {
            // An already-open dialog is closed before being reset for this row.
            if (inputDialog.isShowing()){
                inputDialog.dismiss();
            }
            inputDialog.setHint(bean.getName());
            inputDialog.setMaxLength(10);
            inputDialog.setInputText(Check.isEmpty(bean.getRemarkName())?"":bean.getRemarkName());
            inputDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String inputText) {
                    inputDialog.dismiss();
                }

                @Override
                public void onCancel(String inputText) {
                    // The listener captures this row's bean and holder; the index is layout
                    // position minus one, matching the single leading row the background logic
                    // also assumes. Text of only spaces trims to empty, so on success the row
                    // falls back to the account name.
                    updateRemark(bean.getUserId(), inputText.trim(), bean.getName(), (TextView) holder.getView(R.id.tv_name), holder.getLayoutPosition() - 1);
                    inputDialog.dismiss();
                }
            });
            inputDialog.show();

        });

        holder.setText(R.id.tv_start,bean.getCreateTime());
        holder.setText(R.id.tv_phone, bean.getMobile());
        holder.setText(R.id.tv_ljsy, mContext.getResources().getString(R.string.rmb) + bean.getTotalIncome());
        holder.setText(R.id.tv_hys, bean.getFansNum());

        // Position 1 gets the rounded-top shape and the header block, position friends.size() the
        // rounded-bottom shape, any other the plain fill; with one friend, position 1 matches
        // first and only the top shape is used. The header is hidden again in the else branch
        // because rows are recycled.
        if(holder.getLayoutPosition() == 1){
            holder.getView(R.id.rl_top).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_item).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_a3c6ff_top_r15));
        }else{
            if(holder.getLayoutPosition() == friends.size()){
                holder.getView(R.id.rl_item).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bottom_a3c6ff_r15));
            }else{
                holder.getView(R.id.rl_item).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_a3c6ff));
            }
            holder.getView(R.id.rl_top).setVisibility(View.GONE);
        }
        holder.getView(R.id.tv_invite).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ImageShowActivity.class);
            mContext.startActivity(intent);
        });

    }

    /**
     * Sends the remark for uid; on success it toasts, closes the dialog, shows the remark or
     * defaultName when the remark is empty, and writes the remark into friends at position so a
     * later rebind keeps it. On error only the server message is toasted and the shown name stays
     * as it was.
     */
    final void updateRemark(String uid, String remark, String defaultName, TextView textView, int position) {
        if (accountModel == null) {
            accountModel = new AccountModel();
        }
        accountModel.editRemarkName(uid, remark, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A null view skips all success handling, including the list update.
                if (textView == null) {
                    return;
                }

                new CenterToast().show("备注设置成功");
                if(inputDialog != null){
                    inputDialog.dismiss();
                }

                textView.setText(Check.isEmpty(remark) ? defaultName : remark);

                friends.get(position).setRemarkName(remark);
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                new CenterToast().show(message);
            }
        });
    }
}
