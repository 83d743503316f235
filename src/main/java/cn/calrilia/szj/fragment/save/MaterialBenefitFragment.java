/*
 * Shows a paged list of SkuSortMoreItemsBean in a two-column grid and loads each page through the
 * presenter. Load-more requests raise page, and refresh resets it to 1. showPage reads page to
 * decide whether to replace or append to the shared items list, then tells the adapter whether
 * more pages remain. A scroll listener reports to an optional OnUpListener whether the list sits
 * more than 300dp from its top.
 */
package cn.calrilia.szj.fragment.save;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.MaterialBenefitAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.fragment.OnUpListener;
import cn.calrilia.szj.mvp.local.contract.MaterialBenefitContract;
import cn.calrilia.szj.mvp.local.presenter.MaterialBenefitPresenter;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialBenefitFragment extends BaseFragment<MaterialBenefitContract.Presenter,
        PageInfoBean<SkuSortMoreItemsBean>> implements MaterialBenefitContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OnUpListener upListener;
    private MaterialBenefitAdapter adapter;
    /**
     * Holds the last page requested. showPage compares it with 1 to decide between replacing and
     * appending, so it must be set before each loadPage call.
     */
    int page = 1;

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * This same list instance is handed to the adapter, so showPage changes it in place and then
     * notifies the adapter. Assigning a new list would leave the adapter showing the old one.
     */
    private List<SkuSortMoreItemsBean> items = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so ButterKnife has already bound recyclerView by this
        // point.
        adapter = new MaterialBenefitAdapter(items);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        // The first load asks for page 1 directly. page is reset to 1 first, so showPage will
        // clear items.
        page = 1;
        presenter.loadPage(1);
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, so the response for page 2 arrives while page ==
            // 2 and is appended.
            page += 1;
            presenter.loadPage(page);
        }, recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll callbacks can arrive while the fragment has no context, and dp2px needs
                // one.
                if (getContext() == null) {
                    return;
                }
                // notify the listener whether the list has scrolled past 300dp
                if (recyclerView.computeVerticalScrollOffset() > ViewUtils.dp2px(getContext(), 300.0F)
                        && MaterialBenefitFragment.this.upListener != null) {
                    // onUp fires on every scroll event, not only when the threshold is crossed. At
                    // a density of 3, 300dp is 900px, so an offset of 901px reports true.
                    MaterialBenefitFragment.this.upListener.onUp(true);
                } else if (MaterialBenefitFragment.this.upListener != null) {
                    MaterialBenefitFragment.this.upListener.onUp(false);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Presenter creation and attachView run before initView and initData so both can already
        // use presenter.
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        if (shouldBindButterKnife()) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
        Tog.debug("构建" + MaterialBenefitFragment.class.getSimpleName());
        return rootView;
    }

    /**
     * Resetting page makes showPage clear the old items before adding the new first page.
     */
    public void refresh() {
        page = 1;
        presenter.loadPage(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_benifit;
    }

    @Override
    public MaterialBenefitContract.Presenter createPresenter() {
        return new MaterialBenefitPresenter();
    }

    @Override
    public void showPage(PageInfoBean<SkuSortMoreItemsBean> pageInfo) {
        super.showData(pageInfo);
        // A null page leaves items and the load-more state untouched.
        if (pageInfo == null) {
            return;
        }
        // Page 1 replaces the list and later pages append. For example, page 3's elements follow
        // those of pages 1 and 2.
        if (page == 1) {
            items.clear();
        }
        List<SkuSortMoreItemsBean> itemsBeans = pageInfo.getElements();
        items.addAll(itemsBeans);
        adapter.notifyDataSetChanged();

        // For example, with page 2 of 5, loadMoreComplete lets load-more fire again. With page 5
        // of 5, loadMoreEnd stops further requests.
        if (pageInfo.getPage() < pageInfo.getTotalPages()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The listener may stay null; the scroll listener checks for null before each call.
     */
    public void setUpListener(OnUpListener listener) {
        upListener = listener;
    }
}
