/*
 * Shows a paged, pull-to-refresh list of exchange orders and opens the detail screen for a tapped
 * order. The page field is the only cursor: pull-to-refresh resets it to 1, load-more
 * pre-increments it, and showData reads it to choose between replacing and appending. The adapter
 * wraps the same ArrayList as the orders field, so every change to that list is followed by
 * notifyDataSetChanged.
 */
package cn.calrilia.szj.activity.me.exchange;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ExchangeOrderListAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.ExchangeOrderBean;
import cn.calrilia.szj.mvp.server.exchange.contract.ExchangeOrderListContract;
import cn.calrilia.szj.mvp.server.exchange.presenter.ExchangeOrderListPresenter;

import java.util.ArrayList;

public class ExchangeOrderListActivity extends BaseActivity<ExchangeOrderListContract.Presenter, BasePageBean<ExchangeOrderBean>>
        implements ExchangeOrderListContract.View {

    /**
     * Page of the latest request; it grows only through load-more until refresh resets it.
     */
    private int page = 1;

    private ArrayList<ExchangeOrderBean> orders = new ArrayList<>();

    private ExchangeOrderListAdapter adapter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_exchange)
    RecyclerView rvExchange;

    @BindView(R.id.empty_view)
    FrameLayout empty_view;

    /**
     * Clears the cursor and the cached rows before requesting page 1, so the answer replaces the
     * list instead of extending it.
     */
    private void refresh() {
        page = 1;
        orders.clear();
        adapter.notifyDataSetChanged();
        presenter.loadOrderList(page);
    }

    /**
     * The parameter shadows the field: this.orders is the accumulated list and orders is the page
     * just received. A null page or null record list shows the empty view and leaves the load-more
     * state as it was.
     */
    @Override
    public void showData(BasePageBean<ExchangeOrderBean> orders) {
        super.showData(orders);
        refreshLayout.setRefreshing(false);
        if (orders == null || orders.getRecords() == null) {
            rvExchange.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        } else {
            if (page == 1) {
                this.orders.clear();
            }
            this.orders.addAll(orders.getRecords());
            if (this.orders.size() == 0) {
                rvExchange.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            } else {
                rvExchange.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
            }
            // Example: a page of 10 records calls loadMoreComplete so scrolling can fetch the next
            // page, while 7 records call loadMoreEnd.
            adapter.notifyDataSetChanged();
            // fewer than a full page means there is nothing more to load
            if (orders.getRecords().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.exchange_title);
        presenter.loadOrderList(page);

        adapter = new ExchangeOrderListAdapter(orders);
        rvExchange.setLayoutManager(new LinearLayoutManager(this));
        rvExchange.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::refresh);

        // ++page runs before the call, so the first load-more asks for page 2.
        adapter.setOnLoadMoreListener(() -> presenter.loadOrderList(++page),
                this.rvExchange);

        // Positions index straight into orders because the adapter shows that same list; the
        // orderId extra key matches what the detail screen reads.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ExchangerOrderDetailActivity.class);
            intent.putExtra("orderId", orders.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public ExchangeOrderListContract.Presenter getPresenter() {
        return new ExchangeOrderListPresenter();
    }

    /**
     * Stops the refresh spinner so a failed pull-to-refresh does not leave it spinning.
     */
    @Override
    public void showError(BaseResponse response, String action, int errCode) {
        hideLoading();
        refreshLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        super.showError(response, action, errCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_list;
    }

}
