/*
 * Binds one row per order in the order list. Each row shows the order number, its status, the
 * first goods item's name, picture, unit price and quantity, and the paid total. It then builds a
 * horizontal row of action buttons from the order's handle options. A tap on a button either opens
 * customer service or a web page, or shows the shared confirmation dialog, whose right button runs
 * cancelOrder, applyRefund or confirmReceipt. Each of these three sends the order id through the
 * KMallModel. On success it toasts and asks the owning list fragment to refresh, so the row is
 * bound again with the new status; on error it only toasts.
 */
package cn.calrilia.szj.adapter.kmall;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.fragment.KMallOrderListFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.kmall.KMallOrderBean;
import cn.calrilia.szj.bean.kmall.KMallOrderGoodsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.utils.ToastUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

public class KMallOrderAdapter extends BaseQuickAdapter<KMallOrderBean, BaseViewHolder> {

    /**
     * Created on the first convert call and then reused by every row. Each button tap replaces its
     * content and listener before showing it, so the listener always acts on the order of the row
     * tapped last.
     */
    CommonDialog dialog;

    /**
     * Shared by the three order actions; each of them re-creates it if it has been set to null.
     */
    KMallModel model = new KMallModel();

    /**
     * The fragment whose refresh() reloads the list after a successful cancel, refund or confirm.
     */
    KMallOrderListFragment listFragment;

    /**
     * The fragment is kept only so the action callbacks can trigger a refresh.
     */
    public KMallOrderAdapter(@Nullable List<KMallOrderBean> data, KMallOrderListFragment fragment) {
        super(R.layout.item_kmall_order, data);
        listFragment = fragment;
    }

    /**
     * 申请退款
     *
     * @param orderId orderId
     */
    void applyRefund(String orderId) {
        // Guards against the field having been cleared, so the request always has a model to go
        // through.
        if (model == null) {
            model = new KMallModel();
        }
        // The request runs asynchronously, and exactly one of the two callbacks reports its
        // outcome.
        model.orderRefund(orderId, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                // This check fails when no fragment was passed, and then neither the toast nor the
                // refresh happens.
                if (listFragment instanceof KMallOrderListFragment) {
                    ToastUtil.shortToast(mContext, "操作成功!");
                    listFragment.refresh();
                }
            }

            @Override
            public void onError(BaseResponse bean, String msg, int code) {
                ToastUtil.shortToast(mContext, "操作失败!");
            }
        });
    }

    // shows the part from the decimal point on at 80% size
    private SpannableString shrinkDecimal(String input) {
        // With input "12.50", indexOf gives 2 and the span covers indices 2 to 5, so ".50" is
        // drawn smaller. Only the first dot counts, and input without a dot is returned with no
        // span.
        SpannableString spannableString = new SpannableString(input);
        if (input.contains(".")) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
            int startIndex = input.indexOf(".");
            spannableString.setSpan(relativeSizeSpan, startIndex, input.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 订单确认收货
     *
     * @param orderId orderId
     */
    void confirmReceipt(String orderId) {
        if (model == null) {
            model = new KMallModel();
        }
        // Same flow as applyRefund; only the server call differs.
        model.orderConfirm(orderId, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                if (listFragment instanceof KMallOrderListFragment) {
                    ToastUtil.shortToast(mContext, "操作成功!");
                    listFragment.refresh();
                }
            }

            @Override
            public void onError(BaseResponse bean, String msg, int code) {
                ToastUtil.shortToast(mContext, "操作失败!");
            }
        });
    }

    /**
     * Rows are recycled, so every view is set in both branches; otherwise a reused row would keep
     * the previous order's values.
     */
    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, KMallOrderBean bean) {
        // One helper is created for the whole app and shared with the other kmall adapters, and it
        // is applied to each bound item view.
        if (MyApplication.getInstance().scaleHelper == null)
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(mContext, 375);
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) holder.itemView);
        // Assumes getOrderInfo() is non-null for every order, because it is dereferenced without a
        // check here and below.
        holder.setText(R.id.tv_order_num, "订单号:" + bean.getOrderInfo().getOrderSn());
        holder.setText(R.id.tv_order_status, bean.getOrderInfo().getOrderStatusText());
        // Only the first goods item is shown. A null or empty goods list takes the else branch.
        if (bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
            holder.setText(R.id.tv_order_name, bean.getOrderGoodsList().get(0).getGoodsName());
            // The text size is set to 16 before shrinkDecimal, so the decimal part is drawn at 16
            // × 0.8 = 12.8sp.
            GlideApp.with(mContext).load(bean.getOrderGoodsList().get(0).getPicUrl())
                    .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 8), 0))
                    .placeholder(R.mipmap.ic_k_mall_default_goods)
                    .error(R.mipmap.ic_k_mall_default_goods)
                    .into((ImageView) holder.getView(R.id.iv_order));
            ((TextView) holder.getView(R.id.tv_unit_price)).setTextSize(16);
            ((TextView) holder.getView(R.id.tv_unit_price)).setText(shrinkDecimal(mContext.getResources().getString(R.string.rmb)
                    + bean.getOrderGoodsList().get(0).getPrice()));
            holder.setText(R.id.tv_num, "X" + bean.getOrderGoodsList().get(0).getNumber());
        } else {
            // Clears the goods fields so a recycled row shows no stale name, price or quantity.
            holder.setText(R.id.tv_order_name, "");
            GlideApp.with(mContext).load(R.mipmap.ic_k_mall_default_goods)
                    .optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 8), 0))
                    .into((ImageView) holder.getView(R.id.iv_order));
            // The unit price shows only the currency string, with no decimal span.
            holder.setText(R.id.tv_unit_price, mContext.getResources().getString(R.string.rmb));
            holder.setText(R.id.tv_num, "X");

        }
        ((TextView) holder.getView(R.id.tv_pay_money)).setTextSize(16);
        ((TextView) holder.getView(R.id.tv_pay_money))
                .setText(shrinkDecimal("实付" + mContext.getResources().getString(R.string.rmb)
                        + bean.getOrderInfo().getActualPrice()));
        // The labels double as keys: the click listener below and KMallOrderButtonAdapter both
        // compare these exact strings, so a renamed label must be changed in all three places.
        // Customer service is always first, and the others follow in this fixed order.
        List<String> data = new ArrayList<>();
        data.add("联系客服");
        if (bean.getOrderInfo().getHandleOption().isCancel()) {
            data.add("取消");
        }
        if (bean.getOrderInfo().getHandleOption().isPay()) {
            data.add("支付");
        }
        if (bean.getOrderInfo().getHandleOption().isRefund()) {
            data.add("退款");
        }
        if (bean.getOrderInfo().getHandleOption().isConfirm()) {
            data.add("确认收货");
        }
        if (bean.getOrderInfo().getHandleOption().isLogistics()) {
            data.add("查看物流");
        }
        // Created only once; the texts set below are the same for every row.
        if (dialog == null) {
            dialog = new CommonDialog(mContext);
        }
        dialog.setRightText("确定");
        dialog.setLeftText("取消");
        dialog.setCancelable(true);
        // A new button adapter and layout manager are made on each bind, so the buttons always
        // match this order's current options.
        KMallOrderButtonAdapter buttonAdapter = new KMallOrderButtonAdapter(data);
        RecyclerView ryButton = (RecyclerView) holder.getView(R.id.ry_button);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryButton.setLayoutManager(layoutManager);
        ryButton.setAdapter(buttonAdapter);
        // Each label is tested separately; only one can match, since the labels differ.
        buttonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getData().get(position).equals("联系客服")) JumpUtils.openCustomerService(mContext);
            if (adapter.getData().get(position).equals("取消")) {
                dialog.setTitle("确定要取消该订单吗?");
                dialog.setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        // The numeric id is turned into a String by concatenating it with "".
                        cancelOrder(bean.getOrderInfo().getId() + "");
                    }
                });
                dialog.show();
            }
            if (adapter.getData().get(position).equals("支付")) {
                // Casting mContext to Activity requires that the adapter runs inside an Activity;
                // otherwise this throws ClassCastException. The order number and actual price are
                // passed to the payment page as query parameters.
                JumpUtils.openWebSite((Activity) mContext, "https://api.shop.example/h5/#/pages/money/payment?type=noRefresh&newWeb=true&orderSn="
                        + bean.getOrderInfo().getOrderSn() + "&actualPrice=" + bean.getOrderInfo().getActualPrice());
            }
            if (adapter.getData().get(position).equals("退款")) {
                dialog.setTitle("确定要申请退款吗？");
                dialog.setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        // Runs only after the user confirms; the dialog is dismissed first.
                        applyRefund(bean.getOrderInfo().getId() + "");
                    }
                });
                dialog.show();
            }
            if (adapter.getData().get(position).equals("确认收货")) {
                dialog.setTitle("请确认收到货物，确认收货后无法撤销！");
                dialog.setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        // Confirming receipt uses the same dialog flow as cancel and refund.
                        confirmReceipt(bean.getOrderInfo().getId() + "");
                    }
                });
                dialog.show();
            }
            if (adapter.getData().get(position).equals("查看物流")) {
                JumpUtils.openWebSite((Activity) mContext, "https://api.shop.example/h5/#/pages/order/orderTrack?type=noRefresh&newWeb=true&orderSn=" + bean.getOrderInfo().getOrderSn());
            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderId orderId
     */
    void cancelOrder(String orderId) {
        if (model == null) {
            model = new KMallModel();
        }
        // Same callback handling as applyRefund and confirmReceipt.
        model.orderCancel(orderId, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                if (listFragment instanceof KMallOrderListFragment) {
                    ToastUtil.shortToast(mContext, "操作成功!");
                    listFragment.refresh();
                }
            }

            @Override
            public void onError(BaseResponse bean, String msg, int code) {
                ToastUtil.shortToast(mContext, "操作失败!");
            }
        });
    }

}
