/*
 * Binds each order record to a row of adapter_life_sydd. For every row shown, convert applies the
 * shared scaleHelper, picks a label and icon from the order type, loads the picture into one of
 * two image views, fills the text fields, maps the isPay code to a label and wires a copy button.
 * The clipboard service and the last ClipData are kept on the adapter and reused across rows.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.sydd.SyddBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.CenterToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 生活 -- 订单列表
 */
public class lifeSyddAdapter extends BaseQuickAdapter<SyddBean, BaseViewHolder> {

    /**
     * Every row is inflated from adapter_life_sydd, and the given list is handed straight to
     * BaseQuickAdapter as the backing data.
     */
    public lifeSyddAdapter(@Nullable List<SyddBean> data) {
        super(R.layout.adapter_life_sydd, data);
    }

    /**
     * Fetched from the system on the first copy click and reused by every later click in this
     * adapter.
     */
    private ClipboardManager clipboardManager;
    /**
     * Replaced on every copy click, so it holds only the most recent clip.
     */
    private ClipData clipData;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SyddBean itemData) {
        // scaleHelper lives on the application object, so the first row bound by any adapter that
        // checks it creates it with 375, and every later row reuses that one instance.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);
        // All six icons are fetched on each bind, but only the one matching the order type is
        // attached below.
        Drawable tb = ContextCompat.getDrawable(mContext, R.mipmap.ic_life_sydd_tb);
        Drawable jd = ContextCompat.getDrawable(mContext, R.mipmap.ic_life_sydd_jd);
        Drawable mt = ContextCompat.getDrawable(mContext, R.mipmap.ic_life_sydd_mt);
        Drawable elm = ContextCompat.getDrawable(mContext, R.mipmap.ic_life_sydd_elm);
        Drawable xk = ContextCompat.getDrawable(mContext, R.mipmap.ic_life_sydd_xk);
        Drawable sh = ContextCompat.getDrawable(mContext, R.mipmap.ic_life_sydd_sh);
        TextView tvType = helper.getView(R.id.tv_type);
        // Order types 1 to 6 each set their own label and icon. A code outside that range matches
        // no case and sets neither.
        switch (itemData.getOrderType()) {
            case 1:
                tvType.setText("淘宝");
                // setCompoundDrawables draws a drawable only within the bounds it already has, so
                // each icon gets bounds from its own minimum size before it is attached to the
                // left of the label.
                tb.setBounds(0, 0, tb.getMinimumWidth(), tb.getMinimumHeight());
                tvType.setCompoundDrawables(tb, null, null, null);
                break;
            case 2:
                tvType.setText("饿了么");
                elm.setBounds(0, 0, elm.getMinimumWidth(), elm.getMinimumHeight());
                tvType.setCompoundDrawables(elm, null, null, null);
                break;
            case 3:
                tvType.setText("美团");
                mt.setBounds(0, 0, mt.getMinimumWidth(), mt.getMinimumHeight());
                tvType.setCompoundDrawables(mt, null, null, null);
                break;
            case 4:
                tvType.setText("京东");
                jd.setBounds(0, 0, jd.getMinimumWidth(), jd.getMinimumHeight());
                tvType.setCompoundDrawables(jd, null, null, null);
                break;
            case 5:
                tvType.setText("自营");
                xk.setBounds(0, 0, xk.getMinimumWidth(), xk.getMinimumHeight());
                tvType.setCompoundDrawables(xk, null, null, null);
                break;
            case 6:
                tvType.setText("生活");
                sh.setBounds(0, 0, sh.getMinimumWidth(), sh.getMinimumHeight());
                tvType.setCompoundDrawables(sh, null, null, null);
                break;
        }
        // Type 6 shows its picture in iv_order_2 and hides iv_order, and the other types do the
        // reverse. Both branches set both visibilities because a recycled row may still show the
        // view its previous item used.
        if (itemData.getOrderType() == 6) {
            helper.getView(R.id.iv_order).setVisibility(View.GONE);
            helper.getView(R.id.iv_order_2).setVisibility(View.VISIBLE);

            GlideApp.with(mContext).load(itemData.getPictUrl())
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.ic_k_mall_default_goods)
                    .into((ImageView) helper.getView(R.id.iv_order_2));
        } else {
            helper.getView(R.id.iv_order).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_order_2).setVisibility(View.GONE);
            GlideApp.with(mContext).load(itemData.getPictUrl())
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.ic_k_mall_default_goods)
                    .into((ImageView) helper.getView(R.id.iv_order));
        }
        helper.setText(R.id.tv_title, itemData.getTitle());
        helper.setText(R.id.tv_ygsy, "预估收益：" + itemData.getCommissionMoney() + "元");
        helper.setText(R.id.tv_fkje, "付款金额：" + mContext.getResources().getString(R.string.rmb) + itemData.getActualCosPrice());
        helper.setText(R.id.tv_order, itemData.getOrderId());
        helper.setText(R.id.tv_start_time, itemData.getCreateTime());
        helper.setText(R.id.tv_end_time, itemData.getSettlementTime());
        // isPay 2 and 3 each get their own label. Every other value shows 已付款.
        if (itemData.getIsPay() == 2) {
            helper.setText(R.id.tv_type_2, "已失效");
        } else {
            if (itemData.getIsPay() == 3) {
                helper.setText(R.id.tv_type_2, "已结算");
            } else {
                helper.setText(R.id.tv_type_2, "已付款");
            }
        }
        // The listener is replaced on every bind so the lambda captures this row's current item. A
        // recycled row therefore copies its new order id, not the old one.
        helper.getView(R.id.tv_copy).setOnClickListener(v -> {
            if (clipboardManager == null) {
                clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            }
            clipData = ClipData.newPlainText("Simple text", itemData.getOrderId());
            clipboardManager.setPrimaryClip(clipData);
            new CenterToast().show("复制成功！");
        });

    }
}
