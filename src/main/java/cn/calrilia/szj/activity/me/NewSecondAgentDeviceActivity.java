/*
 * Shows one agent's devices, paged, with node counts in a header. initView reads userId from the
 * launching intent. initData wires refresh and load-more to loadDevices, which posts pageNo, a
 * page size of 10 and userId. On success the callback rewrites the total, activated and online
 * counts and appends the page's records to the devices list. It then compares the list size with
 * the server total to decide whether more pages remain. pageNo is shared by the listeners and the
 * callback.
 */
package cn.calrilia.szj.activity.me;

import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.me.NewSecondAgentDeviceAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentDeviceBean;
import cn.calrilia.szj.bean.AgentDeviceDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.model.NewSecondAgentDetailModel;
import cn.calrilia.szj.util.RequestBodyUtils;

import java.util.ArrayList;

public class NewSecondAgentDeviceActivity extends BaseActivity {

    @BindView(R.id.gift_rv)
    RecyclerView gift_rv;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @BindView(R.id.liveNumTv)
    TextView liveNumTv;
    @BindView(R.id.onlineNumTv)
    TextView onlineNumTv;

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_live)
    TextView tv_live;
    @BindView(R.id.tv_online)
    TextView tv_online;
    private NewSecondAgentDeviceAdapter adapter;

    ArrayList<AgentDeviceDetailBean> devices = new ArrayList<>();

    /**
     * 1-based page number; reset to 1 on refresh and incremented before each load-more request.
     */
    int pageNo = 1;

    /**
     * The agent whose devices are listed; it is sent with every request and is 0 when the intent
     * carried no "userId" extra.
     */
    private int userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_second_agent_device_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setupTitleBar(R.mipmap.ic_line_arrow_left_white, "设备详情", "", 0 , false);
        setWhiteStatusBarLight();
        userId = getIntent().getIntExtra("userId",0);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new NewSecondAgentDeviceAdapter(R.layout.item_new_second_agent_device, devices);
        gift_rv.setLayoutManager(new LinearLayoutManager(this));
        gift_rv.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(() -> {
            pageNo = 1;
            loadDevices();
        });
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            loadDevices();
        }, gift_rv);
        // The first request goes out with pageNo 1.
        loadDevices();
    }

    private void loadDevices() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("userId",userId);
        final int requestPage = pageNo;
        new NewSecondAgentDetailModel().loadAgentDevice(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<AgentDeviceBean>>() {
            @Override
            public void onSuccess(BaseResponse<AgentDeviceBean> response) {
                // gift_rv is null after unbinding, so a response arriving later returns here
                // without touching views.
                if (gift_rv == null) {
                    return;
                }
                if (response == null || response.getData() == null) {
                    return;
                }
                // Only page 1 clears the list and decides between the empty placeholder and the
                // list.
                if (requestPage == 1) {
                    devices.clear();
                    if (response.getData().getDeviceList().getRecords().size() == 0) {
                        emptyRl.setVisibility(View.VISIBLE);
                        gift_rv.setVisibility(View.GONE);
                    } else {
                        emptyRl.setVisibility(View.GONE);
                        gift_rv.setVisibility(View.VISIBLE);
                    }
                }

                refresh_layout.setRefreshing(false);

                // The counts are read from the response as a whole rather than from the page, so
                // each page overwrites them; appending "" turns each number into text.
                tv_total.setText(response.getData().getTotalNodeNum() + "");
                tv_live.setText(response.getData().getActivateNodeNum() + "");
                tv_online.setText(response.getData().getOnlineNodeNum() + "");
                devices.addAll(response.getData().getDeviceList().getRecords());
                // The last page is reached once the accumulated list is no smaller than the server
                // total. For example, with total 25 and a page size of 10, after page 2 the list
                // holds 20, which is below 25; after page 3 it holds 25, so loading ends.
                boolean isTheLastPage = devices.size() < response.getData().getDeviceList().getTotal()?false:true;
                if (isTheLastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.setNewData(devices);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response, String msg, int errCode) {
                if (refresh_layout == null) {
                    return;
                }
                refresh_layout.setRefreshing(false);
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

}
