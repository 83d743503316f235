/*
 * Shows one category's product page: a header with a sub-category grid, a hot-item grid and an ad
 * image, above a two-column paged product list with pull-to-refresh. initView sets up the three
 * RecyclerViews and every click handler. refresh() then starts separate async requests for the
 * sub-categories, hot items, first product page and ad, plus a user cover request under some
 * conditions. Each callback fills its own adapter or field, so sortAd and hotActivityUrl hold
 * nothing useful until their requests return. A failed request stops the refresh spinner and
 * replaces the list with a retry view that calls refresh() again.
 */
package cn.calrilia.szj.ui.sku.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseCustomFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.HotSkuBean;
import cn.calrilia.szj.bean.ItemHotSkuBean;
import cn.calrilia.szj.bean.ItemSortBean;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.bean.SortAdBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.ui.sku.adapter.ItemHotSkuAdapter;
import cn.calrilia.szj.ui.sku.adapter.ItemSortAdapter;
import cn.calrilia.szj.ui.sku.adapter.SkuSortMoreItemsAdapter;
import cn.calrilia.szj.util.AlibcUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RefreshUtils;
import cn.calrilia.szj.util.SkaJumpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkuSortFragment extends BaseCustomFragment {

    @BindView(R.id.rv_item_layout_moreitem)
    RecyclerView rv_item_layout_moreitem;
    @BindView(R.id.srl_item_layout)
    SwipeRefreshLayout srl_item_layout;

    @BindView(R.id.img_up_btn)
    ImageView img_up_btn;


    SkuSortMoreItemsAdapter moreItemsAdapter;

    View headerView;
    ItemSortAdapter itemSortAdapter;
    ItemHotSkuAdapter hotSkuAdapter;
    private RecyclerView itemsRecycler;
    private RecyclerView hotRecycler;

    private List<ItemSortBean> sortItems = new ArrayList<>();
    private ArrayList<ItemHotSkuBean> hotSkuItems = new ArrayList<>();

    /**
     * -1 means no category has been read from the arguments yet. Every request sends this value as
     * the category id.
     */
    private int categoryId = -1;
    /**
     * Starts empty and is replaced by the activity URL from the hot-items response. That URL
     * decides whether the more-hot button is shown.
     */
    String hotActivityUrl = "";
    ServerUserInfo userInfo;
    /**
     * Stays null until an ad response with a non-empty image arrives. The ad click handler returns
     * early while it is null.
     */
    SortAdBean sortAd;



    @Override
    protected void initView() {
        //初始化数据
        if (categoryId == -1) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // The id arrives as a string that defaults to "-1", and Integer.parseInt throws
                // NumberFormatException on non-numeric text. Because of the outer check, an id
                // already parsed is kept when initView runs again.
                final String categoryIdStr = arguments.getString("categoryId", "-1");
                categoryId = Integer.parseInt(categoryIdStr);
            }
        }

        // A blank ServerUserInfo stands in when none is stored, so refresh() can call
        // getTbkAppKey() without a null check.
        if (MyApplication.getInstance().getServerUserInfo() != null) {
            userInfo = MyApplication.getInstance().getServerUserInfo();
        } else {
            userInfo = new ServerUserInfo();
        }

                GridLayoutManager layoutManager=new GridLayoutManager(context, 2);
                layoutManager.isAutoMeasureEnabled();
                rv_item_layout_moreitem.setLayoutManager(layoutManager);
                    rv_item_layout_moreitem.setHasFixedSize(true);
                    rv_item_layout_moreitem.setNestedScrollingEnabled(false);
                rv_item_layout_moreitem
                        .addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // 可以继续向上滚动，说明不在顶部，
                                // 此时不可滚动的SwipeRefreshLayout应禁用自身的刷新功能。
                                if (recyclerView.canScrollVertically(-1)) {
                                    srl_item_layout.setEnabled(false);
                                    // The scroll-to-top button appears only while the list is
                                    // scrolled away from the top, and it hides again once the list
                                    // is back at the top.
                                    img_up_btn.setVisibility(View.VISIBLE);
                                } else { //否则代表在顶部，此时可以启用刷新功能，并将其可刷新性更改回true。

                                    srl_item_layout.setEnabled(true);
                                    img_up_btn.setVisibility(View.GONE);
                                }
                            }
                        });
        // The adapter has to exist before the header, the load-more listener and the list adapter
        // are attached, because each of those steps uses it.
        moreItemsAdapter = new SkuSortMoreItemsAdapter(context, rv_item_layout_moreitem);
        if (headerView != null) {
            // A View can have only one parent. A header kept from an earlier initView is therefore
            // detached by emptying its old parent before it is set again. Otherwise a new header
            // is inflated with no parent.
            if (headerView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) headerView.getParent();
                viewGroup.removeAllViews();
            }
        } else {
            headerView = LayoutInflater.from(context).inflate(R.layout.layout_item_header, null);
        }
        moreItemsAdapter.setHeaderView(headerView);
        // Reaching the end of the list calls loadMoreItems(), which asks for the adapter's current
        // page index.
        moreItemsAdapter.setOnLoadMoreListener(() -> loadMoreItems(), rv_item_layout_moreitem);
        rv_item_layout_moreitem.setAdapter(moreItemsAdapter);

        // 初始化下拉刷新
        RefreshUtils.setupSwipeRefresh(context, srl_item_layout, () -> refresh());

        // The sub-category and hot grids live inside the header, so they are looked up from
        // headerView and not from the fragment layout. They start with the empty sortItems and
        // hotSkuItems lists, and setNewData fills them when responses arrive.
        itemSortAdapter=new ItemSortAdapter(sortItems);
        itemsRecycler = headerView.findViewById(R.id.rv_item_items);
        // Five sub-categories per row.
        itemsRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        itemsRecycler.setAdapter(itemSortAdapter);

        hotSkuAdapter = new ItemHotSkuAdapter(hotSkuItems);
        hotRecycler = headerView.findViewById(R.id.rv_hot_item);
        // Four hot items per row.
        hotRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        hotRecycler.setAdapter(hotSkuAdapter);

        // A position may point at the header or at a load-more row. The instanceof check skips any
        // item that is not a product bean, including null.
        rv_item_layout_moreitem.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each accepted click records lastClickTime, which isClickAllowed() can read for
                // the next click. A rejected click leaves it unchanged.
                if (!isClickAllowed()) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                if (adapter.getItem(position) instanceof SkuSortMoreItemsBean) {
                    SkuSortMoreItemsBean itemsBean = (SkuSortMoreItemsBean) adapter.getItem(position);

                    // The product's click URL is opened through SkaJumpUtils in the activity that
                    // hosts the clicked view.
                    SkaJumpUtils.openWebUrl((Activity) view.getContext(), itemsBean.getClickUrl());

                }
            }
        });
        itemsRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!isClickAllowed()) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // The same guard as the product list, applied to the sub-category grid.
                if (adapter.getItem(position) instanceof ItemSortBean) {
                    ItemSortBean itemsBean = (ItemSortBean) adapter.getItem(position);


                    SkaJumpUtils.openWebUrl((Activity) view.getContext(), itemsBean.getClickUrl());
                }
            }
        });


        hotRecycler.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isClickAllowed()) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // The same guard again, for hot items.
                if (adapter.getItem(position) instanceof ItemHotSkuBean) {
                    ItemHotSkuBean itemsBean = (ItemHotSkuBean) adapter.getItem(position);

                    SkaJumpUtils.openWebUrl((Activity) view.getContext(), itemsBean.getClickUrl());
                }
            }
        });

        final ImageView adImg = headerView.findViewById(R.id.iv_adv);
        adImg.setOnClickListener(v -> {

            if (!isClickAllowed()) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // The ad does nothing until loadAdvertisement has stored an ad whose land value is not
            // null or empty.
            if (sortAd==null) return;
            if (sortAd.getLandValue() == null) return;
            if (sortAd.getLandValue().isEmpty()) return;
            int landType = sortAd.getLandType();
            // 2：H5 页面，4：淘宝

                if (landType == 2) {
                    String value = sortAd.getLandValue();
                    JumpUtils.openWebSite(this.getActivity(), value);
                }else if (landType==4){
                    AlibcUtils.openTaobao(requireActivity(),
                            MyApplication.getInstance().getServerUserInfo(),"");
                }

            });




        img_up_btn.setOnClickListener(view -> {

            // Scrolls smoothly to position 0, the header. The scroll listener then turns refresh
            // back on and hides this button.
            rv_item_layout_moreitem.smoothScrollToPosition(0);

        });

        // loadHotSkuItems sets this button's visibility according to hotActivityUrl.
        TextView moreHotButton = headerView.findViewById(R.id.btn_hot_more);
        moreHotButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!isClickAllowed()) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                if (Check.isEmpty(hotActivityUrl)) {
                    Toast.makeText(context, "URL 为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                SkaJumpUtils.openWebUrl(requireActivity(), hotActivityUrl);
            }
        });
    }

    /**
     * Fetches the user cover and merges it into a ServerUserInfo. Node size and the Tbk app key,
     * secret and callback URL come from the cover, while the token is copied from the user already
     * stored in MyApplication. The merged user then replaces both the userInfo field and the
     * stored user. A null response, null data or null user leaves the stored user unchanged.
     */
    private void loadUserCover() {


        requestAsync(httpService.getUserCover(1),

                new BaseCustomFragment.BaseAsyncCallback<BaseResponse<SUserCover>>() {

                    @Override
                    public void onSuccess(BaseResponse<SUserCover> response) {
                        if (response == null) return;
                        if (response.getData() == null) return;
                        SUserCover sUserCover = response.getData();
                        if (sUserCover.getUser() == null) return;
                        userInfo = sUserCover.getUser();
                        userInfo.setNodeSize(sUserCover.getNodeSize());
                        userInfo.setToken(MyApplication.getInstance().
                                getServerUserInfo().getToken());
                        userInfo.setTbkAppKey(sUserCover.getTbkAppKey());
                        userInfo.setTbkAppSecret(sUserCover.getTbkAppSecret());
                        userInfo.setTbkCallbackUrl(sUserCover.getTbkCallbackUrl());
                        MyApplication.getInstance().setServerUserInfo
                                (userInfo);
                    }

                }


        );

    }

    /**
     * The ad ImageView is looked up before the request so the callback can use it. The view is
     * shown only when the response carries a non-empty image, and hidden for empty data or an
     * error.
     */
    private void loadAdvertisement() {
        final ImageView imageView = headerView.findViewById(R.id.iv_adv);
        requestAsync(httpService.getSortAd(categoryId),
                new BaseAsyncCallback<BaseResponse<SortAdBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<SortAdBean> response) {
                        if (imageView != null) {
                            if (response != null && response.getData() != null
                                    && Check.isNotEmpty(response.getData().getImage())) {
                                imageView.setVisibility(View.VISIBLE);
                                GlideApp.with(context).load(response.getData().getImage())
                                        .placeholder(R.mipmap.ic_home_banner_pre)
                                        .error(R.mipmap.ic_home_banner_pre)
                                        .into(imageView);
                                // sortAd is set only here. A later response without an image hides
                                // the view but keeps the earlier ad object.
                                sortAd=response.getData();
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                        }
                    }


                    @Override
                    public void onError(BaseResponse response, String msg, int type) {
                        super.onError(response, msg, type);
                        imageView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Replaces the sub-category grid with the response list. A null response or null data keeps
     * the previous items.
     */
    private void loadSortItems() {

        requestAsync(httpService.getSortItems(categoryId),
                new BaseAsyncCallback<BaseResponse<List<ItemSortBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<ItemSortBean>> response) {
                        if (response == null) return;
                        if (response.getData() == null) return;

                        itemSortAdapter.setNewData(response.getData());

                    }
                });

    }

    /**
     * The page number comes from the adapter, so after resetPaging() in refresh() this asks for
     * the first page. size and categoryId complete the body that buildRequestBody builds.
     */
    private void loadMoreItems() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", moreItemsAdapter.getPageIndex());
        params.put("size", moreItemsAdapter.pageSize);
        params.put("categoryId", categoryId);

        requestAsync(httpService.getSortMoreItems(buildRequestBody(params)),
                new BaseAsyncCallback<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageInfoBean<SkuSortMoreItemsBean>> response) {
                        // The spinner stops on every successful response, including empty ones.
                        RefreshUtils.stopRefreshDelayed(context, srl_item_layout);
                        if (response == null || response.getData() == null) {
                            // Null data shows the empty view with 当前没有任何记录哦～ and the img_no_data
                            // icon instead of a list.
                            moreItemsAdapter.showNoDataWithIcon
                                    ("当前没有任何记录哦～", R.mipmap.img_no_data);
                            return;
                        }
                        // The elements and the page info both come from the same PageInfoBean and
                        // are passed to setPageData together.
                        moreItemsAdapter.setPageData(response.getData().getElements(),
                                response.getData());

                    }

                });
    }

    /**
     * Loads the hot list for this category and replaces the hot adapter's data. It stores the
     * activity URL and shows the more-hot button only when that URL is non-empty. A null response
     * or null data leaves everything unchanged.
     */
    private void loadHotSkuItems() {


        requestAsync(httpService.getHotSku(categoryId),
                new BaseAsyncCallback<BaseResponse<HotSkuBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<HotSkuBean> response) {
                        if (response == null) return;
                        if (response.getData() == null) return;
                        HotSkuBean data = response.getData();
                        hotSkuAdapter.setNewData(data.getHotList());

                        hotActivityUrl = data.getActivityUrl();
                        TextView moreHotButton = headerView.findViewById(R.id.btn_hot_more);
                        if (Check.isNotEmpty(hotActivityUrl)) {
                            moreHotButton.setVisibility(View.VISIBLE);
                        } else {
                            moreHotButton.setVisibility(View.GONE);
                        }
                    }


                });
    }

    @Override
    protected void refresh() {
        // Paging must be reset before loadMoreItems reads the page index. All the requests run
        // async, so their callbacks can arrive in any order.
        moreItemsAdapter.resetPaging();
        loadSortItems();
        loadHotSkuItems();
        loadMoreItems();
        loadAdvertisement();
        // The user cover is requested only for a logged-in user, and only when the stored Tbk app
        // key is null or empty.
        if (userInfo.getTbkAppKey() == null || Check.isEmpty(userInfo.getTbkAppKey())) {
            if (Check.isLoggedIn()) {
                loadUserCover();
            }

        }
    }

    @Override
    protected void onRequestFailed(BaseResponse response, String code, int type) {
        super.onRequestFailed(response, code, type);

        // Stops the spinner and swaps the list for layout_net_error, whose retry runs refresh()
        // again.
        RefreshUtils.stopRefreshDelayed(context, srl_item_layout);

        moreItemsAdapter.setErrorView(R.layout.layout_net_error, context, this::refresh);
    }

    @Override
    protected int getLayoutResId() {
        // fragment_items_layout holds the product list, the swipe refresh layout and the up
        // button, the three views bound with @BindView.
        return R.layout.fragment_items_layout;
    }
}
