/*
 * Shows the outcome of an order lookup. `initView` reads a `TaobaoOrderBean` from the intent's
 * "result" extra when one is there. `initData` then shows one of two states: the success and
 * goods-detail sections filled from that order, or the failure and no-detail sections when no
 * order came through.
 */
package cn.calrilia.szj.activity.findorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.TaobaoOrderBean;

import com.bumptech.glide.Glide;

public class FindOrderResultActivity extends BaseActivity  {
    @BindView(R.id.ll_fail)
    LinearLayout ll_fail;
    @BindView(R.id.ll_no_detail)
    LinearLayout ll_no_detail;

    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.ll_good_detail)
    LinearLayout ll_good_detail;

    @BindView(R.id.tv_order_shop)
    TextView tv_order_shop;
    @BindView(R.id.iv_order_img)
    ImageView iv_order_img;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    private Context context;
    /**
     * Stays null unless the "result" extra holds a `TaobaoOrderBean`; `initData` uses null to mean
     * the lookup failed.
     */
    private TaobaoOrderBean order;

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("订单找回");
        context=this;

        Bundle b = getIntent().getExtras(); //得到传过来bundle
        //直接通过Intent就可以拿到Object
        //要注意类型转换
        if(b.getSerializable("result") instanceof TaobaoOrderBean){
             order = (TaobaoOrderBean)b.getSerializable("result");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Exactly one pair of sections is visible at a time: failure and no-detail when there is
        // no order, success and goods-detail otherwise.
        if(order==null){
            ll_success.setVisibility(View.GONE);
            ll_good_detail.setVisibility(View.GONE);
            ll_fail.setVisibility(View.VISIBLE);
            ll_no_detail.setVisibility(View.VISIBLE);
        }else{
            ll_success.setVisibility(View.VISIBLE);
            ll_good_detail.setVisibility(View.VISIBLE);
            ll_fail.setVisibility(View.GONE);
            ll_no_detail.setVisibility(View.GONE);

            tv_order_shop.setText(order.getShopName());
            // The product image is loaded from the order's picture URL into the image view.
            Glide.with(context)
                    .load(order.getPicUrl())
                    .into(iv_order_img);
            tv_order_name.setText(order.getTitle());
            // The quantity is shown with an "x" in front, so a num of 2 is displayed as "x2".
            tv_order_num.setText("x"+order.getNum());
            tv_order_price.setText(order.getReservePrice());
            tv_create_time.setText(order.getCreateTime());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_order_result;
    }
}
