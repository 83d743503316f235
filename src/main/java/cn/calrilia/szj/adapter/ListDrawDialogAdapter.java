/*
 * Binds prize entries (DrawBean) into dialog rows, always showing image, name and description. An
 * action button appears only in mode 1 and only for items of type 3, with its text and colors
 * chosen by useStatus. Clicking it opens a web page for the item's lottery config id and then
 * dismisses the dialog passed to the constructor. Any other mode, including the default 0 before
 * setMode is called, hides the button on every row.
 */
package cn.calrilia.szj.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.DrawBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.JumpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListDrawDialogAdapter extends BaseQuickAdapter<DrawBean, BaseViewHolder> {

    private static String goodsDetailUrl = "https://api.shop.example/m/mall/mallview.html?AndroidMarker=true" + "&goodsId=";
    private static String goodsShareUrl = "https://api.shop.example/m/mall/mallview.html?AndroidMarker=true" + "&goodsId=";
    /**
     * The dialog closed after the button opens the page; it may be null, which the click handler
     * checks.
     */
    private Dialog dialog;

    /**
     * Read on every bind, so a change takes effect only for rows bound afterwards.
     */
    private int mode;//1：中奖通知弹框   2：奖品详情弹框 （模式二隐藏按钮）

    public ListDrawDialogAdapter(@Nullable List<DrawBean> data, Dialog dialog) {
        super(R.layout.item_list_draw_dialog, data);
        this.dialog = dialog;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DrawBean item) {

        //设置奖品图片
        GlideApp.with(mContext)
                .load(item.getPicUrl())
                .dontAnimate()
                .into(((ImageView) helper.getView(R.id.iv_good)));

        //奖品名
        helper.setText(R.id.tv_name, "" + item.getName());

        //奖品描述
        helper.setText(R.id.tv_detail, "" + item.getDescription());



        TextView tv_btn = helper.getView(R.id.tv_btn);

        if (mode == 1) {

            //仅类型为3时展示按钮
            if (item.getType() == 3) {
                tv_btn.setVisibility(View.VISIBLE);
                // useStatus 1 gives the active red redeem button, 2 a grey redeemed one, and any
                // other value falls to the grey expired state.
                if (item.getUseStatus() == 1) {
                    tv_btn.setText("立即兑换");
                    tv_btn.setTextColor(Color.parseColor("#FFEBA7"));
                    tv_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r5_ff0000));

                } else if (item.getUseStatus() == 2) {
                    tv_btn.setText("已兑换");
                    tv_btn.setTextColor(Color.WHITE);
                    tv_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r5_b8b8ba));

                } else { //过期
                    tv_btn.setText("已过期");
                    tv_btn.setTextColor(Color.WHITE);
                    tv_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r5_b8b8ba));

                }


                // Nothing happens on click unless the adapter's context is an Activity; the
                // dialog, if showing, is dismissed only after the page is opened.
                tv_btn.setOnClickListener(v -> {
                    if (mContext instanceof Activity) {
                        JumpUtils.openWebSite(((Activity) mContext),
                                goodsShareUrl + item.getLitemallLotteryConfigId());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                });

                // With the button shown, the middle block gets a flat white color; without it, the
                // white shape with rounded right corners is used. Both branches set the background
                // because recycled rows keep the previous one.
                helper.getView(R.id.ll_middle).setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            } else {
                tv_btn.setVisibility(View.GONE);
                helper.getView(R.id.ll_middle).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r5_ffffff_right));

            }

        } else {

            // Same hidden-button look as for non-type-3 items in mode 1.
            helper.getView(R.id.ll_middle).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r5_ffffff_right));
            tv_btn.setVisibility(View.GONE);


        }

    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
