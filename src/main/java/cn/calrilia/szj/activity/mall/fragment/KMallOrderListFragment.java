/*
 * Shows one page set of mall orders, filtered by the "showType" argument, in a RecyclerView with
 * pull-to-refresh and paged loading of 10 records at a time. initView sets up the adapter over the
 * orders list and starts the first load. loadOrders asks KMallModel for the current page and
 * appends the results, and refresh clears the list and starts again from page 1. An empty first
 * page swaps the list for the empty view, and a short page tells the adapter there is nothing more
 * to load.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.kmall.KMallOrderAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallOrderBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;

public class KMallOrderListFragment extends BaseFragment {


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.orders_rv)
    RecyclerView orders_rv;
    @BindView(R.id.emptyRl)
    RelativeLayout emptyRl;
    @BindView(R.id.emptyTv)
    TextView emptyTv;

    KMallModel model = new KMallModel();
    /**
     * One-based page number sent with each request; load-more raises it and refresh resets it to
     * 1.
     */
    private int page = 1;
    /**
     * List the adapter displays; records are only appended on success, and refresh clears it.
     */
    ArrayList<KMallOrderBean> orders = new ArrayList<>();
    KMallOrderAdapter adapter;
    private int showType;

    private void loadOrders() {
        if (model == null) model = new KMallModel();
        model.loadOrderPage(showType, page, 10, new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallOrderBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<KMallOrderBean>> baseResponse) {
                // Drops the result if the views were unbound before the request returned.
                if (orders_rv == null) return;
                refresh_layout.setRefreshing(false);

                // An empty first page shows the empty view; an empty later page keeps the list
                // visible and appends nothing.
                if (page == 1 && baseResponse.getData().getRecords().size() == 0) {
                    orders_rv.setVisibility(View.GONE);
                    emptyRl.setVisibility(View.VISIBLE);
                } else {
                    orders_rv.setVisibility(View.VISIBLE);
                    emptyRl.setVisibility(View.GONE);
                    orders.addAll(baseResponse.getData().getRecords());
                    adapter.notifyDataSetChanged();
                }
                // A page with fewer than 10 records counts as the last: 4 records ends load-more,
                // while exactly 10 lets the next scroll request another page.
                if (baseResponse.getData().getRecords().size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

            }

            @Override
            public void onError(BaseResponse baseResponse, String msg, int errCode) {
                if (orders_rv == null) return;
                refresh_layout.setRefreshing(false);
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                    return;
                }
                // A failure on the first page shows the empty view.
                orders_rv.setVisibility(View.GONE);
                emptyRl.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new KMallOrderAdapter(orders, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        orders_rv.setLayoutManager(manager);
        orders_rv.setAdapter(adapter);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Defaults to 0 when absent; this value chooses which orders the model is asked for.
            showType = arguments.getInt("showType", 0);
        }
        refresh_layout.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(() -> {
            // The page number goes up before loading, so the request asks for the next 10 records.
            page++;
            loadOrders();
        }, orders_rv);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // Opens the order detail web page for the tapped item, with its order id in the query.
            JumpUtils.openWebSite((Activity) getContext(), "https://api.shop.example/h5/#/pages/order/orderDetail?type=noRefresh&orderId=" + orders.get(i).getOrderInfo().getId());
        });

        loadOrders();
        ViewUtils.setDrawableText(emptyTv, ContextCompat.getDrawable(getContext(), R.mipmap.life_empty_wddd),
                "您还没有相关订单");
    }


    public void refresh() {
        // Skips when the views are not bound, e.g. when the parent asks a page whose views do not
        // exist yet.
        if (orders_rv == null) return;
        // Clearing and notifying before the request empties the list at once, so the new page 1 is
        // not appended after old entries.
        orders.clear();
        page = 1;
        adapter.notifyDataSetChanged();
        loadOrders();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kmall_order_list;
    }
}
