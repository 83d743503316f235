/*
 * Shows a paged list of SyddBean records fetched through AccountModel, with pull-to-refresh,
 * load-more and an empty placeholder. initView reads the status argument, wires up the adapter and
 * listeners, and triggers the first load. refresh resets to page 1, while load-more advances
 * pageNum before each loadData call. setFilter changes type and the month range, then reloads from
 * page 1.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.sydd.SyddBean;
import cn.calrilia.szj.futurelife.adapter.lifeSyddAdapter;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;

public class lifeSyddFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.emptyRl)
    RelativeLayout emptyRl;

    @BindView(R.id.emptyTv)
    TextView emptyTv;

    lifeSyddAdapter adapter;

    AccountModel accountModel;

    /**
     * The adapter is given this same list instance, so it must be changed in place and never
     * reassigned.
     */
    ArrayList<SyddBean> records=new ArrayList<>();

    private int pageNum = 1;
    private int status=1;
    private int type = 0;
    private String startMonth;
    private String endMonth;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_sydd;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle=getArguments();
        // Without arguments, status stays 1. With a Bundle that lacks the key, getInt yields 0.
        if(bundle!=null) status=bundle.getInt("status");
        accountModel=new AccountModel();
        adapter=new lifeSyddAdapter(records);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(()->{
            pageNum++;
            loadData();
        },rv_list);
        ViewUtils.setDrawableText(emptyTv, ContextCompat.getDrawable(getContext(), R.mipmap.life_empty_sydd),"您还没有相关订单");
        refresh();

    }



    private void loadData() {

        final int requestPage = pageNum;
        // Requests 10 items per page, using the current pageNum and filter fields.
        accountModel.getSyddPage(type, pageNum, 10, status, startMonth, endMonth, new IModel.AsyncCallBack<BaseResponse<BasePageBean<SyddBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<SyddBean>> response) {
                // rv_list becomes null after unbind, so a reply that arrives after the view is
                // gone, or that belongs to a page other than the current one, is ignored.
                if(rv_list==null||requestPage!=pageNum) return;
                refresh_layout.setRefreshing(false);
                if(response!=null&&response.getData()!=null){
                    if(response!=null&&response.getData()!=null){
                        // An empty first page shows the placeholder and returns before records or
                        // the adapter are touched.
                        if(pageNum==1&&response.getData().getRecords().size()==0){
                            rv_list.setVisibility(View.GONE);
                            emptyRl.setVisibility(View.VISIBLE);
                            return;
                        }

                        // Page 1 replaces the list contents, and later pages append to them.
                        if(pageNum==1){
                            records.clear();
                        }


                        rv_list.setVisibility(View.VISIBLE);
                        emptyRl.setVisibility(View.GONE);

                        records.addAll(response.getData().getRecords());
                        adapter.notifyDataSetChanged();

                        // Example: with total 25 and pages of 10, the list grows to 10, 20, then
                        // 25 records, and the third reply ends load-more.
                        if(response.getData().getTotal()<= records.size()) adapter.loadMoreEnd();
                        else adapter.loadMoreComplete();
                    }



                }else{
                    // A null response or missing data also shows the placeholder.
                    rv_list.setVisibility(View.GONE);
                    emptyRl.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(BaseResponse response, String info, int id) {
                if(rv_list==null||requestPage!=pageNum) return;
                refresh_layout.setRefreshing(false);
                if(pageNum>1){
                    pageNum--;
                    adapter.loadMoreFail();
                }
                if(Check.isNotEmpty(info)) Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Turns "yyyy年MM月" into "yyyy-MM"; empty input gives ""
    private static String formatYearMonth(String yearMonth) {
        // Non-empty input must contain 年, or index 1 of the split throws
        // ArrayIndexOutOfBoundsException. For example, "AAAA年BB月" becomes "AAAA-BB".
        if (Check.isNotEmpty(yearMonth)) {
            String year = yearMonth.split("年")[0];
            String month = yearMonth.split("年")[1].split("月")[0];
            return year + "-" + month;
        } else {
            return "";
        }
    }


    private void refresh() {
        pageNum = 1;
        loadData();
    }

    /**
     * Requires initView to have run first, because loadData uses the accountModel created there.
     */
    public void setFilter(int type, String startMonth, String endMonth) {
        this.type = type;
        this.startMonth = formatYearMonth(startMonth);
        this.endMonth = formatYearMonth(endMonth);
        refresh();
    }
}
