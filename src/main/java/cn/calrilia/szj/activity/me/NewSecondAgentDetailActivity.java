/*
 * Shows a paged list of second-level agents in a RecyclerView with pull-to-refresh and load-more.
 * initData builds the adapter over the agents list, wires refresh (pageNo back to 1) and load-more
 * (pageNo plus 1) to loadData, and fires the first load. loadData posts pageNo with a page size of
 * 10; on success the callback clears the list on page 1 and appends the records. Tapping an item
 * opens NewSecondAgentDeviceActivity with that agent's userId. pageNo is the state shared by the
 * listeners and the callback.
 */
package cn.calrilia.szj.activity.me;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.me.NewSecondAgentAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.SecondAgentBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.model.NewSecondAgentDetailModel;
import cn.calrilia.szj.util.RequestBodyUtils;

import java.util.ArrayList;

public class NewSecondAgentDetailActivity extends BaseActivity {

    @BindView(R.id.gift_rv)
    RecyclerView gift_rv;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private NewSecondAgentAdapter adapter;

    /**
     * Given to the adapter at construction; the callback clears and appends to this same list
     * before notifying the adapter, and item clicks index into it by position.
     */
    ArrayList<SecondAgentBean> agents = new ArrayList<>();

    /**
     * 1-based page number sent with each request; reset on refresh and incremented before each
     * load-more request.
     */
    int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_second_agent_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("二级代理详情");
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new NewSecondAgentAdapter(R.layout.item_new_second_agent, agents);
        gift_rv.setLayoutManager(new LinearLayoutManager(this));
        gift_rv.setAdapter(adapter);
        // Refresh restarts at page 1 so the callback clears the old rows before adding the new
        // ones.
        refresh_layout.setOnRefreshListener(() -> {
            pageNo = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            loadData();
        }, gift_rv);
        loadData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, NewSecondAgentDeviceActivity.class);
            intent.putExtra("userId",agents.get(position).getUserId());
            startActivity(intent);
        });
    }

    private void loadData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        final int requestPageNo = pageNo;
        new NewSecondAgentDetailModel().loadSecondAgents(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<BasePageBean<SecondAgentBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<SecondAgentBean>> response) {
                // gift_rv is null once the binding has been unbound, so a late response returns
                // without touching any view.
                if (gift_rv == null) {
                    return;
                }
                if (response == null || response.getData() == null) {
                    return;
                }
                if (requestPageNo != pageNo) {
                    return;
                }
                // Only a first-page response chooses between the empty placeholder and the list;
                // later pages just append.
                if (pageNo == 1) {
                    agents.clear();
                    if (response.getData().getRecords().size() == 0) {
                        emptyRl.setVisibility(View.VISIBLE);
                        gift_rv.setVisibility(View.GONE);
                    } else {
                        emptyRl.setVisibility(View.GONE);
                        gift_rv.setVisibility(View.VISIBLE);
                    }
                }
                refresh_layout.setRefreshing(false);
                agents.addAll(response.getData().getRecords());
                adapter.notifyDataSetChanged();
                // pages is compared as the total page count: with pages 3, responses for pages 1
                // and 2 call loadMoreComplete and page 3 calls loadMoreEnd.
                if (pageNo == (response.getData().getPages())) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int errCode) {
                if (gift_rv == null || requestPageNo != pageNo) {
                    return;
                }
                refresh_layout.setRefreshing(false);
                if (requestPageNo > 1) {
                    pageNo--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

}
