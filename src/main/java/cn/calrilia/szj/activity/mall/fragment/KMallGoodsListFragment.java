/*
 * Shows a paged two-column grid of mall goods for one placement, loaded through a KMallContract
 * presenter 20 items per request. page, keyword and sortOrder form the query; refresh and
 * resetAndReload restart at page 1 with an empty list, load-more increments page, and showData
 * appends each returned page to the goods list the adapter reads. While scrolling it reports
 * through upListener whether the grid is past 300dp, and as an OnUpListener itself it passes such
 * a flag on to a parent KMallFragment.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.kmall.KMallListAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.fragment.OnUpListener;
import cn.calrilia.szj.mvp.server.kmall.KMallContract;
import cn.calrilia.szj.mvp.server.kmall.KMallPresenter;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.SpaceItemDecoration6;

import java.util.ArrayList;

public class KMallGoodsListFragment extends BaseFragment<KMallContract.Presenter, BasePageBean<KMallGoodsBean>> implements KMallContract.View, OnUpListener {

    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @BindView(R.id.tv_empty)
    TextView emptyTv;

    KMallListAdapter adapter;

    /**
     * 1-based number of the last requested page; showData compares it with 1 to tell an empty
     * first page from an empty later one.
     */
    private int page = 1;

    /**
     * Read from the litemallPlacementId argument in initView; stays 0 when the fragment has no
     * arguments.
     */
    private int placementId;

    /**
     * keyword and sortOrder start null and are passed to the presenter as they are; their setters
     * do not reload, so a change takes effect on the next refresh or load-more.
     */
    private String keyword = null;

    private String sortOrder = null;

    public String getSortOrder() {
        return sortOrder;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Unlike refresh, this also clears keyword and sortOrder. adapter and presenter are
     * null-checked so a call before they exist only resets the fields and list.
     */
    public void resetAndReload() {
        page = 1;
        keyword = null;
        sortOrder = null;
        goods.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (presenter != null) {
            presenter.loadGoodsPage(page, 20, placementId, keyword, sortOrder);
        }
    }

    public void scrollToTop() {
        if (goodsRv != null) {
            goodsRv.scrollToPosition(0);
        }
    }

    /**
     * The list is emptied and the adapter notified before the request, so showData' addAll for
     * page 1 does not land after stale rows.
     */
    public void refresh() {
        page = 1;
        goods.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (presenter != null) {
            presenter.loadGoodsPage(page, 20, placementId, keyword, sortOrder);
        }
    }

    /**
     * Shared by reference with the adapter and read by the click handler, so it is only cleared
     * and refilled, never replaced.
     */
    ArrayList<KMallGoodsBean> goods = new ArrayList<>();


    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            placementId = getArguments().getInt("litemallPlacementId", 0);
        }
        adapter = new KMallListAdapter(goods);
        goodsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Item width for the two-column grid: screen width minus margins and the gap between columns
        if (ViewUtils.getScreenWidthDp(getContext()) < 364) {
            // Narrow screens divide in dp before converting: at 360dp, (360 - 24 - 12) / 2 =
            // 162dp, then dp2px. Wider screens convert first and halve the px: at 400dp,
            // dp2px(364) / 2.
            int itemWidth = ViewUtils.dp2px(getContext(), (ViewUtils.getScreenWidthDp(getContext()) - 24 - 12) / 2);
            adapter.setItemWidth(itemWidth);
            // The count check keeps a second decoration from stacking if initView runs again on
            // the same RecyclerView; the spacing is half of 12dp in px.
            if (goodsRv.getItemDecorationCount() == 0) {
                goodsRv.addItemDecoration(new SpaceItemDecoration6(ViewUtils.dp2px(getContext(), 12) / 2));
            }
        } else {
            int itemWidth = ViewUtils.dp2px(getContext(), ViewUtils.getScreenWidthDp(getContext()) - 24 - 12) / 2;
            adapter.setItemWidth(itemWidth);
            if (goodsRv.getItemDecorationCount() == 0) {
                goodsRv.addItemDecoration(new SpaceItemDecoration6(ViewUtils.dp2px(getContext(), 12) / 2));
            }
        }

        goodsRv.setAdapter(adapter);
        // The clicked row's id from goods is appended to the mall page address and opened for a
        // result with request code 1.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtils.openWebSiteWithRefresh((Activity) context, "https://api.mall.example/h5/#/pages/mall/index?newWeb=true&AndroidMarker=true&id=" + goods.get(position).getId(), 1);
        });

        // Pull-to-refresh is off; reloads come only from refresh, resetAndReload or load-more.
        refresh_layout.setEnabled(false);

        adapter.setOnLoadMoreListener(() -> {
            // ++page advances before the request, so when showData checks page it sees the page
            // just requested.
            presenter.loadGoodsPage(++page, 20, placementId, keyword, sortOrder);
        }, goodsRv);
        // Loads page 1 with the current placement and filters, after adapter and listeners are in
        // place.
        refresh();
        goodsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is the total vertical scroll in px, compared with 300dp in px; onUp
                // fires on every scroll event, not only when the threshold is crossed.
                if (recyclerView.computeVerticalScrollOffset() > ViewUtils.dp2px(getContext(), 300.0F)) {
                    if (upListener != null) {
                        upListener.onUp(true);
                    }
                } else {
                    if (upListener != null) {
                        upListener.onUp(false);
                    }
                }
            }
        });
    }

    @Override
    public KMallContract.Presenter createPresenter() {
        return new KMallPresenter();
    }

    @Override
    public void showError(BaseResponse t, String message, int code) {
        super.showError(t, message, code);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showData(BasePageBean<KMallGoodsBean> data) {
        // An empty result counts as no data only on page 1; an empty later page takes the else
        // branch and adds nothing.
        if (data.getRecords().size() == 0 && page == 1) {
            goodsRv.setVisibility(View.GONE);
            emptyRl.setVisibility(View.VISIBLE);
            emptyTv.setText(R.string.k_mall_no_data);
        } else {
            goodsRv.setVisibility(View.VISIBLE);
            emptyRl.setVisibility(View.GONE);
            goods.addAll(data.getRecords());
            adapter.notifyDataSetChanged();
        }
        // A page shorter than the 20 requested ends load-more. A full page of 20 keeps it on even
        // if nothing follows; the next request then returns 0 items and ends it here.
        if (data.getRecords().size() < 20) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kmall_goods_list;
    }

    private OnUpListener upListener;

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUpListener(OnUpListener listener) {
        this.upListener = listener;
    }

    /**
     * Only a KMallFragment parent receives the flag; with any other parent the call does nothing.
     */
    @Override
    public void onUp(boolean up) {
        if (getParentFragment() instanceof KMallFragment) {
            ((KMallFragment) getParentFragment()).setUpIconVisible(up);
        }
    }
}
