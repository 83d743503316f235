/*
 * Shows a paged, vertically scrolling list of goods for one placement id passed in the starting
 * intent, titled with the intent's tab name. initView builds the adapter over the shared goods
 * list and then loadGoods requests the page held in page. Pull-to-refresh resets to page 1 and
 * clears the list, while the adapter's load-more callback advances page before requesting again.
 * Each response appends to goods, switches between the list and the empty view, and tells the
 * adapter whether more pages may follow.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.kmall.KMallSearchGoodsAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.JumpUtils;

import java.util.ArrayList;

public class KMallClassifyListActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.emptyRl)
    RelativeLayout emptyRl;

    /**
     * Created in initView; loadGoods does nothing while it is null.
     */
    KMallModel model;
    KMallSearchGoodsAdapter goodsAdapter;

    /**
     * Backing list shared with goodsAdapter; responses append to it and refresh clears it, so the
     * adapter must be notified after every change.
     */
    ArrayList<KMallGoodsBean> goods = new ArrayList<>();

    /**
     * Read from the intent extra in initView, 0 when absent, and sent with every page request.
     */
    private int placementId;
    private String tabName;

    /**
     * One-based page number; loadGoods requests whatever value it holds at the moment it is
     * called.
     */
    private int page = 1;
    private int pageSize = 20;

    // Extra query filters, never set on this screen
    private String filterOne = null;
    private String filterTwo = null;


    private void loadGoods() {
        if (model != null) {
            model.loadGoodsPage(page, pageSize, placementId, filterOne, filterTwo, new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallGoodsBean>>>() {
                @Override
                public void onSuccess(BaseResponse<BasePageBean<KMallGoodsBean>> result) {
                    // unbind nulls rv_list, so a response arriving after the views are released is
                    // dropped here.
                    if (rv_list == null) {
                        return;
                    }
                    refresh_layout.setRefreshing(false);
                    if (result != null && result.getData() != null) {
                        // The empty view replaces the list only when the first page comes back
                        // empty; an empty later page leaves the items already shown in place.
                        if (result.getData().getRecords().size() == 0 && page == 1) {
                            refresh_layout.setVisibility(View.GONE);
                            emptyRl.setVisibility(View.VISIBLE);
                        }else {
                            refresh_layout.setVisibility(View.VISIBLE);
                            emptyRl.setVisibility(View.GONE);
                            goods.addAll(result.getData().getRecords());
                            goodsAdapter.notifyDataSetChanged();
                        }
                        // A page with fewer than 20 records ends load-more. For example, 20
                        // records keep it enabled for page + 1, while 7 records mark the list
                        // complete.
                        if (result.getData().getRecords().size() < 20) {
                            goodsAdapter.loadMoreEnd();
                        } else {
                            goodsAdapter.loadMoreComplete();
                        }
                    } else {
                        goodsAdapter.loadMoreEnd();
                    }
                }

                @Override
                public void onError(BaseResponse result, String message, int code) {
                    if (rv_list == null) {
                        return;
                    }
                    refresh_layout.setRefreshing(false);
                    if (page > 1) {
                        page--;
                    }
                    goodsAdapter.loadMoreFail();
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();


        model = new KMallModel();

        goodsAdapter = new KMallSearchGoodsAdapter(goods);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(goodsAdapter);


        placementId = getIntent().getIntExtra("litemallPlacementId", 0);
        tabName = getIntent().getStringExtra("tab_name");
        setTitleWithDefaultIcon(tabName);


        // Clearing and notifying before the request keeps the adapter from showing old rows while
        // page 1 reloads.
        refresh_layout.setOnRefreshListener(() -> {
            goods.clear();
            page = 1;
            goodsAdapter.notifyDataSetChanged();
            loadGoods();
        });

        // page is advanced before the request, so each load-more call fetches the page after the
        // last one requested.
        goodsAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadGoods();
        }, rv_list);
        // Opens the web page built from the tapped item's id, passing 1 as the last argument.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtils.openWebSiteWithRefresh(this,
                    "https://api.shop.example/h5/#/pages/mall/index?newWeb=true&AndroidMarker=true&id="
                    + goods.get(position).getId(), 1);
        });

        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_search_list;
    }


    /**
     * Both search entry views open the same search screen.
     */
    @OnClick(R.id.ll_search)
    public void toSearch(View view){
        openActivity(KMallSearchActivity.class);
    }

    @OnClick(R.id.rl_search)
    public void toSearch2(View view){
        openActivity(KMallSearchActivity.class);
    }

}
