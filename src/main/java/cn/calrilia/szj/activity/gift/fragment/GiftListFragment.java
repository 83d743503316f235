/*
 * Shows one paged list of gift items for the type passed in the "gift_type" argument, with
 * pull-to-refresh and load-more. refresh resets to page 1 and asks the presenter for 10 items, and
 * load-more asks for the next page. Both answers arrive in showData, which appends the records
 * to the gifts list behind the adapter and chooses between the list and the empty view. Tapping an
 * item shows a toast for status 3 and otherwise opens a web page for that item's id.
 */
package cn.calrilia.szj.activity.gift.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.LimitGoodAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.mvp.server.gift.contract.GiftListContract;
import cn.calrilia.szj.mvp.server.gift.presenter.GiftListPresenter;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.JumpUtils;

import java.util.ArrayList;

/**
 * @Describe:限时好礼列表Fragment
 */
public class GiftListFragment extends BaseFragment<GiftListContract.Presenter, BasePageBean<GiftExchangeBean>> implements GiftListContract.View{

    @BindView(R.id.gift_rv)
    RecyclerView gift_rv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Last page requested, starting at 1; incremented before each load-more request and reset to 1
     * by refresh.
     */
    private int page = 1;
    private ArrayList<GiftExchangeBean> gifts = new ArrayList<>();
    LimitGoodAdapter adapter;
    /**
     * Stays 0 unless the arguments carry gift_type.
     */
    private int giftType;

    /**
     * 刷新列表
     */
    private void refresh() {
        gifts.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.loadGifts(giftType,1,10);
    }

    @Override
    public void showData(BasePageBean<GiftExchangeBean> userGiftList) {
        refresh_layout.setRefreshing(false);
        // The empty view appears only when page 1 has no records; an empty later page goes to the
        // else branch, which adds nothing and keeps the list visible.
        if(userGiftList.getRecords().size() == 0 && page == 1){//第一页没数据
            gift_rv.setVisibility(View.GONE);
            emptyRl.setVisibility(View.VISIBLE);

        }else {
            gift_rv.setVisibility(View.VISIBLE);
            emptyRl.setVisibility(View.GONE);
            gifts.addAll(userGiftList.getRecords());
            adapter.disposeAll();
            adapter.notifyDataSetChanged();
        }
        // A page shorter than the page size of 10 is treated as the last: page 2 returning 4
        // records calls loadMoreEnd, while a full 10 calls loadMoreComplete so another load can
        // follow.
        if(userGiftList.getRecords().size() < 10){
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //  1. RecyclerView 设置 Adapter
        gift_rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the gifts list once; later updates change that list in place, never
        // reassign it, and then notify the adapter.
        adapter = new LimitGoodAdapter(gifts);
        gift_rv.setAdapter(adapter);

        //设置点击事件
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // Items with status 3 only show a toast and do not open the page.
            if(gifts.get(position).getStatus() == 3){
                new CenterToast().show("你来晚了，该商品已抢完～");
            }else {
                JumpUtils.openWebSite((Activity) getContext(),"https://api.giftshop.example/m/exchange/index.html?id="+gifts.get(position).getId());
            }
        }));

        refresh_layout.setOnRefreshListener(this::refresh);
        //2.设置有下拉刷新和上拉加载的监听
        adapter.setOnLoadMoreListener(() -> {
            // The pre-increment sends the next page number, for example 2 after the first page.
            presenter.loadGifts(giftType,++page,10);
        }, gift_rv);

        // Read before refresh below, which sends giftType with the first request.
        if (getArguments() != null) {
            giftType = getArguments().getInt("gift_type",0);
        }
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.disposeAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public GiftListContract.Presenter createPresenter() {
        return new GiftListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_list;
    }
}
