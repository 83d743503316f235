/*
 * Shows one exchange order's detail, fetched by the id passed in the launching intent. initView
 * reads the id once, and onResume asks the presenter for the detail each time the screen returns
 * to the foreground. The presenter delivers the result to showData, which fills every view. An
 * order with an exchange code shows the code with a copy button in place of the shipping address
 * block, and refund rows appear only when some refund is present. The status picks the header
 * icon, and the product picture is loaded with rounded corners.
 */
package cn.calrilia.szj.activity.me.exchange;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.ExchangeOrderDetailBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.server.exchange.contract.ExchangeOrderDetailContract;
import cn.calrilia.szj.mvp.server.exchange.presenter.ExchangeOrderDetailPresenter;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExchangerOrderDetailActivity
        extends BaseActivity<ExchangeOrderDetailContract.Presenter, ExchangeOrderDetailBean>
        implements ExchangeOrderDetailContract.View {

    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.urlIv)
    ImageView urlIv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.makerTv)
    TextView makerTv;
    @BindView(R.id.integralTv)
    TextView integralTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.orderTv)
    TextView orderTv;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    @BindView(R.id.addressCl)
    ConstraintLayout addressCl;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.idTv)
    TextView idTv;
    @BindView(R.id.bottomView)
    View bottomView;
    @BindView(R.id.drawbackTv)
    TextView drawbackTv; // 退款金额
    @BindView(R.id.integralBackTv)
    TextView integralBackTv;            // 退兑积分
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.back_rl_1)
    RelativeLayout back_rl_1;
    @BindView(R.id.back_rl_2)
    RelativeLayout back_rl_2;

    @BindView(R.id.codeTv)
    TextView codeTv;
    @BindView(R.id.codeRl)
    RelativeLayout codeRl;
    @BindView(R.id.copyTv)
    TextView copyTv;

    /**
     * Order to show; it is 0 when the intent carries no orderId extra, and in that case nothing is
     * loaded.
     */
    private int orderId;

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.exchanger_detail_title);
        orderId = getIntent().getIntExtra("orderId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after the user comes back from another
        // screen; with orderId 0 no request is made.
        if (orderId != 0) {
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void showData(ExchangeOrderDetailBean bean) {
        // A null bean leaves the views as they were.
        if (bean == null) {
            return;
        }
        // The exchange code and the address block are mutually exclusive: exactly one of codeRl
        // and addressCl is visible.
        if (Check.isEmpty(bean.getExchangeCode())) {
            codeRl.setVisibility(View.GONE);
            addressCl.setVisibility(View.VISIBLE);

        } else {
            codeRl.setVisibility(View.VISIBLE);
            addressCl.setVisibility(View.GONE);
            codeTv.setText(bean.getExchangeCode());
        }

        nameTv.setText(bean.getConsignee());
        mobileTv.setText(bean.getMobile());
        addressTv.setText(bean.getAddress());
        titleTv.setText(bean.getTitle());
        statusTv.setText(bean.getStatusStr());
        // For example, a num of 2 is shown as x2.
        numTv.setText("x" + bean.getNum());
        integralTv.setText(bean.getCostIntegral());
        String rmb = getResources().getString(R.string.rmb_unit);
        // The rmb_unit string is used as a format pattern for the price, and the same pattern
        // formats the refund amount below.
        amountTv.setText(String.format(rmb, bean.getActualPrice()));
        timeTv.setText(bean.getCreateTime());
        idTv.setText(bean.getOrderSn());
        // The order serial number fills both idTv and orderTv.
        orderTv.setText(bean.getOrderSn());

        // Refund views are hidden only when both the refund amount and the refund integral count
        // as empty or zero; if either is set, all three are shown. The texts below are set in both
        // cases.
        if (Check.isEmptyOrZero(bean.getRefundAmount()) && Check.isEmptyOrZero(bean.getRefundIntegral())) {
            bottomView.setVisibility(View.GONE);
            back_rl_1.setVisibility(View.GONE);
            back_rl_2.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
            back_rl_1.setVisibility(View.VISIBLE);
            back_rl_2.setVisibility(View.VISIBLE);
        }

        drawbackTv.setText(String.format(rmb, bean.getRefundAmount())); // 退款金额
        integralBackTv.setText(bean.getRefundIntegral() + "Kr");            // 退兑积分

        // The listener is replaced on each showData call and captures this bean, so it copies the
        // code from the latest load.
        copyTv.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", bean.getExchangeCode());
            cm.setPrimaryClip(mClipData);
            new CenterToast().show("已复制");
        });

        Drawable drawable;
        // Statuses 1 to 4 each choose their own icon; any other value falls through to the
        // sign-for icon.
        switch (bean.getStatus()) {
            case 1:
                drawable = ContextCompat.getDrawable(ExchangerOrderDetailActivity.this, R.mipmap.ic_exchange_order_detail_success);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(ExchangerOrderDetailActivity.this, R.mipmap.ic_exchange_order_detail_fail);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(ExchangerOrderDetailActivity.this, R.mipmap.ic_exchange_order_detail_pin_core);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(ExchangerOrderDetailActivity.this, R.mipmap.ic_exchange_order_detail_deliver);
                break;
            default:
                drawable = ContextCompat.getDrawable(ExchangerOrderDetailActivity.this, R.mipmap.ic_exchange_order_detail_sign_for);
                break;

        }
        statusIv.setImageDrawable(drawable);

        // The 4 dp corner radius is converted to pixels for the current screen density, with a
        // margin of 0.
        GlideApp.with(ExchangerOrderDetailActivity.this)
                .load(bean.getPicUrl())
                .transform(new RoundedCornersTransformation(DensityUtil.dp2px(this, 4.0F), 0))
                .into(urlIv);
    }

    @Override
    public ExchangeOrderDetailContract.Presenter getPresenter() {
        return new ExchangeOrderDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchanger_order_detail;
    }
}
